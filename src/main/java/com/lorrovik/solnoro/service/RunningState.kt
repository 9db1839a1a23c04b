package com.lorrovik.solnoro.service

/**
 * Only the primary address may be null; fallbackAddress is always present.
 */
internal data class RunningState(
    val primaryAddress: String?,
    val fallbackAddress: String
) : ServiceState, ServiceTag {
    // String form uses the short state name
    override fun toString(): String =
        "Running(primaryAddress=$primaryAddress, fallbackAddress=$fallbackAddress)"
}
