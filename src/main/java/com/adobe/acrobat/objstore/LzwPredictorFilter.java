/*
 * Decodes with an LzwDecoder, optionally wrapped in a PredictorDecoder.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.ccitt.DecodeParams;
import com.adobe.acrobat.ccitt.FilterBase;
import com.adobe.acrobat.ccitt.LzwDecoder;
import com.adobe.acrobat.ccitt.PredictorDecoder;

import java.io.InputStream;

final class LzwPredictorFilter extends StreamFilter
{

    // initialize with the argument.
    public LzwPredictorFilter(DecodeParams decodeparams)
    {
        super(decodeparams);
    }

    // decode the given inStream.
    public final InputStream decodeStream(InputStream inStream)
    {
    	FilterBase filterdecoder = new LzwDecoder(inStream, params);
        // A predictor stage is added only when params exist, contain Predictor, and its value is
        // not 1. For example, Predictor 12 gives a PredictorDecoder over the LzwDecoder, while a
        // missing entry or 1 returns the LzwDecoder alone.
        if(params != null && params.containsKey("Predictor")
        		&& ((Integer)params.get("Predictor")).intValue() != 1) {
        	filterdecoder = new PredictorDecoder(filterdecoder, params);
        }
		return  filterdecoder;
    }
}
