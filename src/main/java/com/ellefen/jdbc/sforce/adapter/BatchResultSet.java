/*
 * Iterates rows across a list of batches, each a BatchRow whose current row moves forward on
 * moveNext. It starts on the batch given to the constructor, then takes later batches from the
 * BatchList by index and skips any with no rows. Each column's raw value is converted by a
 * per-column converter chosen from the first batch. The BatchCursor is shared state: next consumes
 * its rowsToSkip, stops at its maxRows, and resets its fetch state when rows run out. Reaching the
 * end of the list updates the list's status.
 */
package com.ellefen.jdbc.sforce.adapter;

import com.ellefen.phoenix6_00_0170.api.DriverException;
import com.ellefen.phoenix6_00_0170.api.ResultSetBase;
import com.ellefen.phoenix6_00_0170.api.TypeDescriptor;
import com.ellefen.phoenix6_00_0170.api.metadata.ColumnMetadata;
import com.ellefen.phoenix6_00_0170.api.metadata.ResultMetadata;
import com.ellefen.phoenix6_00_0170.api.query.Query;
import com.ellefen.phoenix6_00_0170.api.type.ValueConverter;

public class BatchResultSet extends ResultSetBase
{
	static String revision = "$Revision: #7 $" ; 

	protected final BatchCursor							cursor;
	protected ResultMetadata											metadata;
    /**
     * Rows taken from the current batch, skipped ones included; compared with batchRowCount to
     * decide when to move to the next batch.
     */
    private int		rowsConsumed;
    private int		batchRowCount;
	/**
	 * Rows returned since setBatch. It is not reset when moving to a later batch, so maxRows caps
	 * the whole result.
	 */
	private int											totalRowsRead;
	private BatchRow									currentBatch = null;
	private boolean 									exhausted;
	private ValueConverter<Object, TypeDescriptor, Object>[]					valueConverters;
	private ColumnType[]								columnTypes = null;
	private BatchList									batchList;
	private int											nextBatchIndex;
	
	public BatchResultSet(Query query, BatchCursor cursor, BatchRow firstBatch, BatchList allBatches)
	{
		super (query, cursor);
		this.cursor = cursor;
		this.batchList = allBatches;
		metadata = query.getContext().getMetadata();
		
		if(firstBatch != null)
		{
			currentBatch = firstBatch;
			int cols = firstBatch.getColumnCount();
			// Converters and column types are sized from the first batch, so later batches are
			// read with the same column layout; with no first batch, both arrays stay null.
			valueConverters = new ConverterBase[cols];
			columnTypes = new ColumnType[cols];

			for(int i = 0; i < cols; i++)
			{
				valueConverters[i] = (ValueConverter) converterFor(cursor, i);
				ColumnMetadata colMD = query.getColumn(i);
				columnTypes[i] = (ColumnType) colMD.getType();
			}
		}

		//
		// The first batch is passed in, so continue with the next one
		//
		nextBatchIndex = 1;
		setBatch(firstBatch);
	}

	// Resets the row counters for the given batch
	final void setBatch(BatchRow batch)
	{
		rowsConsumed   = 0;
		batchRowCount  = 0;
		totalRowsRead  = 0;
		if (batch == null)
		{
			exhausted = true;
		}
		else
		{
			batchRowCount = batch.getRowCount();	
			// An empty first batch ends the result only when no later batch may hold rows.
			if (batch.size() == 0 && nextBatchIndex >= batchList.getBatches().size())
			{
				exhausted = true;	
			}
			else
			{
				exhausted = false;
			}
		}
	}

	@Override
	public Object getObject(int column) throws DriverException
	{
		return valueConverters[column].parseStringValue(
				 this.currentBatch.getObject(column), columnTypes[column], null);
	}

	@Override
	public boolean next() throws DriverException
	{
		// If we skipped over some rows in the current batch, we 
		// get to add back the MAX possible number of rows in that
		// batch that we would have consumed.
		if(this.cursor.rowsToSkip > 0)
		{
			// Skips are charged against the current batch's row count. With rowsToSkip 7 and
			// batchRowCount 5, the whole batch is passed over and 2 skips remain for the next
			// batch. With rowsToSkip 3, the batch moves past 3 rows and skipping ends.
			if(this.cursor.rowsToSkip > batchRowCount)
			{
				rowsConsumed += batchRowCount;
				this.cursor.setRowsToSkip(this.cursor.rowsToSkip - batchRowCount);
			}
			else
			{
				for(int i = 0; i < this.cursor.rowsToSkip; i++)
					currentBatch.moveNext();
				rowsConsumed += this.cursor.rowsToSkip;
				this.cursor.setRowsToSkip(0);
			}
		}
		
		/**
		 *  We only want to read 'max' rows from the cursor
		 **/
		if(this.cursor.maxRows > 0 && totalRowsRead == this.cursor.maxRows)
		{
			// A maxRows of zero means no limit.
			exhausted = true;
		}
		
		if(exhausted)
		{
			// Ending resets the cursor's fetch state and releases the current batch, if there is
			// one, before reporting that there is no row.
			this.cursor.setFetchState(0);
			if(currentBatch != null)
				currentBatch.releaseBatch();
			return false;
		}
		
		/**
		 *  When true, "rowsConsumed >= batchRowCount",
		 *  we need to advance to batch. 
		 **/
		 
		if(rowsConsumed >= batchRowCount)
		{
			currentBatch.releaseBatch();
			// The list is also checked before the loop, so an exhausted list ends the result
			// without reading another batch. Both exits mark the list finished and clear any
			// leftover skip count.
			if(nextBatchIndex >= batchList.getBatches().size())
			{
				finishBatches();
				this.cursor.setRowsToSkip(0);
				this.cursor.setFetchState(0);
				return false;
			}
			
			// Skip empty batches
			do 
			{
				if(nextBatchIndex >= batchList.getBatches().size())
				{
					finishBatches();
					this.cursor.setRowsToSkip(0);
					this.cursor.setFetchState(0);
					return false;			
				}
				
				// The index is post-incremented so the next advance starts after this batch; a
				// batch with zero rows is passed over.
				currentBatch = batchList.getBatch(nextBatchIndex++);
			}
			while(currentBatch.getRowCount() == 0);
			
			// The counters restart for the new batch, and skips left over from the old batch are
			// charged against it before a row is taken.
			rowsConsumed = 0;
			
			batchRowCount = currentBatch.getRowCount();
			if(this.cursor.rowsToSkip > 0)
				return next();
		}

		// The batch itself tracks its current row, and moveNext only moves it forward.
		currentBatch.moveNext();
		totalRowsRead++;
		rowsConsumed++;

		return true;
	}
	
	/**
	 * Called when we've consumed the last of the batch list.
	 */
	private final void finishBatches()
	{
		// Status 1 is set first, then replaced by 2 when the list reports isDone.
		batchList.setStatus(1);
		if(batchList.isDone())
			batchList.setStatus(2);
	}
		
	@Override
	public void close() throws DriverException
	{
		if(this.currentBatch != null)
		{
			// Only the batch in hand is released; earlier batches were released as next moved past
			// them.
			this.currentBatch.releaseBatch();
		}
	}
	
}
