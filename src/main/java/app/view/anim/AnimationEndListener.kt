/*
 * Turns a plain Kotlin function into an end callback for one animator. Removal targets the
 * animator passed in, so it must be the same one the listener is added to.
 */
package app.view.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(
    private val onAnimationEnd: () -> Unit,
    private val animator: Animator
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Runs once: the listener takes itself off the animator before calling back.
        animator.removeListener(this)
        onAnimationEnd()
    }
}
