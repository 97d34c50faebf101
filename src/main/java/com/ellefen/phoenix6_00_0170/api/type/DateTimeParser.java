/*
 * Parses yyyy-MM-dd text into a timestamp at midnight UTC, and throws NumberFormatException on a
 * wrong part count, bad digits or an impossible date.
 */
package com.ellefen.phoenix6_00_0170.api.type;

import java.time.DateTimeException;
import java.time.LocalDate;

/**
 * Reads yyyy-MM-dd text as the start of that day in UTC.
 */
public final class DateTimeParser
{
	private DateTimeParser()
	{
	}

	public static DateTimeValue parse( String text ) throws NumberFormatException
	{
		// Limit -1 keeps trailing empty strings, so 2024-03-01- splits into four parts and fails.
		String[] parts = text.split( "-", -1 ); //$NON-NLS-1$
		if ( parts.length != 3 )
		{
			throw new NumberFormatException( text );
		}
		LocalDate day;
		try
		{
			day = LocalDate.of( Integer.parseInt( parts[ 0 ] ), Integer.parseInt( parts[ 1 ] ), Integer.parseInt( parts[ 2 ] ) );
		}
		catch ( DateTimeException e )
		{
			throw new NumberFormatException( text );
		}
		// 1970-01-02 is epoch day 1, which gives 86400 seconds and 0 nanos.
		return TypeValues.timestamp( day.toEpochDay() * 86400L, 0 );
	}
}
