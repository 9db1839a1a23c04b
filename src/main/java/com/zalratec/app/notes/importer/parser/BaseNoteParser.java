package com.zalratec.app.notes.importer.parser;

import kotlin.LazyKt;
import com.lorrovik.common.model.vo.Book;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply getSource to prepare the raw input and getNotes to parse it into books.
 */
public abstract class BaseNoteParser {
    public String source;
    public ArrayList<Book> noteList;

    /**
     * Lazy builds each exception once, so repeated getters return the same instance, whose stack
     * trace reflects first access.
     */
    public final Lazy<RuntimeException> formatError = LazyKt.lazy(NoteFormatError.INSTANCE);
    public final Lazy<RuntimeException> bookAbstractError = LazyKt.lazy(BookAbstractError.INSTANCE);
    public final Lazy<RuntimeException> bookInfoError = LazyKt.lazy(BookInfoError.INSTANCE);
    public final Lazy<RuntimeException> databaseError = LazyKt.lazy(DatabaseFormatError.INSTANCE);

    public BaseNoteParser(String source) {
        this.source = source;
        this.noteList = new ArrayList<>();
    }

    public final List<Book> getNoteList() {
        // Both steps run on every call, so each call parses the input again.
        final String source = getSource(this.source);
        final List<Book> notes = getNotes(source);
        return notes;
    }

    public final RuntimeException getFormatError() {
        return this.formatError.getValue();
    }

    public final RuntimeException getBookAbstractError() {
        return this.bookAbstractError.getValue();
    }

    public final RuntimeException getBookInfoError() {
        return this.bookInfoError.getValue();
    }

    public final RuntimeException getDatabaseError() {
        return this.databaseError.getValue();
    }

    public abstract String getSource(String source);

    public abstract List<Book> getNotes(String source);
}
