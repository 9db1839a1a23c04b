/*
 * Takes a keyword, stores it on the chapter selector dialog, lets the dialog react to it, and then
 * passes the stored value to the dialog's keyword callback if one is set.
 */
package app.ui.chapter;

import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChapterKeywordHandler extends Lambda implements Function1 {
    public final ChapterSelectorDialog chapterSelectorDialog;

    public ChapterKeywordHandler(ChapterSelectorDialog dialog) {
        // The 1 is the function's arity, matching its single keyword argument.
        super(1);
        this.chapterSelectorDialog = dialog;
    }

    public final void invoke(String keyword) {
        // A null keyword throws here, before the dialog is touched.
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        ChapterSelectorDialog dialog = this.chapterSelectorDialog;
        dialog.keyword = keyword;
        dialog.onKeywordChanged(keyword);
        ChapterSelectorDialog owner = this.chapterSelectorDialog;
        Function1 callback = owner.keywordCallback;
        // Forward the stored keyword to the listener, if one is set
        if (callback != null) {
            callback.invoke(owner.keyword);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails this cast.
        invoke((String) obj);
        return Unit.INSTANCE;
    }
}
