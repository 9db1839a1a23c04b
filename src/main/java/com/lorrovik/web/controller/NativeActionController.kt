/*
 * Bridges two native Android actions to JSON replies, and both read the app context from
 * DatabaseProvider. Notion connection requests go to NotionConnectionLauncher, and its argument
 * errors become 400 responses. The upgrade action checks activation first, then confirms that an
 * activity resolves the intent before starting it, and reports each handled outcome as a success
 * response carrying a NativeActionResultDto.
 */
package com.lorrovik.web.controller

import android.content.Intent
import android.content.pm.PackageManager
import com.lorrovik.web.dto.NativeActionResultDto
import com.lorrovik.web.dto.OpenNotionConnectionRequestDto
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.NotionConnectionLauncher
import com.lorrovik.web.service.ReviewUploadHelper
import provider.DatabaseProvider
import java.net.HttpURLConnection

/** 原生能力 HTTP API 处理程序。 */
class NativeActionController {

    /** 打开 Notion 连接流程。 */
    fun openNotionConnection(request: OpenNotionConnectionRequestDto): String {
        return try {
            // A missing context throws IllegalStateException, which the catch below does not
            // handle, so it reaches the caller.
            val context = DatabaseProvider.context ?: throw IllegalStateException("DatabaseProvider not initialized")
            ApiResponse.success(NotionConnectionLauncher.openNotionConnection(context, request)).toJson()
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is mapped to HTTP 400, using its message or a fixed
            // fallback text.
            ApiResponse.error(HttpURLConnection.HTTP_BAD_REQUEST, e.message ?: "无法发起 Notion 连接").toJson()
        }
    }

    /** 打开高级会员页；已开通时直接返回提示。 */
    fun openVipUpgrade(): String {
        // The application context is not an Activity, so the intents below add
        // FLAG_ACTIVITY_NEW_TASK before an activity is started from it.
        val context = (DatabaseProvider.context ?: throw IllegalStateException("DatabaseProvider not initialized")).applicationContext
        if (ReviewUploadHelper.isActivated(context)) {
            return ApiResponse.success(NativeActionResultDto(false, "当前已开通高级版")).toJson()
        }
        // This intent is used only for the resolveActivity check, and setPackage limits matches to
        // this app's own package.
        val intent = Intent("com.example.solnoro.action.OPEN_VIP_UPGRADE").apply {
            setPackage(context.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val packageManager: PackageManager? = context.packageManager
        if (packageManager == null || intent.resolveActivity(packageManager) == null) {
            return ApiResponse.success(
                NativeActionResultDto(false, "当前环境无法直接打开高级版页面，请在手机 App 中完成开通")
            ).toJson()
        }
        return ApiResponse.success(
            runCatching {
                // Any exception from startActivity is caught by runCatching and returned as a
                // false result with its message, still inside a success response.
                context.startActivity(
                    Intent("com.example.solnoro.action.OPEN_VIP_UPGRADE").apply {
                        setPackage(context.packageName)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
                NativeActionResultDto(true)
            }.getOrElse { e ->
                NativeActionResultDto(false, e.message ?: "打开高级版页面失败，请稍后重试")
            }
        ).toJson()
    }
}
