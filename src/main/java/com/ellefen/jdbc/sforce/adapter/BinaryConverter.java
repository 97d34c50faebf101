/*
 * Converts binary column values between BinaryValue or raw byte arrays and the character form
 * produced by BinaryCodec. encodeObject and describe turn bytes into text with BinaryCodec.encode;
 * decodeValue, fromString and parseString turn text back into a BinaryValue through
 * TypeValues.binary. Writes hand the encoded string to ConverterBase.encodeObject, and reads get
 * their text from the XML stream through readText. One shared object is kept in a static field.
 */
package com.ellefen.jdbc.sforce.adapter;

import com.ellefen.phoenix6_00_0170.api.DriverException;
import com.ellefen.phoenix6_00_0170.api.type.BinaryCodec;
import com.ellefen.phoenix6_00_0170.api.type.BinaryValue;
import com.ellefen.phoenix6_00_0170.api.type.ConversionException;
import com.ellefen.phoenix6_00_0170.api.type.TypeValues;

class BinaryConverter extends ConverterBase<BinaryValue>
{
	static String revision = "$Revision: #2 $";
	/**
	 * Shared object used for every call; this class declares no instance fields of its own.
	 */
	static ConverterBase<BinaryValue> instance = new BinaryConverter();

	@Override
	public Object encodeObject( Object obj, ConverterOptions options, ReaderContext context ) throws DriverException 
	{
		// Accepts either a BinaryValue or a byte[]; any other type fails the cast with
		// ClassCastException, and a null value passes the cast but throws NullPointerException at
		// bytes.length.
		if ( obj instanceof BinaryValue )
		{
			obj = ((BinaryValue)obj).getBytes();
		}
		byte[] bytes = (byte[])obj;
		char[] chars;
		// No output array is passed, so the encoded characters come from the return value; the
		// whole input, from 0 to bytes.length, is encoded.
		chars = BinaryCodec.encode( bytes, 0, null, 0, bytes.length );
		String str = new String( chars );
		// The base encoder receives the encoded text, not the bytes.
		return super.encodeObject( str, options, context );
	}

	@Override
	public BinaryValue decodeValue( Object value, ConverterOptions options, ReaderContext context ) throws ConversionException
	{
		// A null from readText gives a null result rather than an empty BinaryValue.
		ConverterBase.TextValue text = readText( context.reader, (ConverterBase.TextValue)value );
		if ( text == null )
		{
			return null;
		}
		byte[] bytes = null;
		try
		{
			// bytes is still null here, so the decoded bytes come from the return value;
			// text.length bounds the characters read, because the char array can be longer than
			// the text.
			bytes = BinaryCodec.decode( text.chars, 0, bytes, 0, text.length );
		}
		catch ( DriverException e )
		{
			// Decoding failures leave as ConversionException, as the signature requires: an
			// existing ConversionException is rethrown unchanged and any other DriverException is
			// wrapped.
			if ( e instanceof ConversionException )
			{
				throw (ConversionException)e;
			}
			else
			{
				throw new ConversionException( e );
			}
		}
		return TypeValues.binary( bytes );
	}


	@Override
	public String describe( Object value, ConverterOptions options, ReaderContext context )
	{
		// Unlike encodeObject, null gives a marker string, and the encoded text is returned
		// directly without going through the base encoder.
		if ( value == null )
		{
			return "<NULL>"; //$NON-NLS-1$
		}
		if ( value instanceof BinaryValue )
		{
			value = ((BinaryValue)value).getBytes();
		}
		byte[] bytes = (byte[])value;
		char[] chars;
		chars = BinaryCodec.encode( bytes, 0, null, 0, bytes.length );
		return new String( chars );
	}

	@Override
	public BinaryValue fromString( Object obj, ConverterOptions options, ReaderContext context ) throws DriverException 
	{
		if ( obj == null )
		{
			return null;
		}
		CharSequence value = (CharSequence)obj;
		char[] chars;
		byte[] bytes;
		chars = BinaryCodec.toCharArray( value );
		bytes = BinaryCodec.decode( chars, 0, null, 0, chars.length );
		return TypeValues.binary( bytes );
	}

	@Override
	public BinaryValue parseString( CharSequence value, ConverterOptions options, ReaderContext context ) throws DriverException
	{
		BinaryValue bytes = null;
		// Null and empty input both give null, so empty text means no value rather than
		// zero-length binary.
		if ( value != null && value.length() >= 1 )
		{
			bytes = TypeValues.binary( BinaryCodec.parse( value, 0, value.length() ) );
		}
		return bytes; 
	}

}
