/*
 * Holds a named list of work requests together with an existing-work policy, and records every
 * request's id as a string. enqueue wraps the sequence in an EnqueueTask, runs it on the
 * WorkManagerCore's background task executor and caches the task's operation. Whether a call
 * submits again depends on the enqueued flag, which this class reads but never sets.
 */
package app.util;

import android.text.TextUtils;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Logger;
import androidx.work.Operation;
import androidx.work.WorkRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 一组待入队的工作请求；enqueue 只在首次调用时提交到后台执行。
 */
public final class WorkSequence extends freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    static {
        Logger.tagWithPrefix("WorkContinuationImpl");
    }

    public boolean enqueued;
    public final String name;
    public com.lorrovik.solnoro.viewmodel.main.personal.MultiTaskAdapter operation;
    public final WorkManagerCore workManagerImpl;
    public final List work;
    public final ExistingWorkPolicy existingWorkPolicy;
    public final ArrayList ids;
    public final ArrayList allIds;

    public WorkSequence(
            WorkManagerCore workManagerImpl,
            String name,
            ExistingWorkPolicy existingWorkPolicy,
            List<? extends WorkRequest> work) {
        this(workManagerImpl, name, existingWorkPolicy, work, 0);
    }

    // 最后一个参数未被使用
    public WorkSequence(
            WorkManagerCore workManagerImpl,
            String name,
            ExistingWorkPolicy existingWorkPolicy,
            List<? extends WorkRequest> work,
            int ignored) {
        this.workManagerImpl = workManagerImpl;
        this.name = name;
        this.existingWorkPolicy = existingWorkPolicy;
        this.work = work;
        // ids and allIds both receive every request's id in list order; ids is presized to the
        // request count.
        this.ids = new ArrayList(work.size());
        this.allIds = new ArrayList();
        for (int i = 0; i < work.size(); i++) {
            String id = work.get(i).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.toString();
            this.ids.add(id);
            this.allIds.add(id);
        }
    }

    public final Operation enqueue() {
        if (!this.enqueued) {
            app.wrapper.EnqueueTask enqueueTask =
                    new app.wrapper.EnqueueTask(this);
            // The task gets this sequence, so it can read name, policy, work and ids from the
            // public fields.
            this.workManagerImpl.taskExecutor.executeInBackground(enqueueTask);
            // The operation is read from the task right after submission and stored, so the else
            // branch returns this same value.
            this.operation = enqueueTask.operation;
        } else {
            // On the already-enqueued path nothing is submitted; the method logs and returns the
            // stored operation.
            Logger logger = Logger.get();
            TextUtils.join(", ", this.ids);
            logger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
        return this.operation;
    }

    /**
     * @return 一个空的 id 集合
     */
    public static HashSet collectIds(WorkSequence continuation) {
        HashSet set = new HashSet<>();
        return set;
    }
}
