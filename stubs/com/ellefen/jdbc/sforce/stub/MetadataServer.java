/*
 * A stand-in for the Salesforce Metadata API server, for the tests and the example: Salesforce
 * can't be had here. It serves MetadataPortType over SOAP on localhost at the port it is given,
 * keeps the items in memory by type (the Metadata subclass) and fullName, and answers
 * describeMetadata with the organization namespace it was started with. Sign-in is not rebuilt:
 * any session id is taken, and a call without one is answered with a SOAP fault.
 */
package com.ellefen.jdbc.sforce.stub;

import com.sforce.soap._2006._04.metadata.AllOrNoneHeader;
import com.sforce.soap._2006._04.metadata.CallOptions;
import com.sforce.soap._2006._04.metadata.DeleteResult;
import com.sforce.soap._2006._04.metadata.DescribeMetadataResult;
import com.sforce.soap._2006._04.metadata.FileProperties;
import com.sforce.soap._2006._04.metadata.ListMetadataQuery;
import com.sforce.soap._2006._04.metadata.Metadata;
import com.sforce.soap._2006._04.metadata.MetadataPortType;
import com.sforce.soap._2006._04.metadata.ReadResult;
import com.sforce.soap._2006._04.metadata.SaveResult;
import com.sforce.soap._2006._04.metadata.SessionHeader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceException;

@WebService(endpointInterface = "com.sforce.soap._2006._04.metadata.MetadataPortType",
        targetNamespace = MetadataPortType.NAMESPACE, serviceName = "MetadataService", portName = "Metadata",
        wsdlLocation = "classpath:com/ellefen/jdbc/sforce/adapter/metadata.wsdl")
public class MetadataServer implements MetadataPortType {

    private final Map<String, Map<String, Metadata>> itemsByType = new HashMap<>();
    private final String organizationNamespace;
    private Endpoint endpoint;

    public MetadataServer(String organizationNamespace) {
        this.organizationNamespace = organizationNamespace;
    }

    /**
     * Serves on localhost at the port and returns the server URL.
     */
    public String start(int port) {
        String url = "http://localhost:" + port + "/services/Soap/m";
        endpoint = Endpoint.publish(url, this);
        return url;
    }

    public void stop() {
        endpoint.stop();
    }

    /**
     * Arguments: the port, then the organization namespace. Serves until stopped.
     */
    public static void main(String[] args) throws InterruptedException {
        String url = new MetadataServer(args[1]).start(Integer.parseInt(args[0]));
        System.out.println("Metadata API stand-in serving at " + url);
        Thread.currentThread().join();
    }

    @Override
    public synchronized List<SaveResult> createMetadata(List<Metadata> metadata, SessionHeader sessionHeader,
            CallOptions callOptions, AllOrNoneHeader allOrNoneHeader) {
        return save(metadata, false, sessionHeader, allOrNoneHeader);
    }

    @Override
    public synchronized List<SaveResult> updateMetadata(List<Metadata> metadata, SessionHeader sessionHeader,
            CallOptions callOptions, AllOrNoneHeader allOrNoneHeader) {
        return save(metadata, true, sessionHeader, allOrNoneHeader);
    }

    @Override
    public synchronized List<DeleteResult> deleteMetadata(String type, List<String> fullNames, SessionHeader sessionHeader,
            CallOptions callOptions, AllOrNoneHeader allOrNoneHeader) {
        checkSession(sessionHeader);
        boolean[] success = check(Collections.nCopies(fullNames.size(), type), fullNames, true, allOrNoneHeader);
        List<DeleteResult> results = new ArrayList<>();
        for (int i = 0; i < success.length; i++) {
            if (success[i]) {
                items(type).remove(fullNames.get(i));
            }
            DeleteResult result = new DeleteResult();
            result.setFullName(fullNames.get(i));
            result.setSuccess(success[i]);
            results.add(result);
        }
        return results;
    }

    @Override
    public synchronized ReadResult readMetadata(String type, List<String> fullNames, SessionHeader sessionHeader,
            CallOptions callOptions) {
        checkSession(sessionHeader);
        ReadResult result = new ReadResult();
        for (String fullName : fullNames) {
            Metadata item = items(type).get(fullName);
            if (item != null) {
                result.getRecords().add(item);
            }
        }
        return result;
    }

    @Override
    public synchronized DescribeMetadataResult describeMetadata(Double asOfVersion, SessionHeader sessionHeader,
            CallOptions callOptions) {
        checkSession(sessionHeader);
        DescribeMetadataResult result = new DescribeMetadataResult();
        // Salesforce's describeMetadata also returns metadataObjects, partialSaveAllowed and
        // testRequired; this stub sets only organizationNamespace and ignores asOfVersion.
        result.setOrganizationNamespace(organizationNamespace);
        return result;
    }

    @Override
    public synchronized List<FileProperties> listMetadata(List<ListMetadataQuery> queries, Double asOfVersion,
            SessionHeader sessionHeader, CallOptions callOptions) {
        checkSession(sessionHeader);
        List<FileProperties> results = new ArrayList<>();
        for (ListMetadataQuery query : queries) {
            for (String fullName : items(query.getType()).keySet()) {
                // Salesforce fills FileProperties with more, such as id, fileName and dates, and
                // honors the query's folder; this stub sets only fullName and type, and ignores
                // the folder and asOfVersion.
                FileProperties properties = new FileProperties();
                properties.setFullName(fullName);
                properties.setType(query.getType());
                results.add(properties);
            }
        }
        return results;
    }

    private List<SaveResult> save(List<Metadata> metadata, boolean mustExist, SessionHeader sessionHeader,
            AllOrNoneHeader allOrNoneHeader) {
        checkSession(sessionHeader);
        List<String> types = new ArrayList<>();
        List<String> fullNames = new ArrayList<>();
        for (Metadata item : metadata) {
            types.add(item.getClass().getSimpleName());
            fullNames.add(item.getFullName());
        }
        boolean[] success = check(types, fullNames, mustExist, allOrNoneHeader);
        List<SaveResult> results = new ArrayList<>();
        for (int i = 0; i < success.length; i++) {
            if (success[i]) {
                items(types.get(i)).put(fullNames.get(i), metadata.get(i));
            }
            // A failed SaveResult from Salesforce carries errors explaining the failure; this stub
            // sets only success false, with no errors.
            SaveResult result = new SaveResult();
            result.setFullName(fullNames.get(i));
            result.setSuccess(success[i]);
            results.add(result);
        }
        return results;
    }

    /**
     * Which items can be changed: each with a name, named once, and existing or not as the call needs.
     * Under all-or-none, none can when one can't.
     */
    private boolean[] check(List<String> types, List<String> fullNames, boolean mustExist, AllOrNoneHeader allOrNoneHeader) {
        boolean[] success = new boolean[fullNames.size()];
        Set<String> named = new HashSet<>();
        boolean all = true;
        for (int i = 0; i < success.length; i++) {
            String fullName = fullNames.get(i);
            // Salesforce limits create and update to 10 items per call; this stub takes any
            // number.
            success[i] = fullName != null && !fullName.isEmpty() && named.add(types.get(i) + "/" + fullName)
                    && items(types.get(i)).containsKey(fullName) == mustExist;
            all &= success[i];
        }
        if (!all && allOrNoneHeader != null && allOrNoneHeader.isAllOrNone()) {
            Arrays.fill(success, false);
        }
        return success;
    }

    private Map<String, Metadata> items(String type) {
        return itemsByType.computeIfAbsent(type, t -> new LinkedHashMap<>());
    }

    private static void checkSession(SessionHeader sessionHeader) {
        if (sessionHeader == null || sessionHeader.getSessionId() == null || sessionHeader.getSessionId().isEmpty()) {
            throw new WebServiceException("INVALID_SESSION_ID: the call carries no session id");
        }
    }
}
