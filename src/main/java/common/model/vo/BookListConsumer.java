/*
 * Holds a title and description pair that the constructor and setters keep non-null through Kotlin
 * intrinsics checks, with equality and hashing based on both strings. The no-argument constructor
 * passes mask 3, so both fields start as empty strings.
 */
package common.model.vo;

import kotlin.jvm.internal.Intrinsics;

public final class BookListConsumer {

    /**
     * 标题
     */
    public String title;

    /**
     * 描述
     */
    public String desc;

    public BookListConsumer() {this(null, null, 3);}

    public BookListConsumer(String title, String desc, int mask) {
        // 按mask取默认值，未置位时使用传入的title和desc
        String defaultTitle = (mask & 1) != 0 ? "" : title;
        String defaultDesc = desc;
        if ((mask & 2) != 0) {
            defaultDesc = "";
        }
        // If mask bit 1 or bit 2 is clear, the passed value is used and these checks reject a
        // null one.
        Intrinsics.checkNotNullParameter(defaultTitle, "title");
        Intrinsics.checkNotNullParameter(defaultDesc, "desc");
        this.title = defaultTitle;
        this.desc = defaultDesc;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setDesc(String desc) {
        Intrinsics.checkNotNullParameter(desc, "<set-?>");
        this.desc = desc;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof BookListConsumer))
            return false;
        BookListConsumer that = (BookListConsumer) other;
        // Intrinsics.areEqual tolerates null and otherwise uses String.equals, so string content,
        // not identity, decides equality.
        if (!Intrinsics.areEqual(title, that.title))
            return false;
        if (!Intrinsics.areEqual(desc, that.desc))
            return false;
        return true;
    }
    @Override
    public int hashCode() {
        // Calls hashCode on both fields directly and relies on the non-null rule kept by the
        // constructor and setters; title "a" and desc "b" give 97*31+98 = 3105.
        int result = title.hashCode();
        result = result * 31 + desc.hashCode();
        return result;
    }
    @Override
    public String toString() {
        return "PremiumFunc(title=" + title +
                ", desc=" + desc + ')';
    }

}
