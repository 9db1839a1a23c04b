/*
 * Thread named fonts-androidx that lowers itself to Android background priority when run starts,
 * then runs its target.
 */
package concurrent;

import android.os.Process;

public final class FontThread extends Thread
{
    public final int priority;

    public FontThread(final Runnable target)
    {
        super(target, "fonts-androidx");
        priority = Process.THREAD_PRIORITY_BACKGROUND;
    }

    @Override public final void run()
    {
        Process.setThreadPriority(priority);
        super.run();
    }
}
