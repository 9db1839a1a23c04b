/*
 * Builds a one-line info string for a category item and shows it in a TimelineView. The caller's
 * time text always comes first. Unless the content's options hide it, the creation timestamp is
 * formatted and appended. The parts are then joined with a separator and passed to updateText with
 * size 14 and the content's text color.
 */
package app.ui.info;

import android.content.Context;
import android.graphics.Typeface;

import common.model.vo.CategoryContent;
import app.util.IndexUtils;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class CreatedTimeInfoView extends TimelineView {

    public CreatedTimeInfoView(Context context, Typeface specialTypeface) {
        super(context, specialTypeface);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(specialTypeface, "specialTypeface");
    }

    public static final void bindInfo(CreatedTimeInfoView view, CategoryContent categoryContent, String timeText) {
        ArrayList<String> list = new ArrayList();
        StringBuilder info = new StringBuilder();
        list.add(timeText);
        // When the created time is hidden, the list holds only timeText, so the shown text is
        // exactly that string.
        if (!categoryContent.options.hidesCreatedTime()) {
            Date date = new Date(categoryContent.getCreatedDateTime());
            Intrinsics.checkNotNullParameter(date, "<this>");
            String createdTime;
            try {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                createdTime = df.format(date);
                Intrinsics.checkNotNullExpressionValue(createdTime, "{\n        val df = Simpl\u2026    df.format(this)\n    }");
            } catch (Exception e) {
                e.printStackTrace();
                // If formatting fails, the part is an empty string, so the joined text ends with
                // the separator.
                createdTime = "";
            }
            list.add(createdTime);
        }
        // join the parts with " | "
        int i = 0;
        for (Object item : list) {
            int i2 = i + 1;
            // This is reached only if the counter wraps past Integer.MAX_VALUE.
            if (i < 0) {
                IndexUtils.throwIndexOverflow();
                throw null;
            }
            info.append((String) item);
            // The separator goes only between parts: ["A", "B"] gives "A | B", and ["A"] gives
            // "A".
            if (i != list.size() - 1) {
                info.append(" | ");
            }
            i = i2;
        }
        String infoText = info.toString();
        Intrinsics.checkNotNullExpressionValue(infoText, "info.toString()");
        // Mask 8 sets bit 3, so the fourth argument, passed here as null, takes its default value.
        TimelineView.updateText$default(view, infoText, 14f, categoryContent.textColor, null, 8, null);
    }

}
