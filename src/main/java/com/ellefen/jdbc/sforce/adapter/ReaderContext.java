/*
 * Carries what a converter may need: an XML stream reader for decoding, connection settings for
 * formatting, and a DOM document. Each constructor sets only some fields and leaves the rest null,
 * and EMPTY has all three null, so a converter can use only the fields its caller supplied.
 */
package com.ellefen.jdbc.sforce.adapter;

import javax.xml.stream.XMLStreamReader;

import org.w3c.dom.Document;

public class ReaderContext
{
	/**
	 * Shared context with every field null; a converter that reads reader or source from it gets
	 * null.
	 */
	public static final ReaderContext EMPTY = new ReaderContext();
	final XMLStreamReader reader;
	final ConnectionSettings source;
	final Document document;

	private ReaderContext()
	{
		source = null;
		document = null;
		reader = null;
	}
    public ReaderContext( ConnectionSettings source )
    {
        this.source = source;
        this.document = null;
        this.reader = null;
    }
	public ReaderContext( ConnectionSettings source, Document document )
	{
		this.source = source;
		this.document = document;
		this.reader = null;
	}
	public ReaderContext( XMLStreamReader reader )
	{
		this.source = null;
		this.document = null;
		this.reader = reader;
	}
}
