package com.adobe.acrobat.objstore;

import com.adobe.acrobat.ccitt.DecodeParams;
import com.adobe.acrobat.ccitt.FilterBase;
import com.adobe.acrobat.ccitt.FlateDecoder;
import com.adobe.acrobat.ccitt.PredictorDecoder;

import java.io.InputStream;

final class FlateFilter extends StreamFilter
{

    // construct with the given argument.
	public FlateFilter(DecodeParams decodeparams)
	{
		super(decodeparams);
	}

    // decode stream, adding a predictor stage when one other than 1 is given
    public final InputStream decodeStream(InputStream inputstream)
    {
        FilterBase Filterdecoder = new FlateDecoder(inputstream, (byte) 0);
        // A predictor value of 1 means no prediction; a non-Integer Predictor value throws
        // ClassCastException.
        if(params != null && params.containsKey("Predictor")
        		&&  ((Integer)params.get("Predictor")).intValue() != 1) {
        	Filterdecoder = new PredictorDecoder(Filterdecoder, params);
        }
		return Filterdecoder;
    }
}
