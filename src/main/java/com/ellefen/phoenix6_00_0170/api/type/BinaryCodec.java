package com.ellefen.phoenix6_00_0170.api.type;

import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;

import com.ellefen.phoenix6_00_0170.api.ExceptionFactory;

/**
 * The text forms of binary values: base64 on the wire, hex digits in parsed text.
 */
public final class BinaryCodec
{
	private BinaryCodec()
	{
	}

	/**
	 * Encodes count bytes from src[srcOffset] as base64 into dst at dstOffset; a null dst is
	 * allocated. Returns dst.
	 */
	public static char[] encode( byte[] src, int srcOffset, char[] dst, int dstOffset, int count )
	{
		byte[] text = Base64.getEncoder().encode( Arrays.copyOfRange( src, srcOffset, srcOffset + count ) );
		if ( dst == null )
		{
			dst = new char[ dstOffset + text.length ];
		}
		for ( int i = 0; i < text.length; i++ )
		{
			dst[ dstOffset + i ] = (char)text[ i ];
		}
		return dst;
	}

	/**
	 * Decodes count base64 characters from src[srcOffset] into dst at dstOffset; a null dst is
	 * allocated. Returns dst.
	 */
	public static byte[] decode( char[] src, int srcOffset, byte[] dst, int dstOffset, int count ) throws ConversionException
	{
		byte[] bytes;
		try
		{
			bytes = Base64.getDecoder().decode( new String( src, srcOffset, count ) );
		}
		catch ( IllegalArgumentException e )
		{
			throw ExceptionFactory.wrap( 458, e );
		}
		if ( dst == null )
		{
			dst = new byte[ dstOffset + bytes.length ];
		}
		System.arraycopy( bytes, 0, dst, dstOffset, bytes.length );
		return dst;
	}

	public static char[] toCharArray( CharSequence text )
	{
		return text.toString().toCharArray();
	}

	/**
	 * Reads the hex digits of text between start and end.
	 */
	public static byte[] parse( CharSequence text, int start, int end ) throws ConversionException
	{
		try
		{
			return HexFormat.of().parseHex( text, start, end );
		}
		catch ( IllegalArgumentException e )
		{
			throw ExceptionFactory.wrap( 458, e );
		}
	}
}
