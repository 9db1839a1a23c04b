/*
 * Immutable value describing one widget background choice: an id, a drawable resource, a display
 * name and whether it is selected, with equals, hashCode and toString built from all four fields.
 */
package webdav;

import androidx.collection.HashAndStringSteps;

import app.dispatch2.EmbeddingUtils;

/**
 * 小部件的背景样式
 */
public final class WidgetBgPattern {

    /**
     * 样式id
     */
    public final int id;
    /**
     * 样式对应的资源id
     */
    public final int resId;
    /**
     * 样式的名称
     */
    public final String name;
    /**
     * 当前样式是否被选中
     */
    public final boolean isChecked;

    /**
     * Arguments come in the order name, id, isChecked, resId, which differs from the field order.
     */
    public WidgetBgPattern(String name, int id, boolean isChecked, int resId) {
        super();
        this.id = id;
        this.resId = resId;
        this.name = name;
        this.isChecked = isChecked;
    }

    public final int getResId() {
        return resId;
    }

    /** The pattern's picture, as the widget list names it. */
    public final int getDrawableRes() {
        return resId;
    }


    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WidgetBgPattern) {
                WidgetBgPattern other = (WidgetBgPattern) o;
                // All four fields must match, so the same pattern checked and unchecked is not
                // equal; name must be non-null here or this call throws.
                if (this.id == other.id && this.resId == other.resId && this.name.equals(other.name) && this.isChecked == other.isChecked) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(this.id) * 31;
        int combined = EmbeddingUtils.hashStringMix(HashAndStringSteps.hashInt(this.resId,
                idHash, 31), 31, this.name);
        // Boolean.hashCode adds 1231 for a checked pattern and 1237 otherwise, on top of the mix
        // of id, resId and name.
        return Boolean.hashCode(this.isChecked) + combined;
    }


    @Override
    public final String toString() {
        return "WidgetBgPattern(id=" + this.id + ", resId=" + this.resId + ", name=" + this.name + ", isChecked=" + this.isChecked + ")";
    }


}
