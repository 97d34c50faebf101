package com.ellefen.phoenix6_00_0170.api.metadata;

/**
 * The columns of a result, in order.
 */
public class ResultMetadata
{
	private final ColumnMetadata[] columns;

	public ResultMetadata( ColumnMetadata... columns )
	{
		this.columns = columns;
	}

	public ColumnMetadata getColumn( int index )
	{
		return columns[ index ];
	}
}
