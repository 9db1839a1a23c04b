/*
 * Maps each animator tick onto one target chosen at construction: the integer tag picks a branch,
 * and that branch casts the second field to the type it expects, reads the animator's current
 * value and writes it into that target. Most branches read animatedValue as a Float or an Int, so
 * the animator must be built with matching value types; branch 1 reads animatedFraction instead.
 * Nothing is kept between ticks, so one instance can serve every frame of an animator.
 */
package androidx.recyclerview.widget

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView

import calendar.CalendarContainer
import cn.bingoogolapple.qrcode.core.QRCodeView

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.belrimex.roundedprogressbar.RoundedProgressBar
import app.shape.FloatValueListener

// Shared animator update listener; the first field selects which target type and update to apply.
class Wwwwwwwwwwwwwww_2(@JvmField val Illlllllllll: Int, @JvmField val Illllllllll: Any?) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * No cast here is checked against the tag, so a tag paired with the wrong object type throws
     * ClassCastException on the first tick.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (Illlllllllll) {
            0 -> {
                val h = Illllllllll as Wwwwwwwwwwwwww_2
                // Multiplies by 255 and truncates, so an animated value of 0.5 gives alpha 127;
                // both alpha fields get the same value.
                val alpha = ((animation.animatedValue as Float) * 255f).toInt()
                app.uri.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.alpha = alpha
                app.uri.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.alpha = alpha
                app.uri.Wwwwwwwwwwwwwwww.invalidate()
            }
            1 -> {
                val h = Illllllllll as Wwwwwww_2
                app.uri.IIllllllll = animation.animatedFraction
            }
            2 -> {
                (Illllllllll as FloatValueListener).onValueChanged(animation.animatedValue as Float)
            }
            3 -> {
                val l = Illllllllll as CollapsingToolbarLayout
                // This branch needs an Int animator; a Float animator fails the cast.
                l.setScrimAlpha(animation.animatedValue as Int)
            }
            4 -> {
                val value = animation.animatedValue as Float
                val listener = (Illllllllll as BottomSheetBehavior<*>).Wwwwwwwwwwwwwwwwwwwwwwwwww
                listener?.applyValue(value)
            }
            5 -> {
                val scale = animation.animatedValue as Float
                val tv = Illllllllll as TextView
                tv.scaleX = scale
                tv.scaleY = scale
            }
            6 -> {
                val progress = animation.animatedValue as Float
                val text = Illllllllll as com.google.android.material.textfield.Wwwwwwwwwwwwwwwwwwwwww
                text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.alpha = progress
            }
            7 -> {
                val value = animation.animatedValue as Float
                val til = Illllllllll as TextInputLayout
                til.Uuuuuuuuuuuu.Wwwwwwwwwwwwwwwwwwwwww(value)
            }
            8 -> {
                val vbv = Illllllllll as QRCodeView
                val presenter = vbv.Illllllllll
                // Zoom is only written when a presenter exists and its check returns true;
                // otherwise the tick changes nothing.
                if (presenter != null && presenter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    val value = animation.animatedValue as Int
                    val param = vbv.Illlllllllll.parameters
                    param.zoom = value
                    vbv.Illlllllllll.parameters = param
                }
            }
            9 -> {
                // Only the horizontal offset animates; the vertical scroll is held at 0.
                val offset = animation.animatedValue as Int
                (Illllllllll as TabLayout).scrollTo(offset, 0)
            }
            10 -> {
                (Illllllllll as View).invalidate()
            }
            11 -> {
                val animatedValue = animation.animatedValue as Float
                // Dividing by 1f leaves the value unchanged, so with progress 0.4, IIlllllllll 300
                // and layout.Il 1 the translation is 300 * 0.4 = 120.
                val progress = animatedValue / 1.toFloat()
                val container = Illllllllll as CalendarContainer
                val layout = container.calendarLayout
                layout.Illllllll.translationY = layout.IIlllllllll * (progress / layout.Il)
                container.calendarLayout.IIlllll = true
            }
            else -> {
                // Every tag not matched above, including negative ones, lands here; a non-Float
                // value falls back to 0f instead of throwing.
                val value = animation.animatedValue as? Float ?: 0f
                (Illllllllll as RoundedProgressBar).IIl = value
            }
        }
    }
}
