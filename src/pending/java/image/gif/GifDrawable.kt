/*
 * Plays a Movie as an animatable drawable. Each draw picks a movie time from elapsed uptime,
 * renders that frame into an offscreen bitmap, and then copies the bitmap onto the target canvas.
 * updateBounds resizes the offscreen bitmap only when the target rectangle changes, computing a
 * downscale for the bitmap and a second scale plus offset for placing it. start records the start
 * time and requests a redraw. While running and within the loop limit, draw keeps invalidating
 * itself; once past the limit it calls stop, and listeners hear both transitions.
 */
package image.gif

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import app.anim.AnimationListener
import app.pixel.OpacityMode
import app.size.ScaleMode
import com.facebook.imagepipeline.nativecode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

/**
 * Drawable that plays a [Movie] frame by frame.
 */
class GifDrawable(movie: Movie, config: Bitmap.Config, source: ScaleMode) : Drawable(), Animatable {
    val movie: Movie
    val config: Bitmap.Config
    val source: ScaleMode
    val paint: Paint
    val animationCallbacks = ArrayList<AnimationListener>()
    val renderBounds = Rect()
    val canvasBounds = Rect()
    var scale = 1f
    var frameScale = 1f
    var offsetX = 0f
    var offsetY = 0f
    var fixedScale = false
    /**
     * A value of -1 loops forever. Otherwise playback continues while the finished-loop count is
     * at most this value, so 0 plays once.
     */
    var loopCount = -1

    var running = false
    var startTime = 0L
    /**
     * This is only refreshed while running, so a stopped drawable keeps showing the frame at which
     * it stopped.
     */
    var now = 0L

    var disposal = OpacityMode.UNCHANGED

    var frameBitmap: Bitmap? = null
    var frameCanvas: Canvas? = null
    /**
     * When set, it is drawn over each frame in the frame bitmap's scaled coordinates.
     */
    var overlay: Picture? = null


    init {
        this.movie = movie
        this.config = config
        this.source = source
        this.paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // The frame bitmap is drawn into through a Canvas, which a hardware bitmap does not allow.
        if (config == Bitmap.Config.HARDWARE)
            throw IllegalArgumentException("Bitmap config must not be hardware.")
    }

    fun updateBounds(newBounds: Rect) {
        // Recomputing only on change avoids allocating a new bitmap on every frame.
        if (renderBounds != newBounds) {
            renderBounds.set(newBounds)
            val drawableWidth = newBounds.width()
            val drawableHeight = newBounds.height()
            val width = movie.width()
            val height = movie.height()
            if (width <= 0 || height <= 0) {
                return
            }
            scale = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(width, height, drawableWidth, drawableHeight, source).toFloat()
            // Without fixedScale the bitmap is never larger than the movie, and any enlargement
            // comes from frameScale instead. For example, a computed scale of 4 for a 100x50 movie
            // becomes 1, giving a 100x50 bitmap.
            if (!fixedScale && scale > 1.0) {
                scale = 1.0f
            }
            val frameWidth = (width * scale).toInt()
            val frameHeight = (height * scale).toInt()
            val fBitmap = Bitmap.createBitmap(frameWidth, frameHeight, config)
            // The old bitmap is recycled only after its replacement exists.
            if (frameBitmap != null) {
                frameBitmap!!.recycle()
            }
            frameBitmap = fBitmap
            frameCanvas = Canvas(fBitmap)
            if (fixedScale) {
                frameScale = 1f
                offsetX = 0f
                offsetY = 0f
            } else {
                frameScale = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(frameWidth, frameHeight, drawableWidth, drawableHeight, source).toFloat()
                // This centers the scaled frame. A 400-wide bounds at left 0, with a 100-wide
                // frame and frameScale 3, gives offsetX (400 - 300) / 2 = 50.
                offsetX = newBounds.left + (drawableWidth - frameWidth * frameScale) / 2f
                offsetY = newBounds.top + (drawableHeight - frameHeight * frameScale) / 2f
            }
        }
    }

    fun drawFrame(canvas: Canvas) {
        val p = this.paint
        val fCanvas = this.frameCanvas
        val fBitmap = this.frameBitmap
        if (fCanvas != null && fBitmap != null) {
            // The bitmap is reused, so clearing stops the previous frame showing through
            // transparent pixels.
            fCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            // Saving and restoring keeps the scale from building up across frames on the reused
            // canvas.
            val restore1 = fCanvas.save()
            try {
                fCanvas.scale(scale, scale)
                movie.draw(fCanvas, 0f, 0f, p)
                val pict = overlay
                pict?.draw(fCanvas)
            } finally {
                fCanvas.restoreToCount(restore1)
            }
            val restore2 = canvas.save()
            try {
                canvas.translate(offsetX, offsetY)
                canvas.scale(frameScale, frameScale)
                canvas.drawBitmap(fBitmap, 0f, 0f, p)
            } finally {
                canvas.restoreToCount(restore2)
            }
        }
    }

    override fun draw(canvas: Canvas) {
        val m = this.movie
        val duration = m.duration()
        val relTime: Int
        val looping: Boolean
        // A zero duration shows time 0 and is not looping, so draw ends by calling stop.
        if (duration == 0) {
            relTime = 0
            looping = false
        } else {
            if (running) {
                now = SystemClock.uptimeMillis()
            }
            // With a duration of 1000 and diff of 2500, the loop count is 2 and relTime is 500. If
            // loopCount is 1, looping is false and relTime is 1000, the last frame.
            val diff = (now - startTime).toInt()
            val loopCount = diff / duration
            looping = this.loopCount == -1 || loopCount <= this.loopCount
            relTime = if (looping) diff - loopCount * duration else duration
        }
        m.setTime(relTime)
        if (fixedScale) {
            val width = canvas.width
            val height = canvas.height
            canvasBounds.set(0, 0, width, height)
            updateBounds(canvasBounds)
            val restore = canvas.save()
            try {
                // Scaling by 1 / scale undoes the bitmap's downscale. For example, a scale of 2
                // turns a 200-wide bitmap into 100 canvas pixels.
                canvas.scale(1f / scale, 1f / scale)
                drawFrame(canvas)
            } finally {
                canvas.restoreToCount(restore)
            }
        } else {
            updateBounds(bounds)
            drawFrame(canvas)
        }
        // stop does nothing if the drawable is already stopped.
        if (running) {
            if (looping) {
                invalidateSelf()
                return
            }
        }
        stop()
    }

    override fun getIntrinsicHeight() = movie.height()
    override fun getIntrinsicWidth() = movie.width()

    /**
     * The result is opaque only with a fully opaque paint and either an OPAQUE disposal, or an
     * UNCHANGED disposal with an opaque movie.
     */
    override fun getOpacity() = if (paint.alpha == 255 &&
            (disposal == OpacityMode.OPAQUE ||
            (disposal == OpacityMode.UNCHANGED && movie.isOpaque))) PixelFormat.OPAQUE else PixelFormat.TRANSLUCENT

    override fun isRunning() = running
    override fun setAlpha(alpha: Int) {
        if (alpha < 0 || alpha >= 256) {
            throw IllegalArgumentException("Invalid alpha: $alpha")
        }
        this.paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.paint.colorFilter = colorFilter
    }

    override fun start() {
        // A repeated start neither resets the clock nor notifies listeners again.
        if (running) return
        running = true
        startTime = SystemClock.uptimeMillis()
        val size = animationCallbacks.size
        for (i in 0 until size) {
            animationCallbacks[i].onAnimationStart()
        }
        invalidateSelf()
    }

    override fun stop() {
        // now is left as it was, so later draws repeat the last shown frame.
        if (!running) return
        running = false
        val size = animationCallbacks.size
        for (i in 0 until size) {
            animationCallbacks[i].onAnimationEnd()
        }
    }
}
