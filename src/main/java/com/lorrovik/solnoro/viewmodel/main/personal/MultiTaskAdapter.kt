package com.lorrovik.solnoro.viewmodel.main.personal

import com.lorrovik.solnoro.viewmodel.book.BookFilterType
import com.lorrovik.solnoro.viewmodel.main.home.HomeSyncManager as PageLoader
import kotlinx.coroutines.CoroutineScope
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment
import java.io.File


/**
 * One class carries several unrelated behaviours chosen by kind. primary and secondary hold
 * per-kind state, and each method casts them to the types its kind stores. Calling a method meant
 * for another kind fails with a cast error.
 */
class MultiTaskAdapter : ImageCapture.OnImageSavedCallback {

    // Selects which of the merged behaviours this instance performs.
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The ReadCalendarAction receives this instance before construction has finished.
     */
    constructor(uiScope: CoroutineScope, initParam: () -> Any?, loadCondition: suspend (PersonalLoadInput) -> Boolean) {
        this.kind = 0
        this.secondary = PageLoader(
            uiScope, initParam, PersonalDataSource(loadCondition, null), { value: Any? -> primary = value },
            BookFilterType(6)
        )
    }

    /**
     * Kind 20: the camera screen's capture callback (primary the CameraFragment, secondary the photo's
     * file). It runs on the fragment's executor, so the screen is touched on the UI thread: the busy
     * flag set before the capture is cleared, and a saved photo opens the preview ("what" 1, a
     * photo from the camera; the album's is 2).
     */
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val fragment = primary as CameraFragment
        val file = secondary as File
        fragment.activity?.runOnUiThread {
            fragment.permissionGranted = false
            fragment.navigateToPreview(1, file.absolutePath)
        }
    }

    override fun onError(exception: ImageCaptureException) {
        val fragment = primary as CameraFragment
        fragment.activity?.runOnUiThread { fragment.permissionGranted = false }
    }

    /** Kind 0: the personal page's load (the condition its page shows), run as the home pages' loads. */
    val homeSync: PageLoader
        get() = secondary as PageLoader

    constructor(compute: (Int) -> Any?) {
        this.kind = 18
        this.primary = compute
        this.secondary = LinkedHashMap<Int?, Any?>()
    }

    fun putFragment(position: Int?, fragment: androidx.fragment.app.Fragment) {
        (this.secondary as LinkedHashMap<Int?, Any?>).put(position, fragment)
    }

    // The page caches' names for the same two steps (kind 18).
    fun put(position: Int?, fragment: androidx.fragment.app.Fragment) = putFragment(position, fragment)

    fun putPage(position: Int?, fragment: androidx.fragment.app.Fragment) = putFragment(position, fragment)

    fun getOrCreate(key: Int?): androidx.fragment.app.Fragment = getOrCompute(key) as androidx.fragment.app.Fragment

    fun getPage(key: Int?): Any? = getOrCompute(key)

    /**
     * A key whose computed value is null is never cached, so it is recomputed on every call. A
     * null key is allowed.
     */
    fun getOrCompute(key: Int?): Any? {
        val cache = this.secondary as LinkedHashMap<Int?, Any?>
        val value = cache[key]
        return if (value != null) value else {
            val computer = this.primary as (Int) -> Any?
            val computed = if (key != null) computer(key) else null
            cache[key] = computed
            computed
        }
    }

    override fun toString(): String {
        var accumulator: String
        when (this.kind) {
            9    ->
                {
                    val sb = StringBuilder()
                    val f = "ScriptRecord"
                    sb.append(f)
                    val s = "["
                    sb.append(s)
                    val p = "scriptTag="
                    sb.append(p)
                    val n = this.primary as String?
                    sb.append(n)
                    val s2 = "]"
                    sb.append(s2)
                    var result = sb.toString()
                    accumulator = result
                }
            else ->
                {
                    accumulator = super.toString()
                }
        }
        return accumulator
    }

}
