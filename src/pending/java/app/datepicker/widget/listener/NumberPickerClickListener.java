/*
 * Handles taps on a NumberPicker's buttons. It first calls a static NumberPicker helper on the
 * picker and clears focus on one of the picker's fields, then calls the picker's one-argument step
 * method with a flag chosen by the tapped button's id.
 */
package app.datepicker.widget.listener;

import app.datepicker.widget.ViewIds;

import android.view.View;

import com.loper7.date_time_picker.number_picker.NumberPicker;

public class NumberPickerClickListener implements View.OnClickListener {

    /**
     * Set once, so every click acts on this same picker.
     */
    public final NumberPicker picker;

    public NumberPickerClickListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        NumberPicker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(picker);
        picker.Illllllllllllllllllll.clearFocus();
        // The increment button counts up, any other button counts down
        if (view.getId() == ViewIds.np__increment) {
            picker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true);
        } else {
            picker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false);
        }
    }

}
