/*
 * Adapts the MSAL single-account creation listener to an RxJava Maybe, turning the created
 * application into its success value and a creation failure into its error.
 */
package app.auth

import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import io.reactivex.MaybeEmitter

class ApplicationCreatedObserver(
    @JvmField val emitter: MaybeEmitter<ISingleAccountPublicClientApplication>
) : IPublicClientApplication.ISingleAccountApplicationCreatedListener {

    override fun onCreated(application: ISingleAccountPublicClientApplication) {
        emitter.onSuccess(application)
    }

    override fun onError(exception: MsalException) {
        emitter.onError(exception)
    }
}
