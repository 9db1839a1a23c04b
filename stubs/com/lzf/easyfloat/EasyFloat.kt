// Small stand-in for EasyFloat (com.lzf.easyfloat): Builder(...).show() adds the float's layout,
// in a ParentFrameLayout, on top of the activity's content. With no activity (a system-wide
// overlay needs a permission this stand-in does not ask for) creation fails through the callbacks.
package com.lzf.easyfloat

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnFloatCallbacks
import com.lzf.easyfloat.widget.ParentFrameLayout

class EasyFloat {
    companion object {
        private val floats = mutableMapOf<String, ParentFrameLayout>()

        @JvmStatic
        fun with(context: Context) = Builder(context)

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null) {
            val key = tag ?: "default"
            val view = floats.remove(key) ?: return
            (view.parent as? ViewGroup)?.removeView(view)
            view.config.isShow = false
            view.config.callbacks?.dismiss()
            view.config.floatCallbacks?.builder?.dismiss?.invoke()
        }

        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null): Boolean = floats[tag ?: "default"]?.config?.isShow == true

        @JvmStatic
        @JvmOverloads
        fun getFloatView(tag: String? = null): View? = floats[tag ?: "default"]?.getChildAt(0)

        /**
         * Moves the float to x, y and sizes it to width, height; -1 leaves a value as it is. With
         * no value given the float is only laid out again.
         */
        @JvmStatic
        @JvmOverloads
        fun updateFloat(tag: String? = null, x: Int = -1, y: Int = -1, width: Int = -1, height: Int = -1) {
            val frame = floats[tag ?: "default"] ?: return
            if (x != -1) frame.translationX = x.toFloat()
            if (y != -1) frame.translationY = y.toFloat()
            val params = frame.layoutParams ?: return
            if (width != -1) params.width = width
            if (height != -1) params.height = height
            frame.layoutParams = params
        }
    }

    class Builder(private val activity: Context) {
        private val config = FloatConfig()

        fun setTag(floatTag: String?) = apply { config.floatTag = floatTag }
        fun setShowPattern(showPattern: ShowPattern) = apply { config.showPattern = showPattern }
        fun setSidePattern(sidePattern: SidePattern) = apply { config.sidePattern = sidePattern }
        fun setImmersionStatusBar(immersionStatusBar: Boolean) = apply { config.immersionStatusBar = immersionStatusBar }
        fun setDragEnable(dragEnable: Boolean) = apply { config.dragEnable = dragEnable }
        fun setAnimator(animator: com.lzf.easyfloat.interfaces.OnFloatAnimator?) = apply { config.floatAnimator = animator }

        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            config.gravity = gravity
            config.offsetPair = Pair(offsetX, offsetY)
        }

        fun setLocation(x: Int, y: Int) = apply { config.locationPair = Pair(x, y) }

        @JvmOverloads
        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null) = apply {
            config.layoutId = layoutId
            config.invokeView = invokeView
        }

        fun registerCallbacks(callbacks: OnFloatCallbacks) = apply { config.callbacks = callbacks }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply {
            config.floatCallbacks = FloatCallbacks().apply { registerListener(builder) }
        }

        fun show() {
            val tag = config.floatTag ?: "default"
            val layoutId = config.layoutId
            if (layoutId == null && config.layoutView == null) return fail("No layout exception. You need to set up the layout file.")
            if (floats[tag] != null) return fail("Tag exception. You need to set different EasyFloat tag.")
            val content = (activity as? Activity)?.findViewById<ViewGroup>(android.R.id.content)
                ?: return fail("No activity to show the float on.")
            val frame = ParentFrameLayout(activity, config)
            val view = config.layoutView ?: LayoutInflater.from(activity).inflate(layoutId!!, frame, false)
            frame.addView(view)
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = if (config.gravity != 0) config.gravity else Gravity.TOP or Gravity.START
            frame.translationX = (config.offsetPair.first + config.locationPair.first).toFloat()
            frame.translationY = (config.offsetPair.second + config.locationPair.second).toFloat()
            content.addView(frame, params)
            floats[tag] = frame
            config.isShow = true
            config.invokeView?.invoke(view)
            config.callbacks?.createdResult(true, null, view)
            config.floatCallbacks?.builder?.createdResult?.invoke(true, null, view)
            config.callbacks?.show(view)
            config.floatCallbacks?.builder?.show?.invoke(view)
        }

        private fun fail(message: String) {
            config.callbacks?.createdResult(false, message, null)
            config.floatCallbacks?.builder?.createdResult?.invoke(false, message, null)
        }
    }
}
