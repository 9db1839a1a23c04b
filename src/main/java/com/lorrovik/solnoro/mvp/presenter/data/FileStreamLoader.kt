/*
 * Wraps the given file in a KindleParseInput with a null second argument, reading nothing.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import java.io.File

class FileStreamLoader() {

    suspend fun load(file: File): KindleParseInput {
        return KindleParseInput(file, null)
    }
}
