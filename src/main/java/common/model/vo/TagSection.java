/*
 * Wraps tags for a sectioned list: the two-argument constructor builds a header row from a title,
 * and the one-argument constructor builds a content row holding a TagItem.
 */
package common.model.vo;

import com.chad.library.adapter.base.entity.SectionEntity;
import kotlin.jvm.internal.Intrinsics;

public final class TagSection extends SectionEntity<TagItem> {
    public TagSection(boolean isHeader, String header) {
        super(isHeader, header);
        Intrinsics.checkNotNullParameter(header, "header");
    }

    @Override
    public String toString() {
        return "isHeader: " + isHeader +
                ", header: " + header +
                ", t: " + t;
    }

    public TagSection(TagItem tag) {
        super(tag);
        Intrinsics.checkNotNullParameter(tag, "tag");
    }
}
