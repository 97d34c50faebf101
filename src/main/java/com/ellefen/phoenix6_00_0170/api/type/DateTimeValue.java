package com.ellefen.phoenix6_00_0170.api.type;

/**
 * A point in time in whole seconds since 1970-01-01T00:00:00Z.
 */
public interface DateTimeValue
{
	long getSeconds();
}
