package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.loper7.date_time_picker.DateTimePicker;
import com.lorrovik.solnoro.R;

/** Holds the views of the time picker sheet (sheet_time_picker). */
public final class SheetTimePickerBinding {
    public final android.widget.FrameLayout root;
    public final LinearLayout content;
    public final View header;
    public final DateTimePicker picker;
    public final Button confirm;

    public SheetTimePickerBinding(View root) {
        this.root = (android.widget.FrameLayout) root;
        this.content = root.findViewById(R.id.sheet_time_container);
        this.header = root.findViewById(R.id.sheet_time_header);
        this.picker = root.findViewById(R.id.sheet_time_picker);
        this.confirm = root.findViewById(R.id.sheet_time_confirm);
    }

    public static SheetTimePickerBinding inflate(LayoutInflater inflater) {
        return new SheetTimePickerBinding(inflater.inflate(R.layout.sheet_time_picker, null, false));
    }
}
