/*
 * Holds the shared UTC zone that DateFormatting writes dates in.
 */
package com.ellefen.phoenix6_00_0170.api.core;

import java.util.TimeZone;

public final class TimeZones
{
	public static final TimeZone UTC = TimeZone.getTimeZone( "UTC" ); //$NON-NLS-1$

	private TimeZones()
	{
	}
}
