/*
 * Keeps task results for an activity in a retained fragment with no UI, so the results outlive
 * activity recreation. Results wait in one synchronized list inside a synchronized map, and
 * onStart hands that list to TaskCacheHost.Registry.deliverPendingResults. The resumed flag, which
 * isActive reports, goes true on activity creation, start and resume, and false on stop and on
 * state save. create first looks for a fragment by tag, then checks the registry's weak reference
 * for this activity, and only then adds a new fragment.
 */
package net.mivivan.android.task;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tasks.PendingResult;

public final class TaskCacheFragment extends Fragment implements TaskCacheHost {

    public static final int DEFAULT_KEY = 0;

    // synchronize access
    public final Map<String, Object> pendingResults;
    public Activity activity;
    public boolean resumed;

    public TaskCacheFragment(){
        // Retaining the instance keeps the same fragment, and so the same pendingResults map, when
        // the activity is recreated.
        setRetainInstance(true);
        pendingResults = Collections.synchronizedMap(new HashMap<String, Object>());
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        // The reference is cleared only when the activity is finishing; during a recreation the
        // old activity stays until onAttach sets the new one.
        if (activity.isFinishing()) {
            activity = null;
        }
        super.onDetach();
    }

    @Override
    public void addPendingResult(@NonNull PendingResult target) {
        synchronized (this) {
            // Every result goes into the single list stored under "PENDING_RESULT_KEY"; that list
            // is created and stored when the first result is added.
            List<PendingResult> pendingListeners = (List<PendingResult>) getPendingResult();
            if (pendingListeners == null) {
                pendingListeners = Collections.synchronizedList(new ArrayList<PendingResult>());
                synchronized (this) {
                    pendingResults.put("PENDING_RESULT_KEY", pendingListeners);
                }
            }
            pendingListeners.add(target);
        }
    }

    @Nullable
    @Override
    public Object getPendingResult() {
        synchronized (this) {
            return pendingResults.get("PENDING_RESULT_KEY");
        }
    }

    @NonNull
    public static TaskCacheHost create(@NonNull Activity activity) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        String tag = "TaskCacheFragment";
        Object fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof TaskCacheFragment) {
            return (TaskCacheFragment) fragment;
        }
        TaskCacheHost cacheFragment = Registry.hostsByKey.get(activity.hashCode()) != null ?
          Registry.hostsByKey.get(activity.hashCode()).get() : null;
        if (cacheFragment instanceof TaskCacheFragment) {
            fragment = cacheFragment;
        } else {
            fragment = new TaskCacheFragment();
            ((TaskCacheFragment) fragment).activity = activity;
            // commitAllowingStateLoss lets the fragment be added even after the activity has saved
            // its state.
            fragmentManager.beginTransaction().add((TaskCacheFragment) fragment, tag).commitAllowingStateLoss();
            try {
                // Running the pending transaction now lets the next create call find the fragment
                // by tag; if that throws, the fragment goes into the registry under the activity's
                // hashCode, so a later call for the same activity reuses it.
                fragmentManager.executePendingTransactions();
            } catch (IllegalStateException e) {
                Registry.hostsByKey.put(activity.hashCode(), new WeakReference<TaskCacheHost>((TaskCacheFragment) fragment));
            }
        }
        return (TaskCacheFragment) fragment;
    }

    @Nullable
    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public boolean isActive() {
        return resumed;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resumed = true;
    }

    @Override
    public void onStart() {
        super.onStart();

        resumed = true;

        // Any results that piled up while the host was stopped are delivered here, when it becomes
        // active again.
        List<PendingResult> list = (List<PendingResult>) getPendingResult();
        if (list != null && !list.isEmpty()) {
            TaskCacheHost.Registry.deliverPendingResults(list, this);
        }
    }

    @Override
    public void onStop() {
        resumed = false;
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A saved state means the host counts as inactive until onStart, onActivityCreated or
        // onResume sets the flag again.
        resumed = false;
        super.onSaveInstanceState(outState);
    }
}
