/*
 * Bridges the OCR SDK's general-recognition callback into an RxJava Maybe: an error is forwarded
 * to the emitter, while a result is cast to GeneralResult and emitted before a follow-up job
 * starts.
 */
package app.ocr.text.recognition.engine;

import android.content.Context;

import app.ocr.text.util.OcrResultSource;
import app.ocr.text.util.SubscribeCallbacks;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralResult;

import io.reactivex.MaybeEmitter;
import io.reactivex.schedulers.Schedulers;

/**
 * 通用文字识别的回调：把结果交给 emitter，随后在后台执行后续任务
 */
public final class Logger2 implements OnResultListener {
    public final MaybeEmitter<GeneralResult> emitter;
    public final Context context;

    public Logger2(MaybeEmitter<GeneralResult> emitter, Context context) {
        this.emitter = emitter;
        this.context = context;
    }

    @Override
    public void onError(OCRError error) {
        emitter.onError(error);
    }

    @Override
    public void onResult(Object o) {
        GeneralResult result = (GeneralResult) o;
        this.emitter.onSuccess(result);
        this.emitter.onComplete();
        final Context ctx = this.context;
        // Runs OcrResultSource.subscribe with the stored context on the io scheduler without
        // waiting for it; its errors are only printed and never reach the emitter, which has
        // already finished.
        io.reactivex.Observable.create(
                subscriber -> OcrResultSource.subscribe(ctx, subscriber))
                .subscribeOn(Schedulers.io())
                .subscribe(SubscribeCallbacks.ON_NEXT, Throwable::printStackTrace);
    }
}
