package com.ellefen.phoenix6_00_0170.api.type;

/**
 * The number that identifies a row.
 */
public class IdValue
{
	final long value;

	IdValue( long value )
	{
		this.value = value;
	}
}
