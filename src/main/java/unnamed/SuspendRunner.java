/*
 * Runs a suspend block against a coroutine and feeds its result into the coroutine's completion.
 * The caller gets COROUTINE_SUSPENDED while the block is suspended or children are still running,
 * and otherwise the final state.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;


public abstract class SuspendRunner {
   public static final Object runSuspendBlock(JobControl coroutine, JobControl receiver, Function2 block) {
      try {
         Object result;
         try {
            result = block.invoke(receiver, coroutine);
         } catch (Throwable e) {
            // A throw from the block becomes a CompletedExceptionally result, so it still goes
            // through makeCompletingOnce.
            result = new CompletedExceptionally(false, e);
         }

         Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
         if (result != outcome) {
            Object state = coroutine.makeCompletingOnce(result);
            // If completion is waiting on children, the caller gets COROUTINE_SUSPENDED. An
            // exceptional final state rethrows its cause, and an IncompleteBox with a non-null
            // state returns that inner state. Any other state is returned unchanged.
            if (state != CompletionStates.completingWaitingChildren) {
               if (state instanceof CompletedExceptionally) {
                  throw ((CompletedExceptionally)state).cause;
               }

               IncompleteBox box;
               if (state instanceof IncompleteBox) {
                  box = (IncompleteBox)state;
               } else {
                  box = null;
               }

               if (box != null) {
                  StateSource inner = box.state;
                  if (inner != null) {
                     return inner;
                  }
               }

               outcome = state;
            }
         }

         return outcome;
      } catch (Throwable thrown) {
         // Rethrows the original throwable as itself, checked or not, so a cause thrown above is
         // not wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
