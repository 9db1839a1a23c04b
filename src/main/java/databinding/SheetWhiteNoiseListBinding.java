package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.solnoro.R;

/** Holds the views of the white noise list sheet (sheet_white_noise_list). */
public final class SheetWhiteNoiseListBinding {
    public final LinearLayout root;
    public final View header;
    public final RecyclerView recyclerView;

    public SheetWhiteNoiseListBinding(View root) {
        this.root = (LinearLayout) root;
        this.header = root.findViewById(R.id.white_noise_sheet_header);
        this.recyclerView = root.findViewById(R.id.white_noise_recycler_view);
    }

    public static SheetWhiteNoiseListBinding inflate(LayoutInflater inflater) {
        return new SheetWhiteNoiseListBinding(inflater.inflate(R.layout.sheet_white_noise_list, null, false));
    }
}
