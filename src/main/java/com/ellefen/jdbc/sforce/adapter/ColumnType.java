package com.ellefen.jdbc.sforce.adapter;

import com.ellefen.phoenix6_00_0170.api.TypeDescriptor;

/**
 * The type of a column: the converter of its values, and whether the type was implied rather than
 * declared.
 */
public class ColumnType extends ConverterOptions implements TypeDescriptor
{
	private final ConverterBase<?> converter;
	private final boolean implicit;

	ColumnType( ConnectionSettings settings, ConverterBase<?> converter, boolean implicit )
	{
		super( settings );
		this.converter = converter;
		this.implicit = implicit;
	}

	public boolean isImplicit()
	{
		return implicit;
	}

	@Override
	public ConverterBase<?> getConverter()
	{
		return converter;
	}
}
