package com.ellefen.phoenix6_00_0170.api.type;

/**
 * A date-time with its fraction of a second in nanoseconds.
 */
public class TimestampValue implements DateTimeValue
{
	private final long seconds;
	private final int nanos;

	TimestampValue( long seconds, int nanos )
	{
		this.seconds = seconds;
		this.nanos = nanos;
	}

	@Override
	public long getSeconds()
	{
		return seconds;
	}

	public int getNanos()
	{
		return nanos;
	}
}
