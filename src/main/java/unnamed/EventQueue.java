/*
 * Queues callbacks under one lock and runs them one by one with a shared payload. The draining
 * flag lets only one caller drain at a time, and callbacks enqueued mid-drain are run by that same
 * loop.
 */
package unnamed;

import java.util.ArrayDeque;

public final class EventQueue {
    public ArrayDeque pending;
    public boolean draining;
    public final Object lock = new Object();

    public final void enqueue(Callback callback) {
        synchronized (this.lock) {
            if (this.pending == null) {
                this.pending = new ArrayDeque();
            }
            this.pending.add(callback);
        }
    }

    public final void drain(Payload payload) {
        synchronized (this.lock) {
            // A drain that starts while another is running returns at once, and its payload is
            // never delivered.
            if (this.pending == null || this.draining) {
                return;
            }
            this.draining = true;
        }
        // Callbacks run outside the lock so that they can enqueue further work
        while (true) {
            Callback callback;
            synchronized (this.lock) {
                callback = (Callback) this.pending.poll();
                if (callback == null) {
                    // Clearing the flag under the lock, together with the empty poll, means a
                    // later enqueue needs a new drain call.
                    this.draining = false;
                    return;
                }
            }
            callback.handle(payload);
        }
    }
}
