package com.ellefen.phoenix6_00_0170.api.props;

import java.util.Map;
import java.util.Properties;

/**
 * The connection's properties by name, each read with its default where it is not given.
 */
public class ConnectionProperties
{
	private static final Map<String, String> DEFAULTS = Map.of(
			"wstimeout", "60", //$NON-NLS-1$ //$NON-NLS-2$
			"wscompressdata", "None", //$NON-NLS-1$ //$NON-NLS-2$
			"logsoap", "false", //$NON-NLS-1$ //$NON-NLS-2$
			"proxyuser", "", //$NON-NLS-1$ //$NON-NLS-2$
			"proxypassword", "" ); //$NON-NLS-1$ //$NON-NLS-2$

	private final Properties values;

	public ConnectionProperties( Properties values )
	{
		this.values = values;
	}

	public String getString( String name )
	{
		return values.getProperty( name, DEFAULTS.get( name ) );
	}

	public boolean getBoolean( String name )
	{
		return Boolean.parseBoolean( getString( name ) );
	}

	public Integer getInteger( String name )
	{
		return Integer.valueOf( getString( name ) );
	}
}
