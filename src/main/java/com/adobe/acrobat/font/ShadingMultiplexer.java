/*
 * Multiplexer whose newShading builds a ShadingParser for a given reference, passing the reference
 * this multiplexer was created with as the parser's first argument.
 */
package com.adobe.acrobat.font;

import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.pe.task.Task;

final class ShadingMultiplexer extends ShadingMultiplexerBase {
    ShadingMultiplexer(IndirectReference indirectReference) {
        resources = indirectReference;
    }

    protected final Task newShading(IndirectReference indirectReference) {
        return new ShadingParser(resources, indirectReference);
    }

    private IndirectReference resources;
}
