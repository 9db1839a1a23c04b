/*
 * Function of one TextView that asks the owning PickerDialog to show its CALENDAR mode; the view
 * is checked for null but not otherwise used.
 */
package calendar.ui.picker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.TextView;

public final class CalendarClickHandler extends Lambda implements Function1 {
    public final PickerDialog owner;

    @Override
    public Object invoke(Object o) {
        // Returns Unit because the generic function type must yield a value, even though the typed
        // overload returns nothing.
        invoke((TextView) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(TextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.owner.showPicker(PickerDialog.PickerMode.CALENDAR);
    }

    public CalendarClickHandler(PickerDialog $outer) {
        super(1);
        this.owner = $outer;
    }
}
