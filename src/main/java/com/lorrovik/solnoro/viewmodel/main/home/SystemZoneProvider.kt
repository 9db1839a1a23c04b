/*
 * Supplies the device's current default ZoneId as a provider function.
 */
package com.lorrovik.solnoro.viewmodel.main.home

import java.time.ZoneId

/**
 * @desc : 使用设备当前默认时区为首页时间监控提供时区。
 */
internal object SystemZoneProvider: () -> ZoneId {
    override fun invoke(): ZoneId = ZoneId.systemDefault()
}
