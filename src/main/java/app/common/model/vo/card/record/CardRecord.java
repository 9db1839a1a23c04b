/*
 * Mutable record of a saved card: an id, name, path, three timestamps, a version and a remark,
 * with setters that refuse null for the string fields.
 */
package app.common.model.vo.card.record;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CardRecord {

    /**
     * The id and the three time fields start at -1 and version starts at 1 until code assigns
     * them.
     */
    public long id = -1;

    @NotNull
    public String name = "";
    @NotNull
    public String path = "";

    public long createdAt = -1;
    public long updatedAt = -1;
    public long modifiedAt = -1;
    public int version = 1;
    @NotNull
    public String remark = "";

    /**
     * Each setter throws on null before assigning. The fields are also public, so direct
     * assignment skips this check.
     */
    public final void setName(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.name = value;
    }

    public final void setPath(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.path = value;
    }

    public final void setRemark(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.remark = value;
    }
}
