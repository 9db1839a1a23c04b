package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.solnoro.R;

/** Holds the views of the image picker sheet (image_picker_sheet). */
public final class ImagePickerSheetBinding {
    public final LinearLayout root;
    public final View container;
    public final RecyclerView recyclerView;

    public ImagePickerSheetBinding(View root) {
        this.root = (LinearLayout) root;
        this.container = root.findViewById(R.id.image_picker_title_container);
        this.recyclerView = root.findViewById(R.id.image_picker_recycler_view);
    }

    public static ImagePickerSheetBinding inflate(LayoutInflater inflater) {
        return new ImagePickerSheetBinding(inflater.inflate(R.layout.image_picker_sheet, null, false));
    }
}
