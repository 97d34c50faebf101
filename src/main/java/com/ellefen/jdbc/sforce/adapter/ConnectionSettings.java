/*
 * Holds one connection's properties, API version and IoMonitor, set once at construction, and the
 * fixed date pattern, boolean literals and error policy that converters consult through
 * ConverterOptions.
 */
package com.ellefen.jdbc.sforce.adapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import com.ellefen.phoenix6_00_0170.api.io.IoMonitor;
import com.ellefen.phoenix6_00_0170.api.props.ConnectionProperties;

/**
 * The settings of one connection.
 */
public class ConnectionSettings
{
	private final ConnectionProperties properties;
	private final String apiVersion;
	private final IoMonitor ioMonitor;

	public ConnectionSettings( ConnectionProperties properties, String apiVersion, IoMonitor ioMonitor )
	{
		this.properties = properties;
		this.apiVersion = apiVersion;
		this.ioMonitor = ioMonitor;
	}

	public ConnectionProperties getProperties()
	{
		return properties;
	}

	public String getApiVersion()
	{
		return apiVersion;
	}

	public IoMonitor getIoMonitor()
	{
		return ioMonitor;
	}

	/**
	 * The local date text, the one DateTimeConverter.parseString reads; a new formatter each call.
	 */
	public DateFormat getDateFormat()
	{
		// SimpleDateFormat keeps parsing state, so each caller gets its own.
		return new SimpleDateFormat( "MM/dd/yyyy" ); //$NON-NLS-1$
	}

	public String getTrueLiteral()
	{
		return "true"; //$NON-NLS-1$
	}

	public String getFalseLiteral()
	{
		return "false"; //$NON-NLS-1$
	}

	public boolean returnsNullOnError()
	{
		// Always false, so a value that fails to convert raises an error instead of becoming null.
		return false;
	}
}
