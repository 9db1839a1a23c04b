/*
 * Turns a plain-text highlight export into one book with its notes. The content is split on blank
 * lines into trimmed, non-blank blocks. A block holding "\n>>" is split further into single
 * trimmed lines. The first item supplies the book name and author. The remaining items are walked
 * in order: a "◆" line sets the current chapter title, plain lines collect as an idea, and each
 * ">>" line emits a note holding the text after ">>" and the collected idea. The book is appended
 * to the inherited bookList, which is then returned.
 */
package app.notes.data.importer.parser;

import app.common.util.ext.collection.CollectionUtils;
import com.zalratec.app.notes.importer.parser.BaseNoteParser;
import app.model2.BookEntity;
import app.model2.ChapterEntity;
import app.notes.model.db.entity.NoteEntity;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

public final class BackupErrorConsumer2 extends BaseNoteParser {
    public BackupErrorConsumer2(Context context, String source) {
        super(source);
    }

    @Override
    public List<BookEntity> parse(String content) {

        List<NoteEntity> noteList = new ArrayList<>();

        // 标题计数器
        Map<String, Integer> hashMap = new HashMap<>();
        List<String> items = new ArrayList<>();
        // 按空行切分成段落
        List<String> strings = StringsKt.split(content, new String[]{"\n\n"}, false, 0);
        List<String> collection = new ArrayList<>();

        for (Object obj : strings) {
            if (!StringsKt.isBlank(((String) obj))) {
                collection.add((String) obj);
            }
        }

        ArrayList<String> trimmedBlocks = new ArrayList<>(CollectionUtils.sizeOrDefault(collection, 10));
        for (String it : collection) {
            trimmedBlocks.add(StringsKt.trim(it).toString());
        }
        // Blocks without "\n>>" stay whole, so a multi-line idea paragraph becomes one item. It is
        // appended to the idea as a single entry.
        for (String str : trimmedBlocks) {
            // 段落中包含多条标注时，按行拆开
            if (StringsKt.contains(str, "\n>>", false)) {
                List<String> lines = StringsKt.split(str, new String[]{"\n"}, false, 0);
                List<String> nonBlankLines = new ArrayList<>();
                for (Object obj : lines) {
                    if (!StringsKt.isBlank(((String) obj))) {
                        nonBlankLines.add((String) obj);
                    }
                }
                ArrayList<String> trimmedLines = new ArrayList<>(CollectionUtils.sizeOrDefault(nonBlankLines, 10));
                for (String line : nonBlankLines) {
                    trimmedLines.add(StringsKt.trim(line).toString());
                }
                items.addAll(trimmedLines);
                continue;
            }
            items.add(str);
        }
        // Blank or whitespace-only content yields no items and fails here, before any book is
        // built.
        if (items.isEmpty()) {
            throw notFoundNoteException();
        }

        // 第一段的前两行是书名和作者
        List<String> titles = StringsKt.split(items.get(0), new String[]{"\n"}, false, 0);
        // The header needs at least two lines. If the first block held "\n>>", it was already
        // split into single lines, so this check fails.
        if (titles.size() < 2) {
            throw notFoundBookInfoException();
        }
        String bookName = titles.get(0);
        // A blank name is only printed to standard output, and parsing continues with it.
        if (StringsKt.isBlank(bookName)) {
            System.out.println("notFoundBookException");
        }
        BookEntity bookEntity = new BookEntity();
        bookEntity.setName(bookName);
        bookEntity.setRawName(bookName);
        bookEntity.setAuthor(titles.get(1));
        bookEntity.setType(1);
        bookEntity.setPositionUnit(1);
        bookEntity.setCurrentPositionUnit(1);

        StringBuilder markBuilder = new StringBuilder();
        int size = items.size();
        String title = "";
        int modTitles = 1;
        // Index 0 is the header. Notes found before any "◆" line get the initial empty chapter
        // title.
        for (int index = 1; index < size; index++) {
            String stepContent = items.get(index);
            // A "◆ 点评" line switches collection off until the next ordinary "◆" heading. Every
            // item in that section is ignored.
            if (StringsKt.startsWith(stepContent, "◆", false)) {
                if (!StringsKt.startsWith(stepContent, "◆ 点评", false)) {
                    // 跳过符号
                    title = stepContent.substring(1);
                    title = StringsKt.trim(title).toString();
                    // Repeated headings stay distinct. The first "X" stays "X", the second becomes
                    // "X（1）" and the third becomes "X（2）".
                    if (hashMap.get(title) == null) {
                        // 第一次出现的标题
                        hashMap.put(title, 1);
                    } else {
                        // 标题重复出现，计数器+1
                        hashMap.put(title, (hashMap.get(title)) + 1);
                    }
                    Integer num = hashMap.get(title);
                    // The count was just stored, so num is never null here.
                    int sno = num == null ? 1 : num;
                    if (sno != 1) {
                        title = title + "（" + (sno - 1) + "）";
                    }
                    modTitles = 1;
                } else {
                    // 点评部分，直接跳过
                    modTitles = 0;
                }
            } else if (modTitles != 0) {
                if (!StringsKt.startsWith(stepContent, ">>", false)) {
                    // >> 之前的行是个人想法
                    markBuilder.append(stepContent).append("\n");
                } else {
                    // Only the two ">>" characters are removed. ">> text" gives content " text"
                    // with its leading space kept.
                    String markContent = stepContent.substring(2);
                    String idea = StringsKt.trim(markBuilder.toString()).toString();
                    // A note is made if either the highlight or the idea is non-blank. The idea
                    // buffer is reset only then, so an idea applies to the next ">>" line that
                    // produces a note.
                    if (!StringsKt.isBlank(markContent)
                            || !StringsKt.isBlank(idea)) {
                        NoteEntity note = new NoteEntity();
                        note.setContent(markContent);
                        note.setIdea(idea);
                        ChapterEntity chapter = new ChapterEntity();
                        chapter.setTitle(title);
                        note.setChapter(chapter);
                        noteList.add(note);
                        // A fresh builder keeps this idea from carrying into the following note.
                        markBuilder = new StringBuilder();
                    }
                }
            }
        }
        bookEntity.setNoteList(noteList);
        bookList.add(bookEntity);
        if (bookList.size() == 0) {
            throw notFoundNoteSourceException();
        }

        return bookList;
    }

    @Override
    public String preprocess(String source) {
        // The source is returned unchanged.
        return source;
    }

}
