/*
 * Copies each animation frame's float into the target's progress; below 5 it flags a redraw, and
 * while that flag is set every frame invalidates the chart view.
 */
package app.chart.anim

import android.animation.TimeInterpolator
import android.animation.ValueAnimator

class ChartUpdateListener(
    private val target: AnimatedChart,
    interpolator: TimeInterpolator
    ) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        target.progress = animator.animatedValue as Float
        if (target.progress < 5) {
            target.needsRedraw = true
        }
        if (target.needsRedraw) {
            target.chartView.invalidate()
        }
    }
}
