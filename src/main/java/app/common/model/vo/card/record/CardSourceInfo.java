/*
 * Describes where a card came from: a name, url, author, description, a source tag that defaults
 * to LOCAL, and a colour int. The string fields start empty and their setters refuse null, so a
 * string field can only become null through direct assignment of the public field.
 */
package app.common.model.vo.card.record;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CardSourceInfo {
    public long id = -1;

    @NotNull
    public String name = "";
    @NotNull
    public String url = "";
    @NotNull
    public String author = "";
    @NotNull
    public String description = "";
    /**
     * This class has no setter for source, so it changes only when the public field is assigned
     * directly.
     */
    @NotNull
    public String source = "LOCAL";
    public int color = -16711936;

    public final void setUrl(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.url = value;
    }

    public final void setAuthor(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.author = value;
    }

    public final void setDescription(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.description = value;
    }

    public final void setName(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.name = value;
    }
}
