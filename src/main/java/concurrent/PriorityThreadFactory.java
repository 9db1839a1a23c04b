/*
 * Thread factory in which mode picks the kind of thread: 1 gives a priority-10 thread with a fixed
 * CameraX name, 0 gives a FontThread, and any other value gives a plain Thread.
 */
package concurrent;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory
{
    public final int mode;

    public PriorityThreadFactory(final int mode)
    {
        this.mode = mode;
    }

    @Override public final Thread newThread(final Runnable r)
    {
        switch (mode)
        {
            case 1:
                final Thread thread = new Thread(r);
                // 10 is Thread.MAX_PRIORITY on the Java scale, not the Android nice value that
                // FontThread uses.
                thread.setPriority(10);
                thread.setName("CameraX-camerax_high_priority");
                return thread;

            case 0:
                return new FontThread(r);

            default:
                return new Thread(r);
        }
    }
}
