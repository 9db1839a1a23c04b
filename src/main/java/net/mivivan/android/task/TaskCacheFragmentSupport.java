package net.mivivan.android.task;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tasks.PendingResult;

/**
 * The support-library twin of TaskCacheFragment, which TaskCacheHost.FACTORY picks for a FragmentActivity:
 * a retained headless fragment that queues task results and delivers them when it starts.
 */
public final class TaskCacheFragmentSupport extends Fragment implements TaskCacheHost {

    private final List<PendingResult> pendingResults = Collections.synchronizedList(new ArrayList<>());
    private boolean active;

    public TaskCacheFragmentSupport() {
        setRetainInstance(true);
    }

    @NonNull
    public static TaskCacheHost create(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        String tag = "TaskCacheFragmentSupport";
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof TaskCacheFragmentSupport) {
            return (TaskCacheFragmentSupport) fragment;
        }
        TaskCacheFragmentSupport cacheFragment = new TaskCacheFragmentSupport();
        fragmentManager.beginTransaction().add(cacheFragment, tag).commitNowAllowingStateLoss();
        return cacheFragment;
    }

    @Override
    public void addPendingResult(@NonNull PendingResult target) {
        pendingResults.add(target);
    }

    @Nullable
    @Override
    public Object getPendingResult() {
        return pendingResults;
    }

    @Nullable
    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void onStart() {
        super.onStart();
        active = true;
        if (!pendingResults.isEmpty()) {
            TaskCacheHost.Registry.deliverPendingResults(pendingResults, this);
        }
    }

    @Override
    public void onStop() {
        active = false;
        super.onStop();
    }
}
