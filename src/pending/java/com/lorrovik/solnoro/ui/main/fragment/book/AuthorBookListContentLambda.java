/*
 * Stores every argument of one renderAuthorBookContent call on AuthorBookListFragment so that the
 * same call can be made again later from nothing more than a Composer. invoke takes the Composer
 * as its first argument, ignores the second, and passes the stored values back in the order that
 * method expects.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-runs renderAuthorBookContent with the captured arguments.
public final class AuthorBookListContentLambda implements Function2 {
    public final AuthorBookListFragment this$0;
    public final List $authorGroupList;
    public final Www_2 $lazyState;
    /**
     * Dirty bits captured from the original call and handed back unchanged on each re-run.
     */
    public final int $$dirty1;
    public final Function1 $onClickBook;
    public final Function1 $onClickEditBook;
    public final Function1 $onClickDeleteBook;
    public final Function1 $onLongClickBook;

    public AuthorBookListContentLambda(AuthorBookListFragment $receiver, List $authorGroupList2, Www_2 $lazyState2, int $dirty1, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int changed) {
        this.this$0 = $receiver;
        this.$authorGroupList = $authorGroupList2;
        this.$lazyState = $lazyState2;
        this.$$dirty1 = $dirty1;
        this.$onClickBook = function1;
        this.$onClickEditBook = function12;
        this.$onClickDeleteBook = function13;
        this.$onLongClickBook = function14;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // The flags are built from the constant 1 rather than from p2, so each re-run passes the
        // same flags no matter what the caller supplies.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order differs from the field order: first the two ints, then the list state
        // and Composer, then the group list, then the four callbacks.
        this.this$0.renderAuthorBookContent(this.$$dirty1, flags, this.$lazyState, $composer, this.$authorGroupList, this.$onClickBook, this.$onClickEditBook, this.$onClickDeleteBook, this.$onLongClickBook);
        return Unit.INSTANCE;
    }
}
