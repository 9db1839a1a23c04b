/*
 * Adapts HeatChartWidgetSettingActivity.mapToggleState to the ValueMapper interface. apply casts
 * its input to Boolean and returns whatever the static method gives for that value and the held
 * activity. The body loops over a string state whose mixed hash selects a case. The non-returning
 * cases only swap the state string, and the loop exits through the case that returns the mapped
 * value.
 */
package app.widget.setting.listener;

import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity;

import stream.core.functions.ValueMapper;

public final class HeatChartToggleMapper implements ValueMapper {
    /**
     * The activity the mapping runs against; assigned in the constructor and not changed
     * afterward.
     */
    public final HeatChartWidgetSettingActivity noteReviewSettingActivity;

    public HeatChartToggleMapper(HeatChartWidgetSettingActivity heatChartWidgetSettingActivity) {
        this.noteReviewSettingActivity = heatChartWidgetSettingActivity;
    }

    @Override
    public final Object apply(Object obj) {
        String str2 = "\u06d7\u06dc\u06ec\u06e4\u06dc\u06d8\u06d8\u06da\u06e1\u06d8\u06e8\u06e5\u06d6\u06e4\u06dc\u06eb\u06e6\u06df\u06e7\u06e0\u06e0\u06d6\u06d8\u06df\u06e1\u06e7\u06da\u06e1\u06df\u06d7\u06e5\u06d7";
        while (true) {
            switch ((((str2.hashCode() ^ 0x3cb) ^ 0x21a) ^ 0x2d1) ^ 0xa878845d) {
                case -346975057:
                    str2 = "\u06e1\u06ec\u06e8\u06d8\u06e7\u06e2\u06e7\u06e7\u06e2\u06eb\u06dc\u06d7\u06e8\u06d8\u06d7\u06e5\u06ec\u06d7\u06e1\u06eb\u06e0\u06eb\u06e4\u06dc\u06e2\u06e1\u06d8\u06e2\u06ec\u06d8\u06e5\u06d7\u06df";
                    break;
                case -153044998:
                    // The Boolean cast throws ClassCastException for a non-Boolean input; a null
                    // input reaches mapToggleState as null.
                    return HeatChartWidgetSettingActivity.mapToggleState(this.noteReviewSettingActivity, (Boolean) obj);
                case 645623605:
                    str2 = "\u06e8\u06e5\u06d6\u06d8\u06d9\u06eb\u06e6\u06d8\u06d8\u06e4\u06df\u06e6\u06db\u06e8\u06d8\u06d6\u06ec\u06e4\u06e8\u06e1\u06e6\u06e5\u06dc\u06e1\u06d8\u06e5\u06e7\u06e8\u06d8\u06e8\u06db\u06e5\u06da\u06e7\u06e1\u06d8\u06db\u06d8\u06d6\u06db\u06e4\u06e1\u06d8\u06e4\u06dc\u06e8\u06e4\u06e4\u06e5\u06e5\u06db\u06db\u06d9\u06e1\u06e1\u06eb\u06e4\u06eb\u06d8\u06da\u06e5\u06d8";
                    break;
            }
        }
    }
}
