package com.ellefen.phoenix6_00_0170.api;

import com.ellefen.phoenix6_00_0170.api.query.Query;
import com.ellefen.phoenix6_00_0170.api.type.ValueConverter;

/**
 * Base of the driver's result sets over the rows of a query, read through a cursor that the
 * subclass keeps.
 */
public abstract class ResultSetBase
{
	protected final Query query;

	protected ResultSetBase( Query query, Object cursor )
	{
		this.query = query;
	}

	/**
	 * The converter of the type of the given column.
	 */
	protected ValueConverter<?, ?, ?> converterFor( Object cursor, int column )
	{
		return query.getColumn( column ).getType().getConverter();
	}

	public abstract boolean next() throws DriverException;

	public abstract Object getObject( int column ) throws DriverException;

	public abstract void close() throws DriverException;
}
