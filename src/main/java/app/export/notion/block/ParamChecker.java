/*
 * Maps a Book to a single-entry list property holding its press, built by the generator supplied
 * at construction and applied as a one-argument function over books.
 */
package app.export.notion.block;

import kotlin.collections.CollectionsKt;

import com.lorrovik.common.helper.export.content.book.NotionGenerator;
import com.lorrovik.common.model.vo.Book;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ParamChecker extends Lambda<JSONObject> implements Function1<Book, JSONObject> {
    public final NotionGenerator generator;

    public ParamChecker(NotionGenerator notionGenerator) {
        super(1);
        this.generator = notionGenerator;
    }

    @Override
    public final JSONObject invoke(Book book) {
        Intrinsics.checkNotNullParameter(book, "it");
        // The press is wrapped in a one-element list because listProperty takes a list of values.
        return NotionGenerator.listProperty(this.generator, CollectionsKt.listOf(new String[]{book.getPress()}));
    }
}
