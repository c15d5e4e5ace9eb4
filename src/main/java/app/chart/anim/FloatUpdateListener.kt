/*
 * Stores each animation frame's float into the target's value without requesting a redraw; a
 * non-float animator makes the cast throw.
 */
package app.chart.anim

import android.animation.TimeInterpolator
import android.animation.ValueAnimator

class FloatUpdateListener(
    private val target: AnimatedChart,
    interpolator: TimeInterpolator
    ) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        target.value = animator.animatedValue as Float
    }
}
