package app.ocr.text.util;

import io.reactivex.functions.Consumer;

/** The callbacks that engine.Logger2 hands its background step: each value is taken and nothing follows. */
public final class SubscribeCallbacks {
    private SubscribeCallbacks() {
    }

    public static final Consumer<Object> ON_NEXT = value -> { };
}
