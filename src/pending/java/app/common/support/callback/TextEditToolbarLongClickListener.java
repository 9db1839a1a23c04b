/*
 * Routes a long click to the toolbar's static handleLongClick, giving it the toolbar and the
 * pressed view.
 */
package app.common.support.callback;

import android.view.View;

import com.lorrovik.common.widget.TextEditToolbarView;

public final class TextEditToolbarLongClickListener implements android.view.View.OnLongClickListener {
    public final TextEditToolbarView toolbar;

    public TextEditToolbarLongClickListener(TextEditToolbarView textEditToolbarView) {
        this.toolbar = textEditToolbarView;
    }

    @Override
    public final boolean onLongClick(View it) {
        TextEditToolbarView textEditToolbarView = this.toolbar;
        TextEditToolbarView.handleLongClick(textEditToolbarView, it);
        // Returning true consumes the long click, so the view fires no regular click afterwards.
        return true;
    }
}
