/*
 * Acts as a stateless zero-argument Kotlin function that creates a RuntimeException with a fixed
 * message; BaseNoteParser wraps INSTANCE in LazyKt.lazy as databaseError.
 */
package com.zalratec.app.notes.importer.parser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DatabaseFormatError extends Lambda<RuntimeException> implements Function0<RuntimeException> {
    public static final DatabaseFormatError INSTANCE = new DatabaseFormatError();

    public DatabaseFormatError() {
        super(0);
    }

    @Override
    public RuntimeException invoke() {
        return new RuntimeException("无法识别的数据库文件");
    }
}
