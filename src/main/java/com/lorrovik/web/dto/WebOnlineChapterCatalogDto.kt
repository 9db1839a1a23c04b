package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * 联网匹配出的章节目录摘要，仅保存目录文本结果。
 *
 * @property doubanId 当前命中的豆瓣 ID。
 * @property title 当前命中的标题摘要。
 * @property catalog 当前命中的目录纯文本。
 * @property source 当前目录来源，默认为 `wenqu`。
 */
@GsonContract
data class WebOnlineChapterCatalogDto(
  val doubanId: Int,
  val title: String,
  val catalog: String,
  val source: String = "wenqu"
)
