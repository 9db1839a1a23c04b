/*
 * Holds one lazily created MdnsServiceRegistry shared by all callers; every entry point is
 * synchronized on this object, so creating and using the registry never interleave.
 */
package com.lorrovik.solnoro.service

import android.content.Context
import shared.PageResult2
import app.mdns.MdnsServiceRegistry

/**
 * 统一封装发现桌面端服务前的发布状态管理。
 */
object WebServerHelper {

    private var cachedServer: MdnsServiceRegistry? = null

    /**
     * 若已创建注册器，则将消息交给它处理。
     */
    @Synchronized
    fun sendMessage(message: String) {
        // Until the first startPublish creates the registry, the message is dropped.
        cachedServer?.unregister(message)
    }

    /**
     * 发布服务，返回注册结果。
     */
    @Synchronized
    fun startPublish(context: Context, owner: String, ip: String, port: Int, force: Boolean): Boolean {
        return getWebServer(context).register(port, owner, ip, force)
    }

    @Synchronized
    private fun getWebServer(context: Context): MdnsServiceRegistry {
        return cachedServer ?: MdnsServiceRegistry(
            PageResult2(16, DesktopWebMdnsPublisher(context.applicationContext))
        ).also { cachedServer = it }
    }

}
