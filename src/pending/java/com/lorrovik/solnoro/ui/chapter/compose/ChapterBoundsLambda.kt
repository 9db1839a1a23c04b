/*
 * Wraps one of three callbacks over a GeometryIndex and a GeometryRegistration, chosen by branch.
 * Branch 0 builds a DisposeCallbacks from 10, the index and the key. Branch 1 stores the incoming
 * Bounds as handleBounds, and any other branch stores them as rowBounds, on the index entry found
 * by the key's chapterId. Both storing branches do nothing when the key is null, the entry is
 * missing or its token differs, and both return Unit.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import effects.DisposeCallbacks
import com.lorrovik.solnoro.ui.chapter.compose.Bounds

class ChapterBoundsLambda private constructor(
    @JvmField val stateMap: GeometryIndex,
    @JvmField val key: GeometryRegistration?,
    @JvmField val branch: Int,
) : (Any?) -> Any? {

    /**
     * Takes the key before the index and only reorders the arguments for the private constructor.
     */
    constructor(key: GeometryRegistration?, stateMap: GeometryIndex, branch: Int) : this(stateMap, key, branch)

    /**
     * Defaults branch to 0, so this form always yields the DisposeCallbacks builder.
     */
    constructor(stateMap: GeometryIndex, key: GeometryRegistration?) : this(stateMap, key, 0)

    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> DisposeCallbacks(10, stateMap, key)
        1 -> {
            val bounds = p1 as Bounds
            val registration = key
            if (registration != null) {
                var entry = stateMap.registrations[registration.chapterId]
                // An entry left over from an older registration is ignored
                if (entry != null && entry.token != registration.token) {
                    entry = null
                }
                // Writes only when the value differs, so an equal Bounds leaves handleBounds
                // untouched; the row branch below assigns even an equal value.
                if (entry != null && entry.handleBounds != bounds) {
                    entry.handleBounds = bounds
                }
            }
            Unit
        }
        else -> {
            val bounds = p1 as Bounds
            val registration = key
            if (registration != null) {
                var entry = stateMap.registrations[registration.chapterId]
                // An entry left over from an older registration is ignored
                if (entry != null && entry.token != registration.token) {
                    entry = null
                }
                if (entry != null) {
                    entry.rowBounds = bounds
                }
            }
            Unit
        }
    }
}
