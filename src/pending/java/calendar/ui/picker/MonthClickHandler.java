/*
 * Function of one TextView that switches the owning PickerDialog to MONTH_LIST mode through
 * showPicker; the view only has to pass a null check.
 */
package calendar.ui.picker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.TextView;

public final class MonthClickHandler extends Lambda implements Function1 {
    public final PickerDialog owner;

    @Override
    public Object invoke(Object o) {
        invoke((TextView) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(TextView it) {
        // A null view fails here, so showPicker is never reached for it.
        Intrinsics.checkNotNullParameter(it, "it");
        this.owner.showPicker(PickerDialog.PickerMode.MONTH_LIST);
    }

    public MonthClickHandler(PickerDialog $outer) {
        super(1);
        this.owner = $outer;
    }
}
