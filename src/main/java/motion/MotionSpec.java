/*
 * Builds a MotionSpec from an animator resource or a list of animators, recording two tables keyed
 * by property name. One holds each property's PropertyValuesHolder array, and the other holds a c
 * object filled with that animator's start delay, duration, interpolator, repeat count and repeat
 * mode. createFromResource inflates the resource, unwraps an AnimatorSet into its children, and
 * hands them to createFromAnimators. Stock Android interpolators are swapped for the shared
 * MotionUtils ones. Equality and hashing use only the timings table.
 */
package motion;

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

import java.util.ArrayList;

import motion.c;
import p.k_2;

public final class MotionSpec {
    public final k_2 timings = new k_2();
    public final k_2 propertyValues = new k_2();

    /**
     * Returns null when inflation yields null or when anything throws, and logs the resource ID in
     * hex. That includes the IllegalArgumentException from createFromAnimators, so a
     * non-ObjectAnimator child yields null here rather than an exception.
     */
    public static MotionSpec createFromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            if (animator instanceof AnimatorSet) {
                // Only the set's direct children are read, so any delay or ordering set on the
                // AnimatorSet itself is not carried into the spec.
                return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                ArrayList<Animator> animators = new ArrayList<>();
                animators.add(animator);
                return createFromAnimators(animators);
            }

            return null;
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
            return null;
        }
    }

    /**
     * The loop stops at the first child that is not an ObjectAnimator, and the spec is discarded.
     * An empty list gives a spec with two empty tables.
     */
    public static MotionSpec createFromAnimators(ArrayList<Animator> animators) {
        MotionSpec spec = new MotionSpec();
        int size = animators.size();
        for (int i = 0; i < size; i++) {
            Animator animator = animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }

            ObjectAnimator objectAnimator = (ObjectAnimator) animator;

            String property = objectAnimator.getPropertyName();
            PropertyValuesHolder[] holders = objectAnimator.getValues();
            // Both tables use the property name as key, so two animators on the same property
            // share one key.
            spec.propertyValues.put(property, holders);

            String key = objectAnimator.getPropertyName();
            long delay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // A missing interpolator or an AccelerateDecelerateInterpolator maps to the standard
            // curve, while accelerate and decelerate map to their counterparts. Any other
            // interpolator, such as a custom one, is kept as given.
            if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
                interpolator = MotionUtils.standardInterpolator;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = MotionUtils.accelerateInterpolator;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = MotionUtils.decelerateEasing;
            }

            // A fresh c is filled for each animator. Its first two writes are replaced by the
            // repeat count and repeat mode read from the ObjectAnimator.
            c timing = new c();
            timing.d = 0;
            timing.e = 1;
            timing.a = delay;
            timing.b = duration;
            timing.c = interpolator;
            timing.d = objectAnimator.getRepeatCount();
            timing.e = objectAnimator.getRepeatMode();
            spec.timings.put(key, timing);
        }

        return spec;
    }

    /**
     * Two specs compare equal when their timings match, even if their propertyValues differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MotionSpec)) {
            return false;
        } else {
            MotionSpec spec = (MotionSpec) o;
            return timings.equals(spec.timings);
        }
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }

    @Override
    public String toString() {
        return "\n" + MotionSpec.class.getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + timings + "}\n";
    }
}
