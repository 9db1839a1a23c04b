package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lorrovik.solnoro.R;

/** Holds the views of the share settings sheet (sheet_share_setting). */
public final class SheetShareSettingBinding {
    public final LinearLayout root;
    public final View titleLayout;
    public final RecyclerView subjectRecycler;
    public final RecyclerView cardRecycler;
    public final RecyclerView typefaceRecycler;
    public final MaterialCardView cardView;
    public final CheckBox checkBox;

    private SheetShareSettingBinding(View root) {
        this.root = (LinearLayout) root;
        this.titleLayout = root.findViewById(R.id.titleLayout);
        this.subjectRecycler = root.findViewById(R.id.subjectRecycler);
        this.cardRecycler = root.findViewById(R.id.cardRecycler);
        this.typefaceRecycler = root.findViewById(R.id.typefaceRecycler);
        this.cardView = root.findViewById(R.id.cardView);
        this.checkBox = root.findViewById(R.id.checkBox);
    }

    public static SheetShareSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_share_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SheetShareSettingBinding(root);
    }
}
