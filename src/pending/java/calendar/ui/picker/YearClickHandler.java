/*
 * Function of one TextView that tells the owning PickerDialog to show its YEAR_LIST mode; the view
 * passes a null check and is otherwise unused.
 */
package calendar.ui.picker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.TextView;

public final class YearClickHandler extends Lambda implements Function1 {
    public final PickerDialog owner;

    @Override
    public Object invoke(Object o) {
        invoke((TextView) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(TextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.owner.showPicker(PickerDialog.PickerMode.YEAR_LIST);
    }

    public YearClickHandler(PickerDialog $outer) {
        // The dialog given here is kept and receives the showPicker request on every call.
        super(1);
        this.owner = $outer;
    }
}
