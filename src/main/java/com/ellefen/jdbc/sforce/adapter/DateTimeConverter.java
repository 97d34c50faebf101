/*
 * Converts date-time values between DateTimeValue, which holds whole seconds, and text.
 * decodeValue and fromString parse text with DateTimeParser. encodeObject, toText and
 * toDateLiteral build a java.sql.Date from seconds × 1000 and format it with DateFormatting.
 * formatLocalDate uses the connection's own date format instead, and parseString accepts only
 * MM/dd/yyyy.
 */
package com.ellefen.jdbc.sforce.adapter;

import com.ellefen.phoenix6_00_0170.api.DriverException;
import com.ellefen.phoenix6_00_0170.api.ExceptionFactory;
import com.ellefen.phoenix6_00_0170.api.type.DateFormatting;
import com.ellefen.phoenix6_00_0170.api.type.DateTimeParser;
import com.ellefen.phoenix6_00_0170.api.type.DateTimeValue;
import com.ellefen.phoenix6_00_0170.api.type.TypeValues;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;

class DateTimeConverter extends ConverterBase<DateTimeValue>
{
	static String revision = "$Revision: #7 $";
	static ConverterBase<DateTimeValue> instance = new DateTimeConverter();


	@Override
	public DateTimeValue decodeValue( Object value, ConverterOptions options, ReaderContext context ) throws DriverException
	{
		ConverterBase.TextValue text = readText( context.reader, (ConverterBase.TextValue)value );
		if ( text == null )
		{
			return null;
		}
		String s = new String( text.chars, 0, text.length );
		// The whole decoded text, up to text.length, is parsed; unlike fromString, no exception
		// here is mapped to error 458.
		return DateTimeParser.parse( s );
	}


	@Override
	public Object encodeObject( Object value, ConverterOptions options, ReaderContext context ) throws DriverException
	{
		DateTimeValue dateTime = (DateTimeValue)value;
		// Seconds become milliseconds for the Date constructor, e.g. 86400 becomes 86400000; the
		// long literal makes the multiplication long.
		Date date = new Date( dateTime.getSeconds() * 1000L );
		// The base encoder gets the same formatted string that toText returns.
		return super.encodeObject( DateFormatting.format(date), options, context );
	}

  	@Override
  	public String toDateLiteral( Object value, ConverterOptions options, ReaderContext context ) throws DriverException
  	{
  		// The text from toText is placed inside the literal, so text s becomes DATEVALUE('s').
  		String s = (String)toText( value, options, context );
  		return "DATEVALUE('" + s + "')"; //$NON-NLS-1$ //$NON-NLS-2$
  	}

  	@Override
  	public Object toText( Object value, ConverterOptions options, ReaderContext context  ) throws DriverException
  	{
  		DateTimeValue dateTime = (DateTimeValue)value;
  		Date date = new Date( dateTime.getSeconds() * 1000L );
  		return DateFormatting.format(date);
  	}

  	@Override
  	public String formatLocalDate( Object value, ConverterOptions options, ReaderContext context  ) throws DriverException
  	{
  		DateTimeValue dateTime = (DateTimeValue)value;
  		Date date = new Date( dateTime.getSeconds() * 1000L );
  		// Reads context.source, so the context must be built with ConnectionSettings; with EMPTY
  		// or a reader-only context, source is null and this throws NullPointerException.
  		return context.source.getDateFormat().format(date);
  	}


	@Override
	public DateTimeValue parseString( CharSequence value, ConverterOptions options, ReaderContext context  ) throws DriverException
	{
		DateTimeValue dateTime = null;
		if ( value != null && value.length() >= 1 )
		{
			// Accepts only MM/dd/yyyy in the default time zone: a month or day out of range, or text
			// after the date, throws error 458. A new formatter is made per call because
			// SimpleDateFormat is not thread-safe. Dividing milliseconds by 1000 keeps whole seconds.
			DateFormat df = new SimpleDateFormat( "MM/dd/yyyy" ); //$NON-NLS-1$
			df.setLenient( false );
			try
			{
				ParsePosition position = new ParsePosition( 0 );
				java.util.Date d = df.parse( value.toString(), position );
				// parse with a ParsePosition stops at the first character it cannot use instead of
				// throwing, e.g. "01/02/2020x" stops at index 10 of 11. A complete failure leaves
				// the index at 0, and since the length is at least 1 this check catches that too,
				// so d is never null below.
				if ( position.getIndex() != value.length() )
				{
					throw new ParseException( value.toString(), position.getIndex() );
				}
				dateTime = TypeValues.timestamp( d.getTime() / 1000 , 0 );
			}
			catch ( ParseException e )
			{
				throw ExceptionFactory.wrap( 458, e );
			}		
		}
		return dateTime;
	}

  	
	@Override
	public DateTimeValue fromString( Object value, ConverterOptions options, ReaderContext context  ) throws DriverException
	{
		if ( value == null )
		{
			return null;
		}
		try
		{
			// Only NumberFormatException becomes error 458; a value that is not a String throws
			// ClassCastException.
			return DateTimeParser.parse( (String)value );
		}
		catch ( NumberFormatException e )
		{
			throw ExceptionFactory.wrap( 458, e );
		}
	}

}
