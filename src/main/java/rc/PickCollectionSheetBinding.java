package rc;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovik.common.widget.recycler.LoadingRecyclerView;
import com.lorrovik.solnoro.R;

/** Holds the views of the pick-collection sheet (pick_collection_sheet). */
public final class PickCollectionSheetBinding {
    public final LinearLayout root;
    public final View header;
    public final TextView btnCancel;
    public final View btnCreate;
    public final LoadingRecyclerView rvCollections;

    private PickCollectionSheetBinding(View root) {
        this.root = (LinearLayout) root;
        this.header = root.findViewById(R.id.header);
        this.btnCancel = root.findViewById(R.id.btnCancel);
        this.btnCreate = root.findViewById(R.id.btnCreate);
        this.rvCollections = root.findViewById(R.id.rvCollections);
    }

    public static PickCollectionSheetBinding inflate(LayoutInflater inflater) {
        return new PickCollectionSheetBinding(inflater.inflate(R.layout.pick_collection_sheet, null, false));
    }
}
