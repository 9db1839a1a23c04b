package com.lorrovik.solnoro.viewmodel.common;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.calendar2.ReadCalendarDayState;
import kotlin.Lazy;

public final class SyncViewModel extends ViewModel {
    public ReadCalendarDayState calendarDay;
    public final ArrayList exportItems;
    public final ArrayList importer;
    public long lastSyncTime;
    public final Lazy repository;
    public boolean syncing;

    public SyncViewModel() {
        this.importer = new ArrayList();
        // Factory type 0 yields a new MutableLiveData that starts without a value.
        this.repository = kotlin.LazyKt.lazy(new CommonViewModelFactory(0));
        // Both lists start empty, never null.
        this.exportItems = new ArrayList();
    }
}
