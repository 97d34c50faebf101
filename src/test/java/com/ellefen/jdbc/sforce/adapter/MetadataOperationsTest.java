/*
 * Runs MetadataOperations over SOAP against a MetadataServer published on a free local port. One
 * server, connection, settings object and MetadataOperations are built once in @BeforeAll and
 * shared by all tests. The server's store persists across tests, so each test creates items under
 * its own fullNames and does not depend on test order. Writes are checked by reading the items
 * back through readMetadata. The calls counter and connection.requestCount let the tests see when
 * the settings callback runs and when a request goes out.
 */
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
import com.sforce.soap._2006._04.metadata.EmbeddedServiceConfig;
import com.sforce.soap._2006._04.metadata.EmbeddedServiceFieldService;
import com.sforce.soap._2006._04.metadata.FileProperties;
import com.sforce.soap._2006._04.metadata.IfExpression;
import com.sforce.soap._2006._04.metadata.LightningComponentBundle;
import com.sforce.soap._2006._04.metadata.MarketingActionSettings;
import com.sforce.soap._2006._04.metadata.Metadata;
import com.sforce.soap._2006._04.metadata.PardotTenant;
import com.sforce.soap._2006._04.metadata.QueueRoutingConfig;
import com.sforce.soap._2006._04.metadata.RecommendationStrategy;
import com.sforce.soap._2006._04.metadata.SaveResult;
import com.sforce.soap._2006._04.metadata.StrategyNodeExclusive;
import com.sforce.soap._2006._04.metadata.StrategyNodeIf;
import com.sforce.soap._2006._04.metadata.StrategyNodeRecordJoin;
import com.sforce.soap._2006._04.metadata.StrategyNodeSoqlLoad;
import com.sforce.soap._2006._04.metadata.WaveTemplateBundle;

class MetadataOperationsTest
{
	private static MetadataServer server;
	private static String url;
	private static MetadataOperations operations;
	private static AdapterConnection connection;
	private static ConnectionSettings settings;
	/**
	 * Counts runs of the settings callback; describeGivesTheNamespace expects exactly one per
	 * describeMetadata call.
	 */
	private static int calls;

	@BeforeAll
	static void start() throws Exception
	{
		int port;
		// Port 0 makes the OS pick a free port; the socket is closed so the server can bind that
		// port.
		try ( ServerSocket socket = new ServerSocket( 0 ) )
		{
			port = socket.getLocalPort();
		}
		server = new MetadataServer( "acme" );
		url = server.start( port );
		settings = new ConnectionSettings( new ConnectionProperties( new Properties() ), "58.0", () -> calls++ );
		// The server accepts any non-empty session id, so this fixed value is enough.
		connection = new AdapterConnection( url, "session-1" );
		operations = new MetadataOperations( connection );
		// connect runs once here, before any test, and fetches the organization namespace that
		// connectLearnsTheOrganizationNamespace checks.
		operations.connect( settings );
	}

	@AfterAll
	static void stop()
	{
		server.stop();
	}

	private static List<Metadata> items( Metadata... items )
	{
		// Returns a modifiable ArrayList copy of the items rather than the unmodifiable List.of.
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
		// Each item is wrapped in an element named item, declared as Metadata. Comparing the XML
		// text of the sent and returned items compares all their bound content at once.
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
		// Names that are not stored are left out of the records, so a missing item gives an empty
		// list rather than a null entry.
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
		// Nine different Metadata subclasses, with nested strategy nodes, lists, a byte array,
		// integers and doubles, so the round trip covers each kind of content.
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
		LightningComponentBundle bundle = new LightningComponentBundle();
		bundle.setFullName( "offerCard" );
		bundle.setApiVersion( 58.0 );
		bundle.setIsExposed( true );
		bundle.setTagConfigs( new byte[] { 1, 2, 3 } );
		EmbeddedServiceConfig config = new EmbeddedServiceConfig();
		config.setFullName( "Chat" );
		config.setSite( "Support" );
		EmbeddedServiceFieldService fieldService = new EmbeddedServiceFieldService();
		fieldService.setFullName( "Visits" );
		fieldService.setEnabled( true );
		MarketingActionSettings marketing = new MarketingActionSettings();
		marketing.setFullName( "MarketingAction" );
		marketing.setEnableMarketingAction( true );
		QueueRoutingConfig routing = new QueueRoutingConfig();
		routing.setFullName( "Cases" );
		routing.setCapacityWeight( 1.5 );
		WaveTemplateBundle template = new WaveTemplateBundle();
		template.setFullName( "Sales" );
		template.setTemplateType( "app" );
		List<Metadata> all = items( object, strategy, tenant, bundle, config, fieldService, marketing, routing, template );

		List<SaveResult> created = operations.createMetadata( all, settings.getProperties(), settings.getIoMonitor() );

		// Every item in the batch must succeed, one true per item.
		assertEquals( Collections.nCopies( all.size(), true ), successes( created ) );
		for ( Metadata item : all )
		{
			// The type passed is the simple class name, which is also the key the server stores
			// each item under.
			Metadata back = read( item.getClass().getSimpleName(), item.getFullName() ).get( 0 );
			assertEquals( item.getClass(), back.getClass() );
			assertEquals( xml( item ), xml( back ) );
		}
	}

	@Test
	void updateChangesAnExistingItemOnly()
	{
		operations.createMetadata( items( customObject( "Order__c", "Order" ) ), settings.getProperties(), settings.getIoMonitor() );

		List<SaveResult> updated = operations.updateMetadata( items( customObject( "Order__c", "Purchase" ), customObject( "Missing__c", "Missing" ) ),
				settings.getProperties(), settings.getIoMonitor() );

		// Order__c alone would succeed, but the server fails every item only under an all-or-none
		// header, so both false show that updateMetadata sends one.
		assertEquals( List.of( false, false ), successes( updated ) );
		// Sent alone, the existing item updates.
		updated = operations.updateMetadata( items( customObject( "Order__c", "Purchase" ) ), settings.getProperties(), settings.getIoMonitor() );
		assertEquals( List.of( true ), successes( updated ) );
		assertEquals( "Purchase", ((CustomObject)read( "CustomObject", "Order__c" ).get( 0 )).getLabel() );
	}

	@Test
	void deleteRemovesAnExistingItem()
	{
		operations.createMetadata( items( customObject( "Shipment__c", "Shipment" ) ), settings.getProperties(), settings.getIoMonitor() );

		List<DeleteResult> deleted = operations.deleteMetadata( "CustomObject", List.of( "Shipment__c" ), settings.getProperties(), settings.getIoMonitor() );

		assertEquals( "Shipment__c", deleted.get( 0 ).getFullName() );
		assertTrue( deleted.get( 0 ).isSuccess() );
		assertTrue( read( "CustomObject", "Shipment__c" ).isEmpty() );
		// A second delete of the same name fails because the name no longer exists.
		assertFalse( operations.deleteMetadata( "CustomObject", List.of( "Shipment__c" ), settings.getProperties(), settings.getIoMonitor() ).get( 0 ).isSuccess() );
	}

	@Test
	void listGivesTheItemsOfAType()
	{
		operations.createMetadata( items( customObject( "Listed__c", "Listed" ) ), settings.getProperties(), settings.getIoMonitor() );

		// The API version travels as text here; nonNumericApiVersionIsError10022 shows that text
		// which is not a number is refused.
		List<FileProperties> listed = operations.listMetadata( "CustomObject", "58.0", settings.getProperties(), settings.getIoMonitor() );

		FileProperties found = listed.stream().filter( p -> p.getFullName().equals( "Listed__c" ) ).findFirst().orElseThrow();
		assertEquals( "CustomObject", found.getType() );
	}

	@Test
	void describeGivesTheNamespace()
	{
		int before = calls;
		assertEquals( "acme", operations.describeMetadata( "58.0", settings.getProperties(), settings.getIoMonitor() ).getOrganizationNamespace() );
		// describeMetadata runs the settings callback exactly once.
		assertEquals( before + 1, calls );
	}

	@Test
	void allOrNoneRefusesTheWholeCreate()
	{
		operations.createMetadata( items( customObject( "Account__c", "Account" ) ), settings.getProperties(), settings.getIoMonitor() );

		// Account__c already exists, so creating it fails; under all-or-none Contact__c fails as
		// well.
		List<SaveResult> created = operations.createMetadata( items( customObject( "Contact__c", "Contact" ), customObject( "Account__c", "Again" ) ),
				settings.getProperties(), settings.getIoMonitor() );

		assertEquals( List.of( false, false ), successes( created ) );
		assertTrue( read( "CustomObject", "Contact__c" ).isEmpty() );
		// The stored Account__c keeps its first label, not "Again".
		assertEquals( "Account", ((CustomObject)read( "CustomObject", "Account__c" ).get( 0 )).getLabel() );
	}

	@Test
	void emptyArgumentsMakeNoCall()
	{
		// requestCount must stay unchanged, so each call below has to return null before sending a
		// request: an empty list, a null list, an empty type, no names, a null IoMonitor and an
		// empty version.
		int requests = connection.requestCount;
		IoMonitor io = settings.getIoMonitor();
		ConnectionProperties props = settings.getProperties();
		assertNull( operations.createMetadata( Collections.emptyList(), props, io ) );
		assertNull( operations.updateMetadata( null, props, io ) );
		assertNull( operations.readMetadata( "", List.of( "Order__c" ), props, io ) );
		assertNull( operations.deleteMetadata( "CustomObject", List.of(), props, io ) );
		assertNull( operations.describeMetadata( "58.0", props, null ) );
		assertNull( operations.listMetadata( "CustomObject", "", props, io ) );
		assertEquals( requests, connection.requestCount );
	}

	@Test
	void nonNumericApiVersionIsError10022()
	{
		DriverException ex = assertThrows( DriverException.class,
				() -> operations.listMetadata( "CustomObject", "v58", settings.getProperties(), settings.getIoMonitor() ) );
		assertEquals( 10022, ex.getErrorCode() );
	}

	@Test
	void callWithoutSessionIdFails()
	{
		// The server answers a call with no session id with an INVALID_SESSION_ID fault, and the
		// test expects it as a DriverException whose message contains that code.
		MetadataOperations anonymous = new MetadataOperations( new AdapterConnection( url, null ) );
		DriverException ex = assertThrows( DriverException.class, () -> anonymous.connect( settings ) );
		assertTrue( ex.getMessage().contains( "INVALID_SESSION_ID" ), ex.getMessage() );
	}
}
