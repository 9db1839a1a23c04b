/*
 * Kotlin no-argument function that returns a new CardDatePickerDialog.Builder for the stored
 * Context on each invoke.
 */
package app.datepicker.widget.dialog;

import android.content.Context;

import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuilderSupplier extends Lambda<CardDatePickerDialog.Builder> implements Function0<CardDatePickerDialog.Builder> {
    public final Context $context;

    public BuilderSupplier(Context context) {
        // Arity 0 matches the Function0 contract of taking no parameters.
        super(0);
        $context = context;
    }

    @Override
    public final CardDatePickerDialog.Builder invoke() {
        return new CardDatePickerDialog.Builder($context);
    }

}
