/*
 * Turns a Book into a text property carrying its translator, built by the generator stored at
 * construction and applied as a one-argument function over books.
 */
package app.export.notion.block;

import com.lorrovik.common.helper.export.content.book.NotionGenerator;
import com.lorrovik.common.model.vo.Book;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class CategoryContentDaoImpl extends Lambda<JSONObject> implements Function1<Book, JSONObject> {
    public final NotionGenerator generator;

    public CategoryContentDaoImpl(NotionGenerator notionGenerator) {
        super(1);
        this.generator = notionGenerator;
    }

    @Override
    public final JSONObject invoke(Book book) {
        Intrinsics.checkNotNullParameter(book, "it");
        // The translator value goes to the generator unchanged; it is not checked for empty or
        // null here.
        return NotionGenerator.textProperty(this.generator, book.getTranslator());
    }
}
