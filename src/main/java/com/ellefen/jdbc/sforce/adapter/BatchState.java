package com.ellefen.jdbc.sforce.adapter;

/**
 * The states a batchInfo document names.
 */
enum BatchState
{
	QUEUED( "Queued" ), //$NON-NLS-1$
	IN_PROGRESS( "InProgress" ), //$NON-NLS-1$
	COMPLETED( "Completed" ), //$NON-NLS-1$
	FAILED( "Failed" ), //$NON-NLS-1$
	NOT_PROCESSED( "NotProcessed" ); //$NON-NLS-1$

	private final String text;

	BatchState( String text )
	{
		this.text = text;
	}

	static BatchState parse( String text )
	{
		for ( BatchState state : values() )
		{
			if ( state.text.equals( text ) )
			{
				return state;
			}
		}
		throw new IllegalArgumentException( text );
	}
}
