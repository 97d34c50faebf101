package com.ellefen.jdbc.sforce.adapter;

import java.net.URL;
import java.util.logging.Level;

import org.apache.cxf.configuration.security.ProxyAuthorizationPolicy;

import com.ellefen.phoenix6_00_0170.api.core.Tracer;
import com.ellefen.phoenix6_00_0170.api.props.ConnectionProperties;

/**
 * One signed-in connection to Salesforce: its server URL and session id come from the sign-in,
 * which the caller makes.
 */
class AdapterConnection
{
	final ErrorMapper errorMapper = new ErrorMapper();
	final String serverUrl;
	final String sessionId;
	int requestCount;
	private final Tracer tracer = new Tracer( "com.ellefen.jdbc.sforce.adapter" ); //$NON-NLS-1$

	AdapterConnection( String serverUrl, String sessionId )
	{
		this.serverUrl = serverUrl;
		this.sessionId = sessionId;
	}

	Tracer getTracer()
	{
		return tracer;
	}

	/**
	 * A resource bundled beside this class, such as metadata.wsdl.
	 */
	URL getResource( String name )
	{
		return AdapterConnection.class.getResource( name );
	}

	/**
	 * The proxy credentials when the properties name a proxy user, else null.
	 */
	ProxyAuthorizationPolicy getProxyAuthorization( ConnectionProperties props )
	{
		String user = props.getString( "proxyuser" ); //$NON-NLS-1$
		if ( user.isEmpty() )
		{
			return null;
		}
		ProxyAuthorizationPolicy policy = new ProxyAuthorizationPolicy();
		policy.setUserName( user );
		policy.setPassword( props.getString( "proxypassword" ) ); //$NON-NLS-1$
		return policy;
	}

	void traceStart( String operation, String detail )
	{
		tracer.log( Level.FINE, operation + " " + detail ); //$NON-NLS-1$
	}

	void traceEnd( Object result )
	{
		tracer.log( Level.FINE, "done " + result ); //$NON-NLS-1$
	}
}
