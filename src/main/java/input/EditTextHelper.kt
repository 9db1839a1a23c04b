package input

import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnReceiveContentListener
import androidx.core.view.ViewCompat
import java.io.File

/** Listeners of the editors' text fields. */
object EditTextHelper {

    /** [onInput] runs when the keyboard's action key (next, done, enter) is pressed in [view]. */
    fun addInputListener(view: TextView, onInput: () -> Unit) {
        view.setOnEditorActionListener { _, _, _ ->
            onInput()
            false
        }
    }

    /**
     * Images pasted or dropped into [editText] are copied to the app's cache and their paths handed
     * to [onImages]; other content is inserted as usual.
     */
    fun setOnImagePasteListener(editText: EditText, onImages: (List<String>) -> Unit) {
        ViewCompat.setOnReceiveContentListener(editText, arrayOf("image/*"), OnReceiveContentListener { view, payload ->
            val split = payload.partition { it.uri != null }
            val images = split.first
            if (images != null) {
                val context = view.context
                val paths = ArrayList<String>()
                for (i in 0 until images.clip.itemCount) {
                    val uri = images.clip.getItemAt(i).uri ?: continue
                    val file = File(context.cacheDir, "paste_" + System.currentTimeMillis() + "_" + i + ".png")
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        file.outputStream().use { output -> input.copyTo(output) }
                        paths.add(file.absolutePath)
                    }
                }
                if (paths.isNotEmpty()) onImages(paths)
            }
            split.second
        })
    }
}
