/*
 * Binds a timeline fragment and one TimelineData item into a Runnable; when run, it passes both to
 * a static fragment method.
 */
package app.core.ui.main.fragment.statistics.listener;

import app.data.model.TimelineData;

import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

public final class ParamChecker implements Runnable {
    public final TimelineFragment activity2;
    public final TimelineData dataSource;

    public ParamChecker(TimelineFragment this$0, TimelineData data) {
        this.activity2 = this$0;
        // Fixed at construction, so every run uses this same data object.
        this.dataSource = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TimelineFragment.h1(this.activity2, this.dataSource);
    }
}
