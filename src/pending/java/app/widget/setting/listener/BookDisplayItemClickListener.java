/*
 * Adapts HeatChartWidgetSettingActivity to View.OnClickListener: each click passes the stored
 * activity and the clicked view to the activity's static method Z0.
 */
package app.widget.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;

/**
 * A static method cannot serve as a click listener by itself. The field below supplies the
 * activity argument that Z0 takes first.
 */
public final class BookDisplayItemClickListener implements View.OnClickListener {

    /**
     * This field holds a HeatChartWidgetSettingActivity, despite its name. It is set once in the
     * constructor and passed on each click.
     */
    public final HeatChartWidgetSettingActivity noteReviewSettingActivity;

    public BookDisplayItemClickListener(final HeatChartWidgetSettingActivity activity) {
        super();
        this.noteReviewSettingActivity = activity;
    }

    @Override
    public final void onClick(final View view) {
        String s = "\u06e8\u06e6\u06e1\u06d8\u06da\u06ec\u06df\u06d8\u06da\u06d6\u06d8\u06e6\u06d6\u06e1\u06d8\u06da\u06d7\u06eb\u06d9\u06e4\u06e6\u06e1\u06e2\u06df\u06e6\u06d7\u06d7\u06da\u06dc\u06d8\u06d8\u06d6\u06e7\u06e8\u06d8\u06d7\u06df\u06eb\u06ec\u06e7\u06e7\u06e5\u06eb\u06e8\u06d8\u06ec\u06e7\u06e7";
        // Each step is chosen by the hash of the current state string
        while (true) {
            switch (s.hashCode() ^ 0x35B ^ 0x1E5 ^ 0x1D6 ^ 0x9019B100) {
                case 281084315: {
                    // Z0 gets the activity first and then the view, in the order of its
                    // parameters.
                    HeatChartWidgetSettingActivity.Z0(this.noteReviewSettingActivity, view);
                    s = "\u06e5\u06e2\u06e6\u06d6\u06e7\u06e5\u06d8\u06df\u06d8\u06ec\u06df\u06e2\u06e5\u06d8\u06e7\u06e0\u06df\u06e0\u06ec\u06df\u06e6\u06d9\u06db\u06e1\u06ec\u06e8\u06e1\u06df\u06e8\u06d8\u06eb\u06e1\u06e2\u06e4\u06d8\u06e2\u06dc\u06e4\u06d6\u06da\u06da\u06d9\u06e8\u06ec\u06d6\u06db\u06eb\u06d8\u06d8\u06ec\u06e7\u06e7\u06da\u06e2\u06db\u06dc\u06dc\u06e1\u06d8";
                    continue;
                }
                case -220481297: {
                    // This return is the loop's only exit, and the click handler has no result.
                    return;
                }
                default: {
                    continue;
                }
                case 1061500826: {
                    s = "\u06eb\u06e5\u06e1\u06db\u06e4\u06eb\u06ec\u06ec\u06d6\u06d8\u06da\u06dc\u06d8\u06ec\u06dc\u06dc\u06d8\u06e5\u06e4\u06d8\u06e4\u06e2\u06e4\u06db\u06e4\u06df\u06db\u06e2\u06d8\u06d8\u06e2\u06d8\u06e8\u06ec\u06e2\u06d8\u06d7\u06e8\u06d8\u06e6\u06d8\u06e6\u06d8\u06d8\u06eb\u06d6";
                    continue;
                }
                case 1032659675: {
                    s = "\u06e6\u06dc\u06da\u06e0\u06dc\u06d6\u06dc\u06dc\u06e0\u06d8\u06d7\u06e1\u06d8\u06ec\u06e8\u06d6\u06d6\u06e1\u06d6\u06eb\u06d8\u06eb\u06d6\u06e7\u06d6\u06e7\u06e2\u06e6\u06d8\u06db\u06e2\u06d8\u06e2\u06d9\u06d6\u06e6";
                    continue;
                }
            }
        }
    }
}
