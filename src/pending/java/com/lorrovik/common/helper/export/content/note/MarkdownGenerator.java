/*
 * Builds HTML fragments for exporting notes: note text with line breaks turned into <br>, an img
 * tag for each image path, a grey timestamp line, and a centred block of book details. Each method
 * works only on its own arguments and returns a string for the caller to join. The constructor
 * takes a BookDao instance from BookDao.Companion.getInstance and keeps it in database. There is
 * no required call order.
 */
package com.lorrovik.common.helper.export.content.note;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.core.common.data.db.BookDao;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.CategoryContent;
import app.util.text.ext.TextHelper;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class MarkdownGenerator {

    public final BookDao database;
    public MarkdownGenerator(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");

        // The context is checked for null first, so a null context throws before the DAO is looked
        // up.
        this.database = BookDao.Companion.getInstance(context);
    }

    //将笔记内容转换为HTML
    public final String toHtmlText(CategoryContent strContent) {

        String noteContent = TextHelper.contentToString(strContent, "<this>");
        // 内容只有一个零宽连接符时，替换为空格
        if  (noteContent.length() == 1 && noteContent.charAt(0) == '\u200d') {

            noteContent = TextHelper.replaceChar(noteContent, '\u200d', ' ', false, 4);
        }

        // Every "\n" becomes "<br>", and other characters pass through. For "a\r\nb" the result is
        // "a\r<br>b".
        return StringsKt.replace(noteContent, "\n", "<br>", false);
    }

    //将笔记配图转为HTML
    public final String buildImagesHtml(List<String> imagePathList) {

        // Each path, in list order, goes into the src of an img tag 160 wide with a 14px margin.
        // An empty list gives "".
        StringBuilder imgList = new StringBuilder();
        String imagesHtml;

        Iterator localIterator;

        for (localIterator = imagePathList.iterator(); localIterator.hasNext(); ) {

            imgList.append("<img src=\"" + (String) localIterator.next() + "\" width=\"160\" style=\"margin:14px\">");
        }
        imagesHtml = imgList.toString();
        Intrinsics.checkNotNullExpressionValue(imagesHtml, "imagesHtml.toString()");

        return imagesHtml;
    }


    //格式化时间
    public final String formatDate(long date) {

        StringBuilder sb;
        // The date is placed inside this grey, size-2 font tag. The prefix goes to
        // TextHelper.newBuilder, and the date and closing tag go to TextHelper.append, whose
        // result is returned.
        String it = "<font color='#6e6e6e' size=2>";
        sb = TextHelper.newBuilder(it);

        // The long is taken as milliseconds since the epoch. SimpleDateFormat formats it in the
        // JVM's default time zone, so the same value can print as a different hour on different
        // devices.
        Date localDate = new Date(date);
        Intrinsics.checkNotNullParameter(localDate, "<this>");

        String dateTimeStr;
        try {

            // A new formatter is made on each call, because SimpleDateFormat instances are not
            // safe to share between threads.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            dateTimeStr = df.format(localDate);
            Intrinsics.checkNotNullExpressionValue(dateTimeStr, "{\n        val df = Simpl\u2026    df.format(this)\n    }");

        } catch (Exception localException) {

            localException.printStackTrace();
            // If formatting fails, the date text becomes empty, and the font tags are still
            // emitted with nothing between them.
            dateTimeStr = "";
        }

        dateTimeStr = TextHelper.append(sb, dateTimeStr, "</font>");

        return dateTimeStr;
    }


    //构建书籍信息
    public final String buildBookInfo(Book book) {
        // Seven placeholders, one on each line separated by "\n". Each one is later replaced with
        // either a labelled value or an empty string. An empty value leaves its center and font
        // wrapper in place instead of removing the line.
        String infoHtml = "<center><img src=\"{cover}\" width=\"180\"> </center>\n" +
                "<center><font size=4>{title}</font></center>\n" +
                "<center><font color='#6e6e6e' size=2>{author}</font></center>\n" +
                "<center><font color='#6e6e6e' size=2>{translator}</font></center>\n" +
                "<center><font color='#6e6e6e' size=2>{press}</font></center>\n" +
                "<center><font color='#6e6e6e' size=2>{pubDate}</font></center>\n" +
                "<center><font color='#6e6e6e' size=2>{isbn}</font></center>";

        String bookAuthor;

        String authorEmpty;
        bookAuthor = book.getAuthor();
        // An author that is blank after trimming gives "". Otherwise the untrimmed value gets the
        // "作者：" prefix, so "  Ann " becomes "作者：  Ann ".
        if ((authorEmpty = StringsKt.isBlank(StringsKt.trim(bookAuthor).toString())
                ? null: bookAuthor) != null) {

            bookAuthor = TextHelper.concat("作者：", authorEmpty);
            if(bookAuthor == null)
                bookAuthor = "";
        }
        else
            bookAuthor = "";

        // Translator, press, publication date and ISBN below follow the same pattern, each with
        // its own label: blank gives "", and anything else is the label followed by the raw value.
        String bookTranslator = book.getTranslator();
        if (StringsKt.isBlank(StringsKt.trim(bookTranslator).toString())) {
            bookTranslator = null;
        }
        String translator;
        if(bookTranslator != null) {
            translator = TextHelper.concat("译者：", bookTranslator);
            if(translator == null)
                translator = "";
        } else translator = "";


        String bookPress = book.getPress();
        String press;
        if(StringsKt.isBlank(StringsKt.trim(bookPress).toString()))
            bookPress = null;

        if(bookPress != null) {
            press = TextHelper.concat("出版社：", bookPress);
            if(press == null)
                press = "";
        } else press = "";


        String it = book.getPubDate();
        String pubDate;
        if (StringsKt.isBlank(StringsKt.trim(it).toString())) {
            it = null;
        }
        if(it != null) {
            pubDate = TextHelper.concat("出版年：", it);
            if(pubDate == null)
                pubDate = "";
        } else pubDate = "";


        it = book.getIsbn();
        String isbn;
        if(StringsKt.isBlank(StringsKt.trim(it).toString())) {

            it = null;
        }
        if(it != null) {

            isbn = TextHelper.concat("ISBN：", it);
            if(isbn == null)
                isbn = "";

        } else {

            isbn = "";
        }

        // The title is the name between 《 and 》, so an empty name still gives "《》".
        String  bookName = TextHelper.newCharBuilder('《').append(book.getName()).append('》').toString();
        String author = bookAuthor;
        String translator1 = translator;

        // Replacement is literal and case-sensitive, and it replaces every occurrence. The steps
        // run in order, so a value that contains a later placeholder is changed too; for example,
        // a title containing "{isbn}" would receive the ISBN text. The cover is inserted without
        // the blank check the other fields get.
        infoHtml = StringsKt.replace(infoHtml, "{cover}", book.getCover(), false);
        infoHtml = StringsKt.replace(infoHtml, "{title}", bookName, false);
        infoHtml = StringsKt.replace(infoHtml, "{author}", author, false);
        infoHtml = StringsKt.replace(infoHtml, "{translator}", translator1, false);
        infoHtml = StringsKt.replace(infoHtml, "{press}", press, false);
        infoHtml = StringsKt.replace(infoHtml, "{pubDate}", pubDate, false);
        infoHtml = StringsKt.replace(infoHtml, "{isbn}", isbn, false);


        return infoHtml;
    }


}
