package com.lorrovik.common.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import androidx.annotation.ColorInt
import org.apache.commons.codec.binary.Hex
import org.apache.commons.codec.digest.DigestUtils
import com.lorrovik.common.R
import java.io.File

object PathUtils {

    /**
     * 获取笔记数据库文件
     */
    fun getDatabaseFiles(context: Context): List<File> {
        val dirs = mutableListOf<File>()
        // 数据库文件
        val databaseFile = context.getDatabasePath("xm_note.db")
        dirs.add(databaseFile)
        // 预写日志文件
        val walFile = File(databaseFile.path + "-wal").takeIf { it.exists() }
        if (walFile != null) {
            dirs.add(walFile)
        }
        val shmFile = File(databaseFile.path + "-shm").takeIf { it.exists() }
        if (shmFile != null) {
            dirs.add(shmFile)
        }
        // The result holds 2 to 4 entries: the database, optional -wal and -shm, then the
        // preferences file.
        return dirs + getPreferencesFile(context)
    }

    /** The note database's own file (the first of [getDatabaseFiles]). */
    fun getDatabaseFile(context: Context): File = context.getDatabasePath("xm_note.db")

    /** The cache folder a downloaded backup is unpacked into before it replaces the database. */
    fun getRestoreDir(context: Context): File = File(context.cacheDir, "restore").apply { mkdirs() }

    /** The cache folder a backup archive is written into before it is uploaded. */
    fun getBackupDir(context: Context): File = File(context.cacheDir, "backup").apply { mkdirs() }

    fun getPreferencesFile(context: Context): File {
        // This builds the default SharedPreferences path, packageName plus "_preferences.xml",
        // next to filesDir. Existence is not checked.
        return File(
            context.filesDir.parentFile!!,
            "shared_prefs${File.separator}${context.packageName}_preferences.xml"
        )
    }


    // 创建一个水波纹背景
    fun createRippleDrawable(
        context: Context,
        @ColorInt backgroundColor: Int,
        radius: Float = 0F,
        radii: FloatArray? = null
    ): RippleDrawable {
        val rippleColor = ColorStateList.valueOf(context.getColor(R.color.common_ripple_ffeceded))
        val backgroundDrawable = GradientDrawable().apply {
            // radii wins over radius. GradientDrawable expects 8 values, two per corner.
            if (radii != null) {
                cornerRadii = radii
            } else {
                cornerRadius = radius
            }
            setColor(backgroundColor)
        }
        // With a null mask, the ripple is clipped to the background shape.
        return RippleDrawable(rippleColor, backgroundDrawable, null)
    }

    // 获取上传的缓存文件夹
    fun getUploadDir(context: Context): File {
        val uploadDir = File(context.cacheDir, "upload")
        if (!uploadDir.exists()) uploadDir.mkdirs()
        return uploadDir
    }

    /**
     * A new file in the upload folder named by the current time, ending in [suffix] and then [extension], each
     * after a dot when given: the editors pass the picture type as either ("png" gives "<time>.png").
     */
    fun getUploadDir(context: Context, suffix: String? = null, extension: String? = null): File =
        File(getUploadDir(context), System.currentTimeMillis().toString() +
            (suffix?.let { ".$it" } ?: "") + (extension?.let { ".$it" } ?: ""))

    // 获取模版文件文件夹
    fun getTemplateDir(context: Context): File {
        val temPlateDir = File(context.filesDir, "template")
        if (!temPlateDir.exists()) temPlateDir.mkdirs()
        return temPlateDir
    }


    // 获取笔记数据库文件的目录
    /** A new file in the upload folder, named by the current time, with the given suffix. */
    fun createFilePath(context: Context, suffix: String): File = File(getUploadDir(context), "${System.currentTimeMillis()}.$suffix")

    /** The path of a new file in the upload directory with [fileExtension] (as [createFilePath]). */
    /** A new file in the upload directory for a cropped image, named by the time, with [suffix] (or [extension]) as its extension. */
    fun getCropFile(context: Context, suffix: String? = null, extension: String? = null): File =
        createFilePath(context, suffix ?: extension ?: "png")

    fun generateImagePath(context: Context, fileExtension: String): String = createFilePath(context, fileExtension).path

    fun getDatabaseDir(context: Context): File {
        return context.getDatabasePath("xm_note.db").parentFile!!
    }

    fun getFileInDatabaseDir(context: Context, filename: String): File = File(getDatabaseDir(context), filename)

    fun getFileInUploadDir(context: Context, filename: String): File {
        return File(getUploadDir(context), filename)
    }

    /** The path of a new file in the cache directory with [suffix], unique per call (a picture re-encoded before cropping). */
    fun getTempFile(context: Context, suffix: String): String =
        File(context.cacheDir, "temp_${System.currentTimeMillis()}.$suffix").path

    /**
     * The local file of an image: an http(s) URL's cache file (as [getCacheFile] with the URL as key), an
     * absolute path itself, and any other name the file of that name in the upload directory.
     */
    fun getImageFile(context: Context, url: String): File = when {
        url.startsWith("http://") || url.startsWith("https://") -> getCacheFile(context, url)
        url.startsWith("/") -> File(url)
        else -> getFileInUploadDir(context, url)
    }

    // 获取缓存文件
    fun getCacheFile(context: Context, extraKey: String? = null, ext: String? = null): File {
        if (extraKey != null) {
            val dirFile = File(context.cacheDir, "img_cache")
            if (!dirFile.exists()) dirFile.mkdirs()
            // With a key, ext is ignored and the name is the hex text of the key's MD5 digest.
            val fileName = Hex.encodeHex(DigestUtils.md5(extraKey))
            return File(dirFile, String(fileName))
        }
        val dirFile = File(context.cacheDir, "img_cache")
        if (!dirFile.exists()) dirFile.mkdirs()
        // Without a key, every call returns the same path. A null ext gives a literal "null"
        // suffix.
        val fileName = AppUtils.getDeviceName() + "." + ext
        return File(dirFile, fileName)
    }

}

/** A new file in the upload directory with [fileExtension] (as [PathUtils.createFilePath]). */
fun getUploadDir(context: Context, fileExtension: String): File = PathUtils.createFilePath(context, fileExtension)
