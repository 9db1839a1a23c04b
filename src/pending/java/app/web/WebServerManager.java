package app.web;

import config.ServerConfig;

import android.app.Application;

import com.lorrovik.common.utils.ExportPathProviderFactory;
import com.lorrovik.data.db.NoteDatabase;
import com.lorrovik.solnoro.mvp.presenter.data.DataBindingDispatcher;

import java.util.concurrent.TimeUnit;

import app.path.TaggedHolder2;

/**
 * Web 服务实例管理器, 持有底层 ServerController.
 */
public final class WebServerManager {
    public static final ExportPathProviderFactory settings = new ExportPathProviderFactory(SettingsSupplier.INSTANCE);
    public final app.server2.ServerController server;
    public final Object lock = new Object();
    public app.dispatch6.Action dispatcher;
    public DataBindingDispatcher dataPresenter;

    /**
     * Fills the static database provider before building the server, which serves the "web" path
     * on port 8090.
     */
    public WebServerManager(Application application) {
        core.DatabaseProvider.context = application.getApplicationContext();
        core.DatabaseProvider.database = NoteDatabase.getInstance(application);
        String tag = constants.ServerConstants.TAG;
        ServerConfig builder = new ServerConfig();
        builder.context = application;
        builder.path = "web";
        builder.port = 8090;
        TimeUnit unit = TimeUnit.SECONDS;
        builder.applyTimeout();
        builder.listener = new TaggedHolder2(28, this);
        server = new app.server2.ServerController(builder);
    }

    /**
     * 按需重启 Web 服务.
     */
    public static void restartIfNeeded(WebServerManager manager) {
        // Only a running server is restarted; a stopped one stays stopped.
        if (manager.server.running) {
            synchronized (manager.lock) {
            }
            manager.server.restart();
        }
    }
}
