/*
 * Parses an exported plain-text notes file into one Book with its NoteEntry list. readContent
 * loads the file into a string, and parseContent works on that string. parseContent checks and
 * reads the title line and the author line. It then splits the rest into note blocks and pulls the
 * original text, comment, chapter, time and page out of each block with regexes. Any checked
 * exception from reading is rethrown unchecked through sneakyThrow.
 */
package app.notes.reader.imports.parser;

import app.kit.common.io.stream.TextStreams;
import common.model.vo.Book;
import app.model2.ChapterEntity;
import app.notes.common.model.vo.NoteEntry;
import app.notes.reader.imports.parser.base.NoteParser;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import static kotlin.text.StringsKt.contains;
import static kotlin.text.StringsKt.isBlank;
import static kotlin.text.StringsKt.lines;
import static kotlin.text.StringsKt.split;
import static kotlin.text.StringsKt.toIntOrNull;
import static kotlin.text.StringsKt.trim;

/**
 * txt 笔记解析
 * 第一行含 " | <<书名>>"（两侧为不间断空格），第二行为作者，
 * 其后各条笔记以 "-------------------" 分割，每条格式：
 * 章节名
 * 时间：2022-10-07 09:50
 * 【原文】
 * 书中自有颜如玉，世在人情暖似春。
 * 【批注】
 * 发生发展规律/唯物辩证法/实践认识
 * 【页码】562
 */
public final class NoteTxtParser extends NoteParser {

    /**
     * The context argument is not used; only the source is passed to the superclass.
     */
    public NoteTxtParser(Context context, String source) {
        super(source);
    }

    /**
     * 读取文件内容为字符串，文件不存在时返回空字符串
     * @param source 源
     */
    @Override
    public String readContent(String source) {
        // A missing file yields an empty string rather than an error, and I/O failures surface as
        // unchecked exceptions.
        try {
            // 读取
            File file = new File(source);
            if (file.exists()) {
                FileInputStream fis = new FileInputStream(source);
                // The reader uses the platform default charset.
                BufferedReader br = new BufferedReader(new InputStreamReader(fis));
                String text;
                try {
                    text = TextStreams.readText(br);
                } catch (Throwable e) {
                    // closeFinally receives the pending exception so that a failure while closing
                    // does not hide the read failure.
                    TextStreams.closeFinally(br, e);
                    throw e;
                }
                TextStreams.closeFinally(br, null);
                return text;
            }
            // 返回
            return "";
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 解析内容
     *
     * @param content 内容
     */
    @Override
    public List<Book> parseContent(final String content) {
        // 处理解析1：书籍
        Book book = null;
        String bookName = null;
        // 检查第一行格式，确认是否符合txt-note
        String firstLine = CollectionsKt.getOrNull(lines(content), 0);
        // A first line without the non-breaking-space separator before "<<" is rejected as a wrong
        // format before any other parsing.
        if (firstLine == null || !contains(firstLine, "\u00a0|\u00a0<<", false)) throw newFormatException();
        List<String> strings = lines(content);
        String name = CollectionsKt.getOrNull(strings, 0);
        if (name != null) {
            book = new Book();
            // The group is greedy, so "x | <<A>> <<B>>" yields "A>> <<B"; for "Me | <<Walden>>" it
            // yields "Walden".
            Matcher m = Pattern.compile("<<(.+)>>", 0).matcher(name);
            if (m.find()) {
                String matchedName = null;
                try {
                    matchedName = m.group(1);
                    if (matchedName != null)
                        matchedName = trim(matchedName).toString();
                }
                catch (IndexOutOfBoundsException e) {
                }
                // A title that is blank after trimming counts as missing, so the book is dropped
                // and a parse exception follows.
                if ((matchedName == null || StringsKt.isBlank(matchedName))) {
                    matchedName = null;
                }
                bookName = matchedName;
            }
            else {
                bookName = null;
            }
            String author = null;
            if (bookName != null) {
                book.setName(bookName);
                // The second line is stored untrimmed as the author, and an empty string is used
                // when there is no second line.
                author = CollectionsKt.getOrNull(strings, 1);
                if (author == null) author = "";
                book.setAuthor(author);
                // 解析内容
                book.setType(1);
                book.setPositionUnit(1);
                book.setCurrentPositionUnit(book.getPositionUnit());
            } else {
                book = null;
            }
        }
        if (book == null) {
            throw newParseException();
        }

        // 处理解析2：笔记 =====
        // 前两行为书名与作者，不放入笔记
        // 不包括两行
        String lineBreak = "\n";
        String tempTxtNote = content;
        List<String> lines = lines(content);
        int count = lines.size();
        // With fewer than three lines there are no notes, and the book is returned with an empty
        // list.
        if (count < 3) tempTxtNote = "";
        else {
            final StringBuffer buffer = new StringBuffer();
            Iterable<String> tailLines = lines.subList(2, lines.size());
            Iterator<String> iterator = tailLines.iterator();
            while(iterator.hasNext()) {
                String s = iterator.next();
                buffer.append(s);
                buffer.append(lineBreak);
            }
            tempTxtNote = buffer.toString();
        }

        // Blocks are cut only at the dash line followed by "\n". The empty or blank pieces left
        // before the first separator or after the last one are discarded next.
        Iterable<String> split = split(tempTxtNote, new String[]{"-------------------\n"}
                , false, 0);
        List<String> noteList = new ArrayList<>();
        for (String s : split) {
            if (!isBlank(s)) {
                noteList.add(s);
            }
        }

        // 【解析分析】解析内容 === 2/6
        List<NoteEntry> noteEntries = new ArrayList<>();
        String comment;
        // 批量存储
        for (String noteStr : noteList) {

            // 【解析分析】获取BOOK：原文+批注 === 3/6
            // ORIG 解析原文
            String original = "";
            // 代表 【原文】 - XXX - 【批注]开头的文本，这里获取符合正则的第一个
            Pattern pattern = Pattern.compile("【原文】([\\w\\W]*?)【批注】", 0);
            Matcher m = pattern.matcher(noteStr);
            if (m.find()) {
                original = "";
                try {
                    original = m.group(1);
                }
                catch (IndexOutOfBoundsException e){
                }
                    original = trim(original).toString();
            } else {
                original = "";
            }
            // 批注：拆分内容里匹配【批注】的代表注释内容
            comment = "";
            // The comment is the text between the first 【批注】 and the next 【页码】; a block without
            // 【页码】 gets an empty comment.
            pattern = Pattern.compile("【批注】([\\w\\W]*?)【页码】", 0);
             m = pattern.matcher(noteStr);
            if (m.find()) {
                comment = "";
                try {
                    comment = m.group(1);
                }
                catch (IndexOutOfBoundsException e){
                }
                comment = trim(comment).toString();
            } else {
                comment = "";
            }
            // 原文和批注都为空时是无效数据
            if (isBlank(original) && isBlank(comment))
                continue;

            // 【解析分析】获取BOOK：章节名称 === 4/6
            final String chapterName;
            // Without DOTALL, (.*) takes only the single line directly above a "时间：yyyy-MM-dd
            // HH:mm" line that is immediately followed by 【原文】; any other time layout leaves the
            // chapter empty.
            pattern = Pattern.compile("(.*)\\n时间：\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d\\n【原文】", 0);
               m = pattern.matcher(noteStr);
            if (m.find()) {
                String chapterNameGet = null;
                try {
                    chapterNameGet = m.group(1);
                    // 章节名为字符串 "null" 时视为空
                    if(Intrinsics.areEqual(chapterNameGet, "null")){
                        chapterNameGet = "";
                    }
                }
                catch (IndexOutOfBoundsException e) {
                    chapterNameGet = "";
                }
                // The literal text "null" was mapped to "" above, so it never becomes a chapter
                // title.
                chapterName = trim(chapterNameGet).toString();
            }else {
                chapterName = "";
            }

            // 【解析分析】获取BOOK：时间戳 === 5/6
            long timestamp;
            pattern = Pattern.compile("时间：(.*)\\n【原文】", 0);
            m = pattern.matcher(noteStr);
            if (m.find()) {
                Date dateTime = null;
                try {
                    String dateStr = m.group(1);
                    String pattern1 = "yyyy-MM-dd HH:mm";
                    if (dateStr == null) dateStr = "";
                    try {
                        // Parsing uses the device's default time zone. For "2022-10-07 09:50" the
                        // result is that local minute in epoch milliseconds; an unparsable value
                        // gives 0.
                        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern1);
                        dateTime = dateFormat.parse(dateStr);
                    }
                    catch (Exception e) {
                        dateTime = null;
                    }
                }
                catch (IndexOutOfBoundsException e) {
                }
                timestamp = (dateTime != null ? dateTime.getTime() : 0);
            } else {
                timestamp = 0;
            }

            // 【解析分析】获取BOOK：页码 === 6/6
            String pos = "";
            // For "【页码】562\n" the group is "562". An empty digit run, a value too large for an
            // int, or non-digits before the newline all leave the page null and the position "".
            pattern = Pattern.compile("【页码】(\\d*)?\\n", 0);
            m = pattern.matcher(noteStr);
            Integer pageNum = null;
            if (m.find()) {
                String str = "";
                try {
                    str = m.group(1);
                     pageNum = str != null ? toIntOrNull(str) : null;
                }
                catch (IndexOutOfBoundsException e){
                }
            }else {
                 pageNum = null;
            }
            pos = pageNum == null ? "" : pageNum.toString();
            // 构造
            NoteEntry noteEntry = new NoteEntry();
            noteEntry.setPosition(pos);
            noteEntry.setContent(original);
            noteEntry.setIdea(comment);
            // A chapter object is attached only when a chapter name was found.
            if (!isBlank(chapterName)) {
                ChapterEntity chapter = new ChapterEntity();
                chapter.setTitle(chapterName);
                noteEntry.setChapter(chapter);
            }
            // A timestamp of 0 means the time was absent or unreadable, so the entry is marked as
            // having no time instead of storing 0.
            if(timestamp == 0){
                noteEntry.setIncludeTime(false);
            }else {
                noteEntry.setCreatedDateTime(timestamp);
            }
            // 更新
            noteEntries.add(noteEntry);
        }
        // 设置：books
        book.setNoteList(noteEntries);
        // The book is added to the isLoading2 list, and that list is what the method returns.
        isLoading2.add(book);
        // 返回
        return isLoading2;
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type variable is erased at runtime, so the original checked
        // exception propagates unchanged. The RuntimeException return type only lets callers write
        // "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
