/*
 * Orders ActivatedDevicesDto.Device values by bindDatetime, newest first.
 */
package com.lorrovik.solnoro.ui.premium.activity

import com.lorrovik.common.model.dto.pay.ActivatedDevicesDto

class BindDatetimeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Non-Device elements throw ClassCastException here.
        val one = a as ActivatedDevicesDto.Device
        val other = b as ActivatedDevicesDto.Device
        // Arguments are swapped, so later times sort earlier.
        return compareValues(other.bindDatetime, one.bindDatetime)
    }
}
