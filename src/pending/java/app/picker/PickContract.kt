package app.picker

import compat.SdkExtensionsCompat
import mediarequest.PickRequest
import app.ime.TaggedHolder
import com.zhihu.matisse.internal.entity.CaptureStrategy
import defaults.DefaultImageEngine
import engine.PickerImageEngine
import selection.SelectionConfigHolder
import com.lorrovik.solnoro.helper.MatisseParams
import com.lorrovik.solnoro.ui.book.activity.SearchCoverActivity
import com.lorrovik.solnoro.ui.vip.account.LoginOrRegisterActivity
import com.zhihu.matisse.ui.MatisseActivity
import app.util7.AppHelpers
import mime.MimeType
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.lang.ref.WeakReference
import ui.markers.ResultContract

/** Result contract whose intents and results depend on [mode]. */
class PickContract(@JvmField val mode: Int) : ResultContract<Any?, Any?>() {

    /**
     * flag is not used; only mode is kept.
     */
    constructor(flag: Boolean, mode: Int) : this(mode)

    override fun createIntent(context: Context, input: Any?): Intent = when (mode) {
        ACTION_PICK_IMAGE_PICKER -> input as Intent

        ACTION_SINGLE_FILE ->
            Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, input as Array<String>)

        ACTION_MULTI_FILES ->
            Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, input as Array<String>)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        ACTION_DIRECTORY -> Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            .also { intent -> (input as Uri?)?.let { intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, it) } }

        ACTION_MEDIA -> {
            val request = input as PickRequest
            // The system photo picker is used on SDK 33+, or on SDK 30+ when the R extension
            // version is at least 2; otherwise a picker activity is looked up, and after that the
            // document picker is used.
            if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && SdkExtensionsCompat.getExtensionVersionR() >= 2)) {
                Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                    type = AppHelpers.resolveMimeType(request.mediaType)
                    val limit = minOf(9, request.maxItems)
                    // The limit is capped at 9 and must be at least 2, so maxItems of 20 gives 9,
                    // while maxItems of 1 or less throws IllegalArgumentException instead of
                    // opening a single-item picker.
                    require(limit > 1 && limit <= MediaStore.getPickImagesMaxLimit()) {
                        "Max items must be greater than 1 and lesser than or equal to MediaStore.getPickImagesMaxLimit()"
                    }
                    putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, limit)
                    putExtra(MediaStore.EXTRA_PICK_IMAGES_LAUNCH_TAB, 1)
                    putExtra(MediaStore.EXTRA_PICK_IMAGES_IN_ORDER, false)
                }
            } else if (AppHelpers.findPickImagesActivity(context) != null) {
                // The picker activity is looked up a second time here; a null from this call
                // throws IllegalStateException.
                val activityInfo = AppHelpers.findPickImagesActivity(context)
                    ?: throw IllegalStateException("Required value was null.")
                val findPickImagesActivity: ActivityInfo = activityInfo.activityInfo
                Intent("androidx.activity.result.contract.action.PICK_IMAGES").apply {
                    setClassName(findPickImagesActivity.applicationInfo.packageName, findPickImagesActivity.name)
                    type = AppHelpers.resolveMimeType(request.mediaType)
                    val limit = minOf(9, request.maxItems)
                    require(limit > 1) { "Max items must be greater than 1" }
                    putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_MAX", limit)
                    putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1)
                    putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_IN_ORDER", false)
                }
            } else {
                Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    type = AppHelpers.resolveMimeType(request.mediaType)
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    // When the request resolves to no MIME type, any type is allowed but the
                    // choice is narrowed to images and videos.
                    if (type == null) {
                        type = "*/*"
                        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                    }
                }
            }
        }

        ACTION_VISUAL_MEDIA -> {
            val request = input as PickRequest
            if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && SdkExtensionsCompat.getExtensionVersionR() >= 2)) {
                Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                    type = AppHelpers.resolveMimeType(request.mediaType)
                    putExtra(MediaStore.EXTRA_PICK_IMAGES_LAUNCH_TAB, 1)
                }
            } else if (AppHelpers.findPickImagesActivity(context) != null) {
                val activityInfo = AppHelpers.findPickImagesActivity(context)
                    ?: throw IllegalStateException("Required value was null.")
                val findPickImagesActivity: ActivityInfo = activityInfo.activityInfo
                Intent("androidx.activity.result.contract.action.PICK_IMAGES").apply {
                    setClassName(findPickImagesActivity.applicationInfo.packageName, findPickImagesActivity.name)
                    type = AppHelpers.resolveMimeType(request.mediaType)
                    putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1)
                }
            } else {
                Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    type = AppHelpers.resolveMimeType(request.mediaType)
                    if (type == null) {
                        type = "*/*"
                        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                    }
                }
            }
        }

        ACTION_MATISSE -> {
            val source = input as MatisseParams
            // The context must be an Activity, or this cast throws ClassCastException.
            val activity: Context = context as Activity
            WeakReference(activity)
            WeakReference<Any?>(null)
            val mimeTypes = MimeType.ofImage()
            // Fills the shared selection config before the picker screen is started.
            val config = SelectionConfigHolder.INSTANCE
            config.themeId = 2131951912
            config.maxSelectable = 1
            config.capture = false
            config.captureStrategy = null
            config.spanCount = 3
            config.thumbnailScale = 0.5f
            config.imageEngine = DefaultImageEngine(6)
            config.hasInited = true
            config.originalMaxSize = Int.MAX_VALUE
            config.showPreview = true
            config.mimeTypeSet = mimeTypes
            config.mediaTypeExclusive = true
            config.orientation = -1
            config.orientation = -1
            config.thumbnailScale = 0.85f
            val maxSelectable = source.maxSelectable
            // Zero or negative counts throw before the shared config takes them.
            require(maxSelectable >= 1) { "maxSelectable must be greater than or equal to one" }
            config.maxSelectable = maxSelectable
            config.capture = source.capture
            config.themeId = 2131951912
            config.captureStrategy = CaptureStrategy(activity.packageName)
            config.imageEngine = PickerImageEngine(0)
            Intent(activity, MatisseActivity::class.java)
        }

        ACTION_SEARCH_COVER -> Intent(context, SearchCoverActivity::class.java)
            .putExtra("keyword", input as String)

        else -> Intent(context, LoginOrRegisterActivity::class.java)
            .putExtra("key_from_pay", input as Boolean)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = when (mode) {
        ACTION_PICK_IMAGE_PICKER -> {
            // -1, 0, 2 and 3 pass through unchanged; any other code becomes -2. The URI is read
            // only for -1.
            val code = when (resultCode) {
                -1 -> -1
                0, 2, 3 -> resultCode
                else -> -2
            }
            PickResult(code, intent?.takeIf { resultCode == -1.toInt() }?.data)
        }

        ACTION_SINGLE_FILE, ACTION_DIRECTORY -> if (resultCode == -1.toInt()) intent?.data else null

        ACTION_MULTI_FILES, ACTION_MEDIA -> {
            // Anything but RESULT_OK (-1) yields an empty list, never null. The LinkedHashSet
            // keeps data first, then clip items in order, and a URI present in both appears once.
            val source = intent.takeIf { resultCode == -1.toInt() }
            if (source == null) {
                emptyList<Uri>()
            } else {
                val linkedHashSet = LinkedHashSet<Uri>()
                source.data?.let { linkedHashSet.add(it) }
                val clipData = source.clipData
                when {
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

        ACTION_VISUAL_MEDIA -> {
            val source = intent.takeIf { resultCode == -1.toInt() }
            when (source) {
                null -> null
                else -> source.data ?: run {
                    val successfulList = LinkedHashSet<Uri>()
                    source.data?.let { successfulList.add(it) }
                    val clipData = source.clipData
                    when {
                        clipData != null || successfulList.isNotEmpty() -> {
                            clipData?.let { clip ->
                                for (index in 0 until clip.itemCount) {
                                    clip.getItemAt(index).uri?.let { successfulList.add(it) }
                                }
                            }
                            ArrayList(successfulList)
                        }

                        else -> emptyList<Uri>()
                    }
                }.firstOrNull()
            }
        }

        // The result code is ignored here; a cancelled screen gives null only because the extra is
        // absent.
        ACTION_MATISSE -> intent?.getStringArrayListExtra("extra_result_selection_path")
        ACTION_SEARCH_COVER -> if (resultCode == -1.toInt()) intent?.getStringExtra("coverUrl") else null
        else -> resultCode == -1.toInt() && intent?.getBooleanExtra("key_from_pay", false) == true
    }

    /**
     * The casts make a wrong input type fail here with ClassCastException; null means no
     * synchronous result, so the activity is always launched.
     */
    override fun getSynchronousResult(context: Context, input: Any?): TaggedHolder? = when (mode) {
        ACTION_SINGLE_FILE,
        ACTION_MULTI_FILES -> {
            input as Array<String>
            null
        }

        ACTION_DIRECTORY -> {
            input as Uri?
            null
        }

        ACTION_MEDIA,
        ACTION_VISUAL_MEDIA -> {
            input as PickRequest
            null
        }

        else -> super.getSynchronousResult(context, input)
    }

    /**
     * Any mode outside 0..7 falls through to the login screen and to the boolean result in
     * parseResult.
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
