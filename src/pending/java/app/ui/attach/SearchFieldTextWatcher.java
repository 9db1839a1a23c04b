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

        // 调用清空的按钮隐藏和显示逻辑
        boolean hasText = activity2.editText.length() > 0;

        // Animate only when visibility must flip: text typed while the clear button is fully
        // transparent, or text emptied while any alpha remains. This stops the animation
        // restarting on every keystroke.
        if (hasText == (activity2.clearView.getAlpha() != 0.0f ? false : true)) {
            activity2.clearView.animate()
                    .setInterpolator(new AccelerateInterpolator())  // 加速器
                    .alpha(hasText ? 1.0f : 0.0f)
                    .setDuration(150)
                    .scaleX(hasText ? 1.0f : 0.1f)
                    .scaleY(hasText ? 1.0f : 0.1f)
                    .start();

        }
        // 调用回调将文本框中输入的中的文本传递出去
        if (s != null && activity2.textChangedCallback != null) {
            // The callback gets the text with surrounding whitespace trimmed, so "  ab " arrives
            // as "ab". Nothing is sent when no callback is set.
            activity2.textChangedCallback.invoke(StringsKt.trim(s.toString()).toString());
        }
    }
}
