// Stand-in for Forge 1.16.5's DeferredWorkQueue (not the real class): only what this mod calls.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class DeferredWorkQueue {
    private static final List<Runnable> QUEUE = new ArrayList<>();

    public static synchronized CompletableFuture<Void> runLater(Runnable workToEnqueue) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        QUEUE.add(() -> {
            workToEnqueue.run();
            done.complete(null);
        });
        return done;
    }

    /** Stand-in hook: the loader runs the queued work, in order, at the end of a setup stage. */
    public static void runQueuedWork() {
        while (true) {
            Runnable next;
            synchronized (DeferredWorkQueue.class) {
                if (QUEUE.isEmpty()) {
                    return;
                }
                next = QUEUE.remove(0);
            }
            next.run();
        }
    }
}
