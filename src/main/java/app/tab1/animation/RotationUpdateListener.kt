/*
 * Feeds each animation frame's value back into a RotationAnimator.
 */
package app.tab1.animation

import android.animation.ValueAnimator

class RotationUpdateListener(
    val rotationAnimator: RotationAnimator,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    
    /**
     * Both modes store the animated Float as the animator's startAngle, which is what lets
     * stopRotation record where the spin stopped.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                rotationAnimator.startAngle = animation.animatedValue as Float
                System.currentTimeMillis()
            }

            else -> {
                rotationAnimator.startAngle = animation.animatedValue as Float
                System.currentTimeMillis()
            }
        }
    }
}
