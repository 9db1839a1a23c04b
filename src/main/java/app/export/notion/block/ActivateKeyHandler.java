/*
 * Maps a Book to a single-entry list property holding its source name, built by the generator
 * supplied at construction.
 */
package app.export.notion.block;

import kotlin.collections.CollectionsKt;

import com.lorrovik.common.helper.export.content.book.NotionGenerator;
import com.lorrovik.common.model.vo.Book;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ActivateKeyHandler extends Lambda<JSONObject> implements Function1<Book, JSONObject> {
    public final NotionGenerator generator;

    public ActivateKeyHandler(NotionGenerator notionGenerator) {
        // Arity 1 tells the Kotlin lambda base class that this function takes one argument.
        super(1);
        this.generator = notionGenerator;
    }

    @Override
    public final JSONObject invoke(Book book) {
        // A null book is rejected with an exception before any property is built.
        Intrinsics.checkNotNullParameter(book, "it");
        return NotionGenerator.listProperty(this.generator, CollectionsKt.listOf(new String[]{book.getSourceName()}));
    }
}
