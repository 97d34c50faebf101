/*
 * Static factories for the value objects converters return, built from primitives, bytes or
 * seconds plus nanos.
 */
package com.ellefen.phoenix6_00_0170.api.type;

/**
 * Makes the values that converters return.
 */
public class TypeValues
{
	public static final Double doubleZero = 0.0d;

	protected TypeValues()
	{
	}

	public static BinaryValue binary( byte[] bytes )
	{
		return new BinaryValue( bytes );
	}

	public static Boolean canonical( boolean value )
	{
		// Boolean.valueOf yields the shared TRUE or FALSE constant, never a new object.
		return Boolean.valueOf( value );
	}

	public static Integer integer( int value )
	{
		return Integer.valueOf( value );
	}

	public static TimestampValue timestamp( long seconds, int nanos )
	{
		return new TimestampValue( seconds, nanos );
	}
}
