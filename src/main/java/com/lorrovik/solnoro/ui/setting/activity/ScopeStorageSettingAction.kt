/*
 * Acts as one action of the scoped-storage settings screen, picked by index. Index 0 returns the
 * export path provider, 1 goes back, 2 warns and opens the directory picker, and any other index
 * checks and saves the chosen folder. Saving reads the activity's selectedUriState, takes a
 * persistable read/write grant, then requires the export, backup and image subfolders before
 * storing the URI in encrypted preferences. Each failure resets selectedUriState to
 * scopeStorageRootUri and shows a toast.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.content.Intent
import android.widget.Toast
import com.lorrovik.App
import com.lorrovik.common.utils.ExportPathProvider
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import app.network2.StringResources.getString as string
import encoding.Base64Decoder
import java.nio.charset.Charset

/**
 * Holds the activity it acts on and the index that chooses the branch in invoke.
 */
class ScopeStorageSettingAction(
    val activity: ScopeStorageSettingActivity,
    val index: Int
) : () -> Any? {
    /**
     * Only index 0 returns a value that is not Unit; the other branches end at the final return or
     * return Unit early.
     */
    override operator fun invoke(): Any? {
        when (index) {
            0 -> return ExportPathProvider.getInstance(activity)
            1 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            2 -> {
                val resetWarningMessage = activity.getString(R.string.setting_reset_scope_warning)
                activity.apply {
                    // The toast is shown only when the resource text is not blank; the same guard
                    // is used for every toast here.
                    if (StringUtils.isNotBlank(resetWarningMessage)) Toast.makeText(
                        this,
                        resetWarningMessage,
                        Toast.LENGTH_LONG
                    ).show()
                    // If launching the picker throws, the exception is caught and a short failure
                    // toast is shown instead.
                    try {
                        directoryPickerLauncher.launch(null, null)
                    } catch (e: Exception) {
                        val setFailedMessage =
                            string(R.string.setting_reset_scope_failed)
                        if (StringUtils.isNotBlank(setFailedMessage)) Toast.makeText(
                            applicationContext,
                            setFailedMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            else -> {
                // A null value means no folder has been chosen yet, so the user is told to pick
                // one and nothing is saved.
                val selectedUri = activity.selectedUriState.value
                if (selectedUri == null) {
                    // 没有选择任何uri提示用户选择一个uri
                    val noAnyUri = string(R.string.setting_scope_path_tips)
                    if (StringUtils.isNotBlank(noAnyUri)) Toast.makeText(
                        activity.applicationContext,
                        noAnyUri,
                        Toast.LENGTH_SHORT
                    ).show()
                    return Unit
                }
                // 授予选中Uri的读取和写入权限
                try {
                    // The grant is taken before the folder check so the lookups below can read the
                    // tree, and a persistable grant is kept after the app restarts.
                    activity.contentResolver.takePersistableUriPermission(
                        selectedUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                } catch (e: Exception) {
                    val setFailedMessage = string(R.string.setting_reset_scope_failed)
                    if (StringUtils.isNotBlank(setFailedMessage)) Toast.makeText(
                        activity.applicationContext,
                        setFailedMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    // Resets the selection so the screen does not keep a folder it could not get
                    // access to.
                    activity.selectedUriState.value = activity.scopeStorageRootUri
                    return Unit
                }
                // 验证授权的文件权限
                val exportPathProvider = activity.viewModel
                // Any Throwable thrown while checking counts as no access rather than crashing the
                // action.
                val hasAccessPermission = try {
                    val documentFile = exportPathProvider.createStorageFile(selectedUri)
                    // All three subfolders must already exist under the chosen tree; if any one is
                    // missing the check fails.
                    documentFile != null &&
                            documentFile.findFile(exportPathProvider.exportDirName) != null &&
                            documentFile.findFile(exportPathProvider.backupDirName) != null &&
                            documentFile.findFile(exportPathProvider.imageDirName) != null
                } catch (ex: Throwable) {
                    false
                }
                if (hasAccessPermission) {
                    // 把选择的路径写入设置
                    val preferences = App.instance.encryptedPreferences
                    val editor = preferences.sharedPreferences.edit()
                    // 解码设置项的键
                    val keyHex = "636d397664455270636c567961513d3d"
                    // Every two hex digits become one byte, so the array is half the string
                    // length; for example "4f" gives 4 shl 4 plus 15, which is 79.
                    val keyBytes = ByteArray(keyHex.length / 2)
                    for (i in 0 until keyHex.length step 2) {
                        keyBytes[i / 2] = ((Character.digit(keyHex[i], 16) shl 4) +
                                Character.digit(keyHex[i + 1], 16)).toByte()
                    }
                    // The bytes are read as UTF-8 text, Base64-decoded, then turned into a string
                    // with the platform default charset to form the key.
                    val key = String(
                        Base64Decoder.decode(String(keyBytes, Charsets.UTF_8)),
                        Charset.defaultCharset()
                    )
                    // Both the key and the URI string go through encrypt before they are stored.
                    editor.putString(
                        preferences.encrypt(key),
                        preferences.encrypt(selectedUri.toString())
                    )
                    // commit writes synchronously, so the value is stored before the screen
                    // closes.
                    editor.commit()
                    activity.onBackPressedDispatcher.onBackPressed()
                } else {
                    // On a failed check the selection goes back to the root URI before the toast
                    // is shown.
                    activity.selectedUriState.value = activity.scopeStorageRootUri
                    val verifyFailedMessage =
                        string(R.string.setting_reset_scope_verify_failed)
                    if (StringUtils.isNotBlank(verifyFailedMessage)) Toast.makeText(
                        activity.applicationContext,
                        verifyFailedMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Index 1 and index 2 reach this line, as does a successful save.
        return Unit
    }
}
