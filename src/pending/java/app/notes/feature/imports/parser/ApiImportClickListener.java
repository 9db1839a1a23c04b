/*
 * Parses one exported notes text into a single Book carrying its notes. The text is cut at a
 * separator line into a header and a body. The book name, and an author if present, come from the
 * header. The body is cut at chapter and highlight markers, and each highlight is filed under the
 * chapter heading before it. The grouped highlights then become Note objects, each with its
 * content, an optional idea and a Chapter.
 */
package app.notes.feature.imports.parser;

import common.model.vo.Book;
import app.notes.common.model.vo.Chapter;
import com.lorrovik.common.model.vo.Note;
import app.notes.feature.imports.parser.base.NoteParser;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiImportClickListener extends NoteParser {

    /**
     * Holds the heading of the chapter that most recently received a highlight. It is never reset
     * inside parse, so it carries over between calls on the same instance.
     */
    public String lastHeading = "";

    public ApiImportClickListener(Context context, String source) {
        super(source);
    }

    @Override
    public List<Book> parse(String content) {
        List parts = Wwwwwwwwwwwwwwwwww.Wwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2.Wwwwww(content, new String[]{"\n\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500"}, false, 0, 6);
        // Anything other than exactly two parts, header and body, is rejected as an invalid
        // format.
        if (parts.size() != 2) {
            throw invalidFormatException();
        }

        String header = (String) parts.get(0);
        List<Book> books = new ArrayList<>();

        String name;

        // The name ends at the first '.' in the header, or at the first '(' when there is no '.'.
        int dotIndex = Wwwwwwwwwwwwwwwwww.Wwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(header, ".", 0, false, 6);

        if (dotIndex != -1) {
            name = header.substring(0, dotIndex);
        } else {
            int parenIndex = Wwwwwwwwwwwwwwwwww.Wwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww(header, "(", 0, false, 6);
            name = header.substring(0, parenIndex);
        }

        // The title holds the book name and, after a '-', the author
        List nameSplit = Wwwwwwwwwwwwwwwwww.Wwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2.Wwwwww(name, new String[]{"-"}, false, 0, 6);
        ArrayList nameParts = new ArrayList(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkkkkk(nameSplit, 10));
        Iterator it = nameSplit.iterator();

        while (it.hasNext()) {
            nameParts.add(((String) it.next()).trim());
        }
        Book book = new Book();
        // With one part the whole name is the book name; otherwise the first part is the name and
        // the second the author, and any further parts are ignored.
        if (nameParts.size() == 1) {
            book.setName((String) nameParts.get(0));
            book.setRawName(book.getName());
        } else {
            book.setName((String) nameParts.get(0));
            book.setRawName(book.getName());

            book.setAuthor((String) nameParts.get(1));
        }

        book.setType(1);
        book.setPositionUnit(1);
        book.setCurrentPositionUnit(book.getPositionUnit());
        books.add(book);
        // The list is set after the book is already in the result list; it is the same object, so
        // notes added later still appear in the returned book.
        book.setNoteList(new ArrayList<>());

        // "◆" starts a chapter heading, "▪" starts a highlight within the current chapter
        String notes = (String) parts.get(1);
        // Either "\n\n▪" or a bare "◆" starts a new piece, so the text after each marker becomes
        // its own entry.
        Pattern markerPattern = Pattern.compile("\n\n▪|◆", 0);

        List<String> highlights = Wwwwwwwwwwwwwwwwww.Wwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww(notes, markerPattern, 0, 2);

        ArrayList nonBlank = new ArrayList<>();
        for (Object obj : highlights) {
            // Only entries the helper check rejects are kept for trimming.
            if (!Wwwwwwwwwwwwwwwwww.Wwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww((String) obj)) {
                nonBlank.add(obj);
            }
        }
        ArrayList trimmedHighlights = new ArrayList(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkkkkk(nonBlank, 10));
        for (String highlight : (ArrayList<String>) nonBlank) {
            // Trims every char with code <= 32 from both ends. For "  ab \n", i stops at 2 and
            // length falls from 5 to 3, giving "ab". An all-space entry leaves i past length and
            // yields "".
            int length = highlight.length() - 1;
            boolean foundStart = false;
            int i = 0;
            while (i <= length) {
                boolean isSpace = highlight.charAt(!foundStart ? i : length) <= 32;
                if (!foundStart) {
                    if (!isSpace) {
                        foundStart = true;
                    } else {
                        i++;
                    }
                } else if (!isSpace) {
                    break;
                } else {
                    length--;
                }
            }
            trimmedHighlights.add(highlight.subSequence(i, length + 1).toString());
        }
        Map<String, List<String>> notelist = new LinkedHashMap<>();
        String currentSection = "";
        int searchFrom = 0;

        for (String highlight : (ArrayList<String>) trimmedHighlights) {
            // The marker is read two characters before the place this text occurs in the
            // notes, searching on from the end of the previous entry. This relies on exactly one
            // character between the marker and the trimmed text.
            int textIndex = notes.indexOf(highlight, searchFrom);
            String marker = String.valueOf(notes.charAt(textIndex - 2));
            // Moving searchFrom past each match makes repeated identical texts map to successive
            // occurrences instead of the first one again.
            searchFrom = textIndex + highlight.length();


            // Highlights that come before any heading are grouped under the empty string.
            if ("◆".equals(marker)) {
                currentSection = highlight;
            }
            if ("▪".equals(marker)) {

                if (!currentSection.equals(lastHeading)) {
                    lastHeading = currentSection;
                }

                String sectionKey = String.valueOf(currentSection);
                List NotesList = notelist.get(sectionKey);
                // LinkedHashMap keeps chapters in first-seen order. A heading with no highlights
                // never gets an entry, so it produces no notes.
                if (NotesList == null) {

                    notelist.put(sectionKey, new ArrayList<>());
                    NotesList = notelist.get(sectionKey);
                    NotesList.add(highlight);

                } else {

                    // add to list
                    NotesList.add(highlight);

                }
            }
        }

        for (Map.Entry<String, List<String>> entry : notelist.entrySet()) {
            for (String noteInChapter : entry.getValue()) {
                List<Note> noteList = book.getNoteList();
                String chapterTitle = (String) entry.getKey();
                // One Note is made for each highlight, in chapter order and then in the order
                // found.
                Note note = new Note();
                // Creating a new note
                note.setIncludeTime(false);

                // A trailing parenthesised part is the reader's own idea
                Pattern ideaPattern = Pattern.compile("(\\([\\s\\n\\S]*?\\)+$)", 0);
                String idea = "";

                Matcher matcher = ideaPattern.matcher(noteInChapter);
                if (matcher.find()) {
                    idea = matcher.group(0);
                    if (idea == null) {
                        idea = "";
                    }
                    // The helper is given the note, the matched tail and an empty string, and its
                    // result becomes the note content.
                    noteInChapter = Wwwwwwwwwwwwwwwwww.Wwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(noteInChapter, idea, "", false, 4);
                    if (idea.length() >= 2) {
                        // Drops the first and last character, so "(my idea)" becomes "my idea". A
                        // tail with two closing parens, such as "(a))", becomes "a)".
                        idea = idea.substring(1, idea.length() - 1);
                    }
                }

                note.setContent(noteInChapter);
                note.setIdea(idea);
                Chapter chapter = new Chapter();
                // The same end trimming as for highlights is applied to the chapter title before
                // it is stored.
                int titleEnd = chapterTitle.length() - 1;
                boolean titleFoundStart = false;
                int titleStart = 0;
                while (titleStart <= titleEnd) {
                    boolean titleIsSpace = chapterTitle.charAt(!titleFoundStart ? titleStart : titleEnd) <= 32;
                    if (!titleFoundStart) {
                        if (!titleIsSpace) {
                            titleFoundStart = true;
                        } else {
                            titleStart++;
                        }
                    } else if (!titleIsSpace) {
                        break;
                    } else {
                        titleEnd--;
                    }
                }
                chapter.setTitle(chapterTitle.subSequence(titleStart, titleEnd + 1).toString());

                note.setChapter(chapter);
                noteList.add(note);
            }
        }

        // The list always holds exactly the one book built above.
        return books;
    }

    @Override
    public String prepareSource(String source) {
        // The source is passed through unchanged.
        return source;
    }

}
