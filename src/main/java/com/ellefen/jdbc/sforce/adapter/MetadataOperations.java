/*
 * Makes Metadata SOAP calls for one connection. The constructor builds the session header from the
 * connection's session id and the call options. connect must run first: it creates the CXF port,
 * proxy authorization, interceptors and endpoint, then calls describeMetadata to store the
 * organization namespace. Each operation returns null without a call when an argument is null or
 * empty. Otherwise it applies the wstimeout setting, counts the request on the connection, traces
 * at FINE, notifies the IoMonitor, and maps WebServiceException through ErrorMapper. All
 * operations share one port, session header, call options and client policy.
 */
package com.ellefen.jdbc.sforce.adapter;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;
import org.apache.cxf.configuration.security.ProxyAuthorizationPolicy;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.endpoint.ClientImpl;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.interceptor.LoggingInInterceptor;
import org.apache.cxf.interceptor.LoggingOutInterceptor;
import org.apache.cxf.transport.common.gzip.GZIPInInterceptor;
import org.apache.cxf.transport.common.gzip.GZIPOutInterceptor;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import com.ellefen.phoenix6_00_0170.api.DriverException;
import com.ellefen.phoenix6_00_0170.api.core.Tracer;
import com.ellefen.phoenix6_00_0170.api.io.IoMonitor;
import com.ellefen.phoenix6_00_0170.api.props.ConnectionProperties;
import com.sforce.soap._2006._04.metadata.AllOrNoneHeader;
import com.sforce.soap._2006._04.metadata.CallOptions;
import com.sforce.soap._2006._04.metadata.DeleteResult;
import com.sforce.soap._2006._04.metadata.DescribeMetadataResult;
import com.sforce.soap._2006._04.metadata.FileProperties;
import com.sforce.soap._2006._04.metadata.ListMetadataQuery;
import com.sforce.soap._2006._04.metadata.Metadata;
import com.sforce.soap._2006._04.metadata.MetadataPortType;
import com.sforce.soap._2006._04.metadata.MetadataService;
import com.sforce.soap._2006._04.metadata.ReadResult;
import com.sforce.soap._2006._04.metadata.SaveResult;
import com.sforce.soap._2006._04.metadata.SessionHeader;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

class MetadataOperations
{
	private static String revision = "$Revision: #1 $";
	/**
	 * port and clientPolicy stay null until connect; an operation called before it with valid
	 * arguments throws NullPointerException in applyTimeouts.
	 */
	private MetadataPortType port;
	/**
	 * Holds the session id read from the connection at construction; a later reassignment of
	 * connection.sessionId does not reach this header.
	 */
	private final SessionHeader sessionHeader;
	private final CallOptions callOptions;
	private final AdapterConnection connection;
	private HTTPClientPolicy clientPolicy;
	private final Tracer logger;
	private final ErrorMapper errorMapper;
	private final int maxRetries = 10;
	/**
	 * Stays null until connect, and also after it when describeMetadata returns null, e.g. when
	 * the configured API version string is empty.
	 */
	private String organizationNamespace = null;

	MetadataOperations( AdapterConnection connection )
	{
		this.connection = connection;
		logger = connection.getTracer();
		errorMapper = connection.errorMapper;
		callOptions = new CallOptions();
		callOptions.setClient("YOUR_CLIENT_ID");
		sessionHeader = new SessionHeader();
		sessionHeader.setSessionId( connection.sessionId );
	}

	final void connect( ConnectionSettings config ) throws DriverException
	{
		// The service is built from the WSDL resource the connection supplies; the address
		// actually called is set from connection.serverUrl below.
		URL url = connection.getResource("metadata.wsdl");
		MetadataService service = new MetadataService( url );
        ConnectionProperties props = config.getProperties();
    	// Compression is on only when wscompressdata equals "Compress", ignoring case; any other
    	// value leaves it off.
    	boolean useCompression = props.getString( "wscompressdata" ).equalsIgnoreCase( "Compress" );
		port = service.getMetadata();
		Client client = ClientProxy.getClient( port );
		HTTPConduit http = (HTTPConduit)((ClientImpl)client).getConduit();
		// Kept so applyTimeouts can change this conduit's timeouts before each call.
		clientPolicy = http.getClient();
		ProxyAuthorizationPolicy policy = connection.getProxyAuthorization( props );
		if ( policy != null )
		{
			http.setProxyAuthorization( policy );
		}
		List inInterceptors = client.getInInterceptors();
		List outInterceptors = client.getOutInterceptors();
		// InboundInterceptor is always added; the logging pair is added only when logsoap is set,
		// and the gzip pair only with compression.
		inInterceptors.add( new InboundInterceptor() );
		if ( props.getBoolean( "logsoap" ) )
		{
			inInterceptors.add( new LoggingInInterceptor() );
			outInterceptors.add( new LoggingOutInterceptor() );
		}
		if ( useCompression )
		{
			inInterceptors.add( new GZIPInInterceptor() );
			outInterceptors.add( new GZIPOutInterceptor() );
		}
		((BindingProvider)port).getRequestContext().put( BindingProvider.ENDPOINT_ADDRESS_PROPERTY, connection.serverUrl );

		// call describeMetadata() to get organizationNamespace
		DescribeMetadataResult result = describeMetadata( config.getApiVersion(), props, config.getIoMonitor() );
		// A null result means the API version string was empty, so no call was made; a non-numeric
		// version throws instead.
		if ( result != null)
		{
			organizationNamespace = result.getOrganizationNamespace();
		}
	}

	public int getMaxRetries()
	{
		return maxRetries;
	}
	public String getOrganizationNamespace()
	{
		return organizationNamespace;
	}

	final List<SaveResult> createMetadata( List<Metadata> metadataList, ConnectionProperties props, IoMonitor io ) throws DriverException
	{
		List<SaveResult> results = null;
		boolean logFine, valid;
		// With a null or empty list, or a null props or io, no request is sent and the result is
		// null, so callers must treat null as "no call made".
		valid = ( metadataList != null ) && ( metadataList.size() > 0 );
		valid &= ( props != null );
		valid &= ( io != null );
		if ( valid )
		{
			logFine = logger.isLoggable( Level.FINE );
			applyTimeouts( clientPolicy, props );
			// Counted before the call, so calls that fail are counted as well.
			connection.requestCount++;
			if ( logFine )
			{
				connection.traceStart( "METADATA createMetadata" , "count: " + metadataList.size() );
			}
			// Notified after tracing starts and just before the port call.
			io.beforeCall();
			try
			{
				// Asks the server to roll back the whole batch if any item fails.
				AllOrNoneHeader allOrNone = new AllOrNoneHeader();
				allOrNone.setAllOrNone( true );
				results = port.createMetadata( metadataList, sessionHeader, callOptions, allOrNone );
			}
			catch ( WebServiceException wse )
			{
				// Only WebServiceException is mapped; any exception leaving here skips traceEnd,
				// which runs only after a successful return.
				throw errorMapper.fromWebService( wse, false );
			}
			if ( logFine )
			{
				connection.traceEnd( null );
			}
		}
		return results;
	}

	final ReadResult readMetadata( String type, List<String> fullNames, ConnectionProperties props, IoMonitor io ) throws DriverException
	{
		boolean logFine, valid;
		ReadResult results = null;
		valid = ( type != null ) && ( type.length() > 0 );
		valid &= ( fullNames != null ) && ( fullNames.size() > 0 );
		valid &= ( props != null );
		valid &= ( io != null );
		if ( valid )
		{
			logFine = logger.isLoggable( Level.FINE );
			applyTimeouts( clientPolicy, props );
			connection.requestCount++;
			if ( logFine )
			{
				connection.traceStart("METADATA readMetadata", "type: " + type + ", count: " + fullNames.size() );
			}
			io.beforeCall();
			try
			{
				// Reads take no AllOrNoneHeader, unlike create, update and delete.
				results = port.readMetadata( type, fullNames, sessionHeader, callOptions );
			}
			catch ( WebServiceException wse )
			{
				throw errorMapper.fromWebService( wse, false );
			}
			if ( logFine )
			{
				connection.traceEnd( null );
			}
		}
		return results;
	}

	final List<SaveResult> updateMetadata( List<Metadata> metadataList, ConnectionProperties props, IoMonitor io ) throws DriverException
	{
		List<SaveResult> results = null;
		boolean logFine, valid;
		valid = ( metadataList != null ) && ( metadataList.size() > 0 );
		valid &= ( props != null );
		valid &= ( io != null );
		if ( valid )
		{
			logFine = logger.isLoggable( Level.FINE );
			applyTimeouts( clientPolicy, props );
			connection.requestCount++;
			if ( logFine )
			{
				connection.traceStart( "METADATA updateMetadata" , "count: " + metadataList.size() );
			}
			io.beforeCall();
			try
			{
				// Same all-or-nothing batch rule as createMetadata.
				AllOrNoneHeader allOrNone = new AllOrNoneHeader();
				allOrNone.setAllOrNone( true );
				results = port.updateMetadata( metadataList, sessionHeader, callOptions, allOrNone );
			}
			catch ( WebServiceException wse )
			{
				throw errorMapper.fromWebService( wse, false );
			}
			if ( logFine )
			{
				connection.traceEnd( null );
			}
		}
		return results;
	}

	final List<DeleteResult> deleteMetadata( String type, List<String> fullName, ConnectionProperties props, IoMonitor io ) throws DriverException
	{
		boolean logFine, valid;
		List<DeleteResult> results = null;
		valid = ( type != null ) && ( type.length() > 0 );
		valid &= ( fullName != null ) && ( fullName.size() > 0 );
		valid &= ( props != null );
		valid &= ( io != null );
		if ( valid )
		{
			logFine = logger.isLoggable( Level.FINE );
			applyTimeouts( clientPolicy, props );
			connection.requestCount++;
			if ( logFine )
			{
				connection.traceStart( "METADATA deleteMetadata" , "type: " + type + ", count: " + fullName.size() );
			}
			io.beforeCall();
			try
			{
				// Same all-or-nothing batch rule as createMetadata.
				AllOrNoneHeader allOrNone = new AllOrNoneHeader();
				allOrNone.setAllOrNone( true );
				results = port.deleteMetadata( type, fullName, sessionHeader, callOptions, allOrNone );
			}
			catch ( WebServiceException wse )
			{
				throw errorMapper.fromWebService( wse, false );
			}
			if ( logFine )
			{
				connection.traceEnd( null );
			}
		}
		return results;
	}

	final DescribeMetadataResult describeMetadata( String strApiVersion, ConnectionProperties props, IoMonitor io ) throws DriverException
	{
		boolean logFine, valid;
		DescribeMetadataResult results = null;
		Double apiVersion = 0D;
		valid = ( strApiVersion != null ) && ( strApiVersion.length() > 0 );
		valid &= ( props != null );
		valid &= ( io != null );
		if ( valid )
		{
			logFine = logger.isLoggable( Level.FINE );
			applyTimeouts( clientPolicy, props );
			connection.requestCount++;
			if ( logFine )
			{
				connection.traceStart( "METADATA describeMetadata" , "API version: " + strApiVersion );
			}
			try
			{
				// Parsed only after the request has been counted and tracing started, so a version
				// such as "abc" counts a request and throws error 10022 without io.beforeCall;
				// "45.0" gives 45.0.
				apiVersion = Double.valueOf( strApiVersion );
			}
			catch ( NumberFormatException e )
			{
				throw errorMapper.fromException( e, 10022 );
			}
			io.beforeCall();
			try
			{
				results = port.describeMetadata( apiVersion, sessionHeader, callOptions );
			}
			catch ( WebServiceException wse )
			{
				throw errorMapper.fromWebService( wse, false );
			}
			if ( logFine )
			{
				connection.traceEnd( null );
			}
		}
		return results;
	}

	final List<FileProperties> listMetadata( String xmlType, String strApiVersion, ConnectionProperties props, IoMonitor io ) throws DriverException
	{
		boolean logFine, valid;
		List<FileProperties> results = null;
		Double apiVersion = 0D;
		valid = ( xmlType != null ) && ( xmlType.length() > 0 );
		valid &= ( strApiVersion != null ) && ( strApiVersion.length() > 0 );
		valid &= ( props != null );
		valid &= ( io != null );
		if ( valid )
		{
			logFine = logger.isLoggable( Level.FINE );
			applyTimeouts( clientPolicy, props );
			connection.requestCount++;
			if ( logFine )
			{
				connection.traceStart( "METADATA listMetadata" , "type: " + xmlType + ", API version: " + strApiVersion );
			}
			// The port takes a list of queries, so the single type is wrapped in a one-element
			// list.
			ListMetadataQuery query = new ListMetadataQuery();
			query.setType( xmlType );
			List<ListMetadataQuery> queries = new ArrayList<ListMetadataQuery>();
			queries.add( query );
			try
			{
				// Same parsing and error 10022 as in describeMetadata.
				apiVersion = Double.valueOf( strApiVersion );
			}
			catch ( NumberFormatException e )
			{
				throw errorMapper.fromException( e, 10022 );
			}
			io.beforeCall();
			try
			{
				results = port.listMetadata( queries, apiVersion, sessionHeader, callOptions );
			}
			catch ( WebServiceException wse )
			{
				throw errorMapper.fromWebService( wse, false );
			}
			if ( logFine )
			{
				connection.traceEnd( null );
			}
		}
		return results;
	}

	private final void applyTimeouts( HTTPClientPolicy policy, ConnectionProperties props )
	{
		// wstimeout is in seconds and becomes milliseconds, e.g. 30 gives 30000; the same value
		// sets both timeouts on the shared client policy, so it holds for every later call until
		// the next one is applied.
		long timeout = props.getInteger( "wstimeout" ).intValue() * 1000L;
		clientPolicy.setReceiveTimeout( timeout );
		clientPolicy.setConnectionTimeout( timeout );
	}
}
