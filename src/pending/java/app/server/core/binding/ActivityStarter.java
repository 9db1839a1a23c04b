/*
 * Stops the web server held by an Activity2, clears its ready flag and posts an onStopped notice
 * for its view to the main executor's handler. It returns at once when no server is set, and the
 * notice is skipped if no view is set when it runs.
 */
package app.server.core.binding;

import app.server.core.util.MainExecutor;
import app.server.core.view.NoteManagerView;
import lib.net.http.impl.server.WebServer;

import java.util.concurrent.TimeUnit;

public class ActivityStarter implements Runnable {

    public final Activity2 activity2;

    public ActivityStarter(Activity2 activity2) {
        this.activity2 = activity2;
    }

    @Override
    public void run() {
        WebServer server = activity2.server;
        if (server == null) {
            return;
        }

        // The server reference is not cleared afterwards, so a later null check still sees the
        // stopped instance.
        server.stop(3L, TimeUnit.SECONDS);
        activity2.ready = false;
        MainExecutor executor = MainExecutor.getInstance();
        final Runnable notifyStopped = new Runnable() {
            @Override
            public void run() {
                NoteManagerView view = activity2.view;
                if (view == null) {
                    return;
                }

                view.onStopped();
            }
        };
        executor.handler.post(notifyStopped);
    }

}
