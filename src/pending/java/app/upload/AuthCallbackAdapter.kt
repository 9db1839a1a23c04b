/*
 * Forwards both MSAL silent-authentication callbacks and COS transfer callbacks to one observer,
 * so either kind of operation can drive it. Successes pass on the authentication result or the
 * uploaded object's access URL. Failures pass on the MSAL exception or a generic exception with a
 * fixed message.
 */
package app.upload

import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.SilentAuthenticationCallback
import com.microsoft.identity.client.exception.MsalException
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

class AuthCallbackAdapter(private val observer: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any>) : CosXmlResultListener,
    SilentAuthenticationCallback {

    override fun onSuccess(authenticationResult: IAuthenticationResult?) {
        // A null result is dropped without any signal to the observer, and onError below treats a
        // null exception the same way.
        if (authenticationResult != null) observer.onSuccess(authenticationResult)
    }

    override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
        val resultUrl = result.accessUrl
        observer.onSuccess(resultUrl)
        observer.onComplete()
    }

    override fun onError(exception: MsalException?) {
        if (exception != null) observer.onError(exception)
    }

    override fun onFail(
        request: CosXmlRequest?,
        exception: CosXmlClientException?,
        serviceException: CosXmlServiceException?
    ) {
        val e = Exception("对象存储服务不可用，请检查网络连接和配置是否正确")
        observer.onError(e)
    }
}
