/*
 * Compose restart lambda that keeps the arguments of GroupBooksActivity.ActionDialog and, when the
 * runtime calls it back with a composer, runs ActionDialog again with the same title, ids, index
 * and callback.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

public final class GroupBookDialogAction implements kotlin.jvm.functions.Function2 {
    public final GroupBooksActivity activity;
    public final String title;
    public final long groupId;
    public final int index;
    public final long bookId;
    public final kotlin.jvm.functions.Function0 callback;
    public final int changedBits;

    public GroupBookDialogAction(GroupBooksActivity groupBooksActivity, String str, long j, int i, long j2, kotlin.jvm.functions.Function0 callback, int i2) {
        this.activity = groupBooksActivity;
        this.title = str;
        this.groupId = j;
        this.index = i;
        this.bookId = j2;
        this.callback = callback;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int stability = GroupBooksActivity.stability;
        int i = this.changedBits;
        // OR-ing in 1 sets the force bit so ActionDialog recomposes rather than skips, and
        // updateChangedFlags adjusts the other stored bits for the restarted call.
        this.activity.ActionDialog(this.title, this.groupId, this.index, this.bookId, this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return kotlin.Unit.INSTANCE;
    }
}
