/*
 * Turns a Book and its notes into a plain-text or Markdown document and writes it to a file as an
 * RxJava Completable. Both generators fill a book header template by placeholder replacement, then
 * append a count line and, for each note in list order, a numbered entry with its content, an
 * optional idea, an optional position and the formatted creation time. The write runs only on
 * subscription, on the schedulers RxUtil.completableThreadScheduler applies, and completes or
 * errors depending on whether IOUtil reports success.
 */
package com.lorrovik.common.utils;

import android.text.TextUtils;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Note;

import io.reactivex.Completable;

import java.io.File;
import java.util.Date;
import java.util.List;

public class ExportUtil {

    /**
     * 将指定 Book 导出为 Markdown 格式的笔记文件(.md)
     *
     * @param book 指定的book对象
     */
    public static Completable exportMarkdownToFile(Book book, File file) {
        // Nothing is written until subscription; a false return from writeStrToFile becomes an
        // error with a generic message, so the cause of the failure is not carried.
        return Completable.create(emitter -> {
            boolean isWriteSuccess = IOUtil.writeStrToFile(generateNotesMarkdownStyle(book), file);
            if (isWriteSuccess) {
                emitter.onComplete();
            } else {
                emitter.onError(new Exception("写入文件失败"));
            }
        }).compose(RxUtil.completableThreadScheduler());
    }

    /***
     * 将指定Book导出为文本格式的文本文件(.txt)
     *
     * @param book 指定的book对象
     */
    public static Completable exportTextToFile(Book book, File file) {
        // Same flow as the Markdown export, using the plain-text layout.
        return Completable.create(emitter -> {
            boolean isWriteSuccess = IOUtil.writeStrToFile(generateTextStyle(book), file);
            if (isWriteSuccess) {
                emitter.onComplete();
            } else {
                emitter.onError(new Exception("写入文件失败"));
            }
        }).compose(RxUtil.completableThreadScheduler());
    }


    /**
     * 生成笔记的文本
     *
     * @param book 指定的book对象
     * @return 返回文本风格的笔记
     */
    private static String generateTextStyle(Book book) {
        // A null book yields an empty string, which is still passed on to the write.
        if (book == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // The header placeholders are filled below with literal String.replace; the {bookCover}
        // replacement finds no slot in this plain-text layout, so the cover is left out.
        String BOOK_INTRODUCE = "《{bookName}》\n" +
                "作者：{author}\n" +
                "出版社：{press}\n" +
                "出版日期：{pubdate}\n" +
                "ISBN：{isbn}\n" +
                "============================================\n";

        //图书信息替换
        BOOK_INTRODUCE = BOOK_INTRODUCE.replace("{bookName}", book.getName())
                .replace("{bookCover}", book.getCover())
                .replace("{author}", book.getAuthor())
                .replace("{press}", book.getPress())
                .replace("{pubdate}", book.getPubDate())
                .replace("{isbn}", book.getIsbn());
        //图书信息
        builder.append(BOOK_INTRODUCE);
        String NOTES_COUNT = "共 {count} 条书摘\n\n";
        String POS = "第 {pos} 条：\n\n{content}\n";
        String IDEA = "批注：\n\n{idea}\n\n";
        // e.g. three notes give "共 3 条书摘" followed by a blank line.
        NOTES_COUNT = NOTES_COUNT.replace("{count}", String.valueOf(book.getNoteList().size()));
        builder.append(NOTES_COUNT);

        List<Note> dataList = book.getNoteList();
        for (int i = 0; i < dataList.size(); i++) {
            Note note = dataList.get(i);
            // Entries are numbered from 1, so the note at index 0 becomes "第 1 条：".
            int pos = i + 1;
            //uncodePOS：未编码后文本
            String uncode_Pos = POS;
            uncode_Pos = uncode_Pos.replace("{pos}", String.valueOf(pos));
            // String.valueOf turns a null content into the text "null" instead of throwing.
            uncode_Pos = uncode_Pos.replace("{content}", String.valueOf(note.getContent()));
            builder.append(uncode_Pos);


            //批注存在
            if (!TextUtils.isEmpty(note.getIdea())) {
                String uncodeIdea = IDEA;
                uncodeIdea = uncodeIdea.replace("{idea}", note.getIdea());
                builder.append(uncodeIdea);
            }
            String time = DateUtil.formatDate(new Date(note.getCreatedDateTime()), DateUtil.YYYY_MM_DD_HH_MM_SS);
            // Each entry ends with an optional "位置：<position> | " prefix, then the creation time
            // as yyyy-MM-dd HH:mm:ss and a blank line.
            builder.append(
                    (!TextUtils.isEmpty(note.getPosition()) ? "位置：" + note.getPosition() + " | " :
                            "") + time + " \n\n");
        }
        return builder.toString();
    }


    /**
     * 将Book的笔记数据格式化为Markdown格式的文本
     */
    private static String generateNotesMarkdownStyle(Book book) {
        // Mirrors generateTextStyle with Markdown markup; a null book again gives an empty string.
        if (book == null) {
            return "";
        }
        //标题信息
        String BOOK_INTRODUCE = "<center>\n\n<img src=\"{bookCover}\" width=\"180\" > \n\n\n" +
                "## 《{bookName}》\n" +
                "#### 作者：{author}\n" +
                "#### 出版社：{press}\n" +
                "#### 出版日期：{pubdate}\n" +
                "#### ISBN：{isbn}\n\n" +
                "</center>\n\n" +
                "---\n";

        //替换信息

        BOOK_INTRODUCE = BOOK_INTRODUCE.replace("{bookName}", book.getName())
                .replace("{bookCover}", book.getCover())
                .replace("{author}", book.getAuthor())
                .replace("{press}", book.getPress())
                .replace("{pubdate}", book.getPubDate())
                .replace("{isbn}", book.getIsbn());

        // The header centres the cover image 180 pixels wide, then the title and the detail
        // headings, then a horizontal rule.
        StringBuilder builder = new StringBuilder();
        //img标签、图书信息
        builder.append(BOOK_INTRODUCE);

        String NOTES_COUNT = "🎯 共 {count} 条书摘\n\n";
        // Entry numbers and ideas are wrapped in ** for bold, while the note content is inserted
        // as is.
        String POS = " **第 {pos} 条：**\n\n{content}\n";
        String IDEA = "批注：\n\n**{idea}**\n\n";
        NOTES_COUNT = NOTES_COUNT.replace("{count}", String.valueOf(book.getNoteList().size()));
        //笔记条数
        builder.append(NOTES_COUNT);

        List<Note> dataList = book.getNoteList();
        for (int i = 0; i < dataList.size(); i++) {
            Note note = dataList.get(i);
            int pos = i + 1;
            //uncodePOS：未编码后文本
            String uncode_Pos = POS;
            uncode_Pos = uncode_Pos.replace("{pos}", String.valueOf(pos));
            uncode_Pos = uncode_Pos.replace("{content}", String.valueOf(note.getContent()));
            builder.append(uncode_Pos);


            //批注存在
            if (!TextUtils.isEmpty(note.getIdea())) {
                String uncodeIdea = IDEA;
                uncodeIdea = uncodeIdea.replace("{idea}", note.getIdea());
                builder.append(uncodeIdea);
            }
            // Same trailer as the text export: optional position, then the creation time.
            String time = DateUtil.formatDate(new Date(note.getCreatedDateTime()), DateUtil.YYYY_MM_DD_HH_MM_SS);
            builder.append(
                    (!TextUtils.isEmpty(note.getPosition()) ? "位置：" + note.getPosition() + " | " :
                            "") + time + " \n\n");
        }
        return builder.toString();
    }
}
