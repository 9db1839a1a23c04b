/*
 * Callers of execute get no sign of whether RomVendor.reset succeeded, because every Throwable it
 * raises is discarded.
 */
package com.lorrovik.web.service

/**
 * 执行一次重置，并忽略其抛出的任何异常。
 */
internal class SilentSuspendTask {
    suspend fun execute() {
        try {
            RomVendor.reset()
        } catch (_: Throwable) {
        }
    }
}
