/*
 * Turns a Book's groups into a groups property: invoke collects each group's name in iteration
 * order and hands that list, with the captured generator, to NotionGenerator.buildGroupsProperty.
 */
package app.export.notion.block;

import kotlin.collections.CollectionsKt;

import com.lorrovik.common.helper.export.content.book.NotionGenerator;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Group;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class BookGroupsProperty extends Lambda<JSONObject> implements Function1<Book, JSONObject> {
    public final NotionGenerator $notionGenerator;

    public BookGroupsProperty(NotionGenerator $receiver) {
        super(1);
        this.$notionGenerator = $receiver;
    }

    @Override
    public final JSONObject invoke(Book it) {
        NotionGenerator notionGenerator = this.$notionGenerator;
        Iterable groups = it.getGroups();
        // Initial capacity is the group count when groups is a Collection, otherwise 10; a book
        // with no groups yields an empty list.
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (Group group : (Iterable<Group>) groups) {
            names.add(group.getName());
        }
        return NotionGenerator.buildGroupsProperty(notionGenerator, names);
    }
}
