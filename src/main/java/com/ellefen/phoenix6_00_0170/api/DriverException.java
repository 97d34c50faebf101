package com.ellefen.phoenix6_00_0170.api;

/**
 * An error raised by the driver, carrying its error code (0 where the message comes from elsewhere).
 */
public class DriverException extends RuntimeException
{
	private final int errorCode;

	public DriverException( int errorCode, String message, Throwable cause )
	{
		super( message, cause );
		this.errorCode = errorCode;
	}

	public int getErrorCode()
	{
		return errorCode;
	}
}
