// Members of PickContract that nothing calls; they need library internals or names that no file declares, and stay out of the build.
package app.picker

import compat.SdkExtensionsCompat
import mediarequest.PickRequest
import com.zhihu.matisse.internal.entity.CaptureStrategy
import defaults.DefaultImageEngine
import engine.PickerImageEngine
import selection.SelectionConfigHolder
import com.lorrovik.solnoro.helper.MatisseParams
import com.zhihu.matisse.ui.MatisseActivity
import app.util7.AppHelpers
import mime.MimeType
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.lang.ref.WeakReference

internal object PickContractUnused {
    // The branches for modes 0 (parseResult), 4, 5 and 6; no caller builds PickContract with them.
    // Mode 4 is built by the editors: PickContract now runs it through the library's PickMultipleVisualMedia, which this copy duplicates.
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

        ACTION_MEDIA,
        ACTION_VISUAL_MEDIA -> {
            input as PickRequest
            null
        }
}
