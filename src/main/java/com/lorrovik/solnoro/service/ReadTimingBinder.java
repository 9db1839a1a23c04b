/*
 * Gives a bound client the ReadTimingService it wraps, and reads the timer's current state through
 * that service's timer wrapper.
 */
package com.lorrovik.solnoro.service;

import android.os.Binder;
import com.lorrovik.common.helper.TimerState;

public final class ReadTimingBinder extends Binder {
    public final ReadTimingService service;

    public ReadTimingBinder(ReadTimingService service) {
        this.service = service;
    }

    public final TimerState getState() {
        return this.service.getTimerWrapper().getState();
    }
}
