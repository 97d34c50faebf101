package com.ellefen.jdbc.sforce.adapter;

import javax.xml.XMLConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import com.ellefen.phoenix6_00_0170.api.DriverException;
import com.ellefen.phoenix6_00_0170.api.ExceptionFactory;
import com.ellefen.phoenix6_00_0170.api.type.ValueConverter;

/**
 * Base of the column type converters. Each call stands under two names, one per converter family:
 * the name that takes a ColumnType defaults to the one that takes ConverterOptions, so a converter
 * is reached by either name whichever one it overrides. The bases of the ConverterOptions names
 * take the value as given.
 */
abstract class ConverterBase<T> implements ValueConverter<T, ColumnType, ReaderContext>
{
	/**
	 * The characters of one value's text.
	 */
	static class TextValue
	{
		final char[] chars;
		final int length;

		TextValue( char[] chars, int length )
		{
			this.chars = chars;
			this.length = length;
		}
	}

	/**
	 * The same text under the name the other converter family uses.
	 */
	static class ValueBuffer extends TextValue
	{
		ValueBuffer( char[] chars, int length )
		{
			super( chars, length );
		}
	}

	/**
	 * Gives the buffer when one is given, else the text of the reader's current element; null
	 * stands for a missing value (no reader, or an element marked xsi:nil).
	 */
	static ValueBuffer resolveBuffer( XMLStreamReader reader, ValueBuffer buffer ) throws DriverException
	{
		if ( buffer != null || reader == null )
		{
			return buffer;
		}
		try
		{
			boolean nil = "true".equals( reader.getAttributeValue( XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "nil" ) ); //$NON-NLS-1$ //$NON-NLS-2$
			char[] chars = reader.getElementText().toCharArray();
			return nil ? null : new ValueBuffer( chars, chars.length );
		}
		catch ( XMLStreamException ex )
		{
			throw ExceptionFactory.wrap( ex );
		}
	}

	static TextValue readText( XMLStreamReader reader, TextValue value ) throws DriverException
	{
		return value != null ? value : resolveBuffer( reader, null );
	}

	@SuppressWarnings( "unchecked" )
	public T decodeValue( Object value, ConverterOptions options, ReaderContext context ) throws DriverException
	{
		return (T)value;
	}

	public T readValue( Object value, ColumnType columnType, ReaderContext context ) throws DriverException
	{
		return decodeValue( value, columnType, context );
	}

	@SuppressWarnings( "unchecked" )
	public T parseString( CharSequence value, ConverterOptions options, ReaderContext context ) throws DriverException
	{
		return (T)value;
	}

	public T parseValue( CharSequence value, ColumnType columnType, ReaderContext context ) throws DriverException
	{
		return parseString( value, columnType, context );
	}

	@SuppressWarnings( "unchecked" )
	public T fromString( Object value, ConverterOptions options, ReaderContext context ) throws DriverException
	{
		return (T)value;
	}

	@Override
	public T parseStringValue( Object value, ColumnType columnType, ReaderContext context ) throws DriverException
	{
		return fromString( value, columnType, context );
	}

	public Object toText( Object value, ConverterOptions options, ReaderContext context ) throws DriverException
	{
		return value;
	}

	public Object formatValue( Object value, ColumnType columnType, ReaderContext context ) throws DriverException
	{
		return toText( value, columnType, context );
	}

	public Object encodeObject( Object value, ConverterOptions options, ReaderContext context ) throws DriverException
	{
		return value;
	}

	public Object formatForSql( Object value, ColumnType columnType, ReaderContext context ) throws DriverException
	{
		return encodeObject( value, columnType, context );
	}

	/**
	 * Shows a value as its text; with a ColumnType, the text that formatValue gives.
	 */
	public String describe( Object value, ConverterOptions options, ReaderContext context )
	{
		if ( value == null )
		{
			return "<NULL>"; //$NON-NLS-1$
		}
		return String.valueOf( options instanceof ColumnType ? formatValue( value, (ColumnType)options, context ) : toText( value, options, context ) );
	}

	public String toDisplayString( Object value, ColumnType columnType, ReaderContext context )
	{
		return describe( value, columnType, context );
	}

	public String toDateLiteral( Object value, ConverterOptions options, ReaderContext context ) throws DriverException
	{
		return String.valueOf( value );
	}

	String formatForLiteral( Object value, ColumnType columnType, ReaderContext context ) throws DriverException
	{
		return toDateLiteral( value, columnType, context );
	}

	public String formatLocalDate( Object value, ConverterOptions options, ReaderContext context ) throws DriverException
	{
		return String.valueOf( value );
	}

	public Object validateNanos( Object value, ColumnType columnType, ReaderContext context ) throws DriverException
	{
		return value;
	}
}
