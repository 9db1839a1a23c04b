package app.uri

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import app.request.Options

internal class UriKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String? {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Resource URIs carry the night-mode bits so day and night variants get separate keys.
            val uiMode = options.context.resources.configuration.uiMode
            // The mask keeps only the night bits, so other uiMode changes don't split resource
            // keys.
            val nightMode = uiMode and Configuration.UI_MODE_NIGHT_MASK
            "$data-$nightMode"
        } else {
            // Other schemes key on the URI string alone.
            data.toString()
        }
    }
}
