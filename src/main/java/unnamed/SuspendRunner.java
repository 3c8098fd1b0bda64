package unnamed;

public abstract class SuspendRunner {
   public static final Object runSuspendBlock(JobCoroutine coroutine, JobCoroutine receiver, SuspendBlock block) {
      try {
         Object result;
         try {
            result = block.invoke(receiver, coroutine);
         } catch (Throwable e) {
            result = new FailedState(false, e);
         }

         Object outcome = CoroutineState.COROUTINE_SUSPENDED;
         if (result != outcome) {
            Object state = coroutine.makeCompletingOnce(result);
            if (state != CompletionStates.completingWaitingChildren) {
               if (state instanceof FailedState) {
                  throw ((FailedState)state).cause;
               }

               IncompleteBox box;
               if (state instanceof IncompleteBox) {
                  box = (IncompleteBox)state;
               } else {
                  box = null;
               }

               if (box != null) {
                  IncompleteState inner = box.state;
                  if (inner != null) {
                     return inner;
                  }
               }

               outcome = state;
            }
         }

         return outcome;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
