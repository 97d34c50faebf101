/*
 * Converts datetime column values between XML Schema dateTime text and TimestampValue, which holds
 * whole seconds and nanos. Reading parses the text with a DatatypeFactory and keeps only whole
 * seconds, so nanos are always zero. Writing goes three ways: formatForSql gives XML dateTime text
 * in UTC, formatValue gives ISO text with a literal Z, and formatForLiteral gives a
 * DATETIMEVALUE('...') expression. formatForSql and validateNanos refuse values with nonzero nanos
 * using error 9533.
 */
package com.ellefen.jdbc.sforce.adapter;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import com.ellefen.phoenix6_00_0170.api.DriverException;
import com.ellefen.phoenix6_00_0170.api.ExceptionFactory;
import com.ellefen.phoenix6_00_0170.api.core.TimeZones;
import com.ellefen.phoenix6_00_0170.api.type.TimestampValue;

class DateTimeConverter2 extends ConverterBase<TimestampValue> 
{
	static String revision = "$Revision: #2 $" ;
	
	static ConverterBase<TimestampValue> INSTANCE = new DateTimeConverter2();
	
	private DatatypeFactory datatypeFactory;
	/**
	 * One formatter is shared by all instances; SimpleDateFormat is not thread-safe, so
	 * formatValue locks it while formatting.
	 */
	private static SimpleDateFormat isoFormat;
	
	static 
	{			
		isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		// Set to UTC so the fixed 'Z' suffix matches the instant that is printed.
		isoFormat.setTimeZone(TimeZones.UTC);
	}
	
	DateTimeConverter2()
	{
        try 
        {
            // Each converter owns its own factory. A configuration failure becomes an unchecked
            // RuntimeException carrying only the message, so creating INSTANCE fails class
            // initialization.
            datatypeFactory = DatatypeFactory.newInstance();
        }
        catch (DatatypeConfigurationException e) 
        {
            throw new RuntimeException(e.getMessage());
        }
	}
	
	@Override
	public TimestampValue readValue(Object raw, ColumnType columnType, ReaderContext rc)
		throws DriverException {

		ValueBuffer buf = (ValueBuffer) raw;
		buf = resolveBuffer(rc.reader, buf);
		if (buf == null)
			return null;

		String str_value = new String(buf.chars, 0, buf.length);
		
		XMLGregorianCalendar date = datatypeFactory.newXMLGregorianCalendar(str_value);
		GregorianCalendar gregCal = date.toGregorianCalendar();
        // Integer division drops milliseconds: 1500 ms gives 1 second, and -1500 ms gives -1
        // because Java division truncates toward zero.
        long seconds = (gregCal.getTimeInMillis() / 1000);

        return ValueFactory.timestamp(seconds, 0);
	}
	
	@Override
	public Object formatForSql(Object vm, ColumnType columnType, ReaderContext rc)
			throws DriverException {
		TimestampValue ts = (TimestampValue) vm;
        // The milliseconds below are built from getSeconds alone, so a nonzero nanos value is
        // refused here instead of being lost.
        if(ts.getNanos() != 0)
        {
            throw ExceptionFactory.fromCode(9533);
        }
        long msecs = ts.getSeconds() * 1000L;
        GregorianCalendar calendar = new GregorianCalendar();
       // The calendar is put in UTC before the instant is set, so the XML text is written in UTC.
       calendar.setTimeZone (TimeZone.getTimeZone ("UTC"));
        calendar.setTimeInMillis (msecs);
        String formatted_date_xml = datatypeFactory.newXMLGregorianCalendar (calendar).toXMLFormat();
        return super.formatForSql(formatted_date_xml, columnType, rc);
	}

	@Override
	public Object formatValue(Object vm, ColumnType ct, ReaderContext rc)
	throws DriverException {
 
        // Built from whole seconds, so the .SSS part of the text is always 000.
        long msecs = ((TimestampValue)vm).getSeconds() * 1000L;
        Date date = new Date(msecs);
        String formatted;
        synchronized (isoFormat)
        {
			formatted = isoFormat.format(date);
		}
        return formatted;
    }

	@Override
	final String formatForLiteral(Object vm, ColumnType columnType, ReaderContext rc) 
	throws DriverException 
	{
		// A new formatter is built on each call, so it needs no lock, unlike isoFormat; no
		// fraction is printed.
		SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormatter.setTimeZone (TimeZone.getTimeZone ("UTC"));
	    Date date = new Date(((TimestampValue)vm).getSeconds() * 1000L);
		String formatted_time = dateFormatter.format(date);
        return "DATETIMEVALUE('" + formatted_time + "')";
	}

	/**
	 * Takes milliseconds, not seconds, and builds its own UTC formatter on each call, so unlike
	 * formatValue it keeps the millisecond part.
	 */
	static String formatTimestamp(long msecs) 
	{
        Timestamp stamp = new Timestamp(msecs);		
        DateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        formatter.setTimeZone (TimeZone.getTimeZone ("UTC"));
        return formatter.format (stamp);
	}
	
    @Override
	public Object validateNanos(Object vm, ColumnType columnType, ReaderContext rc) 
    throws DriverException {

    	if (((TimestampValue)vm).getNanos() != 0)
        	throw ExceptionFactory.fromCode(9533);
    	
    	return super.validateNanos(vm, columnType, rc);
    }

	@Override
	public String toDisplayString(Object vm, ColumnType columnType, ReaderContext rc) {
		// A null value shows as "<NULL>", and a formatting failure shows as an empty string
		// instead of throwing.
		if (vm == null)
			return "<NULL>";
		
		try {
			return formatValue(vm, columnType, rc).toString();
		} 
		catch (DriverException sqle) {
			// Fall through to an empty display string
		}
		return "";
	}

	@Override
	public TimestampValue parseStringValue(Object sobj, ColumnType columnType, ReaderContext rc)
		throws DriverException {

		if (sobj == null)
			return null;
		String str_val = null;
		try {
			str_val = (String) sobj;
			// Same conversion as readValue: the text must be in XML Schema dateTime form and
			// milliseconds are dropped. Text the factory refuses is turned into error 458.
			XMLGregorianCalendar date = datatypeFactory.newXMLGregorianCalendar(str_val);
			GregorianCalendar gregCal = date.toGregorianCalendar();
	        long seconds = (gregCal.getTimeInMillis() / 1000);
	
	        return ValueFactory.timestamp(seconds, 0);
		} 
		catch (IllegalArgumentException nfe) {
			throw ExceptionFactory .create (
					458, nfe);
		}
	}
}
