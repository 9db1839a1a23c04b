/*
 * Builds a Book's title property: one text entry carrying the book name, wrapped in a "title"
 * array on the returned object.
 */
package app.export.notion.block;

import app.support.outline.shared.Outlines;

import com.lorrovik.common.helper.export.content.book.NotionGenerator;

import com.lorrovik.common.model.vo.Book;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BookTitleProperty extends Lambda<JSONObject> implements Function1<Book, JSONObject> {
    public final NotionGenerator $notionGenerator;

    public BookTitleProperty(NotionGenerator $receiver) {
        super(1);
        this.$notionGenerator = $receiver;
    }

    @Override
    public final JSONObject invoke(Book it) {
        try {
            String name = it.getName();
            JSONObject property = new JSONObject();
            JSONArray titles = new JSONArray();
            // The entry starts with type "text"; the name is then added through Outlines.putInner
            // with the keys "content" and "text".
            JSONObject title = Outlines.jsonOf("type", "text");
            Outlines.putInner("content", name, title, "text");
            titles.put(title);
            property.put("title", titles);
            return property;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so the caller sees the original Throwable rather
            // than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
