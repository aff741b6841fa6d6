/*
 * Spins a rounded image view endlessly around its centre, and can stop and later resume the spin
 * from where it left off. A start builds an infinite linear 0-to-360-degree ObjectAnimator on the
 * view's rotation property and attaches an update listener chosen by mode. A stop cancels it and
 * keeps the angle modulo 360. A resume builds a fresh animator from that kept angle. The listener
 * writes the current angle back into startAngle, so the shared angle fields link the three calls,
 * and resume only acts after a start has created an animator.
 */
package app.tab1.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

import com.makeramen.roundedimageview.RoundedImageView

import app.animation.ProgressAnimatorListener

/**
 * Mode 0 attaches RotationUpdateListener, and any other mode attaches ProgressAnimatorListener.
 */
class RotationAnimator(
    targetView: RoundedImageView,
    val mode: Int
) {

    val target: View = targetView
    /**
     * Latest rotation value, copied in by an update listener on each frame, and the starting point
     * of the next start.
     */
    var startAngle: Float = 0f
    /**
     * Period of one full turn, which startRotation overwrites to 15000 ms before building the
     * animator.
     */
    var duration = 10000L
    /**
     * Stays null until the first start, and resumeRotation checks it to refuse to run before then.
     */
    var animator: ObjectAnimator? = null
    /**
     * Guards against stacking a second animator on a running one, or cancelling twice.
     */
    var running: Boolean = false
    /**
     * Kept in the 0-to-360 range so a resume does not restart from a large accumulated angle.
     */
    var savedAngle: Float = 0f

    /**
     * 启动旋转动画
     */
    fun startRotation() {
        when (mode) {
            0 -> {
                if (!running) {
                    duration = 15000L
                    // Spans one full turn from the current angle, so each repeat lands back on the
                    // same visual position.
                    animator = ObjectAnimator.ofFloat(target, "rotation", startAngle, startAngle + 360).apply {
                        this.duration = this@RotationAnimator.duration
                        interpolator = LinearInterpolator()
                        repeatCount = ValueAnimator.INFINITE
                        addUpdateListener(RotationUpdateListener(this@RotationAnimator, 1))
                        start()
                    }
                    running = true
                }
            }

            else -> {
                if (!running) {
                    duration = 15000L
                    animator = ObjectAnimator.ofFloat(target, "rotation", startAngle, startAngle + 360).apply {
                        this.duration = this@RotationAnimator.duration
                        interpolator = LinearInterpolator()
                        repeatCount = ValueAnimator.INFINITE
                        addUpdateListener(ProgressAnimatorListener(this@RotationAnimator, 0))
                        start()
                    }
                    running = true
                }
            }
        }
    }


    /**
     * 停止旋转动画
     */
    fun stopRotation() {
        when (mode) {
            0 -> {
                if (running) {
                    animator?.cancel()
                    // For example, if the listener last set startAngle to 500 during a resumed
                    // spin, savedAngle becomes 140.
                    savedAngle = startAngle % 360
                    running = false
                }
            }

            else -> {
                if (running) {
                    animator?.cancel()
                    savedAngle = startAngle % 360
                    running = false
                }
            }
        }
    }

    /**
     * 恢复旋转动画
     */
    fun resumeRotation() {
        when (mode) {
            0 -> {
                if (!running && animator != null) {
                    // 从保存的角度开始新的动画
                    animator = ObjectAnimator.ofFloat(target, "rotation", savedAngle, savedAngle + 360).apply {
                        this.duration = this@RotationAnimator.duration
                        interpolator = LinearInterpolator()
                        repeatCount = ValueAnimator.INFINITE
                        addUpdateListener(RotationUpdateListener(this@RotationAnimator, 0))
                        start()
                    }
                    running = true
                }
            }

            else -> {
                if (!running && animator != null) {
                    // 从保存的角度开始新的动画
                    animator = ObjectAnimator.ofFloat(target, "rotation", savedAngle, savedAngle + 360).apply {
                        this.duration = this@RotationAnimator.duration
                        interpolator = LinearInterpolator()
                        repeatCount = ValueAnimator.INFINITE
                        addUpdateListener(ProgressAnimatorListener(this@RotationAnimator, 1))
                        start()
                    }
                    running = true
                }
            }
        }
    }

}
