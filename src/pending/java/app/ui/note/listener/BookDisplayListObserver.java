/*
 * Bridges a heat chart widget callback to NoteReviewSettingActivity: each invoke hands the
 * ImageView captured at construction to the activity's static handler.
 */
package app.ui.note.listener;

import android.widget.ImageView;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

import app.widget.heatchart.callback.HeatChartWidgetCallback;

public final class BookDisplayListObserver implements HeatChartWidgetCallback {
    /**
     * Fixed at construction, so every invocation targets this same view.
     */
    public final ImageView imageView;

    @Override
    public final void invoke() {
        NoteReviewSettingActivity.onHeatChartWidgetCallback(this.imageView);
    }

    public BookDisplayListObserver(ImageView imageView) {
        this.imageView = imageView;
    }
}
