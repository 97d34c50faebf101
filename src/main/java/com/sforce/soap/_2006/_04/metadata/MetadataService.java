/*
 * A JAX-WS Service for the Metadata API, built from a WSDL URL, that hands out MetadataPortType
 * proxies through getMetadata.
 */
package com.sforce.soap._2006._04.metadata;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

import java.net.URL;

/**
 * The Metadata API service of a WSDL document, whose port is the MetadataPortType.
 */
@WebServiceClient(name = "MetadataService", targetNamespace = MetadataPortType.NAMESPACE)
public class MetadataService extends Service {

    /**
     * These are the service and port names looked up in the WSDL; a document lacking them makes
     * the constructor or getPort throw WebServiceException.
     */
    public static final QName SERVICE = new QName(MetadataPortType.NAMESPACE, "MetadataService");
    public static final QName PORT = new QName(MetadataPortType.NAMESPACE, "Metadata");

    public MetadataService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    @WebEndpoint(name = "Metadata")
    public MetadataPortType getMetadata() {
        return super.getPort(PORT, MetadataPortType.class);
    }

}
