/*
 * Converts 'id' column values between text and IdValue through IdCodec. Both read paths cut the
 * text at its first '.' before parsing it. formatForSql sends the IdCodec text form to the base
 * class, and formatValue gives that text as it is, so it reads back as the same id.
 */
package com.ellefen.jdbc.sforce.adapter;

import com.ellefen.phoenix6_00_0170.api.DriverException;
import com.ellefen.phoenix6_00_0170.api.ExceptionFactory;
import com.ellefen.phoenix6_00_0170.api.type.IdCodec;
import com.ellefen.phoenix6_00_0170.api.type.IdValue;

// Converts values of the 'id' type.
class IdConverter extends ConverterBase<IdValue> 
{
	static String revision = "$Revision: #4 $" ; 

	static ConverterBase<IdValue> INSTANCE = new IdConverter();
	
	@Override
	public IdValue readValue(Object vm, ColumnType columnType, ReaderContext rc)
		throws DriverException {
		
		ValueBuffer buf = (ValueBuffer) vm;
		buf = resolveBuffer(rc.reader, buf);
		if (buf == null)
			return null;

		String str_value = new String(buf.chars, 0, buf.length);
		
		int pos = str_value.indexOf('.');
		// Because the test is pos > 0, a '.' at index 0 leaves the text whole; "42.0" becomes
		// "42".
		if(pos > 0)
		{
			str_value = str_value.substring(0, pos);
		}

		return IdCodec.parse(str_value);
	}

	@Override
	public Object formatForSql(Object val, ColumnType columnType, ReaderContext rc)
		throws DriverException
	{
		// The id is turned into its text form first, so the base class formats a string for SQL.
		return super.formatForSql(IdCodec.format((IdValue) val), columnType, rc);
	}

	@Override
	public Object formatValue(Object vm, ColumnType columnType, ReaderContext rc)
		throws DriverException {
		
		return IdCodec.format((IdValue) vm);
	}	
	
	@Override
	public IdValue parseStringValue(Object sobj, ColumnType columnType, ReaderContext rc)
		throws DriverException 
	{
		if (sobj == null)
			return null;
		String str_val = null;
		try {
			str_val = (String) sobj;
			
			int pos = str_val.indexOf('.');
			if(pos > 0)
			{
				str_val = str_val.substring(0, pos);
			}
			
			return IdCodec.parse(str_val);
		} catch (final NumberFormatException nfe) {
			throw ExceptionFactory .create (
					458, nfe);
		}
	}
}
