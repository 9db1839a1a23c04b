/*
 * Runs one of three calendar actions, chosen by the constructor that built the object. Each
 * constructor records a stateIndex and stores its arguments in the shared Object fields plus
 * onFeedback, and invoke casts those fields back according to that index. Index 0 loads marker
 * data for a date range once, guarded by a boolean state flag, and passes a successful result to
 * the callback. Indices 1 and 2 trigger haptic feedback on a view, then route the chosen day to
 * callbacks. invoke returns Unit on every path.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

import android.view.View;

import androidx.compose.runtime.MutableState;

import app.calendar2.ChartType;
import app.calendar2.ReadCalendarDayData;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.time.ZoneId;

public final class HapticFeedbackAction implements Function0 {
    /**
     * What the Object fields hold depends on stateIndex, so a field read only makes sense together
     * with the index the constructor set.
     */
    public final Object eventHost;
    public final Object eventType;
    public final Object callbackArg;
    public final int stateIndex;
    public final Function1 onFeedback;
    public final Object view;

    /**
     * Index 0 layout: view holds the repository, eventHost the date source, eventType the zone and
     * callbackArg the loaded flag.
     */
    public HapticFeedbackAction(CalendarRepository calendarRepository, ReadingDateSource readingDateSource, ZoneId zoneId, Function1 feedbackCallback, MutableState hasLoadedMonthSummary) {
        this.stateIndex = 0;
        this.view = calendarRepository;
        this.eventHost = readingDateSource;
        this.eventType = zoneId;
        this.onFeedback = feedbackCallback;
        this.callbackArg = hasLoadedMonthSummary;
    }

    public HapticFeedbackAction(View view, Function1 emitFeedback, ReadCalendarDayData date, Function1 onEventDataLoaded, String eventScene) {
        this.stateIndex = 1;
        this.view = view;
        this.onFeedback = emitFeedback;
        this.eventHost = date;
        this.eventType = onEventDataLoaded;
        this.callbackArg = eventScene;
    }

    /**
     * Index 2 layout: eventHost holds the chart mode, eventType the tapped day and callbackArg the
     * fallback for days without data.
     */
    public HapticFeedbackAction(View view, ChartType eventType, Function1 emitFeedback, ReadCalendarDayData markerData, Function1 onTapFallback) {
        this.stateIndex = 2;
        this.view = view;
        this.eventHost = eventType;
        this.onFeedback = emitFeedback;
        this.eventType = markerData;
        this.callbackArg = onTapFallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.stateIndex) {
            case 0:
                CalendarRepository calendarRepository = (CalendarRepository) this.view;
                ReadingDateSource visibleRange = (ReadingDateSource) this.eventHost;
                ZoneId zoneId = (ZoneId) this.eventType;
                MutableState hasLoadedMonthSummary = (MutableState) this.callbackArg;
                // Once the flag is true, later invocations do nothing; an Error result leaves it
                // false, so the next invoke tries the load again.
                if (!((Boolean) hasLoadedMonthSummary.getValue()).booleanValue()) {
                    Result loadMarker = calendarRepository.loadMarker(visibleRange, zoneId);
                    if (!(loadMarker instanceof Error)) {
                        if (!(loadMarker instanceof Success)) {
                            // A result that is neither Error nor Success fails here instead of
                            // being ignored silently.
                            throw new NoWhenBranchMatchedException();
                        }
                        // The flag is set before the callback runs, so an invoke made from inside
                        // the callback sees the data as loaded and skips a second load.
                        hasLoadedMonthSummary.setValue(Boolean.TRUE);
                        MarkerData success = ((Success) loadMarker).result;
                        this.onFeedback.invoke(success);
                        break;
                    }
                }
                break;
            case 1:
                View view = (View) this.view;
                ReadCalendarDayData triggerDate = (ReadCalendarDayData) this.eventHost;
                Function1 openEventRecords = (Function1) this.eventType;
                String emptyEventsMessage = (String) this.callbackArg;
                view.performHapticFeedback(3);
                // The day goes to onFeedback first, then the stored string goes to the second
                // callback, in that order.
                this.onFeedback.invoke(triggerDate);
                openEventRecords.invoke(emptyEventsMessage);
                break;
            // Handles index 2 and any other value, although only 0, 1 and 2 are set by the
            // constructors.
            default:
                View view2 = (View) this.view;
                ChartType markerMode = (ChartType) this.eventHost;
                ReadCalendarDayData tappedDate = (ReadCalendarDayData) this.eventType;
                Function1 onTapFallback = (Function1) this.callbackArg;
                view2.performHapticFeedback(3);
                // In ACTIVITY_EVENT mode every tapped day goes to onFeedback; in other modes a day
                // whose hasAnyData is false goes to the fallback instead, so an empty day in
                // another mode reaches only onTapFallback.
                if (markerMode == ChartType.ACTIVITY_EVENT) {
                    this.onFeedback.invoke(tappedDate);
                    break;
                } else if (tappedDate.hasAnyData()) {
                    this.onFeedback.invoke(tappedDate);
                    break;
                } else {
                    onTapFallback.invoke(tappedDate);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
