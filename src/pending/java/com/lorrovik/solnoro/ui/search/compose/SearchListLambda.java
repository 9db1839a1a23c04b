/*
 * Repeats one SearchResultImages call from stored arguments when invoked with a composer, passing
 * the books, count and click handler as given, and the stored flags with bit 0 set.
 */
package com.lorrovik.solnoro.ui.search.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class SearchListLambda implements Function2 {
    public final int kind;
    public final List books;
    public final int count;
    public final Function2 onImageClick;
    public final int changed;

    /**
     * kind is the last parameter and changed the fourth, so the ints arrive in the order count,
     * changed, kind.
     */
    public SearchListLambda(List list, int i, Function2 function2, int i2, int i3) {
        this.kind = i3;
        this.books = list;
        this.count = i;
        this.onImageClick = function2;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both branches make the same call, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                SearchComposablesKt.SearchResultImages(this.books, this.count, this.onImageClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                SearchComposablesKt.SearchResultImages(this.books, this.count, this.onImageClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
