package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Names the manager's send thread, and makes it a daemon so that it never keeps the process alive.
 */
public final class ConnectionThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "AirRemote-send");
        thread.setDaemon(true);
        return thread;
    }
}
