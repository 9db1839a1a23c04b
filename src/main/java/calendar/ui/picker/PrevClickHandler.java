/*
 * Turns a no-argument callback into a function of one ImageView, so each call with that view runs
 * the callback once; the view itself is only checked for null.
 */
package calendar.ui.picker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.ImageView;

public final class PrevClickHandler extends Lambda implements Function1 {
    public final Function0 onGoToPrevious;

    @Override
    public Object invoke(Object o) {
        // Any argument that is not an ImageView fails this cast, and the callback then never runs.
        invoke((ImageView) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(ImageView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.onGoToPrevious.invoke();
    }

    public PrevClickHandler(Function0 $onGoToPrevious) {
        super(1);
        this.onGoToPrevious = $onGoToPrevious;
    }
}
