/*
 * Converts boolean columns between text and Boolean. decodeValue reads server text from the XML
 * stream, and toText passes the Boolean through unchanged. User strings follow two different
 * rules: parseString accepts a fixed set of literals in any case, while fromString accepts only
 * the true and false literals set in the connection settings, matched exactly.
 */
package com.ellefen.jdbc.sforce.adapter;

import com.ellefen.phoenix6_00_0170.api.DriverException;
import com.ellefen.phoenix6_00_0170.api.ExceptionFactory;
import com.ellefen.phoenix6_00_0170.api.type.ConversionException;
import com.ellefen.phoenix6_00_0170.api.type.TypeValues;

class BooleanConverter extends ConverterBase<Boolean>
{
	static String revision = "$Revision: #2 $";
	static ConverterBase<Boolean> instance = new BooleanConverter();

	@Override
	public Boolean decodeValue( Object value, ConverterOptions options, ReaderContext context ) throws ConversionException
	{
		ConverterBase.TextValue text = readText( context.reader, (ConverterBase.TextValue)value );
		if ( text == null )
		{
			return null;
		}
		// True only when the text has four characters and starts with a lowercase 't', so "true"
		// gives true; "false", "TRUE" or any other text gives false rather than an error.
		return TypeValues.canonical( text.length == 4 && text.chars[ 0 ] == 't' );
	}

	@Override
	public Boolean parseString( CharSequence value, ConverterOptions options, ReaderContext context ) throws ConversionException
	{
		Boolean bool = null;
		if ( value != null && value.length() >= 1 )
		{
	    	// Lowercasing lets "TRUE" and "T" match; text such as "yes" throws error 458, and null
	    	// or empty text gives null.
	    	String s = value.toString().toLowerCase();
	        if ( s.equals( "1" ) || s.equals( "true" ) || s.equals( "t" ) ) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	        {
	    		bool = TypeValues.canonical( true );
	        }
	        else if ( s.equals( "0" ) || s.equals( "false" ) || s.equals( "f" ) ) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	        {
	        	bool = TypeValues.canonical( false );
	        }
	        else
	        {
		        throw ExceptionFactory.create( 458 );
	        }
		}
		return bool;
	}

	@Override
	public Boolean fromString( Object value, ConverterOptions options, ReaderContext context ) throws DriverException
	{
		String s = (String)value;
	    // Matching is exact and case-sensitive, so "TRUE" fails when the true literal is "true"; a
	    // string equal to neither literal throws error 458.
	    if ( options.getSettings().getTrueLiteral().equals( s ) )
	    {
	      return true;
	    }
	    else if ( options.getSettings().getFalseLiteral().equals( s ) )
	    {
	      return false;
	    }
	    else
	    {
	      throw ExceptionFactory.create( 458 );
	    }	
	}

	@Override
	public Object toText( Object value, ConverterOptions options, ReaderContext context ) throws ConversionException
	{
		// The text form is the Boolean object itself, not a string; a value that is not a Boolean
		// throws ClassCastException.
		return (Boolean)value;
	}

}
