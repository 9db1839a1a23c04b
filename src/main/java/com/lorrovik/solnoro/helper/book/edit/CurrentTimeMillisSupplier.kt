/*
 * Supplies the current wall-clock time in milliseconds as a plain function value.
 */
package com.lorrovik.solnoro.helper.book.edit

object CurrentTimeMillisSupplier : () -> Long {
    /**
     * 读取当前墙钟时间，供草稿 TTL 判定使用。
     */
    override fun invoke(): Long = System.currentTimeMillis()
}
