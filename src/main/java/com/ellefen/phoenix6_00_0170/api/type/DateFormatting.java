package com.ellefen.phoenix6_00_0170.api.type;

import java.text.SimpleDateFormat;

import com.ellefen.phoenix6_00_0170.api.core.TimeZones;

/**
 * Writes a date as yyyy-MM-dd in UTC, the text that DateTimeParser reads.
 */
public final class DateFormatting
{
	private DateFormatting()
	{
	}

	public static String format( java.sql.Date date )
	{
		SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd" ); //$NON-NLS-1$
		format.setTimeZone( TimeZones.UTC );
		return format.format( date );
	}
}
