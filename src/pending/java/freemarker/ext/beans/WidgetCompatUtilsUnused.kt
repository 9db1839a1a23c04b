package freemarker.ext.beans

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.view.ViewAnimationUtils
import android.widget.FrameLayout
import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.Wwwwwwwwwwwwwwwwww_2
import coil.util.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.facebook.imagepipeline.nativecode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import compat.ConsumingNestedScrollHost
import compat.NestedScrollHost
import compat.OverlayRunnable
import geometry.FloatPoint
import imaging.ImageSize
import imaging.ScaleMode
import layout.SizeSpec
import math.Interpolation
import mode.ModeImpl
import mode.Modes
import overlay.ContinuationResumer
import permission.PermissionHelper
import reveal.RevealEvaluator
import reveal.RevealProperty
import reveal.RevealState
import reveal.RevealTarget
import app.compat.WindowInsetsHelper
import stream.ByteSource
import kotlinx.coroutines.suspendCancellableCoroutine
import mode.Mode

// Members of WidgetCompatUtils that nothing calls; they need library internals and stay out of the build.
internal object WidgetCompatUtilsUnused {
        @JvmField
        var cachedMode: ModeImpl? = null

        // A negative count throws IllegalArgumentException. Hitting end of stream before count
        // bytes returns normally, so a short skip is not reported to the caller.
        @JvmStatic
        @Throws(IOException::class)
        fun skipFully(source: ByteSource, count: Long) {
            if (count < 0L) {
                throw IllegalArgumentException()
            }
            var remaining = count
            while (remaining > 0L) {
                var skipped = source.skip(remaining)
                // skip() returning 0 or less does not mean end of stream. Reading one byte either
                // makes progress or reports the end. Without it the loop could spin forever on a
                // source whose skip() keeps returning 0.
                if (skipped <= 0L) {
                    // skip() made no progress; read one byte to detect the end of the stream
                    if (source.read() == -1) {
                        return
                    }
                    skipped = 1L
                }
                remaining -= skipped
            }
        }

        // Type 0 is the only type forwarded to parents that are not NestedScrollHost, because the
        // plain ViewParent methods take no type. An AbstractMethodError from a parent without
        // these methods is swallowed. The same pattern applies to the start, accept and pre-scroll
        // variants; start returns false in that case.
        @JvmStatic
        fun stopNestedScrollCompat(parent: ViewParent, child: View, type: Int) {
            if (parent is NestedScrollHost) {
                parent.onStopNestedScroll(type, child)
            } else if (type == 0) {
                try {
                    parent.onStopNestedScroll(child)
                } catch (e: AbstractMethodError) {
                    Objects.toString(parent)
                }
            }
        }

        @JvmStatic
        fun startNestedScrollCompat(
            parent: ViewParent, child: View, target: View,
            axes: Int, type: Int
        ): Boolean {
            if (parent is NestedScrollHost) {
                return parent.onStartNestedScroll(child, target, axes, type)
            } else if (type == 0) {
                try {
                    return parent.onStartNestedScroll(child, target, axes)
                } catch (e: AbstractMethodError) {
                    Objects.toString(parent)
                }
            }
            return false
        }

        @JvmStatic
        fun acceptNestedScrollCompat(
            parent: ViewParent,
            child: View,
            target: View,
            axes: Int,
            type: Int
        ) {
            if (parent is NestedScrollHost) {
                parent.onNestedScrollAccepted(child, target, axes, type)
            } else if (type == 0) {
                try {
                    parent.onNestedScrollAccepted(child, target, axes)
                } catch (e: AbstractMethodError) {
                    Objects.toString(parent)
                }
            }
        }

        @JvmStatic
        fun dispatchNestedScrollCompat(
            parent: ViewParent,
            target: View,
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnconsumed: Int,
            dyUnconsumed: Int,
            type: Int,
            consumed: IntArray
        ) {
            // A ConsumingNestedScrollHost fills consumed itself. For any other parent, all
            // unconsumed distance is added to consumed before dispatch. The caller therefore sees
            // the leftover as used, whatever the parent does with it.
            if (parent is ConsumingNestedScrollHost) {
                parent.onNestedScroll(
                    target, dxConsumed, dyConsumed,
                    dxUnconsumed, dyUnconsumed, type, consumed
                )
            } else {
                consumed[0] += dxUnconsumed
                consumed[1] += dyUnconsumed
                if (parent is NestedScrollHost) {
                    parent.onNestedScroll(
                        target, dxConsumed, dyConsumed,
                        dxUnconsumed, dyUnconsumed, type
                    )
                } else if (type == 0) {
                    try {
                        parent.onNestedScroll(
                            target, dxConsumed, dyConsumed,
                            dxUnconsumed, dyUnconsumed
                        )
                    } catch (e: AbstractMethodError) {
                        Objects.toString(parent)
                    }
                }
            }
        }

        @JvmStatic
        fun dispatchNestedPreScrollCompat(
            parent: ViewParent, target: View, dx: Int, dy: Int, consumed: IntArray,
            type: Int
        ) {
            if (parent is NestedScrollHost) {
                parent.onNestedPreScroll(target, dx, dy, consumed, type)
            } else if (type == 0) {
                try {
                    parent.onNestedPreScroll(target, dx, dy, consumed)
                } catch (e: AbstractMethodError) {
                    Objects.toString(parent)
                }
            }
        }

        @JvmStatic
        fun lerpOffset(
            start: FloatPoint,
            stop: FloatPoint,
            fraction: Float
        ): FloatPoint {
            return FloatPoint(
                Interpolation.lerp(start.x, stop.x, fraction),
                Interpolation.lerp(start.y, stop.y, fraction)
            )
        }

        // The first call stores Modes.DEFAULT unless cachedMode was already set through the field;
        // later calls return the stored value.
        @JvmStatic
        fun getCachedMode(): Mode {
            if (cachedMode == null) {
                cachedMode = Modes.DEFAULT
            }
            return cachedMode!!
        }

        @JvmStatic
        fun applyContourMode(
            spec: SizeSpec,
            provider: (Any?) -> Any?
        ): SizeSpec {
            val mode = com.squareup.contour.Wwwwwwwwwwwwwwwwwwwwwww.Exact
            val constraints =
                spec.constraints as com.squareup.contour.constraints.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            constraints.Illllllll = mode
            constraints.Illlllll = com.squareup.contour.utils.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(provider)
            return spec
        }

        // The overlay is posted to the UI thread, so this may suspend from any thread. It resumes
        // once the resumer is called, and the decor view must be a FrameLayout.
        @JvmStatic
        suspend fun showOverlayAndAwait(
            activity: Activity,
            text: String
        ): Boolean = suspendCancellableCoroutine { cont ->
            val overlay = activity.window.decorView as FrameLayout
            val resumer = ContinuationResumer(cont)
            activity.runOnUiThread(OverlayRunnable(overlay, activity, resumer, text, 2))
        }

        @JvmStatic
        fun toAndroidContentTypes(contentType: Wwwwwwwwwwwwwwwwww_2): Array<String> {
            return (contentType as AndroidContentType).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.toTypedArray()
        }

        // revealInfo must be set before calling, or IllegalStateException is thrown. widget must
        // also be a View, or the cast fails. Both animators run together: the platform reveal
        // grows the clip from the current radius to endRadius, while the property animator moves
        // RevealState to the same target.
        @JvmStatic
        fun createRevealAnimator(
            widget: RevealTarget,
            x: Float,
            y: Float,
            endRadius: Float
        ): AnimatorSet {
            val circularRevealAnimator = ObjectAnimator.ofObject(
                widget,
                RevealProperty.PROPERTY, RevealEvaluator.EVALUATOR,
                RevealState(x, y, endRadius)
            )

            val revealInfo = widget.revealInfo ?: throw IllegalStateException(
                "Caller must set a non-null RevealInfo before calling this."
            )
            val startRadius = revealInfo.radius
            val circularReveal = ViewAnimationUtils.createCircularReveal(
                widget as View, x.toInt(), y.toInt(), startRadius, endRadius
            )

            val animator = AnimatorSet()
            animator.playTogether(circularRevealAnimator, circularReveal)
            return animator
        }

        // HARDWARE is replaced by ARGB_8888 because a software Canvas cannot draw into a hardware
        // bitmap. The drawable's own bitmap instance may be returned unchanged, not a copy.
        @JvmStatic
        fun toBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: ImageSize,
            scale: ScaleMode,
            allowInexactSize: Boolean
        ): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                val targetConfig =
                    if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888
                if (bitmap.config == targetConfig) {
                    // The bitmap is reused when its config already matches and either an inexact
                    // size is allowed or the scale multiplier is exactly 1.0.
                    if (allowInexactSize) {
                        return bitmap
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val original = ImageSize.ORIGINAL
                    // Reuse the bitmap when it already has the requested size
                    if (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(
                            width,
                            height,
                            if (size == original) bitmap.width
                            else Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(size.width, scale),
                            if (size == original) bitmap.height
                            else Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(size.height, scale),
                            scale
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }
            val mutated = drawable.mutate()
            val validConfigs = Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            // Drawables without an intrinsic size, which report -1, fall back to 512 px on that
            // side.
            var width = (mutated as? BitmapDrawable)?.bitmap?.width ?: mutated.intrinsicWidth
            if (width <= 0) {
                width = 512
            }
            var height = (mutated as? BitmapDrawable)?.bitmap?.height ?: mutated.intrinsicHeight
            if (height <= 0) {
                height = 512
            }
            val original = ImageSize.ORIGINAL
            val multiplier = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(
                width,
                height,
                if (size == original) width
                else Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(size.width, scale),
                if (size == original) height
                else Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(size.height, scale),
                scale
            )
            // Both sides are scaled by the same multiplier and rounded. For example, 512×512 at
            // 0.5 gives 256×256.
            val outWidth = (width * multiplier).roundToInt()
            val outHeight = (multiplier * height).roundToInt()
            val result = Bitmap.createBitmap(
                outWidth,
                outHeight,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
            )
            // The bounds are saved and restored so that drawing at the output size leaves the
            // drawable positioned as before. mutate() comes first so the change does not reach
            // other drawables sharing its state.
            val bounds = mutated.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            mutated.setBounds(0, 0, outWidth, outHeight)
            mutated.draw(Canvas(result))
            mutated.setBounds(left, top, right, bottom)
            return result
        }

        // Codes: "0" for a null context, no active network, or any type other than mobile and
        // Wi‑Fi; "1" for mobile; "2" for Wi‑Fi. "3" is Wi‑Fi with a SIM present,
        // CHANGE_NETWORK_STATE granted and mobile data enabled.
        @JvmStatic
        fun getNetworkType(context: Context?): String {
            if (context != null) {
                val connectivityManager: ConnectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null) {
                    val nType = networkInfo.type
                    if (nType == ConnectivityManager.TYPE_MOBILE) {
                        return "1"
                    }
                    if (nType == ConnectivityManager.TYPE_WIFI) {
                        try {
                            //判断SIM卡：
                            val telephonyManager =
                                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                            val simState =
                                telephonyManager.simState != TelephonyManager.SIM_STATE_ABSENT

                            val haveChangeNetworkStatePermission =
                                PackageManager.PERMISSION_GRANTED == PermissionHelper.checkSelfPermission(
                                    context,
                                    Manifest.permission.CHANGE_NETWORK_STATE
                                )

                            //判断移动数据是否开启：
                            // 获取 ConnectivityManager 类对应的 Class 对象
                            val cmClass: Class<*> = ConnectivityManager::class.java
                            // 获取 ConnectivityManager 中名为 getMobileDataEnabled 的方法
                            val method = cmClass.getDeclaredMethod("getMobileDataEnabled")
                            method.setAccessible(true)
                            val dataState = method.invoke(connectivityManager) as Boolean
                            if (simState && haveChangeNetworkStatePermission && dataState) {
                                return "3"
                            }
                        } catch (e: Throwable) {
                            ResourceUtils.closeResource(e)
                        }
                        return "2"
                    }
                }
            }
            return "0" // 没网络
        }

        @JvmStatic
        fun getPickerConfig(): MediaPicker.PickerConfig {
            val sdkInt = Build.VERSION.SDK_INT
            // The limit from MediaStore is used on API 33 or later, or on API 30 or later with SDK
            // extension 2; elsewhere there is no cap.
            val mediaGridMaxSelection = if (
                sdkInt >= Build.VERSION_CODES.TIRAMISU ||
                (sdkInt >= Build.VERSION_CODES.R && WindowInsetsHelper.getSdkExtensionVersion() >= 2)
            ) {
                (MediaStore.getPickImagesMaxLimit())
            } else {
                Int.MAX_VALUE
            }
            if (
                sdkInt >= Build.VERSION_CODES.TIRAMISU ||
                (sdkInt >= Build.VERSION_CODES.R && WindowInsetsHelper.getSdkExtensionVersion() >= 2)
            ) {
                MediaStore.getPickImagesMaxLimit()
            }
            val config = MediaPicker.PickerConfig()
            config.mediaType = MediaPickerOptions.InitialMediaType
            if (
                sdkInt >= Build.VERSION_CODES.TIRAMISU ||
                (sdkInt >= Build.VERSION_CODES.R && WindowInsetsHelper.getSdkExtensionVersion() >= 2)
            ) {
                MediaStore.getPickImagesMaxLimit()
            }
            config.mediaType = MediaPickerOptions.RequestedMediaType
            config.maxItems = mediaGridMaxSelection
            config.defaultTab = MediaPickerOptions.DefaultTab
            return config
        }

        @JvmStatic
        fun createAutofillType(raw: String): AndroidContentType {
            return AndroidContentType(setOf(raw))
        }

}
