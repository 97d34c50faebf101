package com.ellefen.jdbc.sforce.adapter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ellefen.jdbc.sforce.stub.MetadataServer;
import com.ellefen.phoenix6_00_0170.api.DriverException;
import com.ellefen.phoenix6_00_0170.api.io.IoMonitor;
import com.ellefen.phoenix6_00_0170.api.props.ConnectionProperties;
import com.sforce.soap._2006._04.metadata.CustomObject;
import com.sforce.soap._2006._04.metadata.DeleteResult;
import com.sforce.soap._2006._04.metadata.FileProperties;
import com.sforce.soap._2006._04.metadata.IfExpression;
import com.sforce.soap._2006._04.metadata.Metadata;
import com.sforce.soap._2006._04.metadata.PardotTenant;
import com.sforce.soap._2006._04.metadata.RecommendationStrategy;
import com.sforce.soap._2006._04.metadata.SaveResult;
import com.sforce.soap._2006._04.metadata.StrategyNodeExclusive;
import com.sforce.soap._2006._04.metadata.StrategyNodeIf;
import com.sforce.soap._2006._04.metadata.StrategyNodeRecordJoin;
import com.sforce.soap._2006._04.metadata.StrategyNodeSoqlLoad;

class MetadataOperationsTest
{
	private static MetadataServer server;
	private static String url;
	private static MetadataOperations operations;
	private static AdapterConnection connection;
	private static ConnectionSettings settings;
	private static int calls;

	@BeforeAll
	static void start() throws Exception
	{
		int port;
		try ( ServerSocket socket = new ServerSocket( 0 ) )
		{
			port = socket.getLocalPort();
		}
		server = new MetadataServer( "acme" );
		url = server.start( port );
		settings = new ConnectionSettings( new ConnectionProperties( new Properties() ), "58.0", () -> calls++ );
		connection = new AdapterConnection( url, "session-1" );
		operations = new MetadataOperations( connection );
		operations.connect( settings );
	}

	@AfterAll
	static void stop()
	{
		server.stop();
	}

	private static List<Metadata> items( Metadata... items )
	{
		return new ArrayList<Metadata>( List.of( items ) );
	}

	private static CustomObject customObject( String fullName, String label )
	{
		CustomObject item = new CustomObject();
		item.setFullName( fullName );
		item.setLabel( label );
		return item;
	}

	private static String xml( Metadata item ) throws Exception
	{
		Marshaller marshaller = JAXBContext.newInstance( Metadata.class ).createMarshaller();
		StringWriter out = new StringWriter();
		marshaller.marshal( new JAXBElement<Metadata>( new QName( "item" ), Metadata.class, item ), out );
		return out.toString();
	}

	private static List<Boolean> successes( List<SaveResult> results )
	{
		List<Boolean> successes = new ArrayList<Boolean>();
		for ( SaveResult result : results )
		{
			successes.add( result.isSuccess() );
		}
		return successes;
	}

	private List<Metadata> read( String type, String... fullNames )
	{
		return operations.readMetadata( type, List.of( fullNames ), settings.getProperties(), settings.getIoMonitor() ).getRecords();
	}

	@Test
	void connectLearnsTheOrganizationNamespace()
	{
		assertEquals( "acme", operations.getOrganizationNamespace() );
	}

	@Test
	void createdItemsComeBackEqualFromRead() throws Exception
	{
		CustomObject object = customObject( "Invoice__c", "Invoice" );
		object.setPluralLabel( "Invoices" );
		object.setEnableHistory( true );
		RecommendationStrategy strategy = new RecommendationStrategy();
		strategy.setFullName( "Upsell" );
		strategy.setName( "Upsell" );
		strategy.setLabel( "Upsell" );
		StrategyNodeSoqlLoad load = new StrategyNodeSoqlLoad();
		load.setSoql( "SELECT Name FROM Offer__c" );
		load.setLimit( 5 );
		strategy.getSoqlLoad().add( load );
		StrategyNodeIf branch = new StrategyNodeIf();
		IfExpression expression = new IfExpression();
		expression.setChild( "load" );
		expression.setExpression( "true" );
		branch.getBranch().add( expression );
		branch.setOnlyFirstMatch( true );
		strategy.getIf().add( branch );
		StrategyNodeRecordJoin join = new StrategyNodeRecordJoin();
		join.setField( "Id" );
		join.setJoinColumn( "OfferId" );
		join.setObject( "Offer__c" );
		strategy.getRecordJoin().add( join );
		StrategyNodeExclusive exclusive = new StrategyNodeExclusive();
		exclusive.getBranch().add( "load" );
		strategy.getMutuallyExclusive().add( exclusive );
		PardotTenant tenant = new PardotTenant();
		tenant.setFullName( "Tenant1" );
		tenant.setMasterLabel( "Tenant" );
		tenant.setCreationStatus( 3 );

		List<SaveResult> created = operations.createMetadata( items( object, strategy, tenant ), settings.getProperties(), settings.getIoMonitor() );
		assertEquals( List.of( true, true, true ), successes( created ) );

		List<Metadata> objects = read( "CustomObject", "Invoice__c" );
		List<Metadata> strategies = read( "RecommendationStrategy", "Upsell" );
		List<Metadata> tenants = read( "PardotTenant", "Tenant1" );
		assertEquals( xml( object ), xml( objects.get( 0 ) ) );
		assertEquals( xml( strategy ), xml( strategies.get( 0 ) ) );
		assertEquals( xml( tenant ), xml( tenants.get( 0 ) ) );
		assertTrue( strategies.get( 0 ) instanceof RecommendationStrategy );
	}
}
