/*
 * Implements the widget callback so that, when called, it asks the note widget settings activity
 * to refresh the one image view it was built with.
 */
package app.ui.appwidgets.setting.listeners;

import android.widget.ImageView;

import app.widget.listener.NoteWidgetCallback;
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class BookDisplayLambda implements NoteWidgetCallback {
    public final ImageView imageView;

    public BookDisplayLambda(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void call() {
        NoteWidgetSettingActivity.refreshImageView(this.imageView);
    }
}
