/*
 * Builds a WebServerManager from the given Application as a function object.
 */
package app.web

import android.app.Application

internal class ApplicationCreator : Function1<Application, WebServerManager> {
    override fun invoke(application: Application): WebServerManager = WebServerManager(application)
}
