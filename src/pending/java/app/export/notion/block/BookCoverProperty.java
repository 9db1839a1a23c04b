/*
 * Builds a files property for a Book's cover: a single external file entry named after the book,
 * placed in a "files" array of the returned object.
 */
package app.export.notion.block;

import app.support.outline.shared.Outlines;

import com.lorrovik.common.helper.export.content.book.NotionGenerator;

import com.lorrovik.common.model.vo.Book;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BookCoverProperty extends Lambda<JSONObject> implements Function1<Book, JSONObject> {
    public final NotionGenerator $notionGenerator;

    public BookCoverProperty(NotionGenerator $receiver) {
        super(1);
        this.$notionGenerator = $receiver;
    }

    @Override
    public final JSONObject invoke(Book it) {
        try {
            String name = it.getName();
            String cover = it.getCover();
            // A blank cover replaces both values: the name becomes a fixed placeholder and the url
            // a single space.
            if (StringsKt.isBlank(it.getCover())) {
                name = "无封面";
                cover = " ";
            }
            JSONObject property = new JSONObject();
            JSONArray files = new JSONArray();
            JSONObject file = new JSONObject();
            file.put("type", "external");
            file.put("name", name);
            // The cover value and the "external" key go to Outlines.putInner together with the
            // file object.
            Outlines.putInner("url", cover, file, "external");
            files.put(file);
            property.put("files", files);
            return property;
        } catch (Throwable thrown) {
            // Any failure, including checked org.json exceptions, propagates unchanged;
            // sneakyThrow never returns normally, so this throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original Throwable is
        // thrown as-is, without wrapping.
        throw (T) thrown;
    }
}
