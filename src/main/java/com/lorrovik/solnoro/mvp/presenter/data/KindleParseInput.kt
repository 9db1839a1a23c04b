package com.lorrovik.solnoro.mvp.presenter.data

import java.io.File

/**
 * [Kindle 导入] 单个导入输入文件。
 */
data class KindleParseInput(
    val sourceFile: File,
    val ownedSourceFile: File?
)
