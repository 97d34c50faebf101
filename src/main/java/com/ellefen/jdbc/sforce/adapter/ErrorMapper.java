package com.ellefen.jdbc.sforce.adapter;

import javax.xml.ws.WebServiceException;

import com.ellefen.phoenix6_00_0170.api.DriverException;
import com.ellefen.phoenix6_00_0170.api.ExceptionFactory;

/**
 * Turns the errors that the adapter meets into DriverExceptions.
 */
class ErrorMapper
{
	/**
	 * A web service error, such as a SOAP fault, carrying its text. No mapping here differs by
	 * connecting.
	 */
	DriverException fromWebService( WebServiceException wse, boolean connecting )
	{
		return new DriverException( 0, wse.getMessage(), wse );
	}

	DriverException fromException( Exception ex, int code )
	{
		return new DriverException( code, ExceptionFactory.message( code ) + ": " + ex.getMessage(), ex ); //$NON-NLS-1$
	}

	DriverException createException( int code )
	{
		return ExceptionFactory.fromCode( code );
	}
}
