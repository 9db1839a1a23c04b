package app.export.notion.block;

import app.core.util.collection.iterable.IterableSizes;

import com.lorrovik.common.helper.export.content.book.NotionGenerator;

import com.lorrovik.common.model.vo.Book;
import common.model.vo.ListItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class BookGroupsProperty extends Lambda<JSONObject> implements Function1<Book, JSONObject> {
    public final NotionGenerator $notionGenerator;

    public BookGroupsProperty(NotionGenerator $receiver) {
        this.$notionGenerator = $receiver;
        super(1);
    }

    @Override
    public final JSONObject invoke(Book it) {
        NotionGenerator notionGenerator = this.$notionGenerator;
        Iterable groups = it.getGroups();
        // The size is only a capacity hint; names keep iteration order, and a book with no groups
        // gives an empty list.
        ArrayList names = new ArrayList<>(IterableSizes.sizeOrDefault(groups, 10));
        // Because of the unchecked cast, an element that is not a ListItem throws
        // ClassCastException here.
        for (ListItem group : (Iterable<ListItem>) groups) {
            names.add(group.getName());
        }
        return NotionGenerator.buildGroupsProperty(notionGenerator, names);
    }
}
