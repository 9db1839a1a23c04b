/*
 * Acts as a stateless zero-argument Kotlin function producing a RuntimeException with a fixed
 * message; BaseNoteParser's formatError lazily invokes INSTANCE once.
 */
package com.zalratec.app.notes.importer.parser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoteFormatError extends Lambda<RuntimeException> implements Function0<RuntimeException> {
    public static final NoteFormatError INSTANCE = new NoteFormatError();

    public NoteFormatError() {
        super(0);
    }

    @Override
    public RuntimeException invoke() {
        return new RuntimeException("笔记格式有误");
    }
}
