/*
 * Runs on the andserver Executors pool to carry out one start or stop of a ServerController,
 * chosen by action. Starting builds a ServerSetup from the controller's port, thread count,
 * application and base path, then creates and starts a ServerWorker, sets running and posts a
 * MainThreadTask. If any step fails, a TaskRunnable carrying the exception is posted instead.
 * Stopping shuts the worker down, clears running and posts another MainThreadTask.
 */
package app.server2;

import app.book.dao.ServerSetup;

import app.connection.ConnectionFactory;
import app.socket.SocketSettings;
import app.tasks2.TaskRunnable;

import com.yanzhenjie.andserver.ComponentRegister;
import com.yanzhenjie.andserver.DispatcherHandler;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class ServerTask
    implements Runnable
{

    public final ServerController controller;
    public final int action;

    // Action 0 starts the server, any other value stops it.
    @Override
    public final void run()
    {
        // Only 0 starts; ServerController passes 1 for stop, and every other value also takes the
        // stop path.
        switch (action)
        {
        case 0:
        {
            ServerController server = controller;
            try
            {
                ServerSetup DAO = new ServerSetup();
                int j = server.port;
                DAO.socketSettings = new SocketSettings(j, 0, true, true);
                // The field named port receives threadCount, not the controller's port, which went
                // into SocketSettings above.
                DAO.port = server.threadCount;
                DAO.connectionFactory = new ConnectionFactory(0);
                DAO.defaults = app.http.HttpDefaults.DEFAULT;
                Object obj = new DispatcherHandler(server.application);
                ComponentRegister componentregister = new ComponentRegister(server.application);
                try
                {
                    // Checked reflection exceptions from registration are rethrown unchecked, so
                    // the outer catch sends them through the failure path.
                    componentregister.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((DispatcherHandler) (obj)), server.basePath);
                }
                catch (InstantiationException e)
                {
                    throw new RuntimeException(e);
                }
                catch (IllegalAccessException e)
                {
                    throw new RuntimeException(e);
                }
                // The handler map may be null on a fresh ServerSetup, so it is created before the
                // dispatcher is stored under the "*" key.
                if (DAO.handlers == null)
                {
                    DAO.handlers = new HashMap();
                }
                ((HashMap)DAO.handlers).put("*", obj);
                DAO.coreDefaults = org.apache.httpcore.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                server.worker = DAO.create();
                server.worker.start();
                // running is set only after create and start both return, so a failure leaves it
                // false.
                server.running = true;
                com.yanzhenjie.andserver.util.Executors.getInstance();
                io.MainThreadTask started = new io.MainThreadTask(8, this);
                com.yanzhenjie.andserver.util.Executors.getInstance().post(started);
                // A new shutdown hook is added on each successful start.
                Runtime.getRuntime().addShutdownHook(new app.threads.TaskThread(2, this));
            }
            catch(Exception exception)
            {
                // Setup errors are posted with this task rather than thrown from run.
                com.yanzhenjie.andserver.util.Executors.getInstance();
                TaskRunnable failure = new TaskRunnable(this, false, exception, 10);
                com.yanzhenjie.andserver.util.Executors.getInstance().post(failure);
            }
            return;
        }

        default:
        {
            ServerController server = controller;
            app.worker.ServerWorker worker = server.worker;
            // With no worker, stop does nothing and running keeps its value.
            if (worker != null)
            {
                TimeUnit unit = TimeUnit.SECONDS;
                worker.shutdown();
                // running is cleared only after shutdown returns.
                server.running = false;
                com.yanzhenjie.andserver.util.Executors.getInstance();
                io.MainThreadTask stopped = new io.MainThreadTask(9, this);
                com.yanzhenjie.andserver.util.Executors.getInstance().post(stopped);
            }
            return;
        }
        }
    }

    public ServerTask(ServerController controller, int action)
    {
        this.action = action;
        this.controller = controller;
    }
}
