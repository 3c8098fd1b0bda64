/*
 * Holds the timing of one property animation as plain public fields, with no checks on their
 * values; toString prints all five.
 */
package unnamed;

import android.animation.TimeInterpolator;

/**
 * When one property animates: its delay, duration, interpolator and repeats.
 */
public final class AnimationTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    @Override
    public final String toString() {
        return "AnimationTiming{delay=" + this.delay + ", duration=" + this.duration + ", interpolator=" + this.interpolator
                + ", repeatCount=" + this.repeatCount + ", repeatMode=" + this.repeatMode + "}";
    }
}
