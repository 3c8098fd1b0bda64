/*
 * Turns touch events on a touchpad sidebar into scroll, swipe, zoom and haptic callbacks. Every
 * kind reaches the single default branch, which casts the owner to TouchpadSideBar and switches on
 * its mode. Mode 0 treats taps as scroll up or down and long vertical slides as forward or replay.
 * Mode 1 streams vertical drags as scroll deltas and treats taps as zoom in or out. Both modes
 * keep gesture state in the sidebar's fields across DOWN, MOVE, UP and CANCEL, so they depend on
 * receiving one gesture's events in order.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.sydedor.airremote.components.TouchpadSideBar;
import com.sydedor.airremote.databinding.ViewTouchpadSidebarBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object owner;

    public TouchListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        Object obj = this.owner;
        switch (kind) {
            default:
                TouchpadSideBar touchpadSideBar = (TouchpadSideBar) obj;
                int ordinal = touchpadSideBar.mode.ordinal();
                // sidebarWidthFactor serves as the touch slop: the finger must move further than
                // this in Y from the down point before the gesture counts as a slide.
                float slop = touchpadSideBar.sidebarWidthFactor;
                if (ordinal == 0) {
                    // The action codes are MotionEvent's: 0 is DOWN, 1 UP, 2 MOVE and 3 CANCEL.
                    // Pointer and other actions are ignored.
                    int actionMasked = motionEvent.getActionMasked();
                    if (actionMasked != 0) {
                        if (actionMasked != 1) {
                            if (actionMasked != 2) {
                                if (actionMasked == 3) {
                                    // Cancel ends any slide with a false notification but fires no
                                    // tap action.
                                    if (touchpadSideBar.isSliding) {
                                        Function1 paramAction = touchpadSideBar.onSlideStateChanged;
                                        if (paramAction != null) {
                                            paramAction.invoke(Boolean.FALSE);
                                        }
                                    }
                                    touchpadSideBar.isSliding = false;
                                    touchpadSideBar.lastTouchY = 0.0f;
                                }
                            } else {
                                // deltaY is the step since the last MOVE and distanceY the total
                                // since DOWN. Only the total decides when sliding starts, and
                                // onSlideStateChanged(true) fires once per gesture.
                                float deltaY = motionEvent.getY() - touchpadSideBar.previousY;
                                float distanceY = motionEvent.getY() - touchpadSideBar.touchDownY;
                                if (!touchpadSideBar.isSliding && Math.abs(distanceY) > slop) {
                                    touchpadSideBar.isSliding = true;
                                    Function1 paramAction2 = touchpadSideBar.onSlideStateChanged;
                                    if (paramAction2 != null) {
                                        paramAction2.invoke(Boolean.TRUE);
                                    }
                                }
                                if (touchpadSideBar.isSliding) {
                                    touchpadSideBar.lastTouchY += deltaY;
                                    long eventTime = motionEvent.getEventTime();
                                    // A swipe fires once the accumulated travel reaches
                                    // swipeThreshold and at least longPressDuration has passed
                                    // since touchDownTime. touchDownTime is zeroed on DOWN, so the
                                    // first firing compares against the raw event time rather than
                                    // the press moment. After that it holds the firing event's
                                    // time, which spaces out repeats while the finger keeps
                                    // moving.
                                    if (eventTime - touchpadSideBar.touchDownTime >= touchpadSideBar.longPressDuration && Math.abs(touchpadSideBar.lastTouchY) >= touchpadSideBar.swipeThreshold) {
                                        float swiped = touchpadSideBar.lastTouchY;
                                        // Positive travel means the finger moved down the screen,
                                        // since Y grows downward, and triggers onSwipeForward;
                                        // negative travel triggers onSwipeReplay. With
                                        // swipeThreshold 30, steps of +12, +12 and +12 reach 36
                                        // and fire forward, and then the sum restarts at 0.
                                        if (swiped > 0.0f) {
                                            touchpadSideBar.vibrate(1.0f);
                                            Function0 provider = touchpadSideBar.onSwipeForward;
                                            if (provider != null) {
                                                provider.invoke();
                                            }
                                        } else {
                                            touchpadSideBar.vibrate(1.0f);
                                            Function0 provider2 = touchpadSideBar.onSwipeReplay;
                                            if (provider2 != null) {
                                                provider2.invoke();
                                            }
                                        }
                                        touchpadSideBar.lastTouchY = 0.0f;
                                        touchpadSideBar.touchDownTime = eventTime;
                                    }
                                }
                                // previousY advances on every MOVE, sliding or not, so deltaY
                                // never spans more than one event.
                                touchpadSideBar.previousY = motionEvent.getY();
                            }
                        } else {
                            // A release that never became a slide counts as a tap, with a 0.7
                            // vibration: above half the view height scrolls up, and otherwise
                            // down. The half uses integer division, so a height of 301 gives 150.
                            if (touchpadSideBar.isSliding) {
                                Function1 paramAction3 = touchpadSideBar.onSlideStateChanged;
                                if (paramAction3 != null) {
                                    paramAction3.invoke(Boolean.FALSE);
                                }
                            } else if (motionEvent.getY() < view.getHeight() / 2) {
                                touchpadSideBar.vibrate(0.7f);
                                Function0 provider3 = touchpadSideBar.onScrollUp;
                                if (provider3 != null) {
                                    provider3.invoke();
                                }
                            } else {
                                touchpadSideBar.vibrate(0.7f);
                                Function0 provider4 = touchpadSideBar.onScrollDown;
                                if (provider4 != null) {
                                    provider4.invoke();
                                }
                            }
                            // Slide state is cleared after every release so the next gesture
                            // starts clean.
                            touchpadSideBar.isSliding = false;
                            touchpadSideBar.lastTouchY = 0.0f;
                        }
                    } else {
                        // DOWN records the anchor Y and clears the slide state; touchDownTime is
                        // zeroed rather than set to the event time.
                        touchpadSideBar.touchDownY = motionEvent.getY();
                        touchpadSideBar.previousY = motionEvent.getY();
                        touchpadSideBar.lastTouchY = 0.0f;
                        touchpadSideBar.isSliding = false;
                        touchpadSideBar.touchDownTime = 0L;
                    }
                } else if (ordinal == 1) {
                    int actionMasked2 = motionEvent.getActionMasked();
                    if (actionMasked2 != 0) {
                        if (actionMasked2 != 1) {
                            if (actionMasked2 != 2) {
                                if (actionMasked2 == 3) {
                                    if (touchpadSideBar.isSliding) {
                                        Function1 paramAction4 = touchpadSideBar.onSlideStateChanged;
                                        if (paramAction4 != null) {
                                            paramAction4.invoke(Boolean.FALSE);
                                        }
                                    }
                                    touchpadSideBar.isSliding = false;
                                    touchpadSideBar.slideVelocity = 0.0f;
                                }
                            } else {
                                float deltaY2 = motionEvent.getY() - touchpadSideBar.previousY;
                                float distanceY2 = motionEvent.getY() - touchpadSideBar.touchDownY;
                                if (!touchpadSideBar.isSliding && Math.abs(distanceY2) > slop) {
                                    touchpadSideBar.isSliding = true;
                                    Function1 paramAction5 = touchpadSideBar.onSlideStateChanged;
                                    if (paramAction5 != null) {
                                        paramAction5.invoke(Boolean.TRUE);
                                    }
                                }
                                touchpadSideBar.previousY = motionEvent.getY();
                                // Steps of 0.5 px or less are dropped. Larger steps go to
                                // onSwipeScroll even before the slop is exceeded, because this
                                // check ignores isSliding.
                                if (Math.abs(deltaY2) > 0.5f) {
                                    Function1 paramAction6 = touchpadSideBar.onSwipeScroll;
                                    if (paramAction6 != null) {
                                        paramAction6.invoke(Float.valueOf(deltaY2));
                                    }
                                    // slideVelocity sums absolute travel and emits one haptic tick
                                    // per scrollThreshold crossed, keeping the remainder. With a
                                    // threshold of 20, steps of 12 and 12 give 24, vibrate once
                                    // and leave 4. A single step of 50 leaves 30 and ticks once,
                                    // and the next qualifying step ticks again.
                                    float slideVelocity = Math.abs(deltaY2) + touchpadSideBar.slideVelocity;
                                    touchpadSideBar.slideVelocity = slideVelocity;
                                    float scrollThreshold = touchpadSideBar.scrollThreshold;
                                    if (slideVelocity >= scrollThreshold) {
                                        touchpadSideBar.slideVelocity = slideVelocity - scrollThreshold;
                                        touchpadSideBar.vibrate(1.0f);
                                    }
                                }
                            }
                        } else {
                            if (touchpadSideBar.isSliding) {
                                Function1 paramAction7 = touchpadSideBar.onSlideStateChanged;
                                if (paramAction7 != null) {
                                    paramAction7.invoke(Boolean.FALSE);
                                }
                            } else {
                                // Mode 1 taps are zoned by rightModeContainer: above its top zooms
                                // in, below its bottom zooms out, and within its bounds nothing
                                // happens. An unset binding throws
                                // UninitializedPropertyAccessException.
                                ViewTouchpadSidebarBinding viewTouchpadSidebarBinding = touchpadSideBar.binding;
                                if (viewTouchpadSidebarBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View rightModeContainer = viewTouchpadSidebarBinding.rightModeContainer;
                                Intrinsics.checkNotNullExpressionValue(rightModeContainer, "rightModeContainer");
                                if (motionEvent.getY() < rightModeContainer.getTop()) {
                                    touchpadSideBar.vibrate(0.7f);
                                    Function0 provider5 = touchpadSideBar.onZoomIn;
                                    if (provider5 != null) {
                                        provider5.invoke();
                                    }
                                } else if (motionEvent.getY() > rightModeContainer.getBottom()) {
                                    touchpadSideBar.vibrate(0.7f);
                                    Function0 provider6 = touchpadSideBar.onZoomOut;
                                    if (provider6 != null) {
                                        provider6.invoke();
                                    }
                                }
                            }
                            touchpadSideBar.isSliding = false;
                            touchpadSideBar.slideVelocity = 0.0f;
                        }
                    } else {
                        touchpadSideBar.touchDownY = motionEvent.getY();
                        touchpadSideBar.previousY = motionEvent.getY();
                        touchpadSideBar.isSliding = false;
                        touchpadSideBar.slideVelocity = 0.0f;
                    }
                } else {
                    // A mode ordinal other than 0 or 1 throws NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                // Returning true consumes the event, so the view keeps receiving the rest of the
                // gesture.
                return true;
        }
    }
}
