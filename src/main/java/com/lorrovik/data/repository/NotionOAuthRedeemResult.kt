package com.lorrovik.data.repository

import app.notion.auth.TokenBundle

/**
 * Notion OAuth 兑换结果：状态、错误码以及可能为空的令牌信息。
 */
data class NotionOAuthRedeemResult(
    val status: String,
    val errorCode: String,
    val tokenBundle: TokenBundle?,
)
