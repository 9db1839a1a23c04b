/*
 * Wraps one embedded web server on port 8080, reached through the shared factory in getInstance.
 * startWithCallbacks and stop read and set the starting, stopping and startRequested flags under
 * one lock, so at most one startup or shutdown is launched at a time. The server's startup and
 * shutdown calls run after the lock is released. The request dispatcher is handed this manager
 * when it is attached as the server's listener.
 */
package app.server;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.lorrovik.common.utils.ExportPathProviderFactory;

import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

import dispatch.RequestDispatcher;

import java.util.concurrent.TimeUnit;

import settings.ServerSettings;

public final class LocalServerManager {
    /**
     * getInstance casts whatever this holder returns to LocalServerManager, so the factory it
     * wraps must produce that type.
     */
    public static final ExportPathProviderFactory SHARED_INSTANCE = new ExportPathProviderFactory(ServerFactory.INSTANCE);

    /**
     * Replaced on every start request, including requests that start nothing, so only the latest
     * caller's callbacks are kept.
     */
    public Function1 onErrorCallback;
    public Function0 onSuccessCallback;
    /**
     * Set by stop() under the lock just before shutdown; while it is true, start requests neither
     * start the server nor report success.
     */
    public boolean stopping;
    /**
     * Set when a start is claimed; while it is true, a second start and any stop are ignored.
     */
    public boolean starting;
    public boolean startRequested;
    /**
     * Guards the flags and callbacks above; each check and update of them happens inside one
     * synchronized block.
     */
    public final Object lock = new Object();
    public final Server server;

    /** The one manager of the process, built for app on first use. */
    public static LocalServerManager getInstance(Application app) {
        return (LocalServerManager) SHARED_INSTANCE.getInstance(app);
    }

    public LocalServerManager(Application app) {
        String baseUrl = ServerSettings.BASE_URL;

        Server.Builder cfg = AndServer.webServer(app, "note_import");
        cfg.port(8080);
        TimeUnit unit = TimeUnit.SECONDS;
        cfg.listener(new RequestDispatcher(25, this));
        this.server = cfg.build();
    }

    // Starts the server unless it is already starting or stopping; if it is already running,
    // the success callback is invoked right away.
    public final void startWithCallbacks(Function0 onSuccess, Function1 onError) {
        boolean shouldStart;
        boolean alreadyRunning;
        Server controller;
        synchronized (this.lock) {
            // The callbacks are stored before the state check, so a request that arrives during a
            // start still gets the callbacks recorded.
            this.onSuccessCallback = onSuccess;
            this.onErrorCallback = onError;
            shouldStart = true;
            this.startRequested = true;
            controller = this.server;
            boolean running = controller.isRunning();
            alreadyRunning = false;
            // Three cases: running and not stopping reports success at once; idle with no start or
            // stop in flight claims the start; a start or stop in progress does nothing more.
            if (running && !this.stopping) {
                alreadyRunning = true;
                shouldStart = false;
            } else if (!running && !this.starting && !this.stopping) {
                this.starting = true;
            } else {
                shouldStart = false;
            }
        }
        // startup() runs outside the lock, so a slow start does not block other callers.
        if (shouldStart) {
            controller.startup();
            return;
        }
        if (alreadyRunning) {
            onSuccess.invoke();
        }
    }

    // Stops the server if it is running and neither starting nor already stopping.
    public final void stop() {
        boolean shouldStop;
        synchronized (this.lock) {
            shouldStop = false;
            // The request is cleared even when no shutdown follows, for example while a start is
            // still in progress.
            this.startRequested = false;
            if (!this.starting && this.server.isRunning() && !this.stopping) {
                shouldStop = true;
                this.stopping = true;
            }
        }
        if (shouldStop) {
            this.server.shutdown();
        }
    }
}
