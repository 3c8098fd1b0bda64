/*
 * Turns an animator resource into a per-property description. For each ObjectAnimator it records
 * the PropertyValuesHolder array and a timing (delay, duration, interpolator, repeat count and
 * mode), both keyed by property name. loadFromResource inflates the resource, flattens a top-level
 * AnimatorSet to its direct children and hands them to fromAnimators. equals, hashCode and
 * toString look only at the timings map, so two specs with the same timings but different values
 * are equal.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.collection.SimpleArrayMap;

import com.google.android.material.animation.AnimationUtils;
import java.util.ArrayList;

public final class MotionSpec {
   public final SimpleArrayMap timings = new SimpleArrayMap();
   public final SimpleArrayMap propertyValues = new SimpleArrayMap();

   /**
    * Returns null when the inflater yields null and when inflation throws; the failure is logged
    * with the resource id in hex. An IllegalArgumentException from fromAnimators is caught here as
    * well and also becomes null.
    */
   public static MotionSpec loadFromResource(Context context, int resourceId) {
      try {
         Animator animator = AnimatorInflater.loadAnimator(context, resourceId);
         if (animator instanceof AnimatorSet) {
            // Only direct children are used. A nested AnimatorSet among them is not an
            // ObjectAnimator, so fromAnimators throws and the result is null.
            return fromAnimators(((AnimatorSet)animator).getChildAnimations());
         }
         if (animator != null) {
            ArrayList animators = new ArrayList();
            animators.add(animator);
            return fromAnimators(animators);
         }
         return null;
      } catch (Exception e) {
         Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(resourceId), e);
         return null;
      }
   }

   /**
    * Throws IllegalArgumentException on the first animator that is not an ObjectAnimator. Two
    * animators on the same property share a key, so the later one replaces the earlier in both
    * maps.
    */
   public static MotionSpec fromAnimators(ArrayList animators) {
      MotionSpec spec = new MotionSpec();
      int size = animators.size();
      for (int i = 0; i < size; i++) {
         Animator animator = (Animator)animators.get(i);
         if (!(animator instanceof ObjectAnimator)) {
            String message = "Animator must be an ObjectAnimator: " + animator;
            throw new IllegalArgumentException(message);
         }
         ObjectAnimator objectAnimator = (ObjectAnimator)animator;
         String valuesProperty = objectAnimator.getPropertyName();
         PropertyValuesHolder[] values = objectAnimator.getValues();
         spec.propertyValues.put(valuesProperty, values);
         String timingProperty = objectAnimator.getPropertyName();
         long startDelay = objectAnimator.getStartDelay();
         long duration = objectAnimator.getDuration();
         TimeInterpolator interpolator = objectAnimator.getInterpolator();
         // map platform interpolators onto the shared instances; others are kept as they are
         if (!(interpolator instanceof AccelerateDecelerateInterpolator) && interpolator != null) {
            if (interpolator instanceof AccelerateInterpolator) {
               interpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
            } else if (interpolator instanceof DecelerateInterpolator) {
               interpolator = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
            }
         } else {
            // A null interpolator is treated like AccelerateDecelerate and gets FAST_OUT_SLOW_IN.
            interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
         }
         AnimationTiming timing = new AnimationTiming();
         // These defaults are overwritten from the animator a few lines below, so the stored
         // repeat values are the animator's own.
         timing.repeatCount = 0;
         timing.repeatMode = 1;
         timing.delay = startDelay;
         timing.duration = duration;
         timing.interpolator = interpolator;
         timing.repeatCount = objectAnimator.getRepeatCount();
         timing.repeatMode = objectAnimator.getRepeatMode();
         spec.timings.put(timingProperty, timing);
      }
      return spec;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MotionSpec)) {
         return false;
      } else {
         MotionSpec spec = (MotionSpec)other;
         // Only timings is compared; propertyValues is left out, which keeps equals consistent
         // with hashCode.
         return ( this.timings.equals(spec.timings));
      }
   }

   @Override
   public int hashCode() {
      return this.timings.hashCode();
   }

   @Override
   public String toString() {
      // The output starts and ends with a newline and includes the identity hash in hex, so two
      // equal specs still print differently.
      StringBuilder builder = new StringBuilder("\n");
      builder.append(MotionSpec.class.getName());
      builder.append('{');
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" timings: ");
      builder.append(this.timings);
      builder.append("}\n");
      return builder.toString();
   }
}
