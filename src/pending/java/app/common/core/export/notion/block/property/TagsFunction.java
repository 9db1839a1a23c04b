/*
 * Builds the Notion list property for a book's tags. Each tag name is prefixed and collected into
 * a list, and NotionGenerator.createListProperty turns that list into the property with the
 * generator given at construction.
 */
package app.common.core.export.notion.block.property;

import com.lorrovik.common.helper.export.content.book.NotionGenerator;

import common.model.vo.Book;
import app.common.core.model.vo.TagItem;
import app.util.collection.iterable.sizing.IterableSizes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class TagsFunction extends Lambda<JSONObject> implements Function1<Book, JSONObject> {
    public final NotionGenerator notionGenerator;

    public TagsFunction(NotionGenerator notionGenerator) {
        super(1);
        this.notionGenerator = notionGenerator;
    }

    @Override
    public final JSONObject invoke(Book it) {
        Iterable tagItems = it.getTags();
        // IterableSizes.sizeOrDefault supplies the initial capacity, with 10 as its fallback
        // argument; this only presizes the list.
        Collection names = new ArrayList(IterableSizes.sizeOrDefault(tagItems, 10));
        Iterator iterator = tagItems.iterator();
        while(iterator.hasNext()) {
            // Each element is cast to TagItem, so any other element type throws
            // ClassCastException.
            TagItem item = (TagItem) iterator.next();
            // Tags are shown with a leading '#'
            names.add("#" + item.getName());
        }
        // The list keeps the iteration order of getTags, and an empty tag collection yields an
        // empty list.
        List tags = (List) names;
        return NotionGenerator.createListProperty(this.notionGenerator, tags);
    }
}
