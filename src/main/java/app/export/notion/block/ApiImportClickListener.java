/*
 * Turns a Book into a text property carrying its ISBN, built by the generator held since
 * construction and applied as a one-argument function over books.
 */
package app.export.notion.block;

import com.lorrovik.common.helper.export.content.book.NotionGenerator;
import com.lorrovik.common.model.vo.Book;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ApiImportClickListener extends Lambda<JSONObject> implements Function1<Book, JSONObject> {
    public final NotionGenerator generator;

    public ApiImportClickListener(NotionGenerator notionGenerator) {
        super(1);
        this.generator = notionGenerator;
    }

    @Override
    public final JSONObject invoke(Book book) {
        // A null book fails here with an exception, before the ISBN is read.
        Intrinsics.checkNotNullParameter(book, "it");
        return NotionGenerator.textProperty(this.generator, book.getIsbn());
    }
}
