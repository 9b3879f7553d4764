/*
 * Shared interpolator instances and interpolation helpers. MotionSpec uses these static fields to
 * replace stock interpolators, and the lerp functions map fractions or ranges to values.
 */
package motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class MotionUtils {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final i0.a_2 standardInterpolator = new i0.a_2(1);
    public static final i0.a_2 accelerateInterpolator = new i0.a_2(0);
    public static final i0.a_2 decelerateEasing = new i0.a_2(2);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Linear blend where fraction 0 gives startValue and 1 gives endValue. For example, lerp(10,
     * 20, 0.25) returns 12.5. Fractions outside 0..1 extrapolate.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return (endValue - startValue) * fraction + startValue;
    }

    /**
     * Maps the value within the given input range to value within the output range. If the value is
     * outside the range, it will be clamped.
     */
    public static float lerpInRange(
            float startValue,
            float endValue,
            float inputStart,
            float inputEnd,
            float value) {
        // The two early returns also mean that inputStart equal to inputEnd never reaches the
        // division. Example: start 0, end 100, input 10..20, value 15 gives fraction 0.5 and
        // returns 50.
        if (value <= inputStart) {
            return startValue;
        }
        if (value >= inputEnd) {
            return endValue;
        }
        return lerp(startValue, endValue, (value - inputStart) / (inputEnd - inputStart));
    }

    /**
     * The fraction comes between the two ints. Math.round rounds half up, so roundedLerp(10, 0.5f,
     * 15) is 10 + round(2.5) = 13.
     */
    public static int roundedLerp(int startValue, float fraction, int endValue) {
        return startValue + Math.round(fraction * (endValue - startValue));
    }
}
