/*
 * Groups small stateless helpers with two mutable session fields. The helpers cover a one-time
 * atomic set, ordered StringBuilder appends, trimmed list insertion, TextInputLayout setup,
 * three-stage pipeline chaining, color parsing into a map, and explicit intent creation. Apart
 * from cookie and userVid, no method reads or writes shared state.
 */
package util3

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.google.android.material.textfield.TextInputLayout
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import disposable.DisposableSet
import pipeline.Pipeline

object CommonUtils {
    /** In-memory copy of the WeRead session (cookie and wr_vid), kept in step with the stored preferences. */
    var cookie: String = ""
    var userVid: String = ""

    /**
     * Returns true only if the slot was null and now holds updated. It returns false as soon as
     * another value is seen. Looping covers the case where the slot becomes null again between the
     * failed compareAndSet and the get. A null updated succeeds against an empty slot and still
     * returns true.
     */
    fun setIfAbsent(
        current: AtomicReference<DisposableSet?>,
        updated: DisposableSet?
    ): Boolean {
        while (true) {
            if (current.compareAndSet(null, updated)) {
                return true
            }
            if (current.get() != null) {
                return false
            }
        }
    }

    /**
     * Appends in argument order, so ("a", "b", 3, "c") yields "ab3c". Null strings append as the
     * text "null".
     */
    fun appendAll(builder: StringBuilder, prefix: String?, prefix2: String?, constraints: Int, suffix: String?) {
        builder.append(prefix)
        builder.append(prefix2)
        builder.append(constraints)
        builder.append(suffix)
    }

    fun addToList(key: String, params: ArrayList<String>) {
        // Leading and trailing whitespace is removed before insertion. Duplicates and empty
        // results are still added.
        val value = key.trim()
        params.add(value.toString())
    }

    fun configureTextInput(inputLayout: TextInputLayout, isCounterEnabled: Boolean, isErrorEnabled: Boolean, counterMaxLength: Int) {
        inputLayout.apply {
            this.isCounterEnabled = isCounterEnabled
            this.isErrorEnabled = isErrorEnabled
            this.counterMaxLength = counterMaxLength
        }
    }

    fun appendLong(value: Long, a: String?, b: String?, builder: StringBuilder) {
        builder.append(value)
        builder.append(a)
        builder.append(b)
    }

    /**
     * Stages run in argument order: left begins, then middle, then right.
     */
    fun pipe(left: Pipeline, middle: Pipeline, right: Pipeline): Pipeline {
        return left.begin().then(middle)
            .then(right)
    }

    /**
     * Color.parseColor throws IllegalArgumentException on an unknown color. If colorName fails,
     * the map is left unchanged; if only aColor fails, the map entry is already written. "#FF0000"
     * parses to 0xFFFF0000.
     */
    fun putColor(colorName: String, colorMap: HashMap<Int, Int?>, key: Int, aColor: String): Int? {
        colorMap[key] = Color.parseColor(colorName)
        return Color.parseColor(aColor)
    }

    /**
     * context and tag are not used. The intent targets classObject explicitly through
     * classContext.
     */
    @JvmStatic
    fun createIntent(context: Context, tag: String?, classContext: Context, classObject: Class<*>): Intent {
        return Intent(classContext, classObject)
    }
}
