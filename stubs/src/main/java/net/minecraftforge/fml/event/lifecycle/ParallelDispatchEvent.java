// Stand-in for Forge 1.16.5's ParallelDispatchEvent (not the real class): only what this mod calls.
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.DeferredWorkQueue;

// Forge's ModLifecycleEvent level is collapsed into this class.
public class ParallelDispatchEvent extends Event {
    /** The work runs on the loader's thread once every listener of this stage has returned. */
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        return DeferredWorkQueue.runLater(work);
    }
}
