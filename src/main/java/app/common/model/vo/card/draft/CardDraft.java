/*
 * Holds the editable settings of one card: a name, a type, a cover, a layout id, several colour
 * ints, a source, a sort order, and selected and locked flags. The constructor sets four of them
 * and the rest start at Java defaults. Every field is public and can be written directly, and
 * toString renders most of them as one line of text.
 */
package app.common.model.vo.card.draft;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CardDraft {
    public int cover;
    public int sortOrder;

    public boolean isSelected;

    public boolean isLocked;

    public String name;
    public int type;
    public int source;
    public int color;
    public int colorNote;
    public int colorIdea;
    public int colorNoteInfo;
    public int colorIdeaTitle;
    public int colorPromotion;
    public int layoutId;

    /**
     * Throws on a null name. The type, cover and layoutId values are stored as given, while
     * source, all colours and sortOrder start at 0 and both flags start false.
     */
    public CardDraft(String name, int type, int cover, int layoutId) {
        Intrinsics.checkNotNullParameter(name, "name");

        this.name = name;
        this.type = type;
        this.cover = cover;
        this.layoutId = layoutId;
    }

    @NotNull
    @Override
    public String toString() {
        // Builds a string such as Card(name='A', type=1, source=0, ...), with only the name in
        // single quotes. The sortOrder and isLocked fields are not part of the output.
        StringBuilder sb = new StringBuilder();
        sb.append("Card(");
        sb.append("name='");
        sb.append(this.name);
        sb.append("', ");
        sb.append("type=");
        sb.append(this.type);
        sb.append(", ");
        sb.append("source=");
        sb.append(this.source);
        sb.append(", ");
        sb.append("color=");
        sb.append(this.color);
        sb.append(", ");
        sb.append("cover=");
        sb.append(this.cover);
        sb.append(", ");
        sb.append("colorNote=");
        sb.append(this.colorNote);
        sb.append(", ");
        sb.append("colorIdea=");
        sb.append(this.colorIdea);
        sb.append(", ");
        sb.append("colorNoteInfo=");
        sb.append(this.colorNoteInfo);
        sb.append(", ");
        sb.append("colorIdeaTitle=");
        sb.append(this.colorIdeaTitle);
        sb.append(", ");
        sb.append("colorPromotion=");
        sb.append(this.colorPromotion);
        sb.append(", ");
        sb.append("layoutId=");
        sb.append(this.layoutId);
        sb.append(", ");
        sb.append("isSelected=");
        sb.append(this.isSelected);
        sb.append(')');
        return sb.toString();
    }
}
