/*
 * Holds a binary value's bytes; getBytes returns that same array, not a copy.
 */
package com.ellefen.phoenix6_00_0170.api.type;

public class BinaryValue
{
	private final byte[] bytes;

	BinaryValue( byte[] bytes )
	{
		this.bytes = bytes;
	}

	public byte[] getBytes()
	{
		return bytes;
	}
}
