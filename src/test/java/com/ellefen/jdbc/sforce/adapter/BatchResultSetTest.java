/*
 * Tests BatchResultSet reading rows across the batches of a BatchList from a given first row set,
 * converting each string cell with QUERY's three column converters. batch appends batches to the
 * list field in call order, and readAll drains a result set into space-joined strings. The cases
 * cover conversion, empty batches, BatchCursor skip and cap, a null first batch, a short row and
 * the final list status.
 */
package com.ellefen.jdbc.sforce.adapter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import com.ellefen.phoenix6_00_0170.api.DriverException;
import com.ellefen.phoenix6_00_0170.api.metadata.ColumnMetadata;
import com.ellefen.phoenix6_00_0170.api.metadata.ResultMetadata;
import com.ellefen.phoenix6_00_0170.api.props.ConnectionProperties;
import com.ellefen.phoenix6_00_0170.api.query.Query;

class BatchResultSetTest
{
	private static final ConnectionSettings SETTINGS = new ConnectionSettings( new ConnectionProperties( new Properties() ), "58.0", () -> { } );
	/**
	 * Columns use the id, integer and boolean converters in that order, matching the three cells
	 * of each test row.
	 */
	private static final Query QUERY = new Query( new ResultMetadata(
			new ColumnMetadata( new ColumnType( SETTINGS, IdConverter.INSTANCE, false ) ),
			new ColumnMetadata( new ColumnType( SETTINGS, IntegerConverter.INSTANCE, false ) ),
			new ColumnMetadata( new ColumnType( SETTINGS, BooleanConverter.instance, false ) ) ) );

	/**
	 * Tests that need a fresh list reassign this; batch always appends to the current one.
	 */
	private BatchList list = new BatchList();

	private BatchRow batch( BatchState state, String[]... rows )
	{
		BatchInfo info = new BatchInfo( list );
		info.setState( state );
		info.setRowSet( new BatchHandle( new RowDescriptor( 3 ), List.of( rows ) ).getRow() );
		// Later batches are read in the order they were added here, after the first one.
		list.getBatches().add( info );
		return info.getRowSet();
	}

	private static List<String> readAll( BatchResultSet result )
	{
		List<String> rows = new ArrayList<String>();
		while ( result.next() )
		{
			// Column 0 goes back to text through IdConverter with null type and context, while the
			// other two print through string concatenation.
			rows.add( IdConverter.INSTANCE.formatValue( result.getObject( 0 ), null, null ) + " " + result.getObject( 1 ) + " " + result.getObject( 2 ) );
		}
		result.close();
		return rows;
	}

	@Test
	void readsEveryBatchConverted()
	{
		// 1.0 and 20.0 are both accepted, and 20.0 comes out as 20.
		BatchRow first = batch( BatchState.COMPLETED, new String[] { "1.0", "10", "true" }, new String[] { "2", "20.0", "false" } );
		batch( BatchState.COMPLETED, new String[] { "3", "30", "true" } );
		batch( BatchState.COMPLETED );
		batch( BatchState.COMPLETED, new String[] { "4", "-40", "false" } );

		BatchResultSet result = new BatchResultSet( QUERY, new BatchCursor( 0, 0 ), first, list );

		// This consumes the first row, so readAll below starts at row 2.
		assertEquals( true, result.next() );
		assertEquals( Integer.class, result.getObject( 1 ).getClass() );
		assertEquals( List.of( "2 20 false", "3 30 true", "4 -40 false" ), readAll( result ) );

		// An empty first batch is passed over like the others.
		list = new BatchList();
		BatchRow empty = batch( BatchState.COMPLETED );
		batch( BatchState.COMPLETED, new String[] { "5", "50", "true" } );
		assertEquals( List.of( "5 50 true" ), readAll( new BatchResultSet( QUERY, new BatchCursor( 0, 0 ), empty, list ) ) );
	}

	private BatchRow twoBatchesOfTwo()
	{
		list = new BatchList();
		BatchRow first = batch( BatchState.COMPLETED, new String[] { "1", "10", "true" }, new String[] { "2", "20", "true" } );
		batch( BatchState.COMPLETED, new String[] { "3", "30", "true" }, new String[] { "4", "40", "true" } );
		return first;
	}

	@Test
	void cursorCapsAndSkipsRows()
	{
		// A cap of 3 reads 1 and 2 from the first batch and 3 from the second, leaving 4 unread.
		assertEquals( List.of( "1 10 true", "2 20 true", "3 30 true" ), readAll( new BatchResultSet( QUERY, new BatchCursor( 0, 3 ), twoBatchesOfTwo(), list ) ) );
		// Skipped rows are passed over, and what the batch in hand cannot take goes to the next one.
		BatchCursor skipping = new BatchCursor( 1, 0 );
		// Skipping 1 passes over row 1, then reads on through both batches.
		assertEquals( List.of( "2 20 true", "3 30 true", "4 40 true" ), readAll( new BatchResultSet( QUERY, skipping, twoBatchesOfTwo(), list ) ) );
		assertEquals( 0, skipping.rowsToSkip );
		// Skipping 3 uses up the first batch's two rows and one more in the second, so only 4 is
		// read.
		assertEquals( List.of( "4 40 true" ), readAll( new BatchResultSet( QUERY, new BatchCursor( 3, 0 ), twoBatchesOfTwo(), list ) ) );
	}

	@Test
	void noFirstBatchHasNoRows()
	{
		// With no first row set, next returns false at once and close still runs.
		BatchResultSet result = new BatchResultSet( QUERY, new BatchCursor( 0, 0 ), null, list );
		assertFalse( result.next() );
		result.close();
	}

	@Test
	void rowOfWrongWidthFails()
	{
		BatchRow first = batch( BatchState.COMPLETED, new String[] { "1", "10" } );
		BatchResultSet result = new BatchResultSet( QUERY, new BatchCursor( 0, 0 ), first, list );
		// Two cells against three columns make next throw with error code 5564.
		assertEquals( 5564, assertThrows( DriverException.class, result::next ).getErrorCode() );
	}

	@Test
	void listStatusSetAtTheEnd()
	{
		BatchRow first = batch( BatchState.COMPLETED, new String[] { "1", "10", "true" } );
		batch( BatchState.IN_PROGRESS );
		readAll( new BatchResultSet( QUERY, new BatchCursor( 0, 0 ), first, list ) );
		// A completed batch followed by one in progress leaves status 1 after the rows are
		// drained.
		assertEquals( 1, list.getStatus() );

		list = new BatchList();
		first = batch( BatchState.COMPLETED, new String[] { "1", "10", "true" } );
		batch( BatchState.FAILED );
		batch( BatchState.NOT_PROCESSED );
		readAll( new BatchResultSet( QUERY, new BatchCursor( 0, 0 ), first, list ) );
		// Completed, failed and not-processed batches leave status 2 instead.
		assertEquals( 2, list.getStatus() );
	}
}
