/*
 * Pairs a result column with its type, through which ResultSetBase.converterFor finds that
 * column's converter.
 */
package com.ellefen.phoenix6_00_0170.api.metadata;

import com.ellefen.phoenix6_00_0170.api.TypeDescriptor;

/**
 * Describes one column of a result.
 */
public class ColumnMetadata
{
	private final TypeDescriptor type;

	public ColumnMetadata( TypeDescriptor type )
	{
		this.type = type;
	}

	public TypeDescriptor getType()
	{
		return type;
	}
}
