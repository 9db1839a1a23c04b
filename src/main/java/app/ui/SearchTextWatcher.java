/*
 * Keeps a BookShelfSearchField's clear button in step with the field's text and reports each edit.
 * After every change it fades and scales the button in or out as needed. It then passes the
 * trimmed text to the field's listener, if one is set.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.lorrovik.common.widget.BookShelfSearchField;
import com.lorrovik.common.widget.BookShelfSearchListener;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final BookShelfSearchField searchField;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public SearchTextWatcher(BookShelfSearchField bookShelfSearchField) {
        this.searchField = bookShelfSearchField;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean z = false;
        int length = this.searchField.getEditText().length();
        View view = this.searchField.getClearButton();
        if (length > 0) {
            z = true;
        }
        // Animate the clear button only when its visibility has to change
        if (z != (view.getAlpha() != 0.0f)) {
            // Typing the first character (length 1, alpha 0) animates to alpha 1 and scale 1 over
            // 150 ms. Deleting the last character animates to alpha 0 and scale 0.1.
            view.animate().setInterpolator(new AccelerateInterpolator()).alpha(z ? 1.0f : 0.0f).setDuration(150L).scaleX(z ? 1.0f : 0.1f).scaleY(z ? 1.0f : 0.1f).start();
        }
        if (editable != null) {
            BookShelfSearchListener bookShelfFragmentLambda5 = this.searchField.getListener();
            if (bookShelfFragmentLambda5 != null) {
                // Surrounding whitespace is trimmed, so "  tea " is reported as "tea" and a blank
                // field as an empty string.
                bookShelfFragmentLambda5.invoke(StringsKt.trim(editable.toString()).toString());
            }
        }
    }
}
