/*
 * Turns a book's integer score into a Notion text property through
 * NotionGenerator.createTextProperty with the stored generator.
 */
package app.common.core.export.notion.block.property;

import com.lorrovik.common.helper.export.content.book.NotionGenerator;

import common.model.vo.Book;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ScoreFunction extends Lambda<JSONObject> implements Function1<Book, JSONObject> {
    public final NotionGenerator notionGenerator;

    public ScoreFunction(NotionGenerator notionGenerator) {
        super(1);
        this.notionGenerator = notionGenerator;
    }

    /**
     * For example, a score of 85 becomes 8.5f and the text "8.5分", and 7 gives "0.7分"; the float
     * division keeps the tenth.
     */
    @Override
    public final JSONObject invoke(Book it) {
        // A score of 0 is left empty; otherwise it is shown divided by ten
        return NotionGenerator.createTextProperty(this.notionGenerator, it.getScore() == 0 ? "" : String.valueOf(((float) it.getScore()) / 10.0f) + "分");
    }
}
