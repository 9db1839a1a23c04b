/*
 * A VipContent variant that carries an ak value and the list of devices to display.
 */
package com.lorrovik.solnoro.viewmodel.vip

data class ShowDevices(
    val ak: String,
    val devices: List<DeviceItem>
) : VipContent() {
    override fun toString(): String = "Show(ak=$ak, devices=$devices)"
}
