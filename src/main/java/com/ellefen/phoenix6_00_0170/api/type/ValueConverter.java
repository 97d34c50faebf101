package com.ellefen.phoenix6_00_0170.api.type;

import com.ellefen.phoenix6_00_0170.api.DriverException;

/**
 * Converts the values of one type: V the value, T the type, C the context of the conversion.
 */
public interface ValueConverter<V, T, C>
{
	V parseStringValue( Object value, T type, C context ) throws DriverException;
}
