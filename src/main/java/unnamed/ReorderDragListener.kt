/*
 * Moves a panel item by drag and drop. A drag is accepted only while the fragment has a selected
 * index, and targets are half transparent while hovered. A drop moves the selected item to the
 * target's tag position, and the end of the drag clears the selection.
 */
package unnamed

import android.view.DragEvent
import android.view.View

/**
 * Reorders the panel's items by drag and drop.
 * Each target view's tag holds its position in the list.
 */
class ReorderDragListener(
    val fragment: ShortcutPanelFragment,
) : View.OnDragListener {
    override fun onDrag(v: View, event: DragEvent): Boolean =
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> fragment.selectedIndex >= 0
            DragEvent.ACTION_DRAG_ENTERED -> { v.alpha = 0.5f; true }
            DragEvent.ACTION_DRAG_EXITED -> { v.alpha = 1.0f; true }
            DragEvent.ACTION_DROP -> {
                val toPos = v.tag as Int  // destination position
                if (toPos != fragment.selectedIndex && fragment.selectedIndex >= 0) {
                    // Removing and then inserting at toPos places the item at that index of the
                    // shortened list: moving index 1 to 3 in [a, b, c, d] gives [a, c, d, b].
                    val dragged = fragment.shortcuts.removeAt(fragment.selectedIndex)
                    fragment.shortcuts.add(toPos, dragged)
                    fragment.rebuildGrid()
                }
                true
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                v.alpha = 1.0f
                fragment.selectedIndex = -1
                true
            }
            else -> false
        }
}
