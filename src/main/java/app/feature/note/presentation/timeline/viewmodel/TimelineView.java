/*
 * Holds view state as a ViewModel: public fields are set directly, and an integer LiveData
 * starting at zero is built by the lazy delegate on the first getLiveData call and then reused.
 */
package app.feature.note.presentation.timeline.viewmodel;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TimelineView extends ViewModel {

    public boolean loaded;

    public long timestamp;

    // Counter LiveData, created on first access
    public final Lazy liveDataDelegate = LazyKt.lazy(GroupListSupplier.INSTANCE);

    public String content = "";

    public String bytes = "";

    public String transactionLock = "";

    public String summary = "";

    public final void setSummary(String p1_494176284) {
        // Throws on null, so summary stays non-null like its empty-string default.
        Intrinsics.checkNotNullParameter(p1_494176284, "<set-?>");
        this.summary = p1_494176284;
    }

    public final MutableLiveData<Integer> getLiveData() {
        return (MutableLiveData) liveDataDelegate.getValue();
    }
}
