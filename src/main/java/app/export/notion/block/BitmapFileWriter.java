/*
 * Turns a Book into a text property carrying its publication date as stored, built by the
 * generator held since construction; no parsing or formatting happens here.
 */
package app.export.notion.block;

import com.lorrovik.common.helper.export.content.book.NotionGenerator;
import com.lorrovik.common.model.vo.Book;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class BitmapFileWriter extends Lambda<JSONObject> implements Function1<Book, JSONObject> {
    public final NotionGenerator generator;

    public BitmapFileWriter(NotionGenerator notionGenerator) {
        super(1);
        this.generator = notionGenerator;
    }

    @Override
    public final JSONObject invoke(Book book) {
        // A null book is rejected before its date is read.
        Intrinsics.checkNotNullParameter(book, "it");
        return NotionGenerator.textProperty(this.generator, book.getPubDate());
    }
}
