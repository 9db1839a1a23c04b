package com.lorrovik.solnoro.helper.content.edit

/**
 * 默认时间源。
 */
object CurrentTimeMillis : () -> Long {

    /**
     * 读取当前系统时间。
     */
    override fun invoke(): Long = System.currentTimeMillis()
}
