/*
 * Another TimelineView subtype with no behavior of its own; its constructor passes both arguments
 * up, then null-checks them.
 */
package app.ui.info;

import android.content.Context;
import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceTimelineView extends TimelineView {

    public TypefaceTimelineView(Context context, Typeface specialTypeface) {
        super(context, specialTypeface);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(specialTypeface, "specialTypeface");
    }

}
