package databinding;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.listener.SimpleTextWatcher;
import com.lorrovik.solnoro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Holds the views of the group sheet (fragment_group_sheet). */
public final class FragmentGroupSheetBinding {
    public final LinearLayout root;
    public final View tvTitle;
    public final ComposeView composeView;
    public final SearchField searchField;
    public final RecyclerView recyclerView;
    public final TextView llCancel;
    public final View llSave;
    public final View llCreate;

    public FragmentGroupSheetBinding(View root) {
        this.root = (LinearLayout) root;
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.composeView = root.findViewById(R.id.composeView);
        this.searchField = new SearchField(root.findViewById(R.id.searchField));
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.llCancel = root.findViewById(R.id.llCancel);
        this.llSave = root.findViewById(R.id.llSave);
        this.llCreate = root.findViewById(R.id.llCreate);
    }

    public static FragmentGroupSheetBinding inflate(LayoutInflater inflater) {
        return new FragmentGroupSheetBinding(inflater.inflate(R.layout.fragment_group_sheet, null, false));
    }

    /** The search row: its input, and the keyword listener that each edit calls with the typed text. */
    public static final class SearchField {
        public final EditText etSearch;
        public Function1<? super String, Unit> keyword;

        SearchField(View root) {
            etSearch = root.findViewById(R.id.etSearch);
            etSearch.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (keyword != null) {
                        keyword.invoke(s.toString());
                    }
                }
            });
        }
    }
}
