package rc;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.loper7.date_time_picker.DateTimePicker;
import com.lorrovik.solnoro.R;

/** Holds the views of the date and time picker sheet (sheet_date_time_picker). */
public final class SheetDateTimePickerBinding {
    public final android.widget.FrameLayout root;
    public final LinearLayout container;
    public final View header;
    public final DateTimePicker picker;
    public final Button confirmButton;

    public SheetDateTimePickerBinding(View root) {
        this.root = (android.widget.FrameLayout) root;
        this.container = root.findViewById(R.id.sheet_date_time_container);
        this.header = root.findViewById(R.id.sheet_date_time_header);
        this.picker = root.findViewById(R.id.sheet_date_time_picker);
        this.confirmButton = root.findViewById(R.id.sheet_date_time_confirm);
    }

    public static SheetDateTimePickerBinding inflate(LayoutInflater inflater) {
        return new SheetDateTimePickerBinding(inflater.inflate(R.layout.sheet_date_time_picker, null, false));
    }
}
