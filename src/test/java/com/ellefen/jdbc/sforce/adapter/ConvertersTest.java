/*
 * Tests each converter twice: first it reads sample text through parseStringValue on a fresh
 * ColumnType, then it probes the converter's own methods for literals, ranges and error codes. All
 * tests share one static ConnectionSettings, built from empty Properties with API version "58.0"
 * and a callback that does nothing, plus one ReaderContext over those settings. assertCode takes
 * the DriverException a call must throw and compares its error code. The tests expect 458 for text
 * a converter refuses and 9533 for a timestamp with fractional seconds. element() gives the XML
 * readers a StAX stream already placed on its first element.
 */
package com.ellefen.jdbc.sforce.adapter;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.time.Instant;
import java.time.LocalDate;
import java.util.Properties;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import com.ellefen.phoenix6_00_0170.api.DriverException;
import com.ellefen.phoenix6_00_0170.api.props.ConnectionProperties;
import com.ellefen.phoenix6_00_0170.api.type.BinaryValue;
import com.ellefen.phoenix6_00_0170.api.type.DateTimeValue;
import com.ellefen.phoenix6_00_0170.api.type.TimestampValue;
import com.ellefen.phoenix6_00_0170.api.type.TypeValues;

/**
 * Each converter read the way BatchResultSet reads it (parseStringValue), then the rules beneath.
 */
class ConvertersTest
{
	private static final ConnectionSettings SETTINGS = new ConnectionSettings( new ConnectionProperties( new Properties() ), "58.0", () -> { } );
	private static final ReaderContext CONTEXT = new ReaderContext( SETTINGS );
	/**
	 * The test expects both the base64 wire text "3q2+7w==" and the hex text "DEADbeef" to give
	 * these four bytes.
	 */
	private static final byte[] DEAD_BEEF = { (byte)0xde, (byte)0xad, (byte)0xbe, (byte)0xef };

	private static ColumnType type( ConverterBase<?> converter )
	{
		// The false flag makes a bad value throw; the implicit column built with true in
		// intTrimmingRangeAndNullOnError gives null instead.
		return new ColumnType( SETTINGS, converter, false );
	}

	private static Object read( ConverterBase<?> converter, String text )
	{
		ColumnType type = type( converter );
		// The context is null here, so this path must not need one.
		return type.getConverter().parseStringValue( text, type, null );
	}

	private static void assertCode( int code, Executable call )
	{
		// assertThrows fails on no exception or on another type, and returns the DriverException
		// so its code can be checked.
		assertEquals( code, assertThrows( DriverException.class, call ).getErrorCode() );
	}

	private static XMLStreamReader element( String xml ) throws Exception
	{
		XMLStreamReader reader = XMLInputFactory.newFactory().createXMLStreamReader( new StringReader( xml ) );
		// nextTag moves past the start of the document to the first start tag, so readValue and
		// decodeValue find the reader on the element.
		reader.nextTag();
		return reader;
	}

	@Test
	void binaryReadsBase64()
	{
		assertArrayEquals( "hello".getBytes(), ((BinaryValue)read( BinaryConverter.instance, "aGVsbG8=" )).getBytes() );
	}

	@Test
	void booleanReadsItsLiterals()
	{
		assertEquals( true, read( BooleanConverter.instance, "true" ) );
		assertEquals( false, read( BooleanConverter.instance, "false" ) );
	}

	@Test
	void dateReadsDayText()
	{
		// The day is taken at UTC midnight: 2024-03-01 is epoch day 19783, and 19783 × 86400 =
		// 1709251200 seconds.
		long day = LocalDate.of( 2024, 3, 1 ).toEpochDay() * 86400L;
		assertEquals( day, ((DateTimeValue)read( DateTimeConverter.instance, "2024-03-01" )).getSeconds() );
	}

	@Test
	void datetimeReadsXmlDateTime()
	{
		TimestampValue value = (TimestampValue)read( DateTimeConverter2.INSTANCE, "2024-03-01T10:15:30.750Z" );
		// The .750 is dropped: the seconds match the whole second and the nanos are 0.
		assertEquals( Instant.parse( "2024-03-01T10:15:30Z" ).getEpochSecond(), value.getSeconds() );
		assertEquals( 0, value.getNanos() );
	}

	@Test
	void doubleReadsNumber()
	{
		assertEquals( 2.5d, read( DoubleConverter.instance, "2.5" ) );
	}

	@Test
	void idReadsDigits()
	{
		// "42.0" reads back as an id that formats without the fraction, as "42".
		assertEquals( "42", IdConverter.INSTANCE.formatValue( read( IdConverter.INSTANCE, "42.0" ), null, null ) );
	}

	@Test
	void intReadsNumber()
	{
		// Zeros after the point are allowed, so "100.00" gives the integer 100.
		assertEquals( 100, read( IntegerConverter.INSTANCE, "100.00" ) );
	}

	@Test
	void valuesReadFromXmlWithNilAsNull() throws Exception
	{
		ColumnType type = type( IntegerConverter.INSTANCE );
		// The XML path truncates toward zero, so "-12.9" gives -12, while parseStringValue refuses
		// "1.50" with 458.
		assertEquals( -12, IntegerConverter.INSTANCE.readValue( null, type, new ReaderContext( element( "<v>-12.9</v>" ) ) ) );
		// An element marked xsi:nil="true" reads as null, not 0.
		assertNull( IntegerConverter.INSTANCE.readValue( null, type,
				new ReaderContext( element( "<v xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:nil=\"true\"/>" ) ) ) );
		// From XML, upper-case TRUE gives false rather than an error, whereas parseStringValue
		// throws 458 for the same text.
		assertEquals( false, BooleanConverter.instance.decodeValue( null, type, new ReaderContext( element( "<v>TRUE</v>" ) ) ) );
		// A TextValue takes the chars and a length (4 here), so decodeValue reads it with the
		// EMPTY context and no XML.
		assertEquals( true, BooleanConverter.instance.decodeValue( new ConverterBase.TextValue( "true".toCharArray(), 4 ), type, ReaderContext.EMPTY ) );
	}

	@Test
	void booleanLiteralsAndError458()
	{
		BooleanConverter converter = (BooleanConverter)BooleanConverter.instance;
		ColumnType type = type( converter );
		// parseString accepts more forms than the wire path, here "T" and "0"; the empty string
		// gives null and "yes" gives 458.
		assertEquals( true, converter.parseString( "T", type, null ) );
		assertEquals( false, converter.parseString( "0", type, null ) );
		assertNull( converter.parseString( "", type, null ) );
		assertCode( 458, () -> converter.parseString( "yes", type, null ) );
		assertCode( 458, () -> read( converter, "TRUE" ) );
	}

	@Test
	void doubleZeroAndInfinity()
	{
		DoubleConverter converter = (DoubleConverter)DoubleConverter.instance;
		// assertSame checks identity: negative zero gives the shared TypeValues.doubleZero
		// instance.
		assertSame( TypeValues.doubleZero, converter.parseString( "-0.0", null, null ) );
		// toText writes plain decimals with no exponent: 1.0E10 becomes "10000000000.0" and 1.0E-5
		// becomes "0.00001".
		assertEquals( "10000000000.0", converter.toText( 1.0E10, null, null ) );
		assertEquals( "0.00001", converter.toText( 1.0E-5, null, null ) );
		// Infinity is refused with 458, but encodeObject passes NaN through unchanged.
		assertCode( 458, () -> converter.encodeObject( Double.POSITIVE_INFINITY, null, null ) );
		assertEquals( Double.NaN, converter.encodeObject( Double.NaN, null, null ) );
		assertCode( 458, () -> read( converter, "two" ) );
	}

	@Test
	void intTrimmingRangeAndNullOnError()
	{
		// A bare trailing point is allowed; a nonzero fraction is not, and 3000000000 is above
		// Integer.MAX_VALUE (2147483647), so both give 458.
		assertEquals( 7, read( IntegerConverter.INSTANCE, "7." ) );
		assertCode( 458, () -> read( IntegerConverter.INSTANCE, "1.50" ) );
		assertCode( 458, () -> read( IntegerConverter.INSTANCE, "3000000000" ) );
		ColumnType implicit = new ColumnType( SETTINGS, IntegerConverter.INSTANCE, true );
		assertNull( IntegerConverter.INSTANCE.parseStringValue( "abc", implicit, null ) );
		// formatValue writes integers with ".0", so Integer.MIN_VALUE becomes "-2147483648.0".
		assertEquals( "-2147483648.0", IntegerConverter.INSTANCE.formatValue( Integer.MIN_VALUE, null, null ) );
	}

	@Test
	void datetimeNanosRefusedAndLiterals()
	{
		DateTimeConverter2 converter = (DateTimeConverter2)DateTimeConverter2.INSTANCE;
		ColumnType type = type( converter );
		long seconds = Instant.parse( "2024-03-01T10:15:30Z" ).getEpochSecond();
		TimestampValue whole = TypeValues.timestamp( seconds, 0 );
		// 500 nanos is a fraction of a second, which validateNanos and formatForSql refuse with
		// 9533; whole seconds format with ".000Z", and as a DATETIMEVALUE literal with a space
		// between date and time.
		TimestampValue fraction = TypeValues.timestamp( seconds, 500 );
		assertCode( 9533, () -> converter.validateNanos( fraction, type, null ) );
		assertCode( 9533, () -> converter.formatForSql( fraction, type, null ) );
		assertEquals( "2024-03-01T10:15:30.000Z", converter.formatForSql( whole, type, null ) );
		assertEquals( "DATETIMEVALUE('2024-03-01 10:15:30')", converter.formatForLiteral( whole, type, null ) );
		assertEquals( "2024-03-01T10:15:30.000Z", converter.toDisplayString( whole, type, null ) );
		assertCode( 458, () -> read( converter, "not-a-date" ) );
	}

	@Test
	void binaryWireTextAgainstHex()
	{
		BinaryConverter converter = (BinaryConverter)BinaryConverter.instance;
		// fromString and encodeObject use base64 and parseString uses hex in either case; base64
		// text given to parseString is refused, as is "=!".
		assertArrayEquals( DEAD_BEEF, converter.fromString( "3q2+7w==", null, null ).getBytes() );
		assertArrayEquals( DEAD_BEEF, converter.parseString( "DEADbeef", null, null ).getBytes() );
		assertEquals( "3q2+7w==", converter.encodeObject( DEAD_BEEF, null, null ) );
		assertCode( 458, () -> converter.fromString( "3q2+7w=!", null, null ) );
		assertCode( 458, () -> converter.parseString( "3q2+7w==", null, null ) );
	}

	@Test
	void dateLiteralsAndLocalText()
	{
		DateTimeConverter converter = (DateTimeConverter)DateTimeConverter.instance;
		Object day = read( converter, "2024-03-01" );
		// The wire form is ISO year-month-day; parseString and formatLocalDate use month/day/year
		// through CONTEXT, so month 13 and trailing text give 458.
		assertEquals( "DATEVALUE('2024-03-01')", converter.toDateLiteral( day, null, null ) );
		assertEquals( "2024-03-01", converter.encodeObject( day, null, null ) );
		assertEquals( "03/01/2024", converter.formatLocalDate( converter.parseString( "03/01/2024", null, null ), null, CONTEXT ) );
		assertCode( 458, () -> converter.parseString( "13/01/2024", null, null ) );
		assertCode( 458, () -> converter.parseString( "03/01/2024x", null, null ) );
		assertCode( 458, () -> read( converter, "2024-0x-01" ) );
		// 2023 is not a leap year, so February 30 must fail rather than roll over into March.
		assertCode( 458, () -> read( converter, "2023-02-30" ) );
	}

	@Test
	void idTextReadsBack()
	{
		ColumnType type = type( IdConverter.INSTANCE );
		// 9007199254740993 is 2^53+1, which no double can hold (the nearest is 9007199254740992),
		// so getting the exact digits back shows the id keeps its precision.
		String text = (String)IdConverter.INSTANCE.formatValue( read( IdConverter.INSTANCE, "9007199254740993.0" ), type, null );
		assertEquals( "9007199254740993", text );
		assertEquals( text, IdConverter.INSTANCE.formatValue( read( IdConverter.INSTANCE, text ), type, null ) );
		assertEquals( text, IdConverter.INSTANCE.formatForSql( read( IdConverter.INSTANCE, text ), type, null ) );
		assertCode( 458, () -> read( IdConverter.INSTANCE, "a01" ) );
	}
}
