/*
 * Immutable record of one release: its name, update notes and update time, all kept as strings.
 */
package com.lorrovik.common.model.vo

data class Version(
        val versionName: String,    //版本名称
        val updateContent: String,  //更新说明
        val updateDate: String      //更新时间
)
