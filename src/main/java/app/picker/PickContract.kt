/*
 * Builds the launch intent and reads the result for one of several pick or login flows, chosen by
 * the integer mode given at construction. Each mode casts the untyped input to the type its intent
 * needs and returns its own result type: a Uri, a list of Uris, a list of file paths, a string or
 * a boolean. For mode 4, createIntent saves the application context, which parseResult later uses
 * to copy the picked media into that context's cache. getSynchronousResult only checks input types
 * for the document and tree modes before a launch.
 */
package app.picker

import com.lorrovik.App
import com.lorrovik.solnoro.ui.book.activity.SearchCoverActivity
import com.lorrovik.solnoro.ui.vip.account.LoginOrRegisterActivity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import androidx.activity.result.contract.ActivityResultContract as ResultContract

/** Result contract whose intents and results depend on [mode]. */
class PickContract(@JvmField val mode: Int) : ResultContract<Any?, Any?>() {

    constructor(flag: Boolean, mode: Int) : this(mode)

    /**
     * The application context of the last launch; mode 4 copies the picked media into its cache (the application's
     * when this instance launched nothing, as after the process was recreated).
     */
    private var appContext: Context? = null

    /**
     * Each branch casts input to its own type, so input of the wrong type throws
     * ClassCastException here. Mode 0 launches the caller's intent unchanged, and modes without
     * their own branch open the login screen.
     */
    override fun createIntent(context: Context, input: Any?): Intent = when (mode) {
        ACTION_PICK_IMAGE_PICKER -> input as Intent

        ACTION_SINGLE_FILE ->
            Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, input as Array<String>)

        ACTION_MULTI_FILES ->
            Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, input as Array<String>)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        ACTION_DIRECTORY -> Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            .also { intent -> (input as Uri?)?.let { intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, it) } }

        ACTION_SEARCH_COVER -> Intent(context, SearchCoverActivity::class.java)
            .putExtra("keyword", input as String)

        // The system photo picker through the library's contract, at most 9 items.
        ACTION_MEDIA -> {
            // Saved before launch so that parseResult, which receives no context, can reach a
            // cache directory.
            appContext = context.applicationContext
            ActivityResultContracts.PickMultipleVisualMedia(9).createIntent(context, input as PickVisualMediaRequest)
        }

        else -> Intent(context, LoginOrRegisterActivity::class.java)
            .putExtra("key_from_pay", input as Boolean)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = when (mode) {
        // -1 equals Activity.RESULT_OK; any other code, such as a cancel, yields null.
        ACTION_SINGLE_FILE, ACTION_DIRECTORY -> if (resultCode == -1.toInt()) intent?.data else null

        ACTION_MULTI_FILES -> {
            // Any result code other than OK leaves source null, which yields an empty list.
            val source = intent.takeIf { resultCode == -1.toInt() }
            if (source == null) {
                emptyList<Uri>()
            } else {
                // The set keeps first-seen order and drops duplicates, so data A with clip items
                // [A, B] gives [A, B].
                val linkedHashSet = LinkedHashSet<Uri>()
                source.data?.let { linkedHashSet.add(it) }
                val clipData = source.clipData
                when {
                    // Reached with neither a data Uri nor clip data, the result is an empty list.
                    clipData != null || linkedHashSet.isNotEmpty() -> {
                        clipData?.let { clip ->
                            for (index in 0 until clip.itemCount) {
                                clip.getItemAt(index).uri?.let { linkedHashSet.add(it) }
                            }
                        }
                        ArrayList(linkedHashSet)
                    }

                    else -> emptyList<Uri>()
                }
            }
        }

        // The picked media copied into the app's cache; the editors take the files' paths. A
        // cancelled picker gives an empty list.
        ACTION_MEDIA -> copyToCache(ActivityResultContracts.PickMultipleVisualMedia(9).parseResult(resultCode, intent))

        // This branch does not check resultCode; it returns null when the extra is absent.
        ACTION_MATISSE -> intent?.getStringArrayListExtra("extra_result_selection_path")
        ACTION_SEARCH_COVER -> if (resultCode == -1.toInt()) intent?.getStringExtra("coverUrl") else null
        else -> resultCode == -1.toInt() && intent?.getBooleanExtra("key_from_pay", false) == true
    }

    /**
     * Casting the input checks its type before launch, and returning null lets the launch go
     * ahead. Input of the wrong type throws here instead.
     */
    override fun getSynchronousResult(context: Context, input: Any?): ResultContract.SynchronousResult<Any?>? = when (mode) {
        ACTION_SINGLE_FILE,
        ACTION_MULTI_FILES -> {
            input as Array<String>
            null
        }

        ACTION_DIRECTORY -> {
            input as Uri?
            null
        }

        else -> super.getSynchronousResult(context, input)
    }

    /** Copies each Uri to a new file in the cache directory and returns the files' paths. */
    private fun copyToCache(uris: List<Uri>): ArrayList<String> {
        val paths = ArrayList<String>()
        // Falls back to App.context when this instance never ran createIntent for mode 4.
        val context = appContext ?: App.context
        // One stamp per call plus the item index keeps names distinct within a batch, giving
        // pick_<stamp>_0, pick_<stamp>_1.
        val stamp = System.currentTimeMillis()
        uris.forEachIndexed { index, uri ->
            val file = File(context.cacheDir, "pick_${stamp}_$index")
            // A Uri whose stream cannot be opened is skipped, so the list may be shorter than uris
            // and the file names may skip indexes.
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
                paths.add(file.absolutePath)
            }
        }
        return paths
    }

    /**
     * These values are the modes passed to the constructor; each one selects a branch in the
     * methods above.
     */
    private companion object {
        const val ACTION_PICK_IMAGE_PICKER = 0
        const val ACTION_SINGLE_FILE = 1
        const val ACTION_DIRECTORY = 2
        const val ACTION_MULTI_FILES = 3
        const val ACTION_MEDIA = 4
        const val ACTION_VISUAL_MEDIA = 5
        const val ACTION_MATISSE = 6
        const val ACTION_SEARCH_COVER = 7
    }
}
