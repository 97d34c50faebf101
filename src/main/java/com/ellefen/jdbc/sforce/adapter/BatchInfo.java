/*
 * Holds the fields of one batchInfo XML document that describes a batch: identifiers, state,
 * timing text, record counts, and the BatchRow holding its rows. parse reads the stream with StAX
 * and requires every element it meets at the top level to be batchInfo. It hands each one to
 * parseBatchInfo, which fills fields from the recognized child elements. Setters let other code
 * fill or change the same fields, and the owning BatchList is fixed at construction.
 */
package com.ellefen.jdbc.sforce.adapter;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import com.ellefen.phoenix6_00_0170.api.DriverException;
import com.ellefen.phoenix6_00_0170.api.ExceptionFactory;
import com.ellefen.phoenix6_00_0170.api.core.TimeZones;
import com.ellefen.phoenix6_00_0170.api.io.XmlFactories;

/*
 * Represents top-level information about a single Batch, parsed from a batchInfo document
 * 
 */
class BatchInfo
{
	static String revision = "$Revision: #3 $" ; 

	private String 		batchId;
	private Date 		createdDate;
	private Date 		systemModstamp;
	private int 		recordsProcessed;
	private String 		jobId;
	private BatchState 	state;
	private String 		stateMessage;
    /**
     * Final and set only by a constructor; the no-argument constructor leaves it null.
     */
    private final BatchList	owner;
    private int recordsFailed;
    private String totalProcessingTime;
    private String apiActiveProcessingTime;
    private String apexProcessingTime;
    /**
     * The rows for this batch; parse never touches it.
     */
    private BatchRow rowSet;
    
    public BatchRow getRowSet()
    {
    	return rowSet;
	}

	public void setRowSet(BatchRow rowSet)
	{
		this.rowSet = rowSet;
	}

	BatchInfo(BatchList owner)
	{
	   this.owner = owner;
	}
	
	/**
	 * Leaves every reference field null, owner included, and every count at zero.
	 */
	BatchInfo()
	{
		batchId = null;
		jobId = null;
		state = null;
		createdDate = null;
		owner = null;
		rowSet = null;
	}
		
	final void setBatchId(String val)
	{
		batchId = val;
	}
	
	final void setCreatedDate(Date val)
	{
		createdDate = val;
	}
	
	final void setSystemModstamp(Date val)
	{
		systemModstamp = val;
	}
	
	final void setRecordsProcessed(int val)
	{
		recordsProcessed = val;
	}
	
	final void setJobId(String val)
	{
		jobId = val;
	}
	
	final void setState(BatchState val)
	{
		state = val;
	}
	
	final void setStateMessage(String val)
	{
		stateMessage = val;
	}
	
	final void setRecordsFailed(int val)
	{
		recordsFailed = val;
	} 
	
	final void setTotalProcessingTime(String val)
	{
		totalProcessingTime = val;
	}
	
	final void setApiActiveProcessingTime(String val)
	{
		apiActiveProcessingTime = val;
	}
	
	final void setApexProcessingTime(String val)
	{
		apexProcessingTime = val;
	}

	final String getBatchId()
	{
		return batchId;
	}
	
	final Date getCreatedDate()
	{
		return createdDate;
	}
	
	final Date getSystemModstamp()
	{
		return systemModstamp;
	}
	
	final int getRecordsProcessed()
	{
		return recordsProcessed;
	}
	
	final BatchList getOwner()
	{
		return owner;
	}

	final String getJobId()
	{
		return jobId;
	}

	final BatchState getState()
	{
		return state;
	}
	
	final String getStateMessage()
	{
		return stateMessage;
	}
	
	final int getRecordsFailed()
	{
		return recordsFailed;
	} 	

	final String getTotalProcessingTime()
	{
		return totalProcessingTime;
	}

	final String getApiActiveProcessingTime()
	{
		return apiActiveProcessingTime;
	}

	final String getApexProcessingTime()
	{
		return apexProcessingTime;
	}
	
 	final void parse(InputStream is) throws DriverException
 	{
		XMLInputFactory factory = XmlFactories.newInputFactory();
				
		XMLStreamReader reader = null;
		try
		{
			// The stream is read as UTF-8.
			reader = factory.createXMLStreamReader(is, "UTF-8");
	
			int eventType = reader.next();
			
			while (eventType != XMLStreamReader.END_DOCUMENT)
			{
				if (eventType == XMLStreamReader.START_ELEMENT)
				{
					// require throws an XMLStreamException for any other element name here, and
					// the caller receives it wrapped as a DriverException.
					reader.require(XMLStreamReader.START_ELEMENT, null, "batchInfo");
					// parseBatchInfo returns at the batchInfo end tag, so this loop resumes after
					// that element.
					parseBatchInfo (reader);
				}		    		
	    		
				eventType = reader.next();
			}
			reader.close();

		}
		catch (XMLStreamException ex)
		{
			// Only stream errors are wrapped; a NumberFormatException from a count element is
			// unchecked and passes through unwrapped.
			throw ExceptionFactory .wrap (ex);
		}
		finally
		{
			// Closes the reader on the error paths too; a second close after success does nothing.
			if (reader != null)
				try { reader.close(); } catch (XMLStreamException ignored) { }
		}
    }

	private final void parseBatchInfo(XMLStreamReader reader) throws XMLStreamException 
	{
	    // A new formatter is built per call, so parsing shares no formatter state; text lacking
	    // the ".SSS" part or the literal Z does not parse. The Z stands for UTC, so the text is read in UTC.
	    DateFormat dateFormatter = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
	    dateFormatter.setTimeZone(TimeZones.UTC);
	    
		// Starts inside batchInfo, and the loop ends at the batchInfo end tag; the end tags of
		// children it does not know are passed over.
		int eventType = reader.next();

		while (eventType != XMLStreamReader.END_ELEMENT || !"batchInfo".equals(reader.getLocalName())) 
		{
			if (eventType == XMLStreamReader.START_ELEMENT) 
			{
				String elName = reader.getLocalName();

				if (elName.compareTo("id") == 0) 
				{
					// getElementText reads the whole text of a recognized child and leaves the
					// reader on that child's end tag, so the next() below moves past it instead of
					// ending the loop.
					batchId = reader.getElementText();
				}
				else if (elName.compareTo("jobId") == 0) 
				{
					jobId = reader.getElementText();
				}
				else if (elName.compareTo("state") == 0) 
				{
					state = BatchState.parse(reader.getElementText());
				}
				else if (elName.compareTo("stateMessage") == 0) 
				{
					stateMessage = reader.getElementText();
				}
				else if (elName.compareTo("createdDate") == 0) 
				{
				    try
					{
						// A date that does not match the pattern leaves the field unchanged
						// instead of failing the parse.
						createdDate = dateFormatter.parse(reader.getElementText());
					}
					catch (ParseException pe)
					{
						// Ignore: don't set it
					}

				}
				else if (elName.compareTo("systemModstamp") == 0) 
				{
				    try
					{
						systemModstamp = dateFormatter.parse(reader.getElementText());
					}
					catch (ParseException pe)
					{
						// Ignore: don't set it
					}
				}
				else if (elName.compareTo("numberRecordsProcessed") == 0) 
				{
					// Counts must be plain integers; any other text throws NumberFormatException
					// out of parse.
					recordsProcessed = Integer.parseInt(reader.getElementText());				
				}
				else if (elName.compareTo("numberRecordsFailed") == 0) 
				{
					recordsFailed = Integer.parseInt(reader.getElementText());				
				}
				else if (elName.compareTo("totalProcessingTime") == 0) 
				{
					// Timing values are kept as raw text.
					this.totalProcessingTime = reader.getElementText();				
				}
				else if (elName.compareTo("apiActiveProcessingTime") == 0) 
				{
					this.apiActiveProcessingTime = reader.getElementText();				
				}
				else if (elName.compareTo("apexProcessingTime") == 0) 
				{
					this.apexProcessingTime = reader.getElementText();				
				}
			}
			eventType = reader.next();
		}	
	}
}
