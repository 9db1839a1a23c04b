/*
 * Value type pairing an ordered title list with a presence flag; equality, hash and text form all
 * use both fields.
 */
package app.chapter;

import java.util.ArrayList;

/**
 * 章标题路径
 *
 * @param present 表示路径是否存在（是否有路径信息）
 * @param titles  各级标题
 */
public final class TitlePath {
    public final boolean present;
    public final ArrayList<String> titles;

    public TitlePath(ArrayList<String> titles, boolean present) {
        this.present = present;
        this.titles = titles;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof TitlePath) {
                TitlePath other = (TitlePath) o;
                // Titles compare with ArrayList.equals, so the same strings in a different order
                // are unequal.
                if (this.present == other.present && this.titles.equals(other.titles)) {
                    return true;
                }
            }

            return false;
        }
    }


    @Override
    public final int hashCode() {
        // Matches equals by combining both fields: with present true the start is
        // Boolean.hashCode(true) = 1231, times 31 gives 38161, plus the list hash.
        int result = Boolean.hashCode(this.present);
        result *= 31;
        result += this.titles.hashCode();
        return result;
    }


    @Override
    public final String toString() {
        return "Path(present=" + this.present + ", titles=" + this.titles + ")";
    }
}
