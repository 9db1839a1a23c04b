/*
 * Acts as a stateless zero-argument Kotlin function returning a new RuntimeException with a fixed
 * message; its INSTANCE backs BaseNoteParser's bookInfoError lazy value.
 */
package com.zalratec.app.notes.importer.parser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookInfoError extends Lambda<RuntimeException> implements Function0<RuntimeException> {
    public static final BookInfoError INSTANCE = new BookInfoError();

    public BookInfoError() {
        super(0);
    }

    @Override
    public RuntimeException invoke() {
        return new RuntimeException("笔记格式有误，无法解析到书籍信息");
    }
}
