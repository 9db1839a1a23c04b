/*
 * Takes the last slash-separated segment of the URL as its name, and flags http URLs that end in
 * -v3. A blank URL keeps the empty name and the false flag.
 */
package app.file

import java.util.Locale

class UrlFileName(val url: String) : Named {

    var fileName: String = ""
    var isV3Url: Boolean = false

    init {
        if (url.isNotBlank()) {
            // the last path segment serves as the file name
            val cuts = url.split("/")
            fileName = if (cuts.isNotEmpty()) {
                // For "a/b/", the last segment is empty, so the name is empty too.
                cuts.last()
            } else {
                url
            }
            isV3Url = url.lowercase(Locale.ROOT).startsWith("http") && url.lowercase(Locale.ROOT)
                .endsWith("-v3")
        }
    }

    override fun getName(): String = fileName

}
