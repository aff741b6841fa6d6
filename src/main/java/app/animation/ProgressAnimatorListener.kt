/*
 * Copies each animated value of the ValueAnimator, cast to Float, into the RotationAnimator's
 * startAngle, so the animation turns the rotation frame by frame.
 */
package app.animation

import android.animation.ValueAnimator
import app.tab1.animation.RotationAnimator

class ProgressAnimatorListener(
    val rotation: RotationAnimator,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> rotation.startAngle = animation.animatedValue as Float
            else -> rotation.startAngle = animation.animatedValue as Float
        }
    }
}
