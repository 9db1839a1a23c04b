/*
 * Bridges Retrofit call callbacks and the COS result listener into one suspended coroutine, so the
 * caller resumes whichever API it is registered with. Retrofit results resume with the response
 * body or an HttpException. COS results resume with the uploaded object's access URL or a generic
 * exception carrying a fixed message.
 */
package app.upload

import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CosUrlCallback(private val continuation: CancellableContinuation<Any?>) : CosXmlResultListener, Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // Non-2xx responses become HttpException failures, and a successful response may still
        // resume with a null body.
        if (response.isSuccessful) {
            continuation.resumeWith(Result.success(response.body()))
        } else {
            continuation.resumeWith(Result.failure(HttpException(response)))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }

    // for COS
    override fun onFail(
        request: CosXmlRequest?,
        exception: CosXmlClientException?,
        serviceException: CosXmlServiceException?
    ) {
        // The isActive check skips resuming once the continuation has been cancelled or already
        // resumed.
        if (continuation.isActive) {
            val e = Exception("对象存储服务不可用，请检查网络连接和配置是否正确")
            continuation.resumeWithException(e)
        }
    }

    override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
        if (continuation.isActive) {
            continuation.resume(result.accessUrl)
        }
    }

}
