/*
 * Builds and starts a web server for an Activity2, then posts the outcome for the owner's view to
 * the main executor's handler. Settings come from the owner's fields plus fixed socket options.
 * One dispatcher, loaded with the controllers registered under the owner's package name, is the
 * only handler added. Success sets ready and posts onStarted, and any exception in the sequence
 * posts onError instead. A shared set keeps each owner to at most one JVM shutdown hook, however
 * often it is started.
 */
package app.server.core.binding;

import app.server.core.Mode;
import app.server.core.util.MainExecutor;
import app.server.core.view.NoteManagerView;
import com.yanzhenjie.andserver.ComponentRegister;
import com.yanzhenjie.andserver.DispatcherHandler;
import lib.net.http.Type;
import lib.net.http.config.SocketOptions;
import lib.net.http.impl.server.Settings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class ServerRunner implements Runnable {

    public final Activity2 activity2;

    /**
     * Owners that already received a shutdown hook; read and written only inside synchronized
     * (hooked).
     */
    private static final Set<Activity2> hooked = new HashSet<>();

    public ServerRunner(Activity2 activity2) {
        this.activity2 = activity2;
    }

    @Override
    public void run() {
        try {
            final Activity2 owner = this.activity2;
            Settings settings = new Settings();
            settings.root = this.activity2.root;
            SocketOptions.Builder socketOptions = SocketOptions.builder();
            socketOptions.keepAlive = true;
            socketOptions.reuseAddress = true;
            socketOptions.tcpNoDelay = true;
            // The socket timeout is taken from the owner's limit; the send buffer, receive buffer
            // and backlog below are each 8 * 0x400 = 8192.
            socketOptions.timeout = this.activity2.limit;
            socketOptions.sendBufferSize = 8 * 0x400;
            socketOptions.receiveBufferSize = 8 * 0x400;
            socketOptions.backlogSize = 8 * 0x400;
            socketOptions.linger = 0x0;
            settings.config = socketOptions.build();
            settings.address = this.activity2.address;
            settings.source = this.activity2.source;
            settings.session = this.activity2.session;
            settings.resolver = new Activity2.Resolver(this.activity2.resolverContext);
            settings.mode = Mode.DEFAULT;

            // The owner must also be a BaseServer; otherwise the cast throws ClassCastException,
            // which the outer catch turns into an onError notice.
            final BaseServer base = (BaseServer) this.activity2;
            DispatcherHandler handler = new DispatcherHandler(base.context);

            // 注册Controller
            ComponentRegister register = new ComponentRegister(base.context);
            // Checked reflection failures from controller registration are wrapped so they reach
            // the outer catch like any other error.
            try {
                register.register(handler, base.packageName);
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }

            // A handler map is created only if Settings did not supply one, and the dispatcher is
            // then stored under the "*" key.
            if (settings.handlers == null)
                settings.handlers = new HashMap<>();
            settings.handlers.put("*", handler);
            settings.type = Type.DEFAULT;
            // The built server is stored on the owner before start, so if start throws,
            // owner.server still holds the unstarted instance and ready is left unchanged.
            owner.server = settings.build();

            activity2.server.start();
            this.activity2.ready = true;
            MainExecutor executor = MainExecutor.getInstance();
            final Runnable notifyStarted = new Runnable() {
                @Override
                public void run() {
                    NoteManagerView view = activity2.view;
                    if (view == null) {
                        return;
                    }

                    view.onStarted();
                }
            };
            executor.handler.post(notifyStarted);
            // Only the first successful run of each owner adds a hook; it stops whatever server
            // activity2 holds when the JVM exits.
            synchronized (hooked) {
                if (hooked.add(activity2)) {
                    Runtime.getRuntime().addShutdownHook(new Thread() {
                        @Override
                        public void run() {
                            activity2.server.stop(3L, TimeUnit.SECONDS);
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Reached from any failing step above, including the cast, registration, build and
            // start; the exception goes to the view's onError, and nothing is shown if no view is
            // set when the post runs.
            MainExecutor executor = MainExecutor.getInstance();
            final Runnable notifyError = new Runnable() {
                @Override
                public void run() {
                    NoteManagerView view = activity2.view;
                    if (view == null) {
                        return;
                    }

                    view.onError(e);
                }
            };
            executor.handler.post(notifyError);
        }
    }

}
