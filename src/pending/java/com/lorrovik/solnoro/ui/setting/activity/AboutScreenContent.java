/*
 * Composable body for the About screen that shows the reward bottom sheet only while the view
 * model's isBottomSheetShow flag is true. The two callbacks passed to RewardPage are cached in the
 * composer and rebuilt only when the activity instance changes. Recompositions therefore reuse the
 * same callback objects instead of allocating new ones.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2$Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2$Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import com.lorrovik.solnoro.ui.compose.bottomsheet.RewardPageKt;

import actions.ActivityCallback;

import core.CoroutineState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class AboutScreenContent implements Function2 {
    public final AboutActivity activity;

    public AboutScreenContent(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed mask equal 2 and the composer allows skipping, the
        // body is not re-run and the earlier output stays in place.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int i = AboutActivity.classInitTrigger;
            AboutActivity activity = this.activity;
            // The reward bottom sheet is only composed while the flag is set.
            if ((Boolean) activity.getAboutViewModel().isBottomSheetShow.getValue()) {
                composer.Kkkkkkkkkkkkkkkkkkkkkk(991050997);
                boolean changed = composer.changed(activity);
                Object rememberedValue = composer.rememberedValue();
                Wwwwwwwwwwwwwwwwwwwwwwww_2$Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2$Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww empty = Composer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                // A new callback is built when the activity changed or nothing is remembered yet,
                // since the composer returns its empty marker in that case. The new callback is
                // stored for later passes.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ActivityCallback(27, activity);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onAction = (Function1) rememberedValue;
                composer.Wwwwww();
                composer.Kkkkkkkkkkkkkkkkkkkkkk(991054857);
                boolean changedForDismiss = composer.changed(activity);
                Object rememberedDismiss = composer.rememberedValue();
                // The dismiss callback follows the same caching rule as the action callback, using
                // its own remembered slot that is read separately.
                if (changedForDismiss || rememberedDismiss == empty) {
                    rememberedDismiss = new androidx.compose.foundation.lazy.staggeredgrid.Wwwwwwwwwwwwwwwwwwwwwww_2(22, activity);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composer.Wwwwww();
                // The action and dismiss callbacks are the cached instances from above; the first
                // two arguments are passed as null.
                RewardPageKt.RewardPage(null, null, onAction, onDismiss, composer, 0, 3);
            }
        }
        return CoroutineState.INSTANCE;
    }
}
