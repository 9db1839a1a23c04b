/*
 * Holds one exchange id and prints itself as Resume(exchangeId=...).
 */
package com.lorrovik.solnoro.ui.data.activity.export

/**
 * 恢复事件。
 */
data class ResumeEvent(val exchangeId: String) {
    override fun toString(): String = "Resume(exchangeId=$exchangeId)"
}
