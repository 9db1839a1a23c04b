package com.lorrovik.common.model.vo

/**
 * <pre>
 *     desc   : 字母索引配置模型
 * </pre>
 */
class AlphabetConfig(val alphabet: String, val pressList: List<BookCollection>)
