/*
 * Builds the Notion text property for a book's price by passing a formatted string to
 * NotionGenerator.createTextProperty with the generator kept from construction.
 */
package app.common.core.export.notion.block.property;

import com.lorrovik.common.helper.export.content.book.NotionGenerator;

import common.model.vo.Book;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class PriceFunction extends Lambda<JSONObject> implements Function1<Book, JSONObject> {
    public final NotionGenerator notionGenerator;

    public PriceFunction(NotionGenerator notionGenerator) {
        super(1);
        this.notionGenerator = notionGenerator;
    }

    @Override
    public final JSONObject invoke(Book it) {
        // A price of exactly 0.0f becomes empty text; otherwise String.valueOf turns 12.5f into
        // "12.5" and 12f into "12.0".
        return NotionGenerator.createTextProperty(this.notionGenerator, it.getPrice() == 0.0f ? "" : String.valueOf(it.getPrice()));
    }
}
