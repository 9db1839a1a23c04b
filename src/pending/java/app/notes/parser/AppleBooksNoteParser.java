/*
 * Reads highlights and notes out of two SQLite files, a library database and an annotation
 * database, and turns them into Book objects. resolveSource must run first: it finds both files in
 * the directory that holds the given path and stores their absolute paths in annotationPath and
 * libraryPath. parseNotes then opens both files and walks every library row. For each row it
 * queries the annotation table by that row's asset id and builds one NoteEntry per non-empty
 * annotation. Books with at least one kept note are appended to the inherited isLoading2 list,
 * which is returned.
 */
package app.notes.parser;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.note.parse.NoteParser;
import common.model.vo.Book;
import com.app.common.model.vo.NoteEntry;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppleBooksNoteParser extends NoteParser {
    /**
     * Stays empty until resolveSource finds a matching file, and parseNotes opens whatever path is
     * held here, so a successful resolveSource must come first.
     */
    public String annotationPath;
    public final String annotationTable;
    /**
     * Both patterns are used with find(), so they can match anywhere in a file name. The trailing
     * $ keeps names that end in something else, such as "-wal", from matching. The unescaped dot
     * before sqlite matches any single character.
     */
    public final Pattern aePattern;
    public final Pattern bkPattern;
    public String libraryPath;
    public final String libraryTable;

    public AppleBooksNoteParser(Context context, String source) {
        super(source);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");
        Pattern annotationPattern = Pattern.compile("AEAnnotation.*.sqlite$", 0);
        Intrinsics.checkNotNullExpressionValue(annotationPattern, "compile(this, flags)");
        this.aePattern = annotationPattern;
        Pattern libraryPattern = Pattern.compile("BKLibrary.*.sqlite$", 0);
        Intrinsics.checkNotNullExpressionValue(libraryPattern, "compile(this, flags)");
        this.bkPattern = libraryPattern;
        this.annotationPath = "";
        this.libraryPath = "";
        this.libraryTable = "ZBKLIBRARYASSET";
        this.annotationTable = "ZAEANNOTATION";
    }

    @Override // app.note.parse.NoteParser
    public String resolveSource(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // A path with no parent directory, such as a bare file name, leaves no directory to
        // search, so it is rejected before any listing.
        if (new File(source).getParent() == null) {
            throw missingFilesError();
        }
        File file = new File(new File(source).getParent());
        File[] files = file.listFiles();
        boolean found = false;
        if (files != null) {
            // Collects files that match either pattern, adding a file that matches both only once.
            // If listFiles returns null (the parent is not a listable directory), found stays
            // false.
            ArrayList matches = new ArrayList();
            for (File candidate : files) {
                if (this.aePattern.matcher(candidate.getName()).find() || this.bkPattern.matcher(candidate.getName()).find()) {
                    matches.add(candidate);
                }
            }
            // Exactly two matches are required, so a directory holding one database, or three
            // matching files, fails here.
            found = matches.size() == 2;
        }
        if (!found) {
            throw missingFilesError();
        }
        // The second pass records the paths. If several names matched one pattern, the last one in
        // listing order would win.
        File[] allFiles = file.listFiles();
        Intrinsics.checkNotNull(allFiles);
        int length = allFiles.length;
        for (int i = 0; i < length; i++) {
            File entry = allFiles[i];
            if (this.aePattern.matcher(entry.getName()).find()) {
                String annotationFilePath = entry.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(annotationFilePath, "file.absolutePath");
                this.annotationPath = annotationFilePath;
            }
            if (this.bkPattern.matcher(entry.getName()).find()) {
                String libraryFilePath = entry.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(libraryFilePath, "file.absolutePath");
                this.libraryPath = libraryFilePath;
            }
        }
        // Both paths must be set. This check catches two matches of the same kind, such as two
        // library files, which pass the count above but leave the other path empty. On success,
        // source is returned unchanged.
        if (!Intrinsics.areEqual(this.annotationPath, "") && !Intrinsics.areEqual(this.libraryPath, "")) {
            return source;
        }
        throw missingFilesError();
    }

    @Override // app.note.parse.NoteParser
    public List<Book> parseNotes(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Flag 0 opens the file read-write, which the VACUUM statements below need. The library
        // database is opened outside the try, so if opening the annotation database fails, the
        // finally block still closes it.
        SQLiteDatabase libraryDb = SQLiteDatabase.openDatabase(this.libraryPath, null, 0);
        Intrinsics.checkNotNullExpressionValue(libraryDb, "openDatabase(\n          ….OPEN_READWRITE\n        )");
        SQLiteDatabase annotationDb = null;
        Cursor allBooks = null;
        try {
        annotationDb = SQLiteDatabase.openDatabase(this.annotationPath, null, 0);
        Intrinsics.checkNotNullExpressionValue(annotationDb, "openDatabase(\n          ….OPEN_READWRITE\n        )");
        // VACUUM rebuilds each database file in place before anything is read, so parsing modifies
        // the source files.
        libraryDb.execSQL("VACUUM");
        annotationDb.execSQL("VACUUM");
        // An empty selection with no arguments returns every row. Columns are then read by index
        // in this projection order: title 0, author 1, asset id 2.
        allBooks = libraryDb.query(this.libraryTable, new String[]{"ZSORTTITLE", "ZSORTAUTHOR", "ZASSETID"}, "", new String[0], null, null, null);
        while (allBooks.moveToNext()) {
            String bookName = allBooks.getString(0);
            String author = allBooks.getString(1);
            String bookId = allBooks.getString(2);
            // A null title skips the book; a null author is left empty.
            if (bookName == null) {
                continue;
            }
            if (author == null) {
                author = "";
            }
            Book book = new Book();
            Intrinsics.checkNotNullExpressionValue(bookName, "title");
            // Cuts the title at the first full-width opening parenthesis, so "Name（Vol. 1）"
            // becomes "Name". A title without one stays whole, because split then returns the
            // whole string as its only element.
            List<String> split = StringsKt.split(bookName, new String[]{"（"}, false, 0);
            if (!split.isEmpty()) {
                bookName = split.get(0);
            }
            book.setName(bookName);
            book.setRawName(book.getName());
            Intrinsics.checkNotNullExpressionValue(author, "author");
            book.setAuthor(author);
            book.setType(1);
            book.setPositionUnit(1);
            book.setCurrentPositionUnit(book.getPositionUnit());
            // Fetches only non-deleted annotations for this book's asset id. The cursor is closed
            // in the finally below, before the next book's query opens another.
            Cursor allNotes = annotationDb.query(this.annotationTable, new String[]{"ZANNOTATIONNOTE", "ZANNOTATIONREPRESENTATIVETEXT", "ZANNOTATIONSELECTEDTEXT", "ZANNOTATIONMODIFICATIONDATE"}, "ZANNOTATIONASSETID=? and ZANNOTATIONDELETED=0", new String[]{bookId}, null, null, null);
            try {
            while (allNotes.moveToNext()) {
                String idea = allNotes.getString(0);
                String reContent = allNotes.getString(1);
                String selectedContent = allNotes.getString(2);
                long noteTime = allNotes.getLong(3);
                NoteEntry noteEntry = new NoteEntry();
                // Selected text wins over the representative text; both are trimmed of chars <= ' '
                String trimmedContent;
                if (selectedContent != null) {
                    Intrinsics.checkNotNullParameter(selectedContent, "<this>");
                    // The scan has two phases: it first advances start past leading chars at or
                    // below ' ' (space and control characters), then moves end back over trailing
                    // ones. For example, "  hi\n" gives start 2 and end 3, which yields "hi". An
                    // all-blank string pushes start past end and gives an empty result.
                    int end = selectedContent.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    while (start <= end) {
                        int blank = Intrinsics.compare((int) selectedContent.charAt(!startFound ? start : end), 32) <= 0 ? 1 : 0;
                        if (!startFound) {
                            if (blank == 0) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else if (blank == 0) {
                            break;
                        } else {
                            end--;
                        }
                    }
                    trimmedContent = selectedContent.subSequence(start, end + 1).toString();
                } else if (reContent != null) {
                    Intrinsics.checkNotNullParameter(reContent, "<this>");
                    int start = 0;
                    boolean startFound = false;
                    int end = reContent.length() - 1;
                    while (start <= end) {
                        int blank = Intrinsics.compare((int) reContent.charAt(!startFound ? start : end), 32) <= 0 ? 1 : 0;
                        if (!startFound) {
                            if (blank == 0) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else if (blank == 0) {
                            break;
                        } else {
                            end--;
                        }
                    }
                    trimmedContent = reContent.subSequence(start, end + 1).toString();
                } else {
                    trimmedContent = "";
                }
                noteEntry.setContent(trimmedContent);
                // Uses the same trimming as the content above; a null note leaves the idea empty.
                String trimmedIdea = "";
                if (idea != null) {
                    Intrinsics.checkNotNullParameter(idea, "<this>");
                    int start = 0;
                    boolean startFound = false;
                    int end = idea.length() - 1;
                    while (start <= end) {
                        int blank = Intrinsics.compare((int) idea.charAt(!startFound ? start : end), 32) <= 0 ? 1 : 0;
                        if (!startFound) {
                            if (blank == 0) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else if (blank == 0) {
                            break;
                        } else {
                            end--;
                        }
                    }
                    trimmedIdea = idea.subSequence(start, end + 1).toString();
                }
                noteEntry.setIdea(trimmedIdea);
                // Core Data timestamps count seconds from 2001-01-01
                noteEntry.setCreatedDateTime((noteTime + 978307200) * 1000);
                // An annotation is kept if either its text or its note has a non-whitespace
                // character, so an entry with neither is dropped.
                if (!StringsKt.isBlank(noteEntry.getContent()) || !StringsKt.isBlank(noteEntry.getIdea())) {
                    book.getNoteList().add(noteEntry);
                }
            }
            } finally {
            allNotes.close();
            }
            // Books with no kept annotations are left out of the result entirely.
            if (book.getNoteList().size() > 0) {
                this.isLoading2.add(book);
            }
        }
        } finally {
            // allBooks and annotationDb may still be null if opening the annotation database or
            // running the query threw, hence the checks. libraryDb was opened before the try, so
            // it is always non-null here.
            if (allBooks != null) {
                allBooks.close();
            }
            libraryDb.close();
            if (annotationDb != null) {
                annotationDb.close();
            }
        }
        // Results accumulate in the inherited list rather than in a fresh one, so the returned
        // list also includes anything isLoading2 already held.
        return this.isLoading2;
    }
}
