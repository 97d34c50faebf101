package com.ellefen.jdbc.sforce.adapter;

/**
 * Where reading a bulk result stands: rows still to skip, the most rows to return (0 for no
 * limit), and the fetch state.
 */
public class BatchCursor
{
	int rowsToSkip;
	int maxRows;
	private int fetchState;

	public BatchCursor( int rowsToSkip, int maxRows )
	{
		this.rowsToSkip = rowsToSkip;
		this.maxRows = maxRows;
	}

	void setRowsToSkip( int rowsToSkip )
	{
		this.rowsToSkip = rowsToSkip;
	}

	void setFetchState( int fetchState )
	{
		this.fetchState = fetchState;
	}
}
