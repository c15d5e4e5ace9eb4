/*
 * Sets the view's width to each animated integer frame; reassigning layoutParams, not just
 * mutating them, makes the view request a new layout.
 */
package app.view.anim

import android.animation.ValueAnimator
import android.view.View

class WidthUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val width = animation.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.width = width
        view.layoutParams = layoutParams
    }
}
