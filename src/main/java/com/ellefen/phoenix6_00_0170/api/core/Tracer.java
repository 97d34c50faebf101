/*
 * Passes trace calls straight to the java.util.logging logger named at construction.
 */
package com.ellefen.phoenix6_00_0170.api.core;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes the driver's trace through java.util.logging.
 */
public class Tracer
{
	private final Logger logger;

	public Tracer( String name )
	{
		// Logger.getLogger returns the same logger for the same name, so tracers with one name
		// share its level and handlers.
		logger = Logger.getLogger( name );
	}

	public boolean isLoggable( Level level )
	{
		return logger.isLoggable( level );
	}

	public void log( Level level, String message )
	{
		logger.log( level, message );
	}
}
