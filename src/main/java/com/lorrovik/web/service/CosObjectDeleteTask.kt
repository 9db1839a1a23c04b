/*
 * Deletes one object from the configured COS bucket by key, turning the SDK's callback-based
 * asynchronous delete into a suspend call.
 */
package com.lorrovik.web.service

import android.content.Context
import app.upload.CosClient
import app.upload.CosUrlResumer
import com.tencent.cos.xml.model.`object`.DeleteObjectRequest
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * COS 对象删除用例。
 */
internal class CosObjectDeleteTask(
    private val context: Context,
    private val normalizedKey: String
) {

    suspend operator fun invoke() {
        suspendCancellableCoroutine { continuation ->
            val client = CosClient.getInstance(context.applicationContext)
            // The resumer wraps the continuation and is passed to the SDK as the result callback,
            // so the coroutine stays suspended until that callback fires.
            val coroutine = CosUrlResumer(continuation)
            val request = DeleteObjectRequest(
                CosClient.cosConfig.bucket,
                normalizedKey
            )
            client.cosService.deleteObjectAsync(request, coroutine)
        }
    }
}
