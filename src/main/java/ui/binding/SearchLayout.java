/*
 * Stores seven views of a search screen: two text inputs, a RecyclerView, a divider and two
 * TextViews. All are final and set only by the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public final class SearchLayout {
    public final RelativeLayout rootLayout;

    public final TextInputEditText keywordInput;

    public final TextInputEditText tagInput;

    public final RecyclerView resultList;

    public final View divider;

    public final TextView emptyText;

    public final TextView hintText;

    /**
     * keywordInput and tagInput are both TextInputEditText, and emptyText and hintText are both
     * TextView. Their argument order matters, and the compiler cannot catch a swap.
     */
    public SearchLayout(RelativeLayout rootLayout, TextInputEditText keywordInput, TextInputEditText tagInput, RecyclerView resultList, View divider, TextView emptyText, TextView hintText) {
        this.rootLayout = rootLayout;
        this.keywordInput = keywordInput;
        this.tagInput = tagInput;
        this.resultList = resultList;
        this.divider = divider;
        this.emptyText = emptyText;
        this.hintText = hintText;
    }
}
