package com.ellefen.phoenix6_00_0170.api.type;

/**
 * The text form of an id: its decimal digits.
 */
public final class IdCodec
{
	private IdCodec()
	{
	}

	public static IdValue parse( String text ) throws NumberFormatException
	{
		return new IdValue( Long.parseLong( text ) );
	}

	public static String format( IdValue id )
	{
		return Long.toString( id.value );
	}
}
