/*
 * A one-argument callback that opens the book add/edit screen from the captured activity, using
 * the book in DoubanBookHelper.book, and then dismisses the argument. While that book is still
 * null, it shows only the wait message and leaves the argument open.
 */
package app.book.fetch;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww_2;

import app.book.model.EditBook;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenEditBookAction extends Lambda implements Function1 {
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww $activity;

    @Override
    public Object invoke(Object o) {
        invoke((Wwwwwwwwwwwwwwwwwwwwwwww_2) o);
        return Unit.INSTANCE;
    }

    public OpenEditBookAction(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww activity) {
        super(1);
        this.$activity = activity;
    }

    public final void invoke(Wwwwwwwwwwwwwwwwwwwwwwww_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (DoubanBookHelper.book == null) {
            // book details are still loading: show a toast asking the user to wait
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Il(this.$activity,
                    "<this>", "请先等待书籍信息获取完成", "message", "请先等待书籍信息获取完成", 0);
            return;
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww activity = this.$activity;
        EditBook editBook = DoubanBookHelper.book;
        // The field is shared static state read a second time after the earlier test, so this
        // throws if it has become null in between.
        Intrinsics.checkNotNull(editBook);
        EditOrAddBookActivity.Companion.startAddActivity(activity, editBook, 1, 1, 0L);
        // Dismissal happens only after the start call returns, and only on this path.
        it.dismiss();
    }
}
