/*
 * A stateless singleton predicate over ListItem that returns true only for checked items of type
 * 1; the untyped invoke casts and delegates to the typed one.
 */
package app.feature.note;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import notion.ListItem;

public final class ApiImportLongClickListener extends Lambda implements Function1 {
    public static final ApiImportLongClickListener INSTANCE;

    static {
        INSTANCE = new ApiImportLongClickListener();
    }

    public ApiImportLongClickListener() {
        super(1);
    }

    // Matches items of type 1 that are checked.
    public final Boolean invoke(ListItem it) {
        // A null item throws here before its type is read.
        Intrinsics.checkNotNullParameter(it, "it");
        boolean checked = false;
        // Short-circuit && means the cast is reached only for items of type 1.
        if (it.getItemType() == 1 && ((ListItem.BulletListItem) it).isChecked()) {
            checked = true;
        }
        return checked;
    }

    @Override
    public Object invoke(Object it) {
        // Function1 callers land here, so a non-ListItem argument fails at this cast.
        return invoke((ListItem) it);
    }
}
