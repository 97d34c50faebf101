/*
 * Converts between Integer column values and their text forms. readValue and parseValue read
 * decimal text through BigDecimal, so any fraction is dropped before the int is taken.
 * parseStringValue instead trims a zero fraction and parses the text as a long, so it can reject
 * values outside the int range. formatValue turns an Integer back into text and gives the smallest
 * int its own fixed spelling. The methods keep no state and are reached through the shared
 * INSTANCE.
 */
package com.ellefen.jdbc.sforce.adapter;

import java.math.BigDecimal;

import com.ellefen.phoenix6_00_0170.api.DriverException;
import com.ellefen.phoenix6_00_0170.api.ExceptionFactory;
import com.ellefen.phoenix6_00_0170.api.type.ConversionException;

class IntegerConverter extends ConverterBase<Integer>
{
	static String 	revision 	= "$Revision: #3 $" ;

	/**
	 * Widened to long so parseStringValue can compare a parsed long against the int bounds before
	 * narrowing.
	 */
	private static long					MIN_VALUE			= Integer.MIN_VALUE;
	private static long					MAX_VALUE			= Integer.MAX_VALUE;
	static ConverterBase<Integer> 		INSTANCE			= new IntegerConverter(); 
	private static final String			MIN_VALUE_TEXT		= Integer.toString(Integer.MIN_VALUE) + ".0";

	@Override
	public Integer readValue(Object raw, ColumnType columnType, ReaderContext rc)
			throws ConversionException {
		ValueBuffer v = (ValueBuffer) raw;
		// resolveBuffer yields null for a missing value, and that becomes a null Integer.
		v = resolveBuffer(rc.reader, v);
		if (v == null)
			return null;

		BigDecimal decimal = new BigDecimal(v.chars, 0, v.length);		
		// intValue drops the fraction, so the text "12.9" reads as 12 and "-12.9" reads as -12.
		int int_value = decimal.intValue();

		return ValueFactory.integer(int_value);
	}

	@Override
	public Object formatValue(Object vm, ColumnType columnType, ReaderContext rc)
			throws ConversionException {
		int int_value = ((Integer) vm).intValue();		
		
		// Only Integer.MIN_VALUE takes MIN_VALUE_TEXT, which is its decimal digits followed by
		// ".0"; every other value is printed plainly.
		if (int_value == Integer.MIN_VALUE)
			return MIN_VALUE_TEXT;
		else
			return Integer.toString(int_value);
	}

	@Override
	public Integer parseValue(CharSequence text, ColumnType columnType, ReaderContext rc)
			throws ConversionException {
		// Null and empty text both mean no value, not an error.
		if (text == null || text.length() < 1)
		{
			return null;
		}

		int result;
		try
		{
		  BigDecimal decimal = new BigDecimal(text.toString());
		  result = decimal.intValue();
		}
		catch (Exception ex)
		{
			// Any failure while building the BigDecimal, such as non-numeric text, is reported as
			// error 458 with the cause attached.
			throw ExceptionFactory.create (458, ex);
		}
	  return ValueFactory.integer (result);
	}

	@Override
	public Integer parseStringValue(Object sobj, ColumnType columnType, ReaderContext rc)
			throws DriverException {
		if (sobj == null)
			return null;
		
		String str_val = (String) sobj;

		// Strip trailing zeros of a fraction and a bare trailing '.'
		int index = str_val.indexOf('.');
		// Trimming applies only when a '.' exists. "100.00" walks back past both zeros to the '.'
		// and becomes "100". "1.50" stops at '5' and keeps its dot, so Long.valueOf rejects it
		// below.
		if( index > -1)
		{
			int i = str_val.length() - 1;

			while (i >= 0 && str_val.charAt(i) == '0')
			{
				i--;
			}
			if(str_val.charAt(i) == '.')
			{
				str_val = str_val.substring(0, i);
			}
		}
		
		long number = 0;
		try {
			number = Long.parseLong(str_val);
		} catch (final NumberFormatException nfe) {
			// Return null instead of throwing when the column or its
			// settings allow it.
			if (!columnType.isImplicit() && !columnType.getSettings()
					.returnsNullOnError()) {
				// raise an error
				throw ExceptionFactory .create (
						458, nfe);
			} else {
				return null;
			}
		}
		// Text such as "3000000000" parses as a long but exceeds MAX_VALUE, so it is reported out
		// of range instead of being narrowed.
		if (number < MIN_VALUE) {
			throw ExceptionFactory.outOfRange (str_val);
		}
		if (number > MAX_VALUE) {
			throw ExceptionFactory.outOfRange (str_val);
		}

		return (int)number;
	}
}
