/*
 * Describes one selectable widget background pattern: a numeric id, a resource id, a name and a
 * checked flag. Equality and hashing use all four fields, so the same pattern with a different
 * check state compares unequal.
 */
package app.core.data.model.settings.bean;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetBgPattern {

    public int id;
    public final int resId;
    public final String name;
    /**
     * Both id and isChecked are mutable and feed hashCode, so changing either while the object is
     * a key in a hash-based collection leaves it stored under its old hash.
     */
    public boolean isChecked;

    public WidgetBgPattern(
            int id,
            int resId,
            String name,
            boolean isChecked) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.resId = resId;
        this.name = name;
        this.isChecked = isChecked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WidgetBgPattern)) return false;

        WidgetBgPattern w = (WidgetBgPattern) other;
        if (this.id != w.id) return false;
        if (this.resId != w.resId) return false;
        if (!Intrinsics.areEqual(this.name, w.name)) return false;
        return this.isChecked == w.isChecked;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying the running value by 31 and adding the field's
        // hash. Int overflow simply wraps.
        int n = id;
        n = n * 31 + resId;
        n = n * 31 + name.hashCode();
        n = n * 31 + (isChecked ? 1 : 0);
        return n;
    }

    @Override
    public String toString() {
        return "WidgetBgPattern" +
                "(id=" + id +
                ", resId=" + resId +
                ", name=" + name +
                ", isChecked=" + isChecked +
                ')';
    }

}
