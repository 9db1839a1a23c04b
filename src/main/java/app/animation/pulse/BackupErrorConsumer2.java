/*
 * Lets Java view code use a Kotlin lambda as an Android click listener, so the lambda runs with
 * the tapped view and its return value is dropped.
 */
package app.animation.pulse;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Forwards clicks to a Kotlin Function1 taking the clicked view.
public final class BackupErrorConsumer2 implements View.OnClickListener {
    public final Function1 action;

    public BackupErrorConsumer2(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void onClick(View view) {
        // If the function returns null, this check throws a NullPointerException naming
        // "invoke(...)"; any non-null result is ignored.
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(view), "invoke(...)");
    }
}
