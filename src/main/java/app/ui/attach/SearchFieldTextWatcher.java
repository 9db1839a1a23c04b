package app.ui.attach;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.animation.AccelerateInterpolator;

import com.lorrovik.common.widget.SearchField;

import kotlin.text.StringsKt;

// 监听搜索框的文本变化
public final class SearchFieldTextWatcher implements TextWatcher{

    public final SearchField activity2;

    /** Only for a watcher that copies the text into a holder; null for a search field's watcher. */
    public final kotlin.jvm.internal.Ref.ObjectRef<String> textHolder;

    public SearchFieldTextWatcher(SearchField searchField) {
        super();
        activity2 = searchField;
        textHolder = null;
    }

    /**
     * A watcher that keeps holder up to date with the field's text, as the book info dialog's
     * author field needs; kind names that use.
     */
    public SearchFieldTextWatcher(int kind, kotlin.jvm.internal.Ref.ObjectRef<String> holder) {
        super();
        activity2 = null;
        textHolder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (textHolder != null) {
            textHolder.element = s == null ? "" : s.toString();
            return;
        }
    }
}
