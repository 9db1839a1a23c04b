/*
 * Groups the three string ids that identify one resolved Notion target.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

data class ResolvedNotionTarget(
    val connectionKey: String,
    val dataInstanceId: String,
    val dataSourceId: String
)
