package com.ellefen.phoenix6_00_0170.api;

import com.ellefen.phoenix6_00_0170.api.type.ValueConverter;

/**
 * The type of a column, which knows the converter for its values.
 */
public interface TypeDescriptor
{
	ValueConverter<?, ?, ?> getConverter();
}
