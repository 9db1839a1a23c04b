/*
 * Resumes a suspended coroutine from a COS transfer listener. Success resumes with Unit rather
 * than a URL, and failure resumes with a generic exception carrying a fixed message. Both paths
 * are skipped once the continuation is no longer active.
 */
package app.upload

import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CosUrlResumer(val continuation: CancellableContinuation<Any?>) :
    CosXmlResultListener {
    // for COS
    override fun onFail(
        request: CosXmlRequest?,
        exception: CosXmlClientException?,
        serviceException: CosXmlServiceException?
    ) {
        if (continuation.isActive) {
            val e = Exception("对象存储服务不可用，请检查网络连接和配置是否正确")
            continuation.resumeWithException(e)
        }
    }

    override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
        // Callers receive only Unit, so result details such as accessUrl are dropped here.
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }

}
