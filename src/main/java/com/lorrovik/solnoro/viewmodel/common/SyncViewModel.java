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

    // The reading calendar's month page (ReadCalendarFragment and its loader) reads these fields by their uses: the
    // month shown, its day cells and their LiveData, its event slots, the day long-pressed, and whether it loaded.

    public long getMonthTimeMillis() {
        return lastSyncTime;
    }

    public void setMonthTimeMillis(long monthTimeMillis) {
        lastSyncTime = monthTimeMillis;
    }

    public long getSelectedTimeMillis() {
        return lastSyncTime;
    }

    @SuppressWarnings("unchecked")
    public ArrayList<ReadCalendarDayState> getDayList() {
        return importer;
    }

    /** The day cells again, as the long-press listener indexes them. */
    public ArrayList<ReadCalendarDayState> getDays() {
        return getDayList();
    }

    @SuppressWarnings("unchecked")
    public ArrayList<app.calendar2.DayEvent> getEventList() {
        return exportItems;
    }

    @SuppressWarnings("unchecked")
    public androidx.lifecycle.MutableLiveData<Object> getDayListLiveData() {
        return (androidx.lifecycle.MutableLiveData<Object>) repository.getValue();
    }

    public ReadCalendarDayState getSelectedDay() {
        return calendarDay;
    }

    public void setSelectedDay(ReadCalendarDayState day) {
        calendarDay = day;
    }

    public boolean getLoaded() {
        return syncing;
    }

    public boolean getDayListLoaded() {
        return syncing;
    }

    public void setDayListLoaded(boolean loaded) {
        syncing = loaded;
    }
}
