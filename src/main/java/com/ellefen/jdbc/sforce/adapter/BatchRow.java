/*
 * Holds one batch's row values over a BatchHandle. setRow stores a row's string values and updates
 * the maximum length seen per column, while moveNext and releaseBatch pass straight through to the
 * handle. The row count is kept apart from the values and is what both size and getRowCount
 * report.
 */
package com.ellefen.jdbc.sforce.adapter;

import com.ellefen.phoenix6_00_0170.api.DriverException;

public class BatchRow extends RowBuffer
{
	static String revision = "$Revision: #2 $" ; 
	
	private final BatchHandle 		batch;
	private int                     rowCount;
	
	public int getRowCount() {
		return rowCount;
	}

	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}

	BatchRow(RowDescriptor descriptor, BatchHandle b) {
		super(descriptor);
		// Starts with an empty slot per column until setRow supplies a row.
		this.values = new Object[this.columnCount];
		this.batch = b;
	}

	/**
	 *  Stores the row and records the longest value seen per column
	 **/
	@Override
	public void setRow(String[] row)
	throws DriverException
	{
		// A row of the wrong width fails with error 5564 from the context before any state
		// changes.
		if (row.length != this.columnCount)
			throw super.context.createException(5564);
		for (int i = 0; i < this.columnCount; i++)
		{
			String str = row[i];
			if (str != null)
			{
				int length = str.length();
				// maxLengths only grows; null values leave it unchanged.
				if (length >= this.maxLengths[i])
					this.maxLengths[i] = length;
			}
		}		
		// The caller's array is kept as is, not copied, so later changes to it show through
		// getObject.
		this.values = row;
	}
	
	@Override
	public void releaseBatch() throws DriverException
	{	
		this.batch.release();
	}
	
	@Override
	public boolean moveNext() throws DriverException
	{
		this.batch.advance();
		// Always reports true; the handle decides what the next row is.
		return true;
	}

	@Override
	public int size()
	{
		return rowCount;
	}

	@Override
	public Object getObject(int colIdx) throws DriverException
	{
	    return this.values[colIdx];
	}

}
