/*
 * Base for note importers: a subclass resolves the raw source string with getSource, then parses
 * that text into Book objects with getNotes, and getNoteList runs the two in that order. Four
 * lazily built exceptions give subclasses fixed errors to throw. Static helpers read a content URI
 * or file path and strip title marks.
 */
package com.zalratec.app.notes.importer.parser;

import android.content.Context;
import android.net.Uri;

import kotlin.LazyKt;
import com.lorrovik.common.model.vo.Book;

import kotlin.Lazy;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseNoteParser {
    public String source;
    public ArrayList<Book> noteList;

    /**
     * Each Lazy builds its exception on the first getValue and returns that same instance on every
     * later call, so repeated throws share one object.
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
        // getSource must run first, since getNotes receives the resolved text rather than the raw
        // source string.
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

    /**
     * Reads the source as a content URI, falling back to a file path; null if both fail. A URI
     * the resolver opens no stream for reads as "".
     */
    public static String readSource(Context context, String source) {
        try {
            // openInputStream throws for strings it cannot open as a URI. That, like any failure
            // while reading, drops to the file fallback.
            InputStream stream = context.getContentResolver().openInputStream(Uri.parse(source));
            if (stream == null) return "";
            // Closing the reader also closes the resolver's stream.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
                return TextStreamsKt.readText(reader);
            }
        } catch (Exception e) {
            // not an openable URI: read it as a file path below
        }
        try {
            // This is reached only when the URI attempt threw. The file is decoded as UTF-8, and
            // any failure here yields null, so callers must check for it.
            return FilesKt.readText(new File(source), Charsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Removes every CJK title mark and each "<<" or ">>": "《Title》" gives "Title". */
    public static String stripBookMarks(String text) {
        return text.replace("《", "").replace("》", "").replace("<<", "").replace(">>", "");
    }
}
