/*
 * Reads a KOReader notes export from a file path and turns it into Note objects, one per book,
 * each holding its NoteEntry items. readSource loads the file text. parseNotes splits that text
 * into per-book JSON objects, checks each with org.json, maps it through Gson into KOReaderNoteDto
 * and copies the fields across. Results accumulate in the inherited isLoading2 list, which
 * parseNotes also returns, so a book whose title is already there is skipped.
 */
package app.notes.parser;

import app.common.util.ListUtils;
import app.model2.ChapterEntity;
import com.lorrovik.common.model.vo.Note;
import app.model2.NoteEntry;
import app.notes.parser.base.NoteEntryNullReverseComparator;
import app.notes.parser.base.NoteParser;

import android.content.Context;

import com.google.gson.Gson;
import com.lorrovik.common.model.dto.KOReaderNoteDto;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>
 * description：KOReader的笔记解析器
 */
public final class KoReaderNoteParser extends NoteParser {

    /**
     * The context is only null-checked and not kept; the source goes to the base class.
     */
    public KoReaderNoteParser(Context context, String source) {
        super(source);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");
    }

    @Override
    public String readSource(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        File file = new File(source);
        // A missing file yields an empty string rather than an error, and parseNotes then returns
        // isLoading2 unchanged.
        return file.exists() ? FilesKt.readText(file, StandardCharsets.UTF_8) : "";
    }

    @Override
    public List<Note> parseNotes(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // 每本书的数据之间以 "}\n{" 分隔
        Iterable splitStrings = StringsKt.split(content, new String[]{"}\n{"}, false, 0);

        // Blank pieces, such as the single one an empty input leaves, are dropped before the
        // braces are restored.
        ArrayList nonBlankStrings = new ArrayList();
        for (Object element : splitStrings) {
            if (!StringsKt.isBlank((String) element)) {
                nonBlankStrings.add(element);
            }
        }

        List bookStringList = CollectionsKt.toMutableList(nonBlankStrings);
        ArrayList list = (ArrayList) bookStringList;
        // With one book nothing was split off, so its text keeps both braces. For example,
        // "{a}\n{b}\n{c}" splits into "{a", "b", "c}", and the loop below makes them "{a}", "{b}",
        // "{c}".
        if (list.size() > 1) {
            int length = ((ArrayList) bookStringList).size();

            // 分割时去掉的花括号需要补回
            for (int i = 0; i < length; ++i) {
                if (i == 0 && i == ListUtils.indices(bookStringList).last) {
                    list.set(i, (String) list.get(i) + "}");
                } else if (i == 0) {
                    list.set(i, (String) list.get(i) + "}");
                } else if (i == ListUtils.indices(bookStringList).last) {
                    list.set(i, '{' + (String) list.get(i));
                } else {
                    list.set(i, '{' + (String) list.get(i) + '}');
                }
            }
        }
        Iterator bookIterator = list.iterator();
        //逐本解析数据
        while (bookIterator.hasNext()) {
            String bookStr = (String) bookIterator.next();
            try {
                // Text that is not valid JSON, or that has no "entries" key, makes org.json throw,
                // and the catch turns that into a parse exception.
                JSONObject jsonObject = new JSONObject(bookStr);
                Object o = jsonObject.get("entries");
                // entries 不是json数组时跳过本次循环，用于过滤异常数据
                if (o instanceof JSONArray) {
                    // 解析单本书笔记
                    KOReaderNoteDto dto = new Gson().fromJson(bookStr, KOReaderNoteDto.class);
                    Note bookNote = new Note();
                    // A book with a null or blank title reaches the else branch and throws, which
                    // ends the whole parse rather than skipping that book.
                    if (dto.getTitle() != null && !StringsKt.isBlank(dto.getTitle())) {
                        bookNote.setName(dto.getTitle());   //书名
                        bookNote.setRawName(bookNote.getName());
                        bookNote.setAuthor(dto.getAuthor() == null ? "" : dto.getAuthor());
                        //标记数据源的类型
                        bookNote.setType(1);
                        bookNote.setPositionUnit(1);
                        bookNote.setCurrentPositionUnit(bookNote.getPositionUnit());
                        Iterator<Note> noteIterator = this.isLoading2.iterator();

                        Object existingNote;
                        // Searches isLoading2 for the first note whose name equals this title,
                        // using null-safe equality; existingNote stays null when none matches.
                        while (true) {
                            if (noteIterator.hasNext()) {
                                existingNote = noteIterator.next();
                                if (!Intrinsics.areEqual(((Note) existingNote).getName(), bookNote.getName())) {
                                    continue;
                                }
                                break;
                            }
                            existingNote = null;
                            break;
                        }
                        //防止重复解析
                        if ((Note) existingNote != null) {
                            // A title already present, from this call or an earlier one, skips the
                            // book and all of its entries.
                            continue;
                        } else {
                            // The note is added before its entries are filled, so the list holds
                            // the same object that the loop below fills.
                            this.isLoading2.add(bookNote);
                            // 解析单个笔记条目
                            List<KOReaderNoteDto.EntriesBean> entries = dto.getEntries();
                            if (null != entries) {
                                for (KOReaderNoteDto.EntriesBean entriesBean : entries) {
                                    NoteEntry noteEntry = new NoteEntry();
                                    // Entries with neither highlighted text nor a note are
                                    // dropped; null fields count as empty.
                                    if (StringsKt.isBlank(entriesBean.getText() == null ? "" : entriesBean.getText()) &&
                                            StringsKt.isBlank(entriesBean.getNote() == null ? "" : entriesBean.getNote())) {
                                        continue;
                                    }
                                    noteEntry.setContent(entriesBean.getText() == null ? "" : entriesBean.getText());
                                    noteEntry.setIdea(entriesBean.getNote() == null ? "" : entriesBean.getNote());
                                    // A chapter is attached only when its title is non-blank.
                                    if (!StringsKt.isBlank(entriesBean.getChapter() == null ? "" : entriesBean.getChapter())) {
                                        ChapterEntity chapter = new ChapterEntity();
                                        chapter.setTitle(entriesBean.getChapter());
                                        noteEntry.setChapter(chapter);
                                    }
                                    // A page of 0 becomes an empty position; any other page is
                                    // stored as its decimal text, so 42 becomes "42".
                                    noteEntry.setPosition(entriesBean.getPage() == 0 ? "" : entriesBean.getPage() + "");
                                    if (entriesBean.getTime() == 0) {
                                        //解析的时间可能为0
                                        noteEntry.setIncludeTime(false);
                                    } else {
                                        // The time is multiplied by 1000L, so the product is
                                        // computed as a long; for example, 1600000000 becomes
                                        // 1600000000000.
                                        noteEntry.setCreatedDateTime(entriesBean.getTime() * 1000L);
                                    }
                                    bookNote.getNoteList().add(noteEntry);
                                }

                            }
                            if (this.isLoading2.size() > 1) {
                                // The list is re-sorted after each new book once it holds two or
                                // more notes.
                                ListUtils.sort(this.isLoading2, new NoteEntryNullReverseComparator<>());
                            }
                        }
                    } else {
                        throw newNoteException();
                    }
                } else {
                    // An entries value that is not an array skips the book silently, unlike a
                    // blank title.
                    continue;
                }
            } catch (Exception e) {
                // Every exception raised in the try, including the one thrown for a blank title,
                // surfaces as the exception from newParseException.
                throw newParseException();
            }
        }
        // Returns the shared list itself, which can also hold books from earlier calls.
        return this.isLoading2;

    }

}
