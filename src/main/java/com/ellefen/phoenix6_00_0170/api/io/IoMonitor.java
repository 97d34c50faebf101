package com.ellefen.phoenix6_00_0170.api.io;

/**
 * Told before each call that goes to the server; the driver's caller hands one in.
 */
public interface IoMonitor
{
	void beforeCall();
}
