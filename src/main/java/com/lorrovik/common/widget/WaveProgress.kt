/*
 * Fills the view from the bottom up to the progress level with two overlapping sine waves that
 * drift sideways. onSizeChanged sets the wave heights, speeds and one full wave period across the
 * width; onDraw draws each pixel column as a vertical line from each wave down to the bottom,
 * advances both phases and asks for another frame 16 ms later. At progress 100 it paints a flat
 * full rectangle and schedules no further frame.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.lorrovik.common.R
import density.dp2px
import kotlin.math.sin

/**
 * 水波🌊进度条
 */
class WaveProgress(context: Context) : View(context, null, 0) {
    private val paint: Paint = Paint()
    private var step1 = 0
    private var step2 = 0

    // 振幅
    private var amplitude1 = 0
    private var amplitude2 = 0
    private var phase1 = 0
    private var phase2 = 0

    // 角频率
    private var angularFrequency = 0f
    /**
     * Values under 10 are stored as 10, so some fill always shows; each set triggers a redraw.
     */
    var progress = 10
        set(value) {
            if (value < 10) {
                field = 10
                postInvalidate()
                return
            }
            field = value
            postInvalidate()
        }

    /**
     * The baseline sits at (1 − progress/100) × height: progress 40 and height 200 give 120, and
     * amplitude 10 moves the wave between 110 and 130.
     */
    private fun waveY(x: Int, phase: Int, amplitude: Int, angularFrequency: Float): Double {
        return amplitude * sin((angularFrequency * (x + phase)).toDouble()) + ((1 - progress / 100.0) * height)
    }

    override fun onDraw(canvas: Canvas) {
        if (height <= 0 || width <= 0) {
            return
        }
        if (progress != 100) {
            var x = 0
            while (x < width) {
                canvas.drawLine(x.toFloat(), waveY(x, phase1, amplitude1, angularFrequency).toFloat(), x.toFloat(), height.toFloat(), paint
                )
                canvas.drawLine(
                    x.toFloat(), waveY(x, phase2, amplitude2, angularFrequency).toFloat(), x.toFloat(), height.toFloat(), paint
                )
                x++
            }
            phase1 += step1
            phase2 += step2
        } else {
            canvas.drawRect(0f, (1 - progress / 100F) * height, width.toFloat(), height.toFloat(), paint
            )
            canvas.drawRect(0f, (1 - progress / 100F) * height, width.toFloat(), height.toFloat(), paint
            )
            return
        }
        postInvalidateDelayed(16)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w > 0 && h > 0) {
            // Phases advance in x units per frame against a period of w, so wave one repeats about
            // every 20 frames and wave two about every 27.
            step1 = w / 20
            step2 = w / 27
            amplitude1 = dp2px(context, 10F)
            amplitude2 = dp2px(context, 5F)
            // Caps wave height at a tenth of the view height: h = 60 gives amplitudes 6 and 3.
            if (h / 10 < amplitude1) {
                amplitude1 = h / 10
                amplitude2 = h / 20
            }
            angularFrequency = (2 * Math.PI / w).toFloat()
        }
    }

    init {
        paint.color = context.getColor(R.color.blue_primary)
        paint.isFilterBitmap = true
    }
}
