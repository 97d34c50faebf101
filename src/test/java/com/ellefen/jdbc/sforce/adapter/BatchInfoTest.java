/*
 * Checks that BatchInfo.parse fills its fields from a batchInfo XML document and raises
 * DriverException for another root. Each case builds a fresh BatchInfo over a new BatchList and
 * feeds it the document as UTF-8 bytes before reading the getters.
 */
package com.ellefen.jdbc.sforce.adapter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Date;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

import com.ellefen.phoenix6_00_0170.api.DriverException;

class BatchInfoTest
{
	private static BatchInfo parse( String xml )
	{
		BatchInfo info = new BatchInfo( new BatchList() );
		info.parse( new ByteArrayInputStream( xml.getBytes( StandardCharsets.UTF_8 ) ) );
		return info;
	}

	@Test
	void parseFillsEveryField() throws Exception
	{
		// The dates are read as UTC on a machine in another zone, and a child it does not know is passed over.
		TimeZone zone = TimeZone.getDefault();
		// Kolkata is UTC+5:30, so reading the dates as local time would shift them by five and a
		// half hours.
		TimeZone.setDefault( TimeZone.getTimeZone( "Asia/Kolkata" ) );
		BatchInfo info;
		try
		{
			info = parse( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+ "<batchInfo xmlns=\"http://www.force.com/2009/06/asyncapi/dataload\">"
				+ "<id>751D000000001</id><retries><count>2</count></retries><jobId>750D000000002</jobId><state>Failed</state>"
				+ "<stateMessage>Too many records</stateMessage>"
				+ "<createdDate>2024-03-01T10:15:30.000Z</createdDate>"
				+ "<systemModstamp>2024-03-01T10:16:45.500Z</systemModstamp>"
				+ "<numberRecordsProcessed>120</numberRecordsProcessed><numberRecordsFailed>7</numberRecordsFailed>"
				+ "<totalProcessingTime>900</totalProcessingTime><apiActiveProcessingTime>800</apiActiveProcessingTime>"
				+ "<apexProcessingTime>15</apexProcessingTime></batchInfo>" );
		}
		finally
		{
			// Restored in finally so a failed parse cannot leak the changed default zone into
			// later tests.
			TimeZone.setDefault( zone );
		}

		assertEquals( "751D000000001", info.getBatchId() );
		assertEquals( "750D000000002", info.getJobId() );
		assertEquals( BatchState.FAILED, info.getState() );
		assertEquals( "Too many records", info.getStateMessage() );
		// A local-time mix-up would give 04:45:30Z or 15:45:30Z instead of 10:15:30Z.
		assertEquals( Date.from( Instant.parse( "2024-03-01T10:15:30.000Z" ) ), info.getCreatedDate() );
		// The .500 fraction must survive as half a second in the Date.
		assertEquals( Date.from( Instant.parse( "2024-03-01T10:16:45.500Z" ) ), info.getSystemModstamp() );
		assertEquals( 120, info.getRecordsProcessed() );
		assertEquals( 7, info.getRecordsFailed() );
		// The processing times come back as their digit text, unlike the record counts above.
		assertEquals( "900", info.getTotalProcessingTime() );
		assertEquals( "800", info.getApiActiveProcessingTime() );
		assertEquals( "15", info.getApexProcessingTime() );
	}

	@Test
	void anotherTopElementFails()
	{
		// A jobInfo root, even one without the dataload namespace, must raise DriverException.
		assertThrows( DriverException.class, () -> parse( "<jobInfo><id>750D000000002</id></jobInfo>" ) );
	}
}
