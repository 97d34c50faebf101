package com.ellefen.phoenix6_00_0170.api.type;

import com.ellefen.phoenix6_00_0170.api.DriverException;

/**
 * A value that could not be converted between its text and its type.
 */
public class ConversionException extends DriverException
{
	public ConversionException( int errorCode, String message, Throwable cause )
	{
		super( errorCode, message, cause );
	}

	public ConversionException( DriverException cause )
	{
		super( cause.getErrorCode(), cause.getMessage(), cause );
	}
}
