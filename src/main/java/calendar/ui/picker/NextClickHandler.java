/*
 * Wraps a no-argument callback as a one-argument function over an ImageView; calling it with a
 * non-null view runs the callback once, and the view is otherwise ignored.
 */
package calendar.ui.picker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.ImageView;

public final class NextClickHandler extends Lambda implements Function1 {
    public final Function0 onGoToNext;

    @Override
    public Object invoke(Object o) {
        invoke((ImageView) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(ImageView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.onGoToNext.invoke();
    }

    public NextClickHandler(Function0 $onGoToNext) {
        // Arity 1 matches the single view argument this function takes.
        super(1);
        this.onGoToNext = $onGoToNext;
    }
}
