/*
 * Declares the JAX-WS port for six Metadata API operations, each sending its body parameters plus
 * SessionHeader and CallOptions, and for create, update and delete also AllOrNoneHeader, as SOAP
 * headers in one namespace. A proxy comes from MetadataService.getMetadata, and callers pass the
 * header objects with every call rather than setting them on the proxy. Replies come back as the
 * package's JAXB result types.
 */
package com.sforce.soap._2006._04.metadata;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

import java.util.List;

/**
 * The Metadata API calls, document/literal wrapped as metadata.wsdl gives them; the session, call
 * options and all-or-none values travel as SOAP headers.
 */
@WebService(name = "MetadataPortType", targetNamespace = MetadataPortType.NAMESPACE)
public interface MetadataPortType {

    /**
     * This is the same string as the package's XmlSchema namespace, so header and body elements
     * are qualified alike.
     */
    String NAMESPACE = "http://soap.sforce.com/2006/04/metadata";

    /**
     * The list travels as repeated metadata elements, each marked by xsi:type so its Metadata
     * subclass is known on both sides.
     */
    @WebMethod
    @WebResult(name = "result", targetNamespace = NAMESPACE)
    List<SaveResult> createMetadata(
        @WebParam(name = "metadata", targetNamespace = NAMESPACE) List<Metadata> metadata,
        @WebParam(name = "SessionHeader", targetNamespace = NAMESPACE, header = true) SessionHeader sessionHeader,
        @WebParam(name = "CallOptions", targetNamespace = NAMESPACE, header = true) CallOptions callOptions,
        @WebParam(name = "AllOrNoneHeader", targetNamespace = NAMESPACE, header = true) AllOrNoneHeader allOrNoneHeader);

    /**
     * Takes one type name and full names of that type; the ReadResult records come back typed as
     * Metadata subclasses for the caller to cast.
     */
    @WebMethod
    @WebResult(name = "result", targetNamespace = NAMESPACE)
    ReadResult readMetadata(
        @WebParam(name = "type", targetNamespace = NAMESPACE) String type,
        @WebParam(name = "fullNames", targetNamespace = NAMESPACE) List<String> fullNames,
        @WebParam(name = "SessionHeader", targetNamespace = NAMESPACE, header = true) SessionHeader sessionHeader,
        @WebParam(name = "CallOptions", targetNamespace = NAMESPACE, header = true) CallOptions callOptions);

    /**
     * This has the same shape as createMetadata, with the three headers in the same order.
     */
    @WebMethod
    @WebResult(name = "result", targetNamespace = NAMESPACE)
    List<SaveResult> updateMetadata(
        @WebParam(name = "metadata", targetNamespace = NAMESPACE) List<Metadata> metadata,
        @WebParam(name = "SessionHeader", targetNamespace = NAMESPACE, header = true) SessionHeader sessionHeader,
        @WebParam(name = "CallOptions", targetNamespace = NAMESPACE, header = true) CallOptions callOptions,
        @WebParam(name = "AllOrNoneHeader", targetNamespace = NAMESPACE, header = true) AllOrNoneHeader allOrNoneHeader);

    /**
     * Items are named by a type and full names rather than passed as Metadata objects; each
     * DeleteResult pairs a fullName with a success flag.
     */
    @WebMethod
    @WebResult(name = "result", targetNamespace = NAMESPACE)
    List<DeleteResult> deleteMetadata(
        @WebParam(name = "type", targetNamespace = NAMESPACE) String type,
        @WebParam(name = "fullNames", targetNamespace = NAMESPACE) List<String> fullNames,
        @WebParam(name = "SessionHeader", targetNamespace = NAMESPACE, header = true) SessionHeader sessionHeader,
        @WebParam(name = "CallOptions", targetNamespace = NAMESPACE, header = true) CallOptions callOptions,
        @WebParam(name = "AllOrNoneHeader", targetNamespace = NAMESPACE, header = true) AllOrNoneHeader allOrNoneHeader);

    /**
     * The reply binds only organizationNamespace, and asOfVersion is boxed so it may be passed as
     * null.
     */
    @WebMethod
    @WebResult(name = "result", targetNamespace = NAMESPACE)
    DescribeMetadataResult describeMetadata(
        @WebParam(name = "asOfVersion", targetNamespace = NAMESPACE) Double asOfVersion,
        @WebParam(name = "SessionHeader", targetNamespace = NAMESPACE, header = true) SessionHeader sessionHeader,
        @WebParam(name = "CallOptions", targetNamespace = NAMESPACE, header = true) CallOptions callOptions);

    /**
     * Several ListMetadataQuery objects, each naming a type, go in one call; each FileProperties
     * result pairs a fullName with its type.
     */
    @WebMethod
    @WebResult(name = "result", targetNamespace = NAMESPACE)
    List<FileProperties> listMetadata(
        @WebParam(name = "queries", targetNamespace = NAMESPACE) List<ListMetadataQuery> queries,
        @WebParam(name = "asOfVersion", targetNamespace = NAMESPACE) Double asOfVersion,
        @WebParam(name = "SessionHeader", targetNamespace = NAMESPACE, header = true) SessionHeader sessionHeader,
        @WebParam(name = "CallOptions", targetNamespace = NAMESPACE, header = true) CallOptions callOptions);

}
