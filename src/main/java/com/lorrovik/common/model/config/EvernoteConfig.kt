/*
 * Mutable holder pairing a consumer key with its consumer secret.
 */
package com.lorrovik.common.model.config

/**
 * 印象笔记登录配置
 */
class EvernoteConfig {
  var consumerKey: String = ""
  var consumerSecret: String = ""
}
