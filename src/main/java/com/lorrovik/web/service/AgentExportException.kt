package com.lorrovik.web.service

/** 导出相关的参数错误。 */
internal class AgentExportException(
    message: String
) : IllegalArgumentException(message)
