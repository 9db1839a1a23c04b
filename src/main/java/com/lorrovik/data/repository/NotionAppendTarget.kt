package com.lorrovik.data.repository

/** Where NotionRepository.appendBlocks appends: the Authorization header value and the parent block's id. */
data class NotionAppendTarget(
    val authorization: String,
    val blockId: String,
)
