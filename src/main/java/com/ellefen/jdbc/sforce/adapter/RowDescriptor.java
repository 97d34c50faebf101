package com.ellefen.jdbc.sforce.adapter;

/**
 * The shape of a row: how many columns it has.
 */
class RowDescriptor
{
	private final int columnCount;

	RowDescriptor( int columnCount )
	{
		this.columnCount = columnCount;
	}

	int getColumnCount()
	{
		return columnCount;
	}
}
