/*
 * Maps one Book to its author property: invoke reads the book's author and passes it, along with
 * the captured generator, to the static NotionGenerator.buildAuthorProperty.
 */
package app.export.notion.block;

import com.lorrovik.common.helper.export.content.book.NotionGenerator;

import com.lorrovik.common.model.vo.Book;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class BookAuthorProperty extends Lambda<JSONObject> implements Function1<Book, JSONObject> {
    /**
     * Generator captured at construction; each invoke hands it to the static builder as its first
     * argument.
     */
    public final NotionGenerator $notionGenerator;

    public BookAuthorProperty(NotionGenerator $receiver) {
        super(1);
        this.$notionGenerator = $receiver;
    }

    @Override
    public final JSONObject invoke(Book it) {
        NotionGenerator notionGenerator = this.$notionGenerator;
        return NotionGenerator.buildAuthorProperty(notionGenerator, it.getAuthor());
    }
}
