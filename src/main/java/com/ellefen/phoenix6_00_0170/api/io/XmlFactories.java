/*
 * Gives a new StAX XMLInputFactory from the platform lookup on each call.
 */
package com.ellefen.phoenix6_00_0170.api.io;

import javax.xml.stream.XMLInputFactory;

public final class XmlFactories
{
	private XmlFactories()
	{
	}

	public static XMLInputFactory newInputFactory()
	{
		return XMLInputFactory.newFactory();
	}
}
