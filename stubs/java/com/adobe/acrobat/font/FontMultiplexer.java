package com.adobe.acrobat.font;

import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.pe.task.Task;

/**
 * Stand-in for the viewer library's missing class FontMultiplexer: the fonts of one resource
 * dictionary, one DictFont per font reference.
 */
final class FontMultiplexer extends ShadingMultiplexerBase {
    private IndirectReference resources;

    FontMultiplexer(IndirectReference resources) {
        this.resources = resources;
    }

    protected final Task newShading(IndirectReference fontRef) {
        return new DictFont(fontRef, resources);
    }
}
