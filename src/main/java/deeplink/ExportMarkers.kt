package deeplink

import com.lorrovik.solnoro.ui.data.activity.export.ExportMarker
import com.lorrovik.solnoro.ui.data.activity.export.ValidExchangeId
import java.net.URI
import java.net.URLDecoder

/**
 * What the Notion connection screen was launched with: the OAuth completion URL with exactly one
 * non-blank exchangeId gives that exchange; the completion URL without one is a bare auth callback;
 * anything else (no URL, another link) resumes the screen's attempt.
 */
fun String?.parseExportMarker(): ExportMarker {
    if (this.isNullOrBlank()) return ExportMarker.Resume
    val uri = try {
        URI(this)
    } catch (e: Exception) {
        return ExportMarker.Resume
    }
    val isCompletionUrl = uri.scheme.equals("https", ignoreCase = true) &&
        uri.host.equals("www.app-host.example", ignoreCase = true) &&
        uri.rawPath == "/app/notion/oauth/complete" &&
        uri.userInfo == null &&
        (uri.port == -1 || uri.port == 443) &&
        uri.rawFragment == null
    if (!isCompletionUrl) return ExportMarker.Resume
    val exchangeIds = try {
        uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.mapNotNull { part ->
            val key = URLDecoder.decode(part.substringBefore('='), "UTF-8")
            if (key == "exchangeId") URLDecoder.decode(part.substringAfter('=', ""), "UTF-8") else null
        }
    } catch (e: IllegalArgumentException) {
        emptyList()
    }
    return if (exchangeIds.size == 1 && exchangeIds.first().isNotBlank()) {
        ValidExchangeId(exchangeIds.first())
    } else {
        ExportMarker.AuthCallback
    }
}
