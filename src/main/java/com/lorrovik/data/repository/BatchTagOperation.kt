package com.lorrovik.data.repository

/**
 * Whether a batch tag edit adds the chosen tags to the selected notes or removes them from them.
 */
enum class BatchTagOperation {
    ADD,
    REMOVE,
}
