/*
 * Holds the state of a date screen as a ViewModel: two lazily built live data, the date text
 * starting at "" and the date info starting unset, next to plain public fields. setDateInfo
 * publishes into the info live data and creates it on first use.
 */
package app.main.viewmodel.date.factory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class DateFactoryViewModel extends ViewModel
{
    public String dateString = "";
    public final Lazy dateTextLiveData;
    public final Lazy dateInfoLiveData;
    /**
     * -1 is the default id before one is assigned.
     */
    public int id = -1;
    public List<app.main.data.local.database.entity.DateEntry> entries;
    public Integer[] values;
    public boolean isLoading2;
    public boolean database2;
    public boolean isSelected;
    public boolean isEditing;
    
    public DateFactoryViewModel() {
        // Each live data is built on its first getValue, not when the view model is constructed.
        this.dateTextLiveData = kotlin.LazyKt.lazy(Placeholder.INSTANCE);
        this.dateInfoLiveData = kotlin.LazyKt.lazy(activity2.INSTANCE);
        this.entries = new ArrayList<app.main.data.local.database.entity.DateEntry>();
        this.values = new Integer[0];
    }
    
    /**
     * LiveData.setValue must run on the main thread.
     */
    public final void setDateInfo(final String dateInfo) {
        // A null argument throws here, before the live data is created or changed.
        Intrinsics.checkNotNullParameter(dateInfo, "dateInfo");
        ((MutableLiveData) dateInfoLiveData.getValue()).setValue(dateInfo);
    }
}
