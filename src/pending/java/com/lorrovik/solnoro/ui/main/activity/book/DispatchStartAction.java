package com.lorrovik.solnoro.ui.main.activity.book;

import control.Command;
import com.yanzhenjie.andserver.annotation.Controller;
import core.BookNameFormatter;
import kotlin.jvm.functions.Function1;
import values.PackedLong;

/**
 * Sends Controller the START command once per event received.
 */
public final class DispatchStartAction implements Function1 {
    public final Controller source;

    public DispatchStartAction(Controller source) {
        this.source = source;
    }

    @Override
    public final Object invoke(Object event) {
        // The event's value is read but not used; only the START command is sent.
        long timestamp = ((PackedLong) event).packedValue;
        source.send(Command.START);
        return BookNameFormatter.INSTANCE;
    }
}
