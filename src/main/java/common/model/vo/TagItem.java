/*
 * Models a tag with id, name, color, order, type, selection flag and item count, and turns it into
 * a selector row keyed by its id. The companion's helpers set the isChecked flags of a tag list,
 * either by matching ids against a list of bound tags or from selected positions shared with a
 * parallel list of selector rows. copy gives an independent duplicate by writing the object out
 * and reading it back.
 */
package common.model.vo;

import com.lorrovik.common.base.BaseModel;
import app.selector.SelectorItem;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TagItem extends BaseModel {
    public static final Companion Companion = new Companion(null);
    public long id;
    public String name = "";
    public int color;
    public int order;
    public int type;
    public boolean isChecked;
    public int itemCount;

    /**
     * Every constructor leaves id at 0, so isEdit stays false until setId stores a nonzero id.
     */
    public TagItem() {
        id = 0;
    }
    public TagItem(String name, int order) {
        Intrinsics.checkNotNullParameter(name, "name");
        id = 0;
        this.name = name;
        this.order = order;
    }
    public TagItem(String name, int color, int order) {
        Intrinsics.checkNotNullParameter(name, "name");
        id = 0;
        this.name = name;
        this.color = color;
        this.order = order;
    }

    public TagItem(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        id = 0;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Any nonzero id counts, negatives included; for example, id 7 gives true and id 0 gives
     * false.
     */
    public boolean isEdit() {
        return this.id != 0;
    }

    public void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return this.color;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getOrder() {
        return this.order;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getItemCount() {
        return this.itemCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    // Deep copy through Java serialization.
    public TagItem copy() {
        // The object must be serializable, and so must everything it refers to; any failure on the
        // way is thrown on unchanged, not wrapped.
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(this);
            // Closing before toByteArray flushes the buffered object data into bos; reading
            // without this step could see incomplete bytes.
            oos.close();
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bis);
            return (TagItem) ois.readObject();
        } catch (Throwable throwable) {
            // rethrow never returns, so this throw statement only ends the method for Java's flow
            // rules.
            throw rethrow(throwable);
        }
    }

    public SelectorItem toSelectorItem() {
        // The id becomes the selector key as decimal text, so id 42 gives the key "42"; the
        // checked state is copied at call time.
        return new SelectorItem(String.valueOf(this.id), this.name, this.isChecked);
    }

    @Override
    public String toString() {
        return "Tag(id=" + this.id + ", name='" + this.name + "', color=" + this.color + ", order=" + this.order + ", type=" + this.type + ", isChecked=" + this.isChecked + ", itemCount=" +
               this.itemCount + ')';
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Matches by id with a linear search per tag. For example, with tags of ids 1, 2, 3 and
         * bound ids 2 and 9, only tag 2 is set checked. It never clears a flag, so tags not found
         * keep their earlier state.
         */
        public final void markBoundTags(List<TagItem> tags, List<TagItem> bindTagList) {
            Intrinsics.checkNotNullParameter(tags, "tags");
            Intrinsics.checkNotNullParameter(bindTagList, "bindTagList");
            for (TagItem tag : tags) {
                TagItem bindTag = bindTagList.stream().filter(bindMTag -> bindMTag.getId() == tag.getId()).findFirst().orElse(null);
                if (bindTag != null) tag.setChecked(true);
            }
        }


        /**
         * tags and tagItems must be parallel, with position i in both lists meaning the same tag,
         * because each index is applied to both lists.
         */
        public final void applySelectedIndexes(List<TagItem> tags,
                                               List<SelectorItem> tagItems,
                                               int[] selectedTagIndexList) {
            Intrinsics.checkNotNullParameter(tags, "tags");
            Intrinsics.checkNotNullParameter(tagItems, "tagItems");
            Intrinsics.checkNotNullParameter(selectedTagIndexList, "selectedTagIndexList");
            // Both lists are cleared first, so after the call only the given positions are
            // checked.
            for (TagItem tag : tags) {
                tag.setChecked(false);
            }
            for (SelectorItem selectorItem : tagItems) {
                selectorItem.setChecked(false);
            }

            // For example, indexes 0 and 2 check tags 0 and 2 and selector items 0 and 2. A
            // repeated index just sets the same flags again. An index out of range for either list
            // makes List.get throw, and flags set before that point stay set.
            for (int selectedTagIndex : selectedTagIndexList) {
                TagItem selectTag = tags.get(selectedTagIndex);
                selectTag.setChecked(true);
                SelectorItem selectTagItem = tagItems.get(selectedTagIndex);
                selectTagItem.setChecked(true);
            }
        }
    }
}
