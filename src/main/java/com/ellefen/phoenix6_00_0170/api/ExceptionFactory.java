/*
 * Builds DriverException and ConversionException from numeric codes, using MESSAGES for the text
 * and falling back to "error N" for codes the map lacks.
 */
package com.ellefen.phoenix6_00_0170.api;

import java.util.Map;

import javax.xml.stream.XMLStreamException;

import com.ellefen.phoenix6_00_0170.api.type.ConversionException;

/**
 * Builds the driver's exceptions from their error codes.
 */
public final class ExceptionFactory
{
	/**
	 * message(7) gives "error 7"; message(458) gives "value cannot be converted".
	 */
	private static final Map<Integer, String> MESSAGES = Map.of(
			458, "value cannot be converted", //$NON-NLS-1$
			5564, "row width differs from the columns", //$NON-NLS-1$
			9533, "fractional seconds not supported", //$NON-NLS-1$
			10022, "API version is not a number" ); //$NON-NLS-1$

	private ExceptionFactory()
	{
	}

	public static String message( int code )
	{
		return MESSAGES.getOrDefault( code, "error " + code ); //$NON-NLS-1$
	}

	public static DriverException wrap( XMLStreamException ex )
	{
		// Code 0 marks a message that comes from the XML reader instead of the map.
		return new DriverException( 0, ex.getMessage(), ex );
	}

	public static ConversionException wrap( int code, Exception ex )
	{
		// The text is the code's message, a colon and the cause's message, as in "value cannot be
		// converted: " followed by the cause's text.
		return new ConversionException( code, message( code ) + ": " + ex.getMessage(), ex ); //$NON-NLS-1$
	}

	public static ConversionException create( int code )
	{
		return new ConversionException( code, message( code ), null );
	}

	public static ConversionException create( int code, Exception ex )
	{
		// Same as wrap(code, ex).
		return wrap( code, ex );
	}

	public static ConversionException invalidNumber( double value )
	{
		// Always code 458; the number is appended, as in "value cannot be converted: NaN".
		return new ConversionException( 458, message( 458 ) + ": " + value, null ); //$NON-NLS-1$
	}

	public static DriverException fromCode( int code )
	{
		return new DriverException( code, message( code ), null );
	}

	public static DriverException outOfRange( String value )
	{
		// For "99" the text is "value cannot be converted: 99 is out of range".
		return new DriverException( 458, message( 458 ) + ": " + value + " is out of range", null ); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
