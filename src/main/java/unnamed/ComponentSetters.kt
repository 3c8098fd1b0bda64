package unnamed

import com.sydedor.airremote.components.MouseButtonsView
import com.sydedor.airremote.components.TouchpadSideBar

// The components' callbacks as Kotlin callers set them: setOnLeftClick { }, setOnScrollUp { }.
fun MouseButtonsView.setOnLeftClick(action: () -> Unit) { onLeftClick = action }
fun MouseButtonsView.setOnRightClick(action: () -> Unit) { onRightClick = action }
fun MouseButtonsView.setOnMiddleClick(action: () -> Unit) { onMiddleClick = action }
fun MouseButtonsView.setOnLongLeftClick(action: () -> Unit) { onLongLeftClick = action }
fun MouseButtonsView.setOnLongRightClick(action: () -> Unit) { onLongRightClick = action }
fun MouseButtonsView.setOnLongMiddleClick(action: () -> Unit) { onLongMiddleClick = action }
fun MouseButtonsView.setOnMaximizeShortClick(action: () -> Unit) { onMaximizeShortClick = action }
fun MouseButtonsView.setOnMaximizeLongClick(action: () -> Unit) { onMaximizeLongClick = action }

fun TouchpadSideBar.setOnScrollUp(action: () -> Unit) { onScrollUp = action }
fun TouchpadSideBar.setOnScrollDown(action: () -> Unit) { onScrollDown = action }
fun TouchpadSideBar.setOnSwipeForward(action: () -> Unit) { onSwipeForward = action }
fun TouchpadSideBar.setOnSwipeReplay(action: () -> Unit) { onSwipeReplay = action }
fun TouchpadSideBar.setOnZoomIn(action: () -> Unit) { onZoomIn = action }
fun TouchpadSideBar.setOnZoomOut(action: () -> Unit) { onZoomOut = action }
fun TouchpadSideBar.setOnSlideStateChanged(action: (Boolean) -> Unit) { onSlideStateChanged = action }

// The right bar's slide, as the vertical distance moved since the last event.
fun TouchpadSideBar.setOnSwipeScroll(action: (Float) -> Unit) { onSwipeScroll = action }

// The same slide as (vertical, forward): it is always vertical, and forward while the finger moves down.
fun TouchpadSideBar.setOnSwipeScroll(action: (Boolean, Boolean) -> Unit) {
    onSwipeScroll = { delta -> action(true, delta > 0) }
}
