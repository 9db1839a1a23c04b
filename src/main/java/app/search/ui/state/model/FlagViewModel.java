/*
 * Keeps a search keyword, suggestion list and selected position for a screen, plus a lazily
 * created LiveData holder.
 */
package app.search.ui.state.model;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class FlagViewModel extends ViewModel {
    public String keyword;
    public final List<String> suggestions = new ArrayList<String>();
    /**
     * Starts at -1, below any valid index.
     */
    public int selectedIndex = -1;

    public final Lazy transactionLock;
    {
        transactionLock = LazyKt.lazy(activity2.INSTANCE);
    }

    // Late-initialized property: fails when read before it was set.
    public final String getKeyword() {
        String value = keyword;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keyword");
        // Unreachable; the call above always throws, this satisfies Java's return rule.
        throw null;
    }
}
