/*
 * A settings activity with two jobs. initView throttles a background launch using a timestamp
 * stored statically in SourceNames: it compares elapsed time against an interval parsed from text
 * built out of a fixed hex constant. Only when more time has passed does it record the new time
 * and call CommonUtils.launch with the activity's lifecycle scope. Content renders
 * SettingScreens.ServiceIntegrationScreen with two remembered ServiceIntegrationAction callbacks,
 * indices 0 and 1, which are rebuilt only when the activity instance changes.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import android.os.SystemClock;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui3.BaseActivity;
import com.lorrovik.solnoro.helper.KeywordHighlighter;
import com.lorrovik.solnoro.ui.note.view.ComposeActionLambda;
import kotlin.jvm.functions.Function0;
import kotlin.internal.ProgressionUtilKt;
import reading2.SourceNames;
import timing.Interval;
import app.util3.CommonUtils;

public final class ServiceIntegrationSettingActivity extends BaseActivity {
    public static final int stability;

    static {
        stability = 0;
    }

    @Override
    public final void initView() {
        KeywordHighlighter highlighter = KeywordHighlighter.INSTANCE;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // elapsedRealtime counts from boot and includes deep sleep, so the gap is not affected by
        // wall-clock changes.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // lastCheckTime is static, so the throttle holds across recreated activities in the same
        // process.
        long elapsed = elapsedRealtime - SourceNames.lastCheckTime;
        // Decode the hex string two digits per byte
        byte[] bytes = new byte[8];
        // Returns the last value reached from 0 up to 15 in steps of 2, which is 14. The loop
        // therefore visits 0, 2, …, 14, writing bytes[0] through bytes[7].
        int last = ProgressionUtilKt.getProgressionLastElement(0, 15, 2);
        if (last >= 0) {
            int index = 0;
            while (true) {
                // The hex digit at index, shifted left four bits, forms the upper half of the
                // byte, and combineHexDigit merges in the lower half. For example, index 6 fills
                // bytes[3].
                bytes[index / 2] = (byte) CommonUtils.combineHexDigit("4e6a41774d44413d", index,
                        1, 16, 16,
                        CommonUtils.hexDigit(index, 16, 16, "4e6a41774d44413d")
                        << 4);
                // Equality is tested before the step, so the loop stops right after writing
                // bytes[7] and never indexes past the array.
                if (index == last) {
                    break;
                }
                index += 2;
            }
        }
        String text = new String(bytes, kotlin.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        // Skip while the last run is within the interval
        if (elapsed <= CommonUtils.intervalMillis("defaultCharset(...)",
                CommonUtils.parseInterval(Interval.Companion, text))) {
            return;
        }
        // Recorded before the launch call, so the next initView measures its interval from this
        // run.
        SourceNames.lastCheckTime = elapsedRealtime;
        CommonUtils.launch(null, lifecycleScope, null, null, 3);
    }

    @Override
    public final void Content(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(179705545);
        // changedInstance sets 4 when the activity instance differs and 2 when it is the same. For
        // example, with i = 0, an unchanged instance gives 2, and (2 & 3) == 2 lets the group
        // skip; a changed instance gives 4, which runs the body.
        int dirty = (composerImpl.changedInstance(this) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean changed = composerImpl.changedInstance(this);
            Object first = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Remembered slots are consumed in call order. The two lookups must stay in this
            // sequence, and each lambda is rebuilt only when the instance changed or its slot is
            // still empty.
            if (changed || first == empty) {
                first = new ServiceIntegrationAction(this, 0);
                composerImpl.updateRememberedValue(first);
            }
            Function0 firstAction = (Function0) first;
            boolean changedAgain = composerImpl.changedInstance(this);
            Object second = composerImpl.rememberedValue();
            if (changedAgain || second == empty) {
                second = new ServiceIntegrationAction(this, 1);
                composerImpl.updateRememberedValue(second);
            }
            SettingScreens.ServiceIntegrationScreen(firstAction, (Function0) second, composerImpl, 0);
        } else {
            // Skipping keeps the previously emitted UI and its remembered actions.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a function object holding this activity, the original flags i and the
            // value 16, so Compose can rerun this group alone.
            scope.updateScope((kotlin.jvm.functions.Function2) new ComposeActionLambda(this, i, 16));
        }
    }
}
