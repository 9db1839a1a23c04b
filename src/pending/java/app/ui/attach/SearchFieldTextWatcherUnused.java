package app.ui.attach;

import android.text.Editable;
import android.view.animation.AccelerateInterpolator;

import com.lorrovik.common.widget.SearchField;

import kotlin.text.StringsKt;

// Members of SearchFieldTextWatcher that nothing calls (the search-field form, which no caller builds; SearchField
// watches its own text); they need SearchField members that no file declares and stay out of the build.
final class SearchFieldTextWatcherUnused {
    static void afterSearchFieldTextChanged(SearchField activity2, Editable s) {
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
