/*
 * Long-press counterpart of NumberPickerClickListener. It does the same preparation on the picker,
 * then calls its two-argument method with true for the increment button and false otherwise,
 * always passing 0L as the second argument.
 */
package app.datepicker.widget.listener;

import app.datepicker.widget.ViewIds;

import android.view.View;

import com.loper7.date_time_picker.number_picker.NumberPicker;

public class NumberPickerLongClickListener implements View.OnLongClickListener {

    public final NumberPicker picker;

    public NumberPickerLongClickListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public boolean onLongClick(View view) {
        NumberPicker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(picker);
        picker.Illllllllllllllllllll.clearFocus();
        // The increment button counts up, any other button counts down
        if (view.getId() == ViewIds.np__increment) {
            picker.Wwwwwwwwwwwwwwwwwww(true, 0L);
        } else {
            picker.Wwwwwwwwwwwwwwwwwww(false, 0L);
        }
        // Returning true reports the long press as consumed by this listener.
        return true;
    }


}
