/*
 * Builds and owns one AndServer web server on port 8090 with a 10-second timeout. Before building
 * it, the constructor points DatabaseProvider at the application context and the note database.
 * restartIfNeeded shuts the server down and starts it again only while it is running. The inner
 * Listener hands stop and failure events to the dispatcher and dataPresenter callbacks, which are
 * assigned after construction and may stay null.
 */
package app.web;

import android.app.Application;

import com.lorrovik.common.utils.ExportPathProviderFactory;
import com.lorrovik.data.db.NoteDatabase;
import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Web 服务实例管理器, 持有底层 ServerController.
 */
public final class WebServerManager {
    public static final ExportPathProviderFactory<WebServerManager, Application> settings = new ExportPathProviderFactory<>(new ApplicationCreator());
    public final Server server;
    public final Object lock = new Object();
    /** Called when the server has stopped. */
    public Function0<Unit> dispatcher;
    /** Called with the exception when the server fails. */
    public Function1<Exception, Unit> dataPresenter;

    public WebServerManager(Application application) {
        // Runs before the server is built, so the provider is set before any request can be
        // handled.
        provider.DatabaseProvider.context = application.getApplicationContext();
        provider.DatabaseProvider.INSTANCE.setDatabase(NoteDatabase.Companion.getInstance(application));
        TimeUnit unit = TimeUnit.SECONDS;
        server = AndServer.webServer(application, "web")
                .port(8090)
                .timeout(10, unit)
                .listener(new Listener(this))
                .build();
    }

    /**
     * 按需重启 Web 服务.
     */
    public static void restartIfNeeded(WebServerManager manager) {
        // A server that is not running is left stopped.
        if (manager.server.isRunning()) {
            synchronized (manager.lock) {
            }
            manager.server.shutdown();
            manager.server.startup();
        }
    }

    /** Hands the server's stop and failure on to the callbacks the service set. */
    static final class Listener implements Server.ServerListener {
        private final WebServerManager manager;

        Listener(WebServerManager manager) {
            this.manager = manager;
        }

        @Override
        public void onStarted() {
            synchronized (manager.lock) {
            }
        }

        @Override
        public void onStopped() {
            // With no callback assigned, the stop event is dropped.
            if (manager.dispatcher != null) {
                manager.dispatcher.invoke();
            }
        }

        @Override
        public void onException(Exception e) {
            // With no callback assigned, the exception is dropped here.
            if (manager.dataPresenter != null) {
                manager.dataPresenter.invoke(e);
            }
        }
    }
}
