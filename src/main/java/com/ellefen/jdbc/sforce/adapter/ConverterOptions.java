package com.ellefen.jdbc.sforce.adapter;

/**
 * What a converter may consult: the connection's settings.
 */
public class ConverterOptions
{
	private final ConnectionSettings settings;

	public ConverterOptions( ConnectionSettings settings )
	{
		this.settings = settings;
	}

	public ConnectionSettings getSettings()
	{
		return settings;
	}
}
