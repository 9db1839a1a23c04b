/*
 * Wraps an exchange id, which also serves as its title.
 */
package com.lorrovik.solnoro.viewmodel.data.export

internal data class Callback(val exchangeId: String) : TitleProvider {
    override fun getTitle(): String = exchangeId
}
