/*
 * Wraps a Runnable with one of three behaviours chosen by mode. Mode 0 runs it and logs any
 * Exception. Mode 1 installs a new ArrayDeque in ExecutorState.taskQueue and then runs it. Any
 * other mode queues the task there, so a mode-1 run must have set the queue first or checkNotNull
 * fails.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import java.util.ArrayDeque;
import java.util.Deque;

public final class TaskRunnable implements Runnable {
   public final int mode;
   public final Runnable task;

   public TaskRunnable(Runnable task, int mode) {
      this.mode = mode;
      this.task = task;
   }

   @Override
   public final void run() {
      switch (mode) {
         case 0:
            try {
               this.task.run();
            } catch (Exception e) {
               Log.e("TransportRuntime.".concat("Executor"), "Background execution failure.", e);
            }
            return;
         case 1:
            // Replaces any existing queue, so later queued tasks go into this new, empty one.
            ExecutorState.taskQueue.set(new ArrayDeque());
            this.task.run();
            return;
         default:
            {
               // queue the task; only the first caller on this thread drains the queue
               Deque queue = (Deque)ExecutorState.taskQueue.get();
               Preconditions.checkNotNull(queue);
               Runnable next = this.task;
               queue.add(next);
               // Tasks added while one is running wait behind it instead of running nested. If a
               // task throws, it stays at the head of the queue.
               if (queue.size() <= 1) {
                  do {
                     next.run();
                     queue.removeFirst();
                     next = (Runnable)queue.peekFirst();
                  } while (next != null);
               }
               return;
            }
      }
   }
}
