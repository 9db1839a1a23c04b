package com.lorrovik.data.repository

import io.reactivex.functions.Function

/**
 * An Rx mapping step that hands each reply to [block] (a DaoQueryDispatcher reader of a server
 * reply) and emits what it gives; every [kind] the callers build (0, 29) runs the block.
 */
class ResponseMapper(
    @JvmField val kind: Int,
    @JvmField val block: (Any?) -> Any?,
) : Function<Any, Any> {
    override fun apply(value: Any): Any = block(value)!!
}
