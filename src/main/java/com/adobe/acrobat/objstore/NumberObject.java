/*
 * Real-number PDF value stored as a double, reported with type code 3.
 */
package com.adobe.acrobat.objstore;

import com.adobe.pe.task.Scope;

public final class NumberObject extends NumericObject
{

	public NumberObject(double d)
	{
		value = d;
	}

	public final double getValue()
	{
		return value;
	}

	public final double resolveDouble(Scope scope)
	{
		return value;
	}

	public final float toFloat()
	{
		return (float)value;
	}

	public final float resolveFloat(Scope scope)
	{
		return (float)value;
	}

	public final int resolveInt(Scope scope)
	{
		// Whole values such as 4.0 convert directly to 4; a fractional value such as 4.5 is handed
		// to the superclass resolveInt instead.
		if(value!=Math.floor(value))
		{
			return super.resolveInt(scope);
		}
		return (int)value;
	}

	public final String toString()
	{
		return Double.toString(value);
	}

	public final int getType(Scope scope)
	{
		return 3;
	}

	private double value;
}
