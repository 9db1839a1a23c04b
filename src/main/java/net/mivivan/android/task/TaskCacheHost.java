/*
 * Contract for an object that holds PendingResult entries and reports its activity and whether it
 * is active. FACTORY picks the host type from the activity: FragmentActivity gets the
 * support-fragment version, any other activity the platform fragment. Registry keeps weak
 * references to hosts under int keys and delivers a host's queued results to handler methods
 * looked up on that host.
 */
package net.mivivan.android.task;

import android.app.Activity;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;

import tasks.PendingResult;
import tasks.ResultMethodFinder;

public interface TaskCacheHost {

    void addPendingResult(@NonNull PendingResult target);

    @Nullable
    Object getPendingResult();

    @Nullable
    Activity getHostActivity();

    boolean isActive();

    interface HostFactory {
        @NonNull
        TaskCacheHost create(@NonNull Activity activity);
    }

    HostFactory FACTORY = new HostFactory() {
        @NonNull
        @Override
        public TaskCacheHost create(@NonNull Activity activity) {
            // The type check must come first, since a FragmentActivity is also an Activity and
            // would otherwise get the platform fragment.
            if (activity instanceof FragmentActivity) {
                return TaskCacheFragmentSupport.create((FragmentActivity) activity);
            } else {
                return TaskCacheFragment.create(activity);
            }
        }
    };

    final class Registry {
        // todo: this is not thread safe
        public static final SparseArray<WeakReference<TaskCacheHost>> hostsByKey = new SparseArray<>();

        /**
         * Resolves each result's handler method on this host, delivers the result, then removes the
         * delivered results from the list so no result is delivered twice.
         */
        public static void deliverPendingResults(List<PendingResult> list, TaskCacheHost instance) {
            // The size is read once, so only results present at the start are delivered, and
            // subList(0, size).clear() leaves any results appended during delivery for the next
            // call.
            int size = list.size();

            ResultMethodFinder resultDispatcher = new ResultMethodFinder();
            for (int i = 0; i < size; i++) {
                PendingResult holder = list.get(i);
                // The handler is looked up from the host, the result type and the task; the
                // executor then receives that method and its target together with the result.
                Pair<Method, Object> pair = resultDispatcher.findResultMethod(instance, holder.resultType, holder.task);
                holder.executor.deliverResult(pair, holder.result, holder.task);
            }
            list.subList(0, size).clear();
        }
    }
}
