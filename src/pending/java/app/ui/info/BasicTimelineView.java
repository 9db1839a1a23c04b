/*
 * Timeline view subtype that adds nothing to TimelineView except rejecting a null context or
 * typeface after the super call.
 */
package app.ui.info;

import android.content.Context;
import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

public final class BasicTimelineView extends TimelineView {

    public BasicTimelineView(Context context, Typeface specialTypeface) {
        super(context, specialTypeface);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(specialTypeface, "specialTypeface");
    }

}
