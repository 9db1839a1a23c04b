package com.lorrovik.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.ScrollView
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import java.util.Calendar

object AppUtils {
    /** The text to show for a failure, or null when there is none worth showing (a cancellation). */
    @JvmStatic
    fun getErrorMessage(e: Throwable?): String? {
        if (e == null || e.isCancellation()) return null
        val message = e.message
        return if (message.hasMeaningfulMessage()) message else e.toString()
    }

    @JvmStatic
    fun showToast(context: Context, message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun getUUID(): String = UUIDUtil.getUUID()

    /** A long snackbar on [view] with [message] and one action, [actionText], that runs [action]: [SnackbarUtil.showLong]. */
    @JvmStatic
    fun showSnackbar(view: android.view.View, message: String, actionText: String, action: android.view.View.OnClickListener) =
        SnackbarUtil.showLong(view, message, actionText, action)

    /** A new file name for a downloaded cover or avatar picture, unique per call. */
    fun getCoverFileName(): String = "cover_${UUIDUtil.getUUID()}.jpg"

    /** A new file name for a backup archive (the zip a WebDAV upload sends), unique per call. */
    fun getZipFileName(): String = "backup_${UUIDUtil.getUUID()}.zip"

    /** Whether [file] is a RIFF container (its first four bytes "RIFF", as WAV and WebP files are). */
    @JvmStatic
    fun isValidWavFile(file: java.io.File): Boolean = try {
        file.inputStream().use { input ->
            val head = ByteArray(4)
            input.read(head) == 4 && String(head, Charsets.US_ASCII) == "RIFF"
        }
    } catch (e: java.io.IOException) {
        false
    }

    /** A WebP picture (a RIFF file) is re-encoded as PNG before it is cropped. */
    @JvmStatic
    fun needsCompression(file: java.io.File): Boolean = isValidWavFile(file)

    /** Decodes the picture in [source] and writes it to [target] as PNG; the target file, or null when that fails. */
    @JvmStatic
    fun compressBitmapToPng(source: java.io.File, target: String): java.io.File? {
        val bitmap = android.graphics.BitmapFactory.decodeFile(source.path) ?: return null
        return try {
            java.io.FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            java.io.File(target)
        } catch (e: java.io.IOException) {
            null
        } finally {
            bitmap.recycle()
        }
    }

    /** As [ensurePermissions], for callers that name it on AppUtils. */
    @JvmStatic
    suspend fun ensurePermissions(
        activity: androidx.fragment.app.FragmentActivity,
        permissions: Array<String>,
        explainMessage: String,
        showGotoSettingDialog: Boolean,
    ): Boolean = activity.ensurePermissions(permissions, explainMessage, showGotoSettingDialog)

    /** Tells why a refused permission is needed and offers the app's system settings to grant it. */
    @JvmStatic
    fun showPermissionDialog(activity: androidx.fragment.app.FragmentActivity, message: String) {
        androidx.appcompat.app.AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(com.lorrovik.common.R.string.permission_open_settings) { _, _ -> openAppSettings(activity) }
            .setNegativeButton(com.lorrovik.common.R.string.permission_cancel, null)
            .show()
    }

    /** The device's Android id (Settings.Secure.ANDROID_ID), "" when the system gives none. */
    @JvmStatic
    fun getDeviceId(): String =
        android.provider.Settings.Secure.getString(
            com.lorrovik.App.instance.contentResolver, android.provider.Settings.Secure.ANDROID_ID
        ) ?: ""

    /** The device's model name, the same on every call. */
    @JvmStatic
    fun getDeviceName(): String = android.os.Build.MODEL

    @JvmStatic
    fun generateId(): String = UUIDUtil.getUUID()

    /** An ISBN-13 as the app's own check reads one ([RegexUtil.validateISBN]: 978/979, bare or in five parts). */
    @JvmStatic
    fun isValidIsbn13(isbn: String?): Boolean = isbn != null && RegexUtil.validateISBN(isbn)

    /** The first number in a note's position text ("123", "12.5", "位置 88"), or 0 when it has none. */
    @JvmStatic
    fun parsePosition(position: String?): Double =
        position?.let { Regex("\\d+(\\.\\d+)?").find(it)?.value?.toDoubleOrNull() } ?: 0.0

    /**
     * Whether a note's position fits its book in the given unit (0 progress, 1 position, else
     * page), and the message to show when it does not: progress lies within 0 to 100, and a
     * position or page may not pass the book's total (a total of 0 is unset and passes).
     */
    @JvmStatic
    fun checkProgressInput(book: com.lorrovik.common.model.vo.Book, position: Double, unit: Int): Pair<Boolean, String> =
        when (unit) {
            0 -> if (position < 0.0 || position > 100.0) false to "进度值填写错误" else true to ""
            1 -> if (book.totalPosition != 0 && position > book.totalPosition) false to "已读位置应小于总位置" else true to ""
            else -> if (book.totalPagination != 0 && position > book.totalPagination) false to "已读页码应小于总页码" else true to ""
        }

    @JvmStatic
    fun getYear(calendar: Calendar): Int = calendar.get(Calendar.YEAR)

    @JvmStatic
    fun getDaysInMonth(calendar: Calendar): Int = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

    /** The cells before the 1st of the calendar's month in a week row that starts on its first day of week. */
    @JvmStatic
    fun firstDayOffset(calendar: Calendar): Int {
        val first = calendar.clone() as Calendar
        first.set(Calendar.DAY_OF_MONTH, 1)
        return (first.get(Calendar.DAY_OF_WEEK) - first.firstDayOfWeek + 7) % 7
    }

    @JvmStatic
    fun getFirstWeekIndex(calendar: Calendar): Int = firstDayOffset(calendar)

    @JvmStatic
    fun getFirstDayOfWeek(calendar: Calendar): Int = firstDayOffset(calendar)

    @JvmStatic
    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) = copyText(context, text)

    @JvmStatic
    fun shareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the link in whatever app handles it; with none, the link is copied instead. */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            copyText(context, url)
            showToast(context, url)
        }
    }

    @JvmStatic
    fun launchBrowser(context: Context, url: String?) = openUrl(context, url)

    @JvmStatic
    fun openDocs(context: Context, url: String?) = openUrl(context, url)

    @JvmStatic
    fun openAppMarket(context: Context, url: String?) = openUrl(context, url)

    /** Every ViewPager2 above the view, nearest first. */
    @JvmStatic
    fun findViewPager2Parents(view: View): List<ViewPager2> {
        val pagers = mutableListOf<ViewPager2>()
        var parent = view.parent
        while (parent is View) {
            if (parent is ViewPager2) pagers.add(parent)
            parent = parent.parent
        }
        return pagers
    }

    /** The whole content of the scroll view, the part scrolled out of sight included. */
    @JvmStatic
    fun captureScrollView(scrollView: ScrollView): Bitmap {
        var height = 0
        for (i in 0 until scrollView.childCount) height += scrollView.getChildAt(i).height
        val bitmap = Bitmap.createBitmap(scrollView.width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (i in 0 until scrollView.childCount) {
            val child = scrollView.getChildAt(i)
            child.draw(canvas)
            canvas.translate(0f, child.height.toFloat())
        }
        return bitmap
    }
}
