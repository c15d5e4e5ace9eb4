/*
 * Sets the view's height to each animated integer frame; reassigning layoutParams, not just
 * mutating them, makes the view request a new layout.
 */
package app.view.anim

import android.animation.ValueAnimator
import android.view.View

class HeightUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val height = animation.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.height = height
        view.layoutParams = layoutParams
    }
}
