/*
 * Converts request data into another form chosen by kind, casting data to the type that kind
 * expects, so a mismatched type throws ClassCastException. The file-uri and resource cases return
 * null when the input does not qualify. Resource ids and named android.resource uris are rewritten
 * as android.resource uris with a numeric id, looked up through the Context in options.
 */
package app.uri2

import android.content.res.Resources
import android.net.Uri
import app.request.Options
import coil.util.isAssetUri
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl

/**
 * Maps request data by [kind]: 0 byte array, 1 file uri, 2 http url,
 * 3 resource id, 4 android.resource uri, any other value a string.
 */
class UriMapper(val kind: Int) {

    fun map(data: Any?, options: Options): Any? {
        when (kind) {
            // wrap uses the array itself as its backing store rather than copying it.
            0 -> return ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri
                if (!isAssetUri(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        val path = uri.path
                        if ((path ?: "").startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                            if (uri.scheme != "file") {
                                // Without a scheme the whole uri string is the path, so "/data/x"
                                // gives File("/data/x").
                                return File(uri.toString())
                            }
                            val filePath = uri.path
                            if (filePath != null) {
                                return File(filePath)
                            }
                        }
                    }
                }
                return null
            }
            2 -> return (data as HttpUrl).toString()
            3 -> {
                val resId = (data as Number).toInt()
                val context = options.context
                try {
                    // A null entry name or a NotFoundException means the id is not a resource, so
                    // the result is null rather than a uri.
                    if (context.resources.getResourceEntryName(resId) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                return Uri.parse("android.resource://" + context.packageName + "/" + resId)
            }
            4 -> {
                val uri = data as Uri
                if (uri.scheme == "android.resource") {
                    val authority = uri.authority
                    if (authority != null && !authority.isBlank() && uri.pathSegments.size == 2) {
                        val packageName = uri.authority ?: ""
                        // An unknown package makes this call throw NameNotFoundException, which
                        // propagates to the caller.
                        val resources = options.context.packageManager.getResourcesForApplication(packageName)
                        val pathSegments = uri.pathSegments
                        val type = pathSegments[0]
                        val id = resources.getIdentifier(pathSegments[1], type, packageName)
                        // getIdentifier returns 0 for a missing resource. Here that is treated as
                        // an error instead of returning null.
                        if (id == 0) {
                            throw IllegalStateException("Invalid android.resource URI: $uri")
                        }
                        return Uri.parse("android.resource://$packageName/$id")
                    }
                }
                return null
            }
            else -> return Uri.parse(data as String)
        }
    }
}
