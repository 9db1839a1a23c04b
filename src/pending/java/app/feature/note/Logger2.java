/*
 * ViewModel holding group and pending item lists, a loading flag, and a lazily created LiveData
 * for group lists.
 */
package app.feature.note;

import app.data.model.GroupItem;
import app.data.model.PendingItem;
import kotlin.LazyKt;

import kotlin.Lazy;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class Logger2 extends ViewModel {
    public final List<GroupItem> bytes = new ArrayList<>();
    public long database2;
    /**
     * LazyKt.lazy runs GroupListSupplier only on first value access, then reuses that same holder.
     */
    public final Lazy<MutableLiveData<List<GroupItem>>> transactionLock = LazyKt.lazy(GroupListSupplier.INSTANCE);
    public final List<PendingItem> pending
            = new ArrayList<>();

    public boolean isLoading2 = false;
}
