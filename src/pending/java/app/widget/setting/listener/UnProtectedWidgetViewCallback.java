/*
 * Implements HeatChartWidgetCallback by passing a stored ImageView to
 * UnProtectedNoteWidgetSettingActivity's static image-view handler when the callback fires.
 */
package app.widget.setting.listener;

import android.widget.ImageView;

import app.view.chart.callback.HeatChartWidgetCallback;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class UnProtectedWidgetViewCallback implements HeatChartWidgetCallback {

    public final ImageView view;

    public UnProtectedWidgetViewCallback(ImageView view) {
        this.view = view;
    }

    @Override
    public final void onCallback() {
        // Only the image view is passed; this callback holds no activity reference.
        UnProtectedNoteWidgetSettingActivity.handleImageViewCallback(this.view);
    }
}
