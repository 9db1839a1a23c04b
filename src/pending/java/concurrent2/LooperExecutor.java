package concurrent2;

import android.os.Handler;
import android.os.Looper;

import app.tasks.BlockingRunnable;
import app.threads.PerThreadFactory;

import com.download.library.Wwwwwwwwwwwwwwwwwwww_2;

import java.util.concurrent.Exchanger;
import java.util.concurrent.Executor;

/**
 * A {@link Executor} runs command on the specified looper in another thread.
 */
public final class LooperExecutor implements Executor {
    /**
     * Supplies the BlockingExchanger a calling thread waits on while the callable runs on the
     * looper.
     */
    public final static PerThreadFactory localExchanger
            = new PerThreadFactory(13);

    /**
     * Value handed to the exchanger when waiting for a result.
     */
    public final static Object SENTINEL = new Object();

    public final Looper looper;
    public final Handler handler;
    public final ValueExchanger exchanger = new ValueExchanger();

    public LooperExecutor(Looper looper) {
        // Throws NullPointerException here for a null looper instead of failing later.
        looper.getClass();
        this.looper = looper;
        handler = new Handler(looper);
    }

    /**
     * Run the action on the looper in another thread and wait until it's finished. Note that if current
     * thread is the thread that the looper is on, then the action is just executed in place without
     * waiting (avoiding deadlock).
     *
     * @param action action to run
     */
    public final void runAndWait(Runnable action) {
        if (Looper.myLooper() == looper) {
            action.run();
        } else {
            BlockingRunnable task = new BlockingRunnable(1, action);
            // If the post fails, this returns at once and the action never runs.
            if (handler.post(task)) {
                // wait until the looper thread marks the task as finished
                synchronized (task) {
                    // The loop re-checks finished after every wakeup. Interrupts are ignored, so
                    // waiting continues until the task is done.
                    while (!task.finished) {
                        try {
                            task.wait();
                        } catch (InterruptedException ignored) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Call the action (Callable) on the looper in another thread and wait until it's finished. Note that
     * if current thread is the thread that the looper is on, then the action (Callable) is just executed
     * in place without waiting (avoiding deadlock).
     *
     * @param action action action to run
     * @return result of the action (Callable)
     */
    public final Object callAndWait(Wwwwwwwwwwwwwwwwwwww_2 action) {
        Exchanger target;
        try {
            // On the looper thread the call runs in place and an exception yields null. The result
            // is stored in the shared exchanger, whose exchange hands it back without blocking.
            if (Looper.myLooper() == looper) {
                Object result = null;
                try {
                    result = action.call();
                } catch (Exception ignored) {
                }
                target = exchanger;
                ((ValueExchanger) target).value = result;
            } else {
                BlockingExchanger localValue = (BlockingExchanger) localExchanger.get();
                target = localValue;
                // The task runs the callable on the looper and passes its result through this
                // thread's exchanger, while this thread blocks in exchange below.
                // If the post fails, this returns null at once and the action never runs.
                if (!handler.post(new app.tasks2.TaskRunnable(
                        this,
                        action,
                        localValue
                ))) {
                    return null;
                }
            }
        } catch (Exception e) {
            // Any failure while setting up the call surfaces as UnknownError.
            throw new UnknownError("UnknownError exchange error ");
        }

        try {
            // The caller offers SENTINEL and gets the result back. An interrupt returns null.
            return target.exchange(SENTINEL);
        } catch (InterruptedException ignored) {
            return null;
        }
    }

    /**
     * Execute a command on the look in another thread.
     *
     * @param command command to run
     */
    @Override
    public void execute(Runnable command) {
        // This is always asynchronous, even when called on the looper thread.
        handler.post(command);
    }

}
