/*
 * Callable singleton that builds the flomo API client from the app component.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.App
import core.data.repository.impl.FlomoApi

// 提供 flomo api 实例
object FlomoApiProvider : () -> FlomoApi {
    /**
     * Each call returns a new client.
     */
    override fun invoke(): FlomoApi {
        return FlomoApi(App.AppComponentHolder.component)
    }

}
