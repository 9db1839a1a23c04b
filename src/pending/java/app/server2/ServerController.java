/*
 * Holds the settings copied from a ServerBuilder and starts or stops the server by handing a
 * ServerTask to the andserver Executors singleton. start passes action 0 and stop passes action 1,
 * while the task itself sets worker and running.
 */
package app.server2;

import app.builder.ServerBuilder;

import android.app.Application;

import java.util.concurrent.ExecutorService;

public final class ServerController
{
    public final String basePath;
    public final Application application;
    public final int port;
    public final int threadCount;
    public final app.http.ServerConfig config;
    public app.worker.ServerWorker worker;
    public boolean running;

    public ServerController(ServerBuilder builder)
    {
        threadCount = builder.threadCount;
        port = builder.port;
        config = (app.http.ServerConfig)builder.config;
        application = (Application)builder.application;
        basePath = (String)builder.basePath;
    }

    public final void start()
    {
        // running becomes true only after the task has started the worker, so a second start
        // issued before that is not stopped by this check.
        if (running)
        {
            return;
        } else
        {
            com.yanzhenjie.andserver.util.Executors.getInstance().execute(new ServerTask(this, 0));
            return;
        }
    }

    public final void stop()
    {
        // If running is false, nothing is queued, including when an earlier start failed.
        if (!running)
        {
            return;
        } else
        {
            com.yanzhenjie.andserver.util.Executors.getInstance().execute(new ServerTask(this, 1));
            return;
        }
    }
}
