/*
 * Reads a text note file and turns it into one book with its notes. readSource takes the book name
 * from the file name before its first "-" and returns the file text with carriage returns removed.
 * parseBooks splits that text into blank-line-separated blocks and turns each usable block into a
 * Note under the single Book. parseBooks reads bookName, so readSource must run first on the same
 * instance.
 */
package app.notes.feature.importer.parser;

import android.content.Context;
import common.model.vo.Book;
import com.lorrovik.common.model.vo.Note;
import app.notes.feature.importer.parser.base.NoteParser;
import app.tools.io.stream.text.StreamUtils;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 解析 “日期 / 原文： / 想法：” 格式的文本笔记，书名取自文件名中第一个 “-” 之前的部分
 */
public final class TextNoteParser extends NoteParser {

    /**
     * Set only by readSource and stays null until then.
     */
    public String bookName;

    public TextNoteParser(Context context, String source) {
        super(source);
    }

    @Override
    public String readSource(String source) {
        try {
            File file = new File(source);
            // A name without "-" gives one piece and is rejected, so indexOf below always finds a
            // hyphen; "Dune-notes.txt" yields "Dune".
            if (StringsKt.split(file.getName(), new String[]{"-"}, false, 0).size() < 2) {
                throw formatException();
            }
            bookName = file.getName().substring(0, file.getName().indexOf("-"));

            // The reader is closed on both the failing and the normal path.
            BufferedReader reader = new BufferedReader(new FileReader(source));
            String content;
            try {
                // Dropping "\r" lets CRLF files split on "\n\n" in parseBooks.
                content = StringsKt.replace(StreamUtils.readText(reader), "\r", "", false);
            } catch (Throwable e) {
                StreamUtils.closeFinally(reader, e);
                throw e;
            }
            StreamUtils.closeFinally(reader, null);
            return content;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public List<Book> parseBooks(String source) {
        String[] bookArray = source.split("\n\n");
        List<String> notes = new ArrayList<>();
        for (String book : bookArray) {
            if (StringsKt.isBlank(book)) {
                continue;
            }
            notes.add(book);
        }

        List<Book> books = new ArrayList<>();
        Book book = new Book();
        books.add(book);

        book.setName(bookName);
        book.setRawName(book.getName());
        book.setType(1);
        book.setPositionUnit(1);
        book.setCurrentPositionUnit(book.getPositionUnit());

        // 批量解析笔记条
        for(String note : notes) {
            // 解析笔记条
            // 时间
            // 文本内容
            // 想法
            String[] timeContentIdeaText = note.split("\n");
            Note noteEntry = null;

            List<String> filterTimeContentIdeaText = new ArrayList<>();
            // 过滤空行
            for (String text : timeContentIdeaText) {
                if (StringsKt.isBlank(text)) {
                    continue;
                }
                filterTimeContentIdeaText.add(text);
            }

            // The first non-blank line is taken as the date; at least three lines are needed for
            // date, text and idea.
            if (filterTimeContentIdeaText.size() >= 3) {
                String time = filterTimeContentIdeaText.get(0);
                // 解析原文与想法
                int text = note.indexOf("原文：");
                int idea = note.indexOf("想法：");
                if (text != -1 && idea != -1) {
                    // Text runs from just after the text marker up to the idea marker, and the
                    // idea runs to the end of the block, both trimmed.
                    String noteText = StringsKt.trim(note.substring(text + "原文：".length(), idea)).toString();
                    String ideaText = StringsKt.trim(note.substring(idea + "想法：".length(), note.length())).toString();

                    noteEntry = new Note();
                    noteEntry.setContent(noteText);
                    noteEntry.setIdea(ideaText);
                    // A first line not in year-month-day form leaves the time at 0 after the parse
                    // error is printed.
                    long createdTime = 0L;
                    try {
                        Date date = new SimpleDateFormat("yyyy-MM-dd").parse(time);
                        if (date != null) {
                            createdTime = date.getTime();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    noteEntry.setCreatedDateTime(createdTime);
                }
            }

            // Blocks with fewer than three lines or without both markers are dropped without
            // error.
            if (noteEntry == null) {
                continue;
            }
            book.getNoteList().add(noteEntry);
        }

        return books;
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so checked exceptions pass without
        // being declared; the return type lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
