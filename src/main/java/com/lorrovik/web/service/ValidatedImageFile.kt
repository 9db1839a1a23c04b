package com.lorrovik.web.service

import java.io.File

/** 已校验的本地图片文件及其 MIME 类型与尺寸。 */
internal data class ValidatedImageFile(
	val file: File,
	val mimeType: String,
	val width: Int,
	val height: Int,
)
