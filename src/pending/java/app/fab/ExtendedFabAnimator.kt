/*
 * Builds the animation for an extended floating action button from a MotionSpec, and for instances
 * built from a string turns source text into timings and frames. getAnimatorSet uses spec if it is
 * set, or else loads and caches a default spec from a resource the subclass names. It then hands
 * that spec to createAnimatorSet, which plays every property animator together. createTimings
 * passes the origin string through parseTimings and then parseFrames. The fields are typed Any, so
 * each method casts them to what one of the two constructors stores.
 */
package app.fab

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.net.Uri
import android.view.View
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.io.File
import app.main.core.util.LazyValue
import l7.LabelOpacityProperty
import com.google.android.material.animation.MotionSpec
import app.paging.ProviderFactory
import app.dispatch8.ActivityBridge
import app.util8.ImageUtils
import uo.FileNameKt
/**
 * Built from a source string, the fields hold lazily created values; built for a button,
 * they hold the button, its context, the tracker and the motion specs.
 */
abstract class ExtendedFabAnimator {
    @JvmField
    val animators: ArrayList<Any?>

    @JvmField
    val target: Any

    @JvmField
    val origin: Any

    @JvmField
    val tracker: Any

    @JvmField
    var defaultSpec: Any? = null

    @JvmField
    var spec: Any? = null

    /**
     * origin keeps the string, and the other four fields wrap ProviderFactory instances with
     * different arguments in Kotlin lazy values. Methods that cast target to a button or origin to
     * a Context need the other constructor.
     */
    constructor(source: String) {
        origin = source
        animators = ArrayList()
        target = kotlin.lazy(ProviderFactory(2))
        tracker = kotlin.lazy(ProviderFactory(3))
        defaultSpec = kotlin.lazy(ProviderFactory(4))
        spec = kotlin.lazy(ProviderFactory(5))
    }

    /**
     * spec and defaultSpec stay null here, so the first getAnimatorSet call loads the default
     * resource through origin, which holds the button's context.
     */
    constructor(button: ExtendedFloatingActionButton, tracker: ActivityBridge) {
        animators = ArrayList()
        target = button
        origin = button.context
        this.tracker = tracker
    }

    abstract fun onAnimationEnd()

    abstract fun onAnimationStart(animator: Animator)

    abstract fun start()

    abstract fun isRunning(): Boolean

    open fun parseFrames(content: String): ArrayList<Any?> {
        return ArrayList()
    }

    abstract fun parseTimings(s: String): String

    open fun createTimings(): List<Any?> {
        // origin is cast to String, so this needs the string constructor. The base parseFrames
        // ignores its input and returns an empty list unless a subclass overrides it.
        val timings = parseTimings(origin as String)
        return parseFrames(timings)
    }

    open fun getAnimatorSet(): AnimatorSet {
        var d = spec as MotionSpec?
        if (d == null) {
            // Falls back to the default spec, created once from its resource
            if (defaultSpec as MotionSpec? == null) {
                // Stored back into defaultSpec, so later calls reuse it instead of reading the
                // resource again.
                defaultSpec = MotionSpec.createFromResource(origin as Context, getDefaultSpecResource())
            }
            d = defaultSpec as MotionSpec
        }
        val set = createAnimatorSet(d)
        return set
    }

    /**
     * Only properties the spec defines get animators, so a spec with just opacity and width yields
     * two. A spec with none of these properties yields an empty set.
     */
    open fun createAnimatorSet(spec: MotionSpec): AnimatorSet {
        val animatorSet: AnimatorSet
        val btn = target as ExtendedFloatingActionButton
        val list = ArrayList<Any?>()
        if (spec.hasPropertyValues("opacity")) {
            val addAnimator = spec.getAnimator("opacity", btn, View.ALPHA)
            list.add(addAnimator)
        }
        if (spec.hasPropertyValues("scale")) {

            // One scale entry drives both axes: Y is added first, then X, with the same values.
            var x: Any? = spec.getAnimator("scale", btn, View.SCALE_Y)
            list.add(x)

            x = spec.getAnimator("scale", btn, View.SCALE_X)
            list.add(x)
        }
        if (spec.hasPropertyValues("width")) {
            list.add(spec.getAnimator("width", btn, ExtendedFloatingActionButton.WIDTH))
        }
        if (spec.hasPropertyValues("height")) {
            list.add(spec.getAnimator("height", btn, ExtendedFloatingActionButton.HEIGHT))
        }
        if (spec.hasPropertyValues("paddingStart")) {
            list.add(spec.getAnimator("paddingStart", btn, ExtendedFloatingActionButton.PADDING_START))
        }
        if (spec.hasPropertyValues("paddingEnd")) {
            list.add(spec.getAnimator("paddingEnd", btn, ExtendedFloatingActionButton.PADDING_END))
        }
        if (spec.hasPropertyValues("labelOpacity")) {
            val labelOpacity = "labelOpacity"
            // The label property is given this animator rather than the button.
            val x = LabelOpacityProperty(this)
            val animator = spec.getAnimator(labelOpacity, btn, x)
            list.add(animator)
        }
        animatorSet = AnimatorSet()
        val animators = list
        // The list is cast to List<Animator> so the helper can start all of them at the same
        // moment.
        com.google.android.material.animation.AnimatorSetCompat.playTogether(animatorSet, animators as List<Animator>)
        return animatorSet
    }

    abstract fun getDefaultSpecResource(): Int

    /**
     * Each failure getter reads the lazily created value of one field and casts it to
     * RuntimeException. This one uses defaultSpec, the next uses tracker, and the last uses spec.
     */
    open fun getFailureTimings(): RuntimeException {
        val runtimeException = (defaultSpec as LazyValue).getValue()
        return runtimeException as RuntimeException
    }

    open fun getFailureSource(): RuntimeException {
        val runtimeException = (tracker as LazyValue).getValue()
        return runtimeException as RuntimeException
    }

    open fun getFailureSpec(): RuntimeException {
        val runtimeException = (spec as LazyValue).getValue()
        return runtimeException as RuntimeException
    }

    open fun clearCache() {
        (tracker as ActivityBridge).currentAnimator = null
    }

    companion object {

        /** Reads the source as a content URI, falling back to a file path; null if both fail. */
        @JvmStatic
        fun readSource(context: Context, source: String): String? {
            // Any exception while reading as a URI counts as failure. A null result also falls
            // through to the file attempt.
            var text: String?
            text = try {
                val uri = Uri.parse(source)
                val content = ImageUtils.readTextFromUri(context, uri)
                content
            } catch (e: Exception) {
                null
            }
            if (text != null) {
                return text
            }

            text = try {
                val file = File(source)
                FileNameKt.readTextFile(file)
            } catch (e: Exception) {
                null
            }
            return text
        }

        @JvmStatic
        fun stripBookMarks(text: String): String {
            // Removes both full-width and ASCII double angle brackets, so "《Title》 <<x>>" becomes
            // "Title x".
            val str = text.replace("《", "").replace("》", "")
            return str.replace("<<", "").replace(">>", "")
        }
    }
}
