/*
 * Runs one of three jobs, chosen by the first argument, and prints what it gets back; a
 * DriverException from any job becomes an error line and exit status 1. batchinfo parses a
 * batchInfo document from a file. rows builds in-memory batches from comma-separated files, marks
 * each Completed, and reads them back through BatchResultSet with a skip and a limit, showing each
 * value with its column's converter. metadata uses a given server URL and session to run create,
 * list, read, update, read, delete and describe on CustomObject metadata, in that order.
 */
package com.ellefen.jdbc.sforce.adapter;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import com.ellefen.phoenix6_00_0170.api.DriverException;
import com.ellefen.phoenix6_00_0170.api.metadata.ColumnMetadata;
import com.ellefen.phoenix6_00_0170.api.metadata.ResultMetadata;
import com.ellefen.phoenix6_00_0170.api.props.ConnectionProperties;
import com.ellefen.phoenix6_00_0170.api.query.Query;
import com.sforce.soap._2006._04.metadata.CustomObject;
import com.sforce.soap._2006._04.metadata.DeleteResult;
import com.sforce.soap._2006._04.metadata.DescribeMetadataResult;
import com.sforce.soap._2006._04.metadata.FileProperties;
import com.sforce.soap._2006._04.metadata.Metadata;
import com.sforce.soap._2006._04.metadata.ReadResult;
import com.sforce.soap._2006._04.metadata.SaveResult;

/**
 * Runs the adapter's jobs on the input its arguments name, and prints what comes back:
 *
 * <pre>
 * batchinfo FILE
 * rows TYPES [--skip=N] [--max=N] BATCHFILE...      TYPES: id,boolean,int,double,date,datetime,base64
 * metadata SERVERURL SESSIONID APIVERSION NAME...
 * </pre>
 *
 * A batch file holds one batch: a row a line, its values separated by commas.
 */
public class Example
{
	/**
	 * Maps each TYPES name to its column converter; a name not in this map gives a column whose
	 * converter is null.
	 */
	private static final Map<String, ConverterBase<?>> CONVERTERS = Map.of( "id", IdConverter.INSTANCE, "boolean", BooleanConverter.instance,
			"int", IntegerConverter.INSTANCE, "double", DoubleConverter.instance, "date", DateTimeConverter.instance,
			"datetime", DateTimeConverter2.INSTANCE, "base64", BinaryConverter.instance );

	public static void main( String[] args ) throws Exception
	{
		try
		{
			// At least one argument is needed, since args[0] is read before any check.
			switch ( args[ 0 ] )
			{
				case "batchinfo" -> batchInfo( args[ 1 ] );
				case "rows" -> rows( args );
				case "metadata" -> metadata( args );
				default -> System.out.println( "Usage: batchinfo FILE | rows TYPES [--skip=N] [--max=N] BATCHFILE... | metadata SERVERURL SESSIONID APIVERSION NAME..." );
			}
		}
		catch ( DriverException ex )
		{
			// Only DriverException is turned into this line and status 1; other exceptions leave
			// main as they are.
			System.out.println( "error " + ex.getErrorCode() + ": " + ex.getMessage() );
			System.exit( 1 );
		}
	}

	private static void batchInfo( String file ) throws Exception
	{
		// The BatchInfo gets a fresh BatchList of its own, since only its parsed fields are
		// printed.
		BatchInfo info = new BatchInfo( new BatchList() );
		try ( InputStream in = new FileInputStream( file ) )
		{
			// The stream is closed when the try block ends, before the fields are printed.
			info.parse( in );
		}
		System.out.println( "id: " + info.getBatchId() + "\njobId: " + info.getJobId() + "\nstate: " + info.getState()
				+ "\nstateMessage: " + info.getStateMessage() + "\ncreatedDate: " + info.getCreatedDate()
				+ "\nsystemModstamp: " + info.getSystemModstamp() + "\nrecordsProcessed: " + info.getRecordsProcessed()
				+ "\nrecordsFailed: " + info.getRecordsFailed() + "\ntotalProcessingTime: " + info.getTotalProcessingTime()
				+ "\napiActiveProcessingTime: " + info.getApiActiveProcessingTime() + "\napexProcessingTime: " + info.getApexProcessingTime() );
	}

	private static void rows( String[] args ) throws Exception
	{
		// Neither an API version nor an IoMonitor is given, because these batches are read from
		// local files and never sent to the server.
		ConnectionSettings settings = new ConnectionSettings( new ConnectionProperties( new Properties() ), null, null );
		List<ColumnType> types = new ArrayList<ColumnType>();
		List<ColumnMetadata> columns = new ArrayList<ColumnMetadata>();
		// Column order follows TYPES, so "id,int" makes column 0 an id and column 1 an int.
		for ( String name : args[ 1 ].split( "," ) )
		{
			ColumnType type = new ColumnType( settings, CONVERTERS.get( name ), false );
			types.add( type );
			columns.add( new ColumnMetadata( type ) );
		}
		// max of 0 means no limit, as BatchCursor takes it.
		int skip = 0, max = 0;
		BatchList list = new BatchList();
		// Options and files may come in any order; the cursor is built after the loop, so the last
		// --skip or --max given applies to all batches.
		for ( int i = 2; i < args.length; i++ )
		{
			if ( args[ i ].startsWith( "--skip=" ) )
			{
				// 7 is the length of "--skip=", so "--skip=3" gives 3.
				skip = Integer.parseInt( args[ i ].substring( 7 ) );
			}
			else if ( args[ i ].startsWith( "--max=" ) )
			{
				// 6 is the length of "--max=".
				max = Integer.parseInt( args[ i ].substring( 6 ) );
			}
			else
			{
				List<String[]> rows = new ArrayList<String[]>();
				for ( String line : Files.readAllLines( Path.of( args[ i ] ) ) )
				{
					// The limit -1 keeps trailing empty values, so "a,," gives three values, "a",
					// "" and "".
					rows.add( line.split( ",", -1 ) );
				}
				BatchInfo batch = new BatchInfo( list );
				// Completed is one of the final states that BatchList.isDone accepts.
				batch.setState( BatchState.COMPLETED );
				// The handle records the line count as the row count and sizes each row to the
				// number of TYPES columns.
				batch.setRowSet( new BatchHandle( new RowDescriptor( types.size() ), rows ).getRow() );
				list.getBatches().add( batch );
			}
		}
		Query query = new Query( new ResultMetadata( columns.toArray( new ColumnMetadata[ 0 ] ) ) );
		// Reading starts at the first batch, so at least one batch file must be named.
		BatchResultSet result = new BatchResultSet( query, new BatchCursor( skip, max ), list.getBatch( 0 ), list );
		while ( result.next() )
		{
			StringBuilder row = new StringBuilder();
			for ( int i = 0; i < types.size(); i++ )
			{
				// A null value is shown as <NULL> by ConverterBase.describe; the values are read
				// by column index from 0.
				row.append( i == 0 ? "" : " | " ).append( types.get( i ).getConverter().toDisplayString( result.getObject( i ), types.get( i ), null ) );
			}
			System.out.println( row );
		}
		result.close();
		// BatchList's status starts at 0 and changes only through setStatus.
		System.out.println( "list status: " + list.getStatus() );
	}

	private static void metadata( String[] args )
	{
		// args[3] is the API version; the IoMonitor does nothing before each call.
		ConnectionSettings settings = new ConnectionSettings( new ConnectionProperties( new Properties() ), args[ 3 ], () -> { } );
		ConnectionProperties props = settings.getProperties();
		MetadataOperations operations = new MetadataOperations( new AdapterConnection( args[ 1 ], args[ 2 ] ) );
		operations.connect( settings );
		System.out.println( "connected; organization namespace: " + operations.getOrganizationNamespace() );
		// The names after the first four arguments; with exactly four arguments the list is empty.
		List<String> names = List.of( args ).subList( 4, args.length );
		// Created objects get labels equal to their names; the update below appends " (updated)",
		// so the two reads show the labels before and after it.
		for ( SaveResult result : orNone( "create", operations.createMetadata( customObjects( names, "" ), props, settings.getIoMonitor() ) ) )
		{
			System.out.println( "create " + result.getFullName() + ": " + (result.isSuccess() ? "done" : "refused") );
		}
		// args[3] is also passed here as the version to list.
		for ( FileProperties item : orNone( "list", operations.listMetadata( "CustomObject", args[ 3 ], props, settings.getIoMonitor() ) ) )
		{
			System.out.println( "list: " + item.getType() + " " + item.getFullName() );
		}
		printRead( operations, names, settings );
		for ( SaveResult result : orNone( "update", operations.updateMetadata( customObjects( names, " (updated)" ), props, settings.getIoMonitor() ) ) )
		{
			System.out.println( "update " + result.getFullName() + ": " + (result.isSuccess() ? "done" : "refused") );
		}
		printRead( operations, names, settings );
		for ( DeleteResult result : orNone( "delete", operations.deleteMetadata( "CustomObject", names, props, settings.getIoMonitor() ) ) )
		{
			System.out.println( "delete " + result.getFullName() + ": " + (result.isSuccess() ? "done" : "refused") );
		}
		// Unlike the other calls, the describe result is not passed through orNone.
		DescribeMetadataResult described = operations.describeMetadata( args[ 3 ], props, settings.getIoMonitor() );
		System.out.println( "describe: organization namespace " + described.getOrganizationNamespace() );
	}

	/**
	 * The results of a call; the library gives null when it made no call, and the service none for
	 * an empty list.
	 */
	private static <T> List<T> orNone( String call, List<T> results )
	{
		// A null result prints "call: none" and yields an empty list, so the caller's loop runs
		// zero times.
		if ( results == null )
		{
			System.out.println( call + ": none" );
			return List.of();
		}
		return results;
	}

	private static List<Metadata> customObjects( List<String> names, String labelEnd )
	{
		List<Metadata> items = new ArrayList<Metadata>();
		for ( String name : names )
		{
			CustomObject item = new CustomObject();
			item.setFullName( name );
			// For example "Foo__c" with " (updated)" gives the label "Foo__c (updated)".
			item.setLabel( name + labelEnd );
			items.add( item );
		}
		return items;
	}

	private static void printRead( MetadataOperations operations, List<String> names, ConnectionSettings settings )
	{
		ReadResult read = operations.readMetadata( "CustomObject", names, settings.getProperties(), settings.getIoMonitor() );
		// A null ReadResult is passed on as null so orNone prints "read: none".
		for ( Metadata item : orNone( "read", read == null ? null : read.getRecords() ) )
		{
			// The cast holds because the read asks for the CustomObject type.
			System.out.println( "read " + item.getFullName() + ": label " + ((CustomObject)item).getLabel() );
		}
	}
}
