/*
 * Wraps an AndServer web server on port 8080 with a 20-second timeout, built once per instance
 * from the Application. start records the success and error callbacks, then starts the server, or
 * reports success at once if it already runs. stop shuts the server down. The Companion gives
 * WebServerFactory to SingletonHolder as the way to create instances.
 */
package app.upload.cache;

import android.app.Application;

import com.example.app.util.SingletonHolder;
import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WebServer {
    public static final Companion Companion = new Companion(null);
    public Function1<? super Exception, Unit> onError;
    public Function0<Unit> onStarted;
    public final Application application;
    public final Server server;

    public WebServer(Application application, DefaultConstructorMarker marker) {
        this.application = application;
        this.server = AndServer.webServer(application)
                .port(8080)
                .timeout(20, TimeUnit.SECONDS)
                .listener(new WebServerListener(this))
                .build();
    }

    public final void stop() {
        server.shutdown();
    }

    // Starts the server, or calls onStarted directly if it is already running.
    public final void start(Function0<Unit> onStarted, Function1<? super Exception, Unit> onError) {
        // Both callbacks are saved even when the server is already running, replacing any set by
        // an earlier call.
        this.onStarted = onStarted;
        this.onError = onError;
        if (!server.isRunning()) {
            server.startup();
        } else {
            // No startup is attempted here, so onError is not invoked on this path.
            onStarted.invoke();
        }
    }

    public final int getPort() {
        return server.getPort();
    }

    public static final class Companion extends SingletonHolder<WebServer, Application> {
        public Companion(DefaultConstructorMarker marker) {
            super(WebServerFactory.INSTANCE);
        }
    }
}
