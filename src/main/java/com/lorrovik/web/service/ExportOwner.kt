package com.lorrovik.web.service

/** 导出归属方,由类型与 id 组成. */
data class ExportOwner(val type: String, val id: Long)
