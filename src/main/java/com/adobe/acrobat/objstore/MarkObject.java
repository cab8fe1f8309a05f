/*
 * Marker pushed on the parser's operand stack at each container opener, recording its kind, its
 * stack position and the enclosing marker; type code -1.
 */
package com.adobe.acrobat.objstore;

import com.adobe.pe.task.Scope;

final class MarkObject extends PdfObject
{

    // initialize with the given argument.
	MarkObject(int i, int j, MarkObject markobject)
	{
		markType = i;
		previous = markobject;
		stackIndex = j;
	}

	public final String toString()
	{
		return "MARK";
	}

	public final int getType(Scope scope)
	{
		return -1;
	}

	int markType;
	MarkObject previous;
	int stackIndex;
}
