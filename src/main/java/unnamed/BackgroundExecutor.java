package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs logging work on one background daemon thread.
 */
public final class BackgroundExecutor implements Executor {
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();
    private final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
        Thread worker = new Thread(runnable, "mlkit-background");
        worker.setDaemon(true);
        return worker;
    });

    @Override
    public final void execute(Runnable command) {
        this.thread.execute(command);
    }
}
