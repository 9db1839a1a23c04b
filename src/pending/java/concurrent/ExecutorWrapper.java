/*
 * Executor that sends each task either to an Android Handler or to a two-thread pool, chosen once
 * by mode at construction. Mode 2 builds the pool, and every other mode given to the int
 * constructor posts to the main looper. The Handler constructor uses mode 0, and execute casts
 * delegate according to mode.
 */
package concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import threading.SwitchingThreadFactory;

public final class ExecutorWrapper implements Executor
{
    public static volatile ExecutorWrapper instance;
    public final Object delegate;

    public final int mode;

    public ExecutorWrapper(final int mode) {
        this.mode = mode;

        switch (mode) {
            case 2:
                // Thread creation for this pool goes through SwitchingThreadFactory with mode 1.
                delegate = Executors.newFixedThreadPool(2, new SwitchingThreadFactory(1));
                return;
            default:
                delegate = new Handler(Looper.getMainLooper());
                return;
        }
    }

    public ExecutorWrapper(final Handler handler) {
        this.mode = 0;
        delegate = handler;
    }

    @Override public final void execute(final Runnable command)
    {
        switch (mode) {
            case 0:
                // Fails fast with NullPointerException on a null command.
                command.getClass();
                // post returns false when the looper is quitting; mode 0 turns that into
                // RejectedExecutionException, while mode 1 ignores the result.
                if (!((Handler) delegate).post(command))
                    throw new RejectedExecutionException(delegate + " is shutting down");
                return;
            case 1:
                ((Handler) delegate).post(command);
                return;
            default:
                ((ExecutorService) delegate).execute(command);
        }
    }
}
