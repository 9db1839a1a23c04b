/*
 * Runs a JavaScript string in the launcher's WebView as a suspending call, waiting until the
 * ScriptResultCallback given the continuation resumes it with a string.
 */
package com.lorrovik.common.helper.crawler

import kotlinx.coroutines.suspendCancellableCoroutine

class EvaluateScriptLambda(
    private val launcher: CrawlerLauncher,
    private val script: String
) : suspend () -> String {
    override suspend operator fun invoke(): String {
        val continuation = suspendCancellableCoroutine<String> { cont ->
            launcher.webView.evaluateJavascript(script, ScriptResultCallback(cont, launcher))
        }
        return continuation
    }
}
