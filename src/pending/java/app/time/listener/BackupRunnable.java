/*
 * A zero-argument callback that, when invoked, saves a true flag in the preference store so the
 * reading-timing screen's book-click tooltip counts as shown from then on.
 */
package app.time.listener;

import app.common.prefs.store.PrefsStore;

import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 记录计时页点击书籍提示已展示
 */
public final class BackupRunnable extends Lambda implements Function0 {
    public final ReadTimingFragment fragment;
    public BackupRunnable(ReadTimingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public Object invoke() {
        markTooltipShown();
        // Unit is returned because Function0 callers expect a value, and the value carries
        // nothing.
        return Unit.INSTANCE;
    }

    public final void markTooltipShown() {
        PrefsStore.saveBoolean(ReadTimingFragment.getHost(fragment).context,
                "sp", "editor", "timingClickBookTooltopShowState", true);
    }
}
