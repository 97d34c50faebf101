package com.ellefen.jdbc.sforce.adapter;

import com.ellefen.phoenix6_00_0170.api.type.TypeValues;

/**
 * The adapter's name for TypeValues.
 */
final class ValueFactory extends TypeValues
{
	private ValueFactory()
	{
	}
}
