package storage

import app.upload.CosClient

/** Object keys of the image storage bucket. */
object ObjectKeyUtils {

    /** The key an image is uploaded under, named after its digest (CosClient.buildPngName); "" for a blank digest. */
    fun imageKey(digest: String): String = if (digest.isBlank()) "" else CosClient.buildPngName(digest)
}
