/*
 * Runnable that, when run, passes the list it was built with to the API import activity's static
 * apply method.
 */
package app.imports.api.task;

import com.lorrovik.solnoro.ui.data.activity.ApiImportActivity;

import java.util.List;

public final class ApiImportTask implements Runnable {

    public final ApiImportActivity activity;
    /**
     * Raw List, so no element type is checked here; the reference is stored and read only in run.
     */
    public final List list;

    public ApiImportTask(ApiImportActivity apiImportActivity, List list) {
        this.activity = apiImportActivity;
        this.list = list;
    }

    @Override
    public final void run() {
        ApiImportActivity.applyImportList(this.activity, this.list);
    }
}
