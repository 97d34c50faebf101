package com.ellefen.jdbc.sforce.adapter;

import java.util.List;

/**
 * Holds the rows of one batch and feeds them, one at a time, to the batch's BatchRow.
 */
class BatchHandle
{
	private List<String[]> rows;
	private final BatchRow row;
	private int nextRow;

	BatchHandle( RowDescriptor descriptor, List<String[]> rows )
	{
		this.rows = rows;
		row = new BatchRow( descriptor, this );
		row.setRowCount( rows.size() );
	}

	BatchRow getRow()
	{
		return row;
	}

	/**
	 * Puts the batch's next row into its BatchRow.
	 */
	void advance()
	{
		row.setRow( rows.get( nextRow++ ) );
	}

	void release()
	{
		rows = null;
	}
}
