package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovik.solnoro.R;

/**
 * View binding of the merge-order dialog (NotesMergeSortDialogFragment): its card, title, the
 * sortable list and the cancel and confirm buttons.
 */
public final class FragmentNoteSortBinding {
    public final FrameLayout rootLayout;
    public final LinearLayout contentView;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final TextView cancelView;
    public final TextView confirmView;

    public FragmentNoteSortBinding(FrameLayout rootLayout, LinearLayout contentView, TextView titleView,
                                   RecyclerView recyclerView, TextView cancelView, TextView confirmView) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }

    public FrameLayout getRoot() {
        return rootLayout;
    }

    public static FragmentNoteSortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNoteSortBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_note_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentNoteSortBinding((FrameLayout) root, root.findViewById(R.id.note_sort_content),
                root.findViewById(R.id.note_sort_title), root.findViewById(R.id.note_sort_list),
                root.findViewById(R.id.note_sort_cancel), root.findViewById(R.id.note_sort_confirm));
    }
}
