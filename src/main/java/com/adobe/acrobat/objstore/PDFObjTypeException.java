/*
 * Exception that carries a PDF object type code and turns it into a localized unexpected-type
 * message.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.util.Resources;

public
final
class PDFObjTypeException extends Exception {

	private int m_typeCode;

	/**
	 * Without an argument the code is 0, which the message renders as the Null type.
	 */
	public PDFObjTypeException ()
	{
		m_typeCode = 0;
	}

	public PDFObjTypeException (int nType)
	{
		m_typeCode = nType;
	}

	/**
	 * Return a localized message describing the PDF exception.
	 * @return the localized message describing the PDF exception
	 */
    public final String getLocalizedMessage()
	{
		String sParm = null;
		// Codes 0 to 8 each map to a resource key naming a type; for example, 6 selects
		// PDFObjStore:Dict, whose localized text is then formatted into the error message.
		switch (m_typeCode)
			{
			case 0:
				sParm = "PDFObjStore:Null";
				break;
			case 1:
				sParm = "PDFObjStore:Boolean";
				break;
			case 2:
				sParm = "PDFObjStore:Integer";
				break;
			case 3:
				sParm = "PDFObjStore:Real";
				break;
			case 4:
				sParm = "PDFObjStore:String";
				break;
			case 5:
				sParm = "PDFObjStore:Name";
				break;
			case 6:
				sParm = "PDFObjStore:Dict";
				break;
			case 7:
				sParm = "PDFObjStore:Array";
				break;
			case 8:
				sParm = "PDFObjStore:Reference";
				break;
			}

		String result;
		// A code outside 0 to 8 leaves sParm null, so the unspecified-type message is used
		// instead.
		if (sParm == null)
		result = Resources.getString( "Error:PDFObjStore:UnexpectedUnspecifiedType");
		else
		result = Resources.formatString( "Error:PDFObjStore:UnexpectedType", Resources.getString( sParm ) );
		return result;
	}

}
