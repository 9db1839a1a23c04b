/*
 * Turns Tag value objects into TagItem beans, either one at a time or as a whole list. The list
 * method applies the single-item conversion to each element in iteration order and returns a new
 * list.
 */
package app.reading.data.db.mapper.category;

import app.core.common.util.collection.CollectionUtils;
import com.lorrovik.common.model.vo.Tag;
import app.reading.domain.model.bean.TagItem;
import app.reading.domain.util.StringHelper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TagMapper {

    /**
     * itemList must not be null, because iterator() is called on it. An empty list yields an empty
     * result.
     */
    public List<TagItem> toTagItemList(List<? extends Tag> itemList) {
        ArrayList<TagItem> arrayList = new ArrayList<>(CollectionUtils.capacity(itemList, 10));
        Iterator<? extends Tag> iterator = itemList.iterator();

        while (iterator.hasNext()) {
            final Tag tag = iterator.next();
            arrayList.add(toTagItem(tag));
        }

        return arrayList;
    }

    public TagItem toTagItem(Tag item) {
        TagItem value = new TagItem();
        value.setId(item.id);
        // Only the name goes through StringHelper.handleNullStr. Every other field is copied
        // unchanged.
        String tname = StringHelper.handleNullStr(item.name);
        value.setName(tname);
        value.setOrder(item.order);
        value.setColor(item.color);
        value.setType(item.type);
        value.setUpdatedDateTime(item.updatedDateTime);
        value.setCreatedDateTime(item.createdDateTime);
        return value;
    }
}
