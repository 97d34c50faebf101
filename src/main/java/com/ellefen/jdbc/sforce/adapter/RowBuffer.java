package com.ellefen.jdbc.sforce.adapter;

import com.ellefen.phoenix6_00_0170.api.DriverException;

/**
 * The current row of a set of rows, with the longest value seen in each column.
 */
abstract class RowBuffer
{
	protected Object[] values;
	protected final int columnCount;
	protected final int[] maxLengths;
	protected final ErrorMapper context = new ErrorMapper();

	RowBuffer( RowDescriptor descriptor )
	{
		columnCount = descriptor.getColumnCount();
		maxLengths = new int[ columnCount ];
	}

	public int getColumnCount()
	{
		return columnCount;
	}

	public abstract void setRow( String[] row ) throws DriverException;

	public abstract void releaseBatch() throws DriverException;

	public abstract boolean moveNext() throws DriverException;

	public abstract int size();

	public abstract Object getObject( int colIdx ) throws DriverException;
}
