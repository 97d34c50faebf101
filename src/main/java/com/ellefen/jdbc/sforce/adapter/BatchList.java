package com.ellefen.jdbc.sforce.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The batches of one bulk job, in order, and the status of reading them.
 */
public class BatchList
{
	private final List<BatchInfo> batches = new ArrayList<BatchInfo>();
	private int status;

	List<BatchInfo> getBatches()
	{
		return batches;
	}

	BatchRow getBatch( int index )
	{
		return batches.get( index ).getRowSet();
	}

	void setStatus( int status )
	{
		this.status = status;
	}

	int getStatus()
	{
		return status;
	}

	/**
	 * True when every batch is in a final state: Completed, Failed or NotProcessed.
	 */
	boolean isDone()
	{
		for ( BatchInfo batch : batches )
		{
			BatchState state = batch.getState();
			if ( state != BatchState.COMPLETED && state != BatchState.FAILED && state != BatchState.NOT_PROCESSED )
			{
				return false;
			}
		}
		return true;
	}
}
