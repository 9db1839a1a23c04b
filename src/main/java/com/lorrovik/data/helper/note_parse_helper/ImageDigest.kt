package com.lorrovik.data.helper.note_parse_helper

/** An uploaded note image: its address, and the digest of the file it was made from. */
data class ImageDigest(
    val imageUrl: String,
    val digest: String,
)
