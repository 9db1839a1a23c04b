/*
 * Builds the Notion text property for a book's read status, using the generator kept from
 * construction. The text is the status name followed, in full-width parentheses, by either the
 * unknown marker or the change date formatted as year-month-day.
 */
package app.common.core.export.notion.block.property;

import com.lorrovik.common.helper.export.content.book.NotionGenerator;

import common.model.vo.Book;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ReadStatusFunction extends Lambda<JSONObject> implements Function1<Book, JSONObject> {
    public final NotionGenerator notionGenerator;

    public ReadStatusFunction(NotionGenerator notionGenerator) {
        super(1);
        this.notionGenerator = notionGenerator;
    }

    @Override
    public final JSONObject invoke(Book it) {
        NotionGenerator notionGenerator = this.notionGenerator;
        String str;
        // A change date of 0 means the date is not known
        if (it.getReadStatusChangedDate() == 0L) {
            str = it.getReadStatusName() + "（未知）";
        } else {
            StringBuilder builder = new StringBuilder().append(it.getReadStatusName()).append('（');
            // The change date is taken as epoch milliseconds, the unit java.util.Date expects.
            Date date = new Date(it.getReadStatusChangedDate());
            String format;
            try {
                // A new SimpleDateFormat is built on each call, so invocations share no formatter
                // state.
                format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
            } catch (Exception e) {
                // If formatting throws, the trace is printed and the date part is left empty, so
                // the text becomes the name with empty parentheses.
                e.printStackTrace();
                format = "";
            }
            str = builder.append(format).append('）').toString();
        }
        return NotionGenerator.createTextProperty(notionGenerator, str);
    }
}
