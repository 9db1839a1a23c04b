/*
 * Parses an exported notes text into one Book, and fails unless the text contains the count marker
 * "条笔记" followed by three line breaks and a "§" or ">>" line. parse splits the text into non-blank
 * lines and takes the book name from the first line. When the second line lacks the count, it also
 * takes the author from that line. It then walks the remaining lines: "§" lines set the current
 * chapter title, ">>" lines become NoteEntry objects tied to that chapter, and other lines build
 * up the idea for the next note. The finished Book is appended to the inherited bookList, which is
 * returned, while CACHE_KEY_SPEC keeps the chapter of the last note.
 */
package app.notes.parser;

import app.note.parse.NoteParser;
import com.app.common.model.vo.NoteEntry;
import common.model.vo.Book;
import app.model2.ChapterEntity;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class CollectionBookViewModel extends NoteParser
{

    /**
     * Holds the chapter name of the most recent ">>" note; it starts empty and parse only
     * overwrites it, so it keeps its value between calls on the same instance.
     */
    public String CACHE_KEY_SPEC;
    /**
     * Instantiates a new Note parser.
     *
     * @param context The context.
     * @param source  The source.
     */
    public CollectionBookViewModel(Context context, String source)
    {
        // Only the source goes to the parent parser; context is null-checked here and not stored.
        super(source);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");

        this.CACHE_KEY_SPEC = "";
    }

    @Override
    public String preprocess(String source)
    {
        Intrinsics.checkNotNullParameter(source, "source");
        // Returns the input unchanged, so parse sees the source text exactly as given.
        return source;
    }

    @Override
    public List<Book> parse(String content)
    {
        Intrinsics.checkNotNullParameter(content, "content");
        // Trim leading and trailing characters up to and including the space
        int startIndex = 0;
        int endIndex = content.length() - 1;
        boolean startFound = false;
        while(startIndex <= endIndex)
        {
            // One flag picks which end is tested: until the first visible character is found the
            // start moves right, afterwards the end moves left; any char with code 32 or less
            // (space, tab, CR, LF, other controls) is trimmed, e.g. "  abc \n" gives start 2 and
            // end 4.
            boolean startLetter = (startFound ? (Intrinsics.compare((int)content.charAt(endIndex), 32) <= 0) : (Intrinsics.compare((int)content.charAt(startIndex), 32) <= 0));

            if(startFound)
            {
                if(startLetter)
                {
                    --endIndex;
                }
                else
                {
                    break;
                }
            }
            else
            {
                if(startLetter)
                {
                    ++startIndex;
                }
                else
                {
                    startFound = true;
                }
            }
        }

        // Continuing the example, subSequence(2, 5) yields "abc"; an all-whitespace input leaves
        // start past end and yields "".
        String trimmedContent = content.subSequence(startIndex, endIndex + 1).toString();

        Intrinsics.checkNotNullExpressionValue(trimmedContent, "content");

        // The marker must be followed by three bare "\n" characters, so text with "\r\n" line
        // breaks does not match and the parse exception is thrown.
        Pattern p = Pattern.compile("条笔记(\\n\\n\\n§)|条笔记(\\n\\n\\n>>)", 0x0);
        Intrinsics.checkNotNullExpressionValue(p, "compile(this, flags)");

        // A match also guarantees at least two non-blank lines, the marker line and the "§" or
        // ">>" line after it, so lines.get(0) and lines.get(1) below stay in range.
        if (!p.matcher((CharSequence)trimmedContent).find()) {
            throw this.createParseException();
        }

        List<NoteEntry> noteList = new ArrayList<>();
        // Splits the untrimmed content, but blank and whitespace-only lines are dropped, so all
        // indexes below count only non-blank lines.
        Iterable splitLines = CollectionsKt.asIterable(StringsKt.split$default((CharSequence)content, new String[]{"\n"}, false, 0, 6, (Object)null));
        Collection nonBlankLines = (Collection)(new ArrayList());
        Iterator iterator = splitLines.iterator();

        while(iterator.hasNext())
        {
            Object element = iterator.next();

            if(!StringsKt.isBlank((CharSequence)((String)element))) {
                nonBlankLines.add(element);
            }
        }

        List lines = (List)nonBlankLines;
        CharSequence charSequence1;
        // Index of the first "[" in the first line, or -1; start1 is reused later for the author
        // trim and the loop start.
        int start1 = StringsKt.indexOf$default((CharSequence)lines.get(0), "[", 0, false, 6, (Object)null);

        Book book = new Book();

        // The book name is the first line, cut before an optional '['
        if(start1 != -1)
        {
            // For example "Title [Author]" gives start1 6, the cut "Title ", and the trimmed name
            // "Title".
            charSequence1 = ((String)lines.get(0)).subSequence(0, start1).toString();

            int nameStart = 0;
            int nameEnd = charSequence1.length() - 1;
            boolean nameFound = false;
            while(nameStart <= nameEnd) {
                boolean nameMatch = (nameFound ? (Intrinsics.compare((int)charSequence1.charAt(nameEnd), 32) <= 0) : (Intrinsics.compare((int)charSequence1.charAt(nameStart), 32) <= 0));
                if(nameFound) {
                    if(nameMatch) {
                        --nameEnd;
                    } else {
                        break;
                    }
                } else {
                    if(nameMatch) {
                        ++nameStart;
                    } else {
                        nameFound = true;
                    }
                }
            }

            book.setName(charSequence1.subSequence(nameStart, nameEnd + 1).toString());
        }
        else
        {
            charSequence1 = (CharSequence)lines.get(0);

            int nameStart = 0;
            int nameEnd = charSequence1.length() - 1;
            boolean nameFound = false;
            while(nameStart <= nameEnd) {
                boolean nameMatch = (nameFound ? (Intrinsics.compare((int)charSequence1.charAt(nameEnd), 32) <= 0) : (Intrinsics.compare((int)charSequence1.charAt(nameStart), 32) <= 0));
                if(nameFound) {
                    if(nameMatch) {
                        --nameEnd;
                    } else {
                        break;
                    }
                } else {
                    if(nameMatch) {
                        ++nameStart;
                    } else {
                        nameFound = true;
                    }
                }
            }

            book.setName(charSequence1.subSequence(nameStart, nameEnd + 1).toString());
        }
        // The raw name is the same trimmed, bracket-cut text as the name.
        book.setRawName(book.getName());

        CharSequence charSequence2 = (CharSequence)lines.get(1);
        String substring = "条笔记";
        // Without the note count on the second line, that line holds the author
        if(!StringsKt.contains((CharSequence)charSequence2, substring, false))
        {
            // For lines "Title", "Author", "12条笔记", the author becomes "Author"; when the second
            // line holds the count, no author is set.
            charSequence2 = (CharSequence)lines.get(1);
            start1 = 0;
            int authorEnd = charSequence2.length() - 1;
            boolean authorFound = false;
            while(start1 <= authorEnd) {
                boolean startCondition = (authorFound ? (Intrinsics.compare((int)charSequence2.charAt(authorEnd), 32) <= 0) : (Intrinsics.compare((int)charSequence2.charAt(start1), 32) <= 0));
                if(authorFound) {
                    if(startCondition) {
                        --authorEnd;
                    } else {
                        break;
                    }
                } else {
                    if(startCondition) {
                        ++start1;
                    } else {
                        authorFound = true;
                    }
                }
            }

            book.setAuthor(charSequence2.subSequence(start1, authorEnd + 1).toString());
        }
        // Type and position unit are fixed at 1, and the current unit is copied from the position
        // unit.
        book.setType(1);
        book.setPositionUnit(1);
        book.setCurrentPositionUnit(book.getPositionUnit());

        // A first line that starts with "[" leaves an empty name and ends parsing here.
        if(StringsKt.isBlank((CharSequence)book.getName()))
        {
            throw this.createEmptyNameException();
        }

        String idea = "";
        String chapterName = "";

        // Notes begin after the count line: index 2 when the second line holds it, otherwise index
        // 3, which skips the third line whatever it contains.
        start1 = StringsKt.contains((CharSequence)lines.get(1), "条笔记", false) ? 2 : 3;
        endIndex = lines.size();

        for(int i = start1; i < endIndex; i++)
        {
            String line = (String)lines.get(i);
            if(StringsKt.startsWith(line, "§", false))
            {
                // Drops the "§" and trims, e.g. "§ Chapter 1" becomes "Chapter 1"; the title lasts
                // until the next "§", and notes before any "§" get "".
                String lineCropped = line.substring(1);
                Intrinsics.checkNotNullExpressionValue(lineCropped, "this as java.lang.String).substring(startIndex)");

                CharSequence croppedChars = (CharSequence)lineCropped;
                int cropStart = 0;
                int cropEnd = lineCropped.length() - 1;
                boolean cropFound = false;

                while(cropStart <= cropEnd) {
                    boolean cropMatch = (cropFound ? (Intrinsics.compare((int)croppedChars.charAt(cropEnd), 32) <= 0) : (Intrinsics.compare((int)croppedChars.charAt(cropStart), 32) <= 0));
                    if(cropFound) {
                        if(cropMatch) {
                            --cropEnd;
                        } else {
                            break;
                        }
                    } else {
                        if(cropMatch) {
                            ++cropStart;
                        } else {
                            cropFound = true;
                        }
                    }
                }

                chapterName = StringsKt.substring(croppedChars, RangesKt.until(cropStart, cropEnd + 1));
            } else {
                if (StringsKt.startsWith(line, ">>", false))
                {

                    // Only the field changes here; the note below takes its title from chapterName
                    // directly.
                    if(!Intrinsics.areEqual(chapterName, this.CACHE_KEY_SPEC))
                    {
                        this.CACHE_KEY_SPEC = chapterName;
                    }

                    NoteEntry entry = new NoteEntry();
                    entry.setIncludeTime(false);
                    // Drops ">>" and trims, e.g. ">>  quoted text " becomes "quoted text".
                    String lineNew = line.substring(2);
                    Intrinsics.checkNotNullExpressionValue(lineNew, "this as java.lang.String).substring(startIndex)");
                    CharSequence contentChars = (CharSequence)lineNew;
                    int contentStart = 0;

                    int contentEnd = lineNew.length() - 1;
                    boolean contentFound = false;

                    while(contentStart <= contentEnd) {
                        boolean contentMatch = (contentFound ? (Intrinsics.compare((int)contentChars.charAt(contentEnd), 32) <= 0) : (Intrinsics.compare((int)contentChars.charAt(contentStart), 32) <= 0));

                        if(contentFound) {
                            if(contentMatch)
                                --contentEnd;
                            else
                                break;
                        } else {
                            if(contentMatch)
                                ++contentStart;
                            else
                                contentFound = true;
                        }
                    }

                    entry.setContent(contentChars.subSequence(contentStart, contentEnd + 1).toString());

                    // Each note gets its own ChapterEntity carrying only the title, so notes in
                    // one chapter share no chapter object.
                    ChapterEntity chapter = new ChapterEntity();
                    chapter.setTitle(chapterName);

                    entry.setChapter(chapter);

                    // Lines collected since the previous note become this note's idea
                    if(!StringsKt.isBlank((CharSequence)idea))
                    {
                        // Every collected line was appended after a "\n", so trimming strips the
                        // leading break, e.g. "\nfirst\nsecond" becomes "first\nsecond"; "§" lines
                        // do not reset the idea, so text before a heading carries into the next
                        // note.
                        CharSequence ideaChars = (CharSequence)idea;
                        int ideaStart = 0;
                        int ideaEnd = ideaChars.length() - 1;

                        boolean ideaFound = false;
                        while(ideaStart <= ideaEnd) {

                            boolean ideaMatch = (ideaFound ? (Intrinsics.compare((int)ideaChars.charAt(ideaEnd), 32) <= 0) : (Intrinsics.compare((int)ideaChars.charAt(ideaStart), 32) <= 0));

                            if(ideaFound) {
                                if(ideaMatch)
                                    --ideaEnd;
                                else
                                    break;
                            } else {
                                if(ideaMatch)
                                    ++ideaStart;
                                else
                                    ideaFound = true;
                            }
                        }
                        entry.setIdea(ideaChars.subSequence(ideaStart, ideaEnd + 1).toString());
                        idea = "";
                    }

                    // Lines after the last ">>" stay in idea and are never attached to any note.
                    noteList.add(entry);
                } else
                    idea = (idea + "\n" + line);
                }
        }

        book.setNoteList(noteList);
        // This method does not clear bookList, so the returned list holds this book after anything
        // the instance already held.
        this.bookList.add(book);

        return this.bookList;
    }
}
