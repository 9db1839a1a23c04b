/*
 * Runs one of many small deferred actions, picked by an integer kind that is fixed at construction
 * and applied to two untyped arguments. run() switches on kind and casts firstArg and secondArg to
 * whatever that branch expects, so a wrong pairing of kind and arguments fails with
 * ClassCastException only when run() executes, not when the object is built. The branches deliver
 * future results to callbacks, schedule or finish work, notify subscribers, drive activity
 * recreation, update views and text fields, and post download notifications. Any kind without its
 * own case falls to the default branch, and toString gives extra detail only for kind 0.
 */
package app.task;

import binding.Subscription;

import bridge.IgnoredValueCallback;
import bridge.NetworkMonitor;

import cache.CacheListener;

import completer.Completer;

import files.FileResolver;

import fonts.TypefaceCallback;

import function.ValueConsumer;

import future.ValueFuture;

import graphics.CoverBitmapFactory;

import io.CoverJob;
import io.CoverRequest;

import model.WorkSpec;

import com.facebook.imagepipeline.producers.Producer;

import recreation.ActivityRecreator;
import recreation.RecreationCallbacks;

import result.ResultFactory;
import result.ResultValue;

import scheduling.DelayedWorkTracker;

import selection.SelectionConfig;

import state.ValueSource;

import tasks.CompletableTask;

import text.TypefaceTarget;

import throttling.ThrottledProducer;

import concurrent2.ContextHolder;

import worker.WorkerWrapper;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.NotificationCompat;
import androidx.work.Wwwwwwwwwwwww_2;
import androidx.work.Wwwwwwwwwwwwww_2;
import androidx.work.Wwwwwwwwwwwwwwww_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.download.library.Wwww_2;
import com.facebook.imagepipeline.producers.Kkkkkkkkkkkkkkkkkkk_2;
import com.facebook.imagepipeline.producers.Kkkkkkkkkkkkkkkkkkkkkkkk_2;
import com.google.android.material.textfield.Wwwwwwwwwwwwwwwww_2;
import com.google.android.material.textfield.Wwwwwwwwwwwwwwwwwwwwww;
import com.google.common.util.concurrent.ListenableFuture;
import com.lorrovik.solnoro.viewmodel.main.personal.CoverViewBinder;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.ui.widget.AlbumsSpinner;
import com.zhihu.matisse.ui.MatisseActivity;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlinx.coroutines.Kkkkk_2;
import kotlinx.coroutines.Wwwwwwwwwwwwwwwwwwwwwww;

/**
 * 通用的Task-Runnable
 * 通过kind来区分用处
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run(): 0 through 28 have their own cases, and every other value goes
     * to default.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The caller must pair kind with arguments whose types match the casts in that kind's branch
     * of run().
     */
    public TaskRunnable(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The argument order is swapped relative to the fields: o becomes secondArg and f2 becomes
     * firstArg.
     */
    public TaskRunnable(Object o, boolean f, Object f2, int kind) {
        this.kind = kind;
        secondArg = o;
        firstArg = f2;
    }

    /**
     * Fixes kind 2, storing the future as firstArg and the wrapper as secondArg to match the casts
     * in case 2.
     */
    public TaskRunnable(WorkerWrapper wrapper, ValueFuture future, String description) {
        this.kind = 2;
        secondArg = wrapper;
        firstArg = future;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FutureCallback callback = (FutureCallback) secondArg;
                Object v;
                try {
                    // Runtime exceptions and errors raised while reading the future also reach
                    // onFailure, and each failure path returns, so the callback gets either
                    // onFailure or onSuccess but never both.
                    v = Futures.getDone((Future) firstArg);
                } catch (ExecutionException e) {
                    // The ExecutionException is unwrapped so the callback sees the task's own
                    // failure; the wrapper is passed only when it carries no cause.
                    Throwable t = e.getCause();
                    if (t == null) {
                        callback.onFailure(e);
                    } else {
                        callback.onFailure(t);
                    }
                    return;
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    return;
                }
                // onSuccess sits outside the try, so an exception thrown by the callback itself
                // propagates instead of being turned into onFailure.
                callback.onSuccess(v);
                break;
            }
            case 1: {
                Wwwwwwwwwwwww_2 logger = Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                int tag = DelayedWorkTracker.TAG;
                // schedule takes an array, so the single spec is wrapped in a one-element array.
                WorkSpec[] workSpecs = {(WorkSpec) firstArg};
                logger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                ((DelayedWorkTracker) secondArg).scheduler.schedule(workSpecs);
                break;
            }
            case 2: {
                WorkerWrapper wrapper = (WorkerWrapper) secondArg;
                try {
                    // get() blocks until the future completes.
                    Wwwwwwwwwwwwww_2 result = (Wwwwwwwwwwwwww_2) ((ValueFuture) firstArg).get();
                    // A null result is only logged and wrapper.result keeps its previous value;
                    // only a non-null result is stored.
                    if (result == null) {
                        Wwwwwwwwwwwww_2 logger = Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                        int tag = WorkerWrapper.TAG;
                        String workerClassName = wrapper.workSpec.workerClassName;
                        logger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                    } else {
                        Wwwwwwwwwwwww_2 logger = Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                        int tag = WorkerWrapper.TAG;
                        String.format("%s returned a %s result.", wrapper.workSpec.workerClassName, result);
                        logger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                        wrapper.result = result;
                    }
                } catch (CancellationException e) {   // 任务被取消
                    Wwwwwwwwwwwww_2 logger = Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                    int tag = WorkerWrapper.TAG;
                    logger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e);
                } catch (InterruptedException | ExecutionException e) {
                    Wwwwwwwwwwwww_2 logger = Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                    int tag = WorkerWrapper.TAG;
                    logger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(e);
                } finally {
                    // Runs on every path, including unchecked exceptions, so the wrapper always
                    // gets its finish step.
                    wrapper.onWorkFinished();
                }
                break;
            }
            case 3: {
                CompletableTask task = (CompletableTask) firstArg;
                try {
                    // The callable's return value completes the task.
                    task.setResult(((Callable) secondArg).call());
                } catch (CancellationException e) {
                    task.cancel();
                } catch (Exception e) {
                    task.setException(e);
                }
                break;
            }
            case 4:
                // The flag check and the action on Illl happen under the same lock, so other code
                // holding that lock cannot change the flag between the two.
                synchronized (((ConstraintTrackingWorker) secondArg).Illlll) {
                    if (((ConstraintTrackingWorker) secondArg).Illll) {
                        ((ConstraintTrackingWorker) secondArg).Illl.Wwwwwwwwwwwwwwwwwwwwwwwwwww(new Wwwwwwwwwwwwwwww_2());
                    } else {
                        ((ConstraintTrackingWorker) secondArg).Illl.Wwwwwwwwwwwwwwwwwwwwwwwww((ListenableFuture) firstArg);
                    }
                }
                break;
            case 5:
                // An empty list does nothing; currentValue is reread on each pass, so a change to
                // the source mid-loop reaches only the later subscriptions.
                for (Subscription subscription : (ArrayList<Subscription>) firstArg) {
                    // lastValue is set before the notification, so the listener and anything
                    // reading lastValue see the same value.
                    Object value = subscription.lastValue = ((ValueSource) secondArg).currentValue;
                    subscription.notifyListener(subscription.listener, value);
                }
                break;
            case 6:
                ((RecreationCallbacks) firstArg).recreatingToken = secondArg;
                break;
            case 7:
                ((Application) firstArg).unregisterActivityLifecycleCallbacks((RecreationCallbacks) secondArg);
                break;
            case 8: {
                Object object = firstArg;
                Object activity = secondArg;
                try {
                    // Prefers the three-argument stop method that takes a reason and falls back to
                    // the two-argument one when it is null.
                    Method method = ActivityRecreator.stopWithReasonMethod;
                    if (method != null) {
                        method.invoke(object, activity, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.stopMethod.invoke(object, activity, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only an exception of exactly class RuntimeException whose message starts
                    // with "Unable to stop" is rethrown. Subclasses such as the
                    // NullPointerException raised when stopMethod is also null are swallowed, and
                    // so is the InvocationTargetException that reflection throws, which lands in
                    // the Throwable catch.
                    if (e.getClass() == RuntimeException.class) {
                        String message = e.getMessage();
                        if (message != null && message.startsWith("Unable to stop")) {
                            throw e;
                        }
                    }
                } catch (Throwable ignore) {
                    // Ignore
                }
                break;
            }
            case 9: {
                TypefaceCallback typefaceCallback = (TypefaceCallback) firstArg;
                Typeface typeface = (Typeface) secondArg;
                TypefaceTarget target = (TypefaceTarget) typefaceCallback.target;
                // A callback whose target is null makes this kind a no-op.
                if (target != null) {
                    target.applyTypeface(typeface);
                }
                break;
            }
            case 10:
                ((ValueConsumer) firstArg).accept(secondArg);
                break;
            case 11:
                try {
                    CompleterFuture completerFuture = (ChainingFuture) secondArg;
                    // Waits for the input future without reacting to thread interrupts.
                    Object value = Futures.getUninterruptibly((ListenableFuture) firstArg);
                    Completer successCallback = completerFuture.completer;
                    // A null completer drops the value silently, and the same holds for the
                    // failure path below.
                    if (successCallback != null) {
                        successCallback.set(value);
                    }
                } catch (CancellationException cancellationException) {
                    ((ChainingFuture) secondArg).cancel(false);
                } catch (ExecutionException executionException) {
                    CompleterFuture completerFuture = (ChainingFuture) secondArg;
                    Throwable cause = executionException.getCause();
                    Completer failureCallback = completerFuture.completer;
                    if (failureCallback != null) {
                        // The unwrapped cause is passed on rather than the ExecutionException.
                        failureCallback.setException(cause);
                    }
                } finally {
                    ((ChainingFuture) secondArg).inputFuture = null;
                }
                break;
            case 12: {
                Wwwwwwwwwwwwwwwwwwwwwww continuation;
                continuation = (Wwwwwwwwwwwwwwwwwwwwwww) firstArg;
                try {
                    // A normal value resumes the continuation with a success result.
                    continuation.resumeWith(ResultValue.constructor_impl(((ValueFuture) secondArg).get()));
                } catch (Throwable e) {
                    // Falls back to the caught throwable itself when it has no cause; a
                    // CancellationException from get() usually has none, so it is passed on as is.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        cause = e;
                    }
                    // Cancellation takes a separate call on the continuation, while every other
                    // failure resumes it with a failure result built from the cause.
                    if (e instanceof CancellationException) {
                        continuation.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(cause);
                    } else {
                        continuation.resumeWith(ResultValue.constructor_impl(ResultFactory.createFailure(cause)));
                    }
                }
                break;
            }
            case 13: {
                WebView webView = (WebView) firstArg;
                String script = (String) secondArg;
                // The script's return value goes to a callback that ignores it; as with any
                // WebView call, this kind has to run on the WebView's thread.
                webView.evaluateJavascript(script, new IgnoredValueCallback());
                break;
            }
            case 14:
                ((NetworkMonitor) secondArg).connectivityManager
                        .unregisterNetworkCallback((NetworkMonitor) firstArg);
                break;
            case 15:
                ((com.download.library.Wwwwwwwwwwwwww_2) secondArg).Wwwwwwwwwwwwwwwwwwwwwwwwww((Integer[]) firstArg);
                break;
            case 16: {
                com.download.library.Wwwwwwwwwwwwwwwwwwwwwwwww_2 notifier = (com.download.library.Wwwwwwwwwwwwwwwwwwwwwwwww_2) secondArg;
                com.download.library.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(notifier);
                NotificationCompat.Builder builder = notifier.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                // Clears the delete intent on the notification being built.
                builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().deleteIntent = null;
                Context context = notifier.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                // The request code is the notifier's id times 10000, for example id 3 gives 30000.
                // Distinct ids give distinct codes only while id is at most 214748, because 214749
                // times 10000 exceeds Integer.MAX_VALUE and wraps. FLAG_UPDATE_CURRENT replaces
                // the extras of an existing PendingIntent with the same code.
                PendingIntent contentIntent = PendingIntent.getActivity(context,
                        notifier.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww * 10000, (Intent) firstArg,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                int downloadDoneIcon = notifier.Wwwwwwwwwwwwwwwwwwwwwwwwwww.getDownloadDoneIcon();
                builder.Wwwwwwwwwwwwwwwww.icon = downloadDoneIcon;
                builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context.getString(2131886238));
                builder.Wwwwwwwwwwwwwwwwwwwwwwww = 100;
                builder.Wwwwwwwwwwwwwwwwwwwwwww_2 = 100;
                builder.Wwwwwwwwwwwwwwwwwwwwww_2 = false;
                builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwww = contentIntent;
                // Called only after every builder field above is set, so it sees the finished
                // configuration.
                notifier.Wwwwwwwwwwwwwwwwwwwwwwwwwww();
                break;
            }
            case 17: {
                com.download.library.Wwwwwwwwwwwwwwww_2 task = (com.download.library.Wwwwwwwwwwwwwwww_2) secondArg;
                com.download.library.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 listener = (com.download.library.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) firstArg;
                // A null listener skips reporting; otherwise the result carries code 16390 and the
                // message stored under that same key in the static map, together with the task's
                // file URI and URL.
                if (listener != null) {
                    listener.onResult(new com.download.library.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(16390,
                            (String) com.download.library.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww.get(16390)), task.getFileUri(),
                            task.getUrl(), task);
                }
                break;
            }
            case 18: {
                Wwww_2 tracker = (Wwww_2) secondArg;
                try {
                    ((Runnable) firstArg).run();
                } finally {
                    tracker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                }
                break;
            }
            case 19: {
                ThrottledProducer throttledProducer = ((Kkkkkkkkkkkkkkkkkkk_2) secondArg).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                // The pair holds the consumer first and the producer context second.
                Pair pair = (Pair) firstArg;
                com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 consumer = (com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) pair.first;
                Kkkkkkkkkkkkkkkkkkkkkkkk_2 context = (Kkkkkkkkkkkkkkkkkkkkkkkk_2) pair.second;
                ((com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) context).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        .Wwwwwwwwwwwwwwwwwwwwwwwwww(context, "ThrottlingProducer", null);
                ((Producer) throttledProducer.inputProducer)
                        .produceResults(new Kkkkkkkkkkkkkkkkkkk_2(throttledProducer, consumer), context);
                break;
            }
            case 20:
                ((EditText) firstArg).removeTextChangedListener(((com.google.android.material.textfield.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) ((com.google.android.material.textfield.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) secondArg).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                break;
            case 21: {
                // The popup state is read once and applied both through the method call and the
                // field below, so the two always agree.
                boolean isShowing = ((AutoCompleteTextView) firstArg).isPopupShowing();
                com.google.android.material.textfield.Wwwwwwwwwwwwwwwwwwwwwwwwww_2 endIconDelegate = (com.google.android.material.textfield.Wwwwwwwwwwwwwwwwwwwwwwwwww_2) secondArg;
                ((Wwwwwwwwwwwwwwwwwwwwww) endIconDelegate.Illllllllll).Wwwwwwwwwwwwwwwwwwwwwwwwwwww(isShowing);
                ((Wwwwwwwwwwwwwwwwwwwwww) endIconDelegate.Illllllllll).Wwwwwwwwwwwwwwwwwwwwwwwwww = isShowing;
                break;
            }
            case 22:
                ((AutoCompleteTextView) firstArg).removeTextChangedListener(((Wwwwwwwwwwwwwwwwwwwwww) ((com.google.android.material.textfield.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) secondArg).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                break;
            case 23:
                ((EditText) firstArg).removeTextChangedListener(((Wwwwwwwwwwwwwwwww_2) ((com.google.android.material.textfield.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) secondArg).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                break;
            case 24: {
                CacheListener cacheListener = (CacheListener) firstArg;
                File file = (File) secondArg;
                // The cache-hit callback runs before onSuccess, and both get the same file.
                cacheListener.onCacheHit(FileResolver.resolve(file), file);
                cacheListener.onSuccess(file);
                break;
            }
            case 25: {
                Drawable drawable = (Drawable) firstArg;
                ((ImageViewTouchBase) secondArg).Wwwwwwwwwwwwwwwwwwwwwwwwww(drawable);
                break;
            }
            case 26: {
                CoverRequest request = (CoverRequest) ((CoverJob) secondArg).request;
                CoverViewBinder binder = request.binder;
                // The bitmap is created with the context from firstArg, while the drawable's
                // resources come from the binder host's context.
                Bitmap bitmap = CoverBitmapFactory.create((Context) firstArg, request.content, request.config);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(((Context) ((ContextHolder) binder.host).context).getResources(), bitmap);
                ((ImageView) binder.imageView).setImageDrawable(bitmapDrawable);
                break;
            }
            case 27:
                ((io.reactivex.internal.operators.observable.Wwwwwwwwwwwwwwwwwwwwwwwww_2) secondArg).Illllllllll
                        .Kkkkkkkkkk((io.reactivex.internal.operators.observable.Wwwwwwwwwwwwwwwwwwwwwwwwww_2) firstArg);
                break;
            case 28: {
                Cursor cursor = (Cursor) firstArg;
                MatisseActivity matisseActivity = (MatisseActivity) secondArg;
                // The cursor is moved to the position stored on the activity, and the spinner is
                // given the same position, so the selection and the album read below refer to the
                // same row.
                cursor.moveToPosition(matisseActivity.Illlllllllll.Illlllllllll);
                AlbumsSpinner spinner = matisseActivity.Illllll;
                int position = matisseActivity.Illlllllllll.Illlllllllll;
                spinner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwww(position);
                spinner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(matisseActivity, position);
                Album album = Album.valueOf(cursor);
                // The capture count is added only for the all-media album and only when capture is
                // enabled in the shared selection config.
                if (album.isAll() && SelectionConfig.instance.captureEnabled) {
                    album.addCaptureCount();
                }
                matisseActivity.Wwwwwwwww(album);
                break;
            }
            default:
                ((Wwwwwwwwwwwwwwwwwwwwwww) secondArg).Wwww((Kkkkk_2) firstArg);
                break;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                // Only kind 0 adds the callback's string; every other kind uses Object's default
                // toString.
                return TaskRunnable.class.getSimpleName() + "," + (FutureCallback) secondArg;
        }
        return super.toString();
    }


}
