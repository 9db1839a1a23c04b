/*
 * Parses a plain-text notes export into one Book with its NoteEntry list, for the NoteParser
 * framework. readSource loads the text from a file path, and parse then checks the text for a
 * fixed marker string before reading it. parse drops blank lines, takes the book title from the
 * first remaining line and the author from the second, and turns the lines between them and the
 * last two into notes. The finished Book is appended to the inherited books list, which is also
 * what parse returns.
 */
package app.notes.parser;

import android.content.Context;

import app.note.parse.NoteParser;
import app.util.CsvFileWriter;
import common.model.vo.Book;
import com.app.common.model.vo.NoteEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CategoryContentDao extends NoteParser {


    /**
     * Only source goes to the superclass; context is checked for null but not kept.
     */
    public CategoryContentDao(Context context, String source) {
        super(source);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");
    }

    @Override
    public String readSource(String str) {
        Intrinsics.checkNotNullParameter(str, "source");
        String str0;
        // A missing path yields an empty string rather than an error, so parse would then reject
        // that text for lacking the marker.
        if (new File(str).exists()) {
            str0 = CsvFileWriter.readFile(new File(str));
            Intrinsics.checkNotNullExpressionValue(str0, "{\n" +
                    "            IOUtil.str\u2026r(File(source))\n" +
                    "        }");
        } else {
            str0 = "";
        }
        return str0;
    }

    @Override
    public List<Book> parse(String str) {
        Intrinsics.checkNotNullParameter(str, "content");
        String content = str;
        Intrinsics.checkNotNullParameter(content, "content");
        // Text without the marker string is rejected before any parsing; because the marker itself
        // is not blank, at least one line survives the filtering below.
        if (!StringsKt.contains(content, "\u6765\u81ea\u4eac\u4e1c\u8bfb\u4e66 for Android",
                false)) {
            throw invalidFormatException();
        }
        // Splitting on newline alone leaves any carriage return at a line end, but the trims below
        // remove it, since it is below ' '.
        List<String> parts = StringsKt.split(content,
                new String[]{"\n"}, false, 0);
        List<String> lines = new ArrayList<>();
        for (String part : parts) {
            if (!StringsKt.isBlank(part)) {
                lines.add(part);
            }
        }
        Book book;
        book = new Book();
        book.setType(1);
        book.setPositionUnit(1);
        book.setCurrentPositionUnit(book.getPositionUnit());
        // The title is the text between the first opening bracket and the last closing bracket on
        // the first line, because .* is greedy.
        Pattern titlePattern = Pattern.compile("\u300a(.*)\u300b", 0);
        Intrinsics.checkNotNullExpressionValue(titlePattern, "compile(this, flags)");
        Matcher matcher = titlePattern.matcher(lines.get(0));
        if (matcher.find()) {
            String name = matcher.group(1);
            if (name != null) {
                Intrinsics.checkNotNullParameter(name, "<this>");
                // trim characters <= ' ' from both ends
                int start = 0;
                int end = name.length() - 1;
                int startFound = 0;
                // The loop moves start past leading characters at or below ' ' until one is not,
                // then walks end back over trailing ones; for " ab " start stops at 1 and end at
                // 2, giving "ab". An all-space string ends with start past end, giving "". The
                // later loops trim the same way.
                while (start <= end) {
                    boolean whitespace = Intrinsics.compare(name.charAt(startFound == 0 ? start : end), 32) <= 0;
                    if (startFound == 0) {
                        if (whitespace) {
                            start++;
                        } else {
                            startFound = 1;
                        }
                    } else {
                        if (!whitespace) {
                            break;
                        }
                        end--;
                    }
                }
                name = name.subSequence(start, end + 1).toString();
            }
            book.setName(name != null ? name : "");
        }
        // rawName copies the trimmed name, or whatever the new Book held if the first line had no
        // title.
        book.setRawName(book.getName());
        // The author is everything after the prefix on the second line, trimmed; without a match
        // the author is left unset.
        Pattern authorPattern = Pattern.compile("\u4f5c\u8005:(.*)", 0);
        Intrinsics.checkNotNullExpressionValue(authorPattern, "compile(this, flags)");
        Matcher matcher2 = authorPattern.matcher(lines.get(1));
        if (matcher2.find()) {
            String author = matcher2.group(1);
            if (author != null) {
                Intrinsics.checkNotNullParameter(author, "<this>");
                // trim characters <= ' ' from both ends
                int start = 0;
                int end = author.length() - 1;
                int startFound = 0;
                while (start <= end) {
                    boolean whitespace = Intrinsics.compare(author.charAt(startFound == 0 ? start : end), 32) <= 0;
                    if (startFound == 0) {
                        if (whitespace) {
                            start++;
                        } else {
                            startFound = 1;
                        }
                    } else {
                        if (!whitespace) {
                            break;
                        }
                        end--;
                    }
                }
                author = author.subSequence(start, end + 1).toString();
            }
            book.setAuthor(author != null ? author : "");
        }
        // A blank name, including an empty title between the brackets, ends parsing with
        // noBookException.
        if (StringsKt.isBlank(book.getName())) {
            book = null;
        }
        if (book == null) {
            throw noBookException();
        }
        ArrayList<NoteEntry> noteList = new ArrayList<>();
        NoteEntry last;
        last = null;
        // With six lines the loop reads only indices 2 and 3, so the last two lines never become
        // notes.
        int max = lines.size() - 2;
        // skip the title and author lines and the last two lines
        for (int i = 2; i < max; i++) {
            String line = lines.get(i);
            // A line starting with the three-character prefix is an idea for the most recent note;
            // one that comes before any note, or has nothing after the prefix, is dropped, and a
            // later idea replaces an earlier one.
            if (StringsKt.startsWith(line, "\u60f3\u6cd5:", false)) {
                if (last != null && line.length() > 3) {
                    String idea = line.substring(3, line.length());
                    Intrinsics.checkNotNullExpressionValue(idea, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    Intrinsics.checkNotNullParameter(idea, "<this>");
                    // trim characters <= ' ' from both ends
                    int start = 0;
                    int end = idea.length() - 1;
                    int startFound = 0;
                    while (start <= end) {
                        boolean whitespace = Intrinsics.compare(idea.charAt(startFound == 0 ? start : end), 32) <= 0;
                        if (startFound == 0) {
                            if (whitespace) {
                                start++;
                            } else {
                                startFound = 1;
                            }
                        } else {
                            if (!whitespace) {
                                break;
                            }
                            end--;
                        }
                    }
                    last.setIdea(idea.subSequence(start, end + 1).toString());
                }
            } else if (!StringsKt.isBlank(line)) {
                // Any other line starts a new note whose content is the whole trimmed line, marked
                // as carrying no time.
                last = new NoteEntry();
                Intrinsics.checkNotNullParameter(line, "<this>");
                // trim characters <= ' ' from both ends
                int start = 0;
                int end = line.length() - 1;
                int startFound = 0;
                while (start <= end) {
                    boolean whitespace = Intrinsics.compare(line.charAt(startFound == 0 ? start : end), 32) <= 0;
                    if (startFound == 0) {
                        if (whitespace) {
                            start++;
                        } else {
                            startFound = 1;
                        }
                    } else {
                        if (!whitespace) {
                            break;
                        }
                        end--;
                    }
                }
                last.setContent(line.subSequence(start, end + 1).toString());
                last.setIncludeTime(false);
                noteList.add(last);
            }
        }
        book.setNoteList(noteList);
        // The book is appended to the inherited books list, and that same list is returned.
        books.add(book);
        return books;
    }
}
