package com.ellefen.phoenix6_00_0170.api.query;

import com.ellefen.phoenix6_00_0170.api.metadata.ResultMetadata;

/**
 * What a query knows of its result.
 */
public class QueryContext
{
	private final ResultMetadata metadata;

	public QueryContext( ResultMetadata metadata )
	{
		this.metadata = metadata;
	}

	public ResultMetadata getMetadata()
	{
		return metadata;
	}
}
