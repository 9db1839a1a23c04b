/*
 * Turns a Book into a text property holding its purchase date as yyyy-MM-dd, or an empty string
 * when no date is set or formatting fails.
 */
package app.export.notion.block;

import com.lorrovik.common.helper.export.content.book.NotionGenerator;
import com.lorrovik.common.model.vo.Book;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ChapterDao extends Lambda<JSONObject> implements Function1<Book, JSONObject> {
    public final NotionGenerator generator;

    public ChapterDao(NotionGenerator notionGenerator) {
        super(1);
        this.generator = notionGenerator;
    }

    @Override
    public final JSONObject invoke(Book book) {
        Intrinsics.checkNotNullParameter(book, "it");
        NotionGenerator notionGenerator = this.generator;
        long purchaseDate = book.getPurchaseDate();
        String str = "";
        // A purchase date of 0 means none was set; the property then gets an empty string
        if (purchaseDate != 0) {
            // The stored value is read as epoch milliseconds and formatted in the JVM's default
            // time zone, so the day shown can differ between machines near midnight.
            Date date = new Date(book.getPurchaseDate());
            Intrinsics.checkNotNullParameter(date, "<this>");
            try {
                // A new formatter per call avoids sharing a SimpleDateFormat, which is not
                // thread-safe.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String format = simpleDateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(format, "{\n        val df = Simpl…    df.format(this)\n    }");
                str = format;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return NotionGenerator.textProperty(notionGenerator, str);
    }
}
