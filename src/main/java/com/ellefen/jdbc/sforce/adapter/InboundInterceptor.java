package com.ellefen.jdbc.sforce.adapter;

import org.apache.cxf.message.Message;
import org.apache.cxf.phase.AbstractPhaseInterceptor;
import org.apache.cxf.phase.Phase;

/**
 * First on the inbound chain of the Metadata API client: lets a response carry elements that
 * these generated types don't declare, instead of failing to read it.
 */
class InboundInterceptor extends AbstractPhaseInterceptor<Message>
{
	InboundInterceptor()
	{
		super( Phase.RECEIVE );
	}

	@Override
	public void handleMessage( Message message )
	{
		message.put( "set-jaxb-validation-event-handler", Boolean.FALSE ); //$NON-NLS-1$
	}
}
