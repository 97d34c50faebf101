/*
 * Wraps a result's column metadata in a QueryContext made at construction; getColumn reads through
 * that context.
 */
package com.ellefen.phoenix6_00_0170.api.query;

import com.ellefen.phoenix6_00_0170.api.metadata.ColumnMetadata;
import com.ellefen.phoenix6_00_0170.api.metadata.ResultMetadata;

/**
 * A query whose result has the columns of its metadata.
 */
public class Query
{
	private final QueryContext context;

	public Query( ResultMetadata metadata )
	{
		context = new QueryContext( metadata );
	}

	public QueryContext getContext()
	{
		return context;
	}

	public ColumnMetadata getColumn( int index )
	{
		// Indexes start at 0, as in ResultMetadata's array.
		return context.getMetadata().getColumn( index );
	}
}
