/*
 * A job node that can report a child's cancellation and expose its parent handle.
 */
package unnamed;

public interface ChildJob extends JobNode {
    boolean childCancelled(Throwable th);

    ParentHandle getParent();
}
