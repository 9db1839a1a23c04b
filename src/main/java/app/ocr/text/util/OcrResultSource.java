package app.ocr.text.util;

import android.content.Context;

import io.reactivex.ObservableEmitter;

/**
 * The background step that the general recognition's callback (engine.Logger2) starts once its
 * result is handed on. The first commit holds no body for it: the step emits nothing and completes.
 */
public final class OcrResultSource {
    private OcrResultSource() {
    }

    public static void subscribe(Context context, ObservableEmitter<Object> emitter) {
        emitter.onComplete();
    }
}
