/*
 * Export marker carrying an exchange id; two markers count as equal whenever their ids match, so
 * they collapse together in sets and map keys.
 */
package com.lorrovik.solnoro.ui.data.activity.export

class ValidExchangeId(val exchangeId : String) : ExportMarker {

    override fun equals(other: Any?): Boolean {
        // 快速引用比较
        if (this === other) return true
        if (other !is ValidExchangeId) return false

        // The id is the only compared field, matching hashCode below.
        if (exchangeId != other.exchangeId) return false

        return true
    }

    override fun hashCode(): Int {
        return exchangeId.hashCode()
    }

    override fun toString(): String {
        return "Valid(exchangeId=$exchangeId)"
    }
}
