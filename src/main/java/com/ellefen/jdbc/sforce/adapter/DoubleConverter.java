/*
 * Converts double columns between text and Double. decodeValue, parseString and fromString parse
 * with Double.parseDouble, and the first two swap a zero result for the shared
 * TypeValues.doubleZero. toText writes plain decimal text that always contains a point, and
 * encodeObject rejects infinities before the base encoder sees the value.
 */
package com.ellefen.jdbc.sforce.adapter;

import com.ellefen.phoenix6_00_0170.api.DriverException;
import com.ellefen.phoenix6_00_0170.api.ExceptionFactory;
import com.ellefen.phoenix6_00_0170.api.type.ConversionException;
import com.ellefen.phoenix6_00_0170.api.type.TypeValues;

import java.math.BigDecimal;

class DoubleConverter extends ConverterBase<Double>
{
	static String revision = "$Revision: #2 $";
	static ConverterBase<Double> instance = new DoubleConverter();

	@Override
	public Double decodeValue( Object value, ConverterOptions options, ReaderContext context) throws ConversionException
	{
		ConverterBase.TextValue text = readText( context.reader, (ConverterBase.TextValue)value );
		if ( text == null )
		{
			return null;
		}
		String s = new String( text.chars, 0, text.length );
		// A malformed number throws an unchecked NumberFormatException that is not mapped to any
		// driver error.
		double dbl = Double.parseDouble( s );
		// Both 0.0 and -0.0 compare equal to 0.0, so either one is replaced by doubleZero.
		if ( dbl == 0.0d )
		{
			return TypeValues.doubleZero;
		}
		return dbl;
	}


	@Override
	public Object toText( Object obj, ConverterOptions options, ReaderContext context ) throws ConversionException
	{
		// The value must be a non-null Double; e.g. 12.5 gives "12.5" unchanged because it has
		// neither an exponent nor a missing point.
		double value = (Double)obj;
		String s = String.valueOf( value );
		// avoid exponent notation in the text form
		if ( s.indexOf( 'E' ) != - 1 )
		{
			// BigDecimal.valueOf takes the shortest decimal text of the double, so 1.0E-5 yields
			// 0.00001 rather than the long digit string of its exact binary value.
			s = BigDecimal.valueOf( value ).stripTrailingZeros().toPlainString();
		}
		// Text without a point gets ".0" added, e.g. 1.0E10 becomes "10000000000.0".
		if ( s.indexOf( '.' ) == - 1 )
		{
			s = s + ".0"; //$NON-NLS-1$
		}
		return s;
	}

	@Override
	public Object encodeObject( Object value, ConverterOptions options, ReaderContext context ) throws ConversionException
	{
	    double dbl = (Double)value;
	    // Only the two infinities are rejected; NaN is passed to the base encoder.
	    if ( Double.POSITIVE_INFINITY == dbl || Double.NEGATIVE_INFINITY == dbl )
	    {
	    	throw ExceptionFactory.invalidNumber( dbl );
	    }
	    else
	    {
	    	return super.encodeObject( value, options, context );
	    }
	}


  	@Override
  	public Double parseString( CharSequence value, ConverterOptions options, ReaderContext context ) throws ConversionException
  	{
  		Double dbl = null;
  		if (value != null && value.length() >= 1 )
  		{
  	        try
  	        {
  	          // Any exception from parsing becomes error 458; null and empty input skip parsing
  	          // and give null.
  	          dbl = Double.parseDouble( value.toString() );
  	          if ( dbl == 0 ) dbl = TypeValues.doubleZero;
  	        }
  	        catch ( Exception e )
  	        {
  	          throw ExceptionFactory.wrap( 458, e );
  	        }
  		}
  		return dbl;
  	}


	@Override
	public Double fromString( Object value, ConverterOptions options, ReaderContext context) throws DriverException
	{
		if ( value == null )
		{
			return null;
		}
		try
		{
			// Unlike parseString, a zero result is not swapped for doubleZero, and an empty string
			// reaches parseDouble and throws error 458.
			return Double.parseDouble( (String)value );
		}
		catch ( NumberFormatException e )
		{
			throw ExceptionFactory.wrap( 458, e );
		}
	}
}
