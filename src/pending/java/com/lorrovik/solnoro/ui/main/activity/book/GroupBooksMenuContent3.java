/*
 * A Compose content lambda that adds a sort entry to the held GroupBooksActivity. Its addMenu
 * arguments match those in GroupBooksMenuContent2 and GroupBooksMenuContent6.
 */
package com.lorrovik.solnoro.ui.main.activity.book;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import com.lorrovik.solnoro.R;
import kotlin.Unit;
import pe.ResourceHelper;
import we.BookSession;

public final class GroupBooksMenuContent3 implements Function2 {
    public final GroupBooksActivity activity;

    public GroupBooksMenuContent3(GroupBooksActivity inActivity) {
        this.activity = inActivity;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // changed arrives boxed as a Number and is unboxed here. For changed = 3, 3 & 3 = 3, which
        // is not 2, so the entry is added even while the composer is skipping.
        int changed = ((Number) changedObj).intValue();
        // 参数未变化且可跳过时直接跳到分组末尾
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            this.activity.addMenu(R.drawable.ic_list_sort, 0, BookSession.getCurrent().bookId, BookSession.getCurrent().menuId, composer, ResourceHelper.getString(R.string.sort));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
