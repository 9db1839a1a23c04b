package com.lorrovik.data.dao

import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.common.model.vo.ProLinkItem
import app.mapper2.ReadingMapper
import functions.Mapper
import app.mapper.ItemVoMapper
import app.model2.BackupServerEntity
import app.model2.BookProgress
import app.model2.GroupEntity
import app.model2.ReadStatusRecord
import app.model2.ReadingSession
import app.model2.TextFields
import app.ui.util.CommonUtils

/**
 * Each method casts its argument; any other type throws ClassCastException.
 */
class DaoQueryDispatcher(val queryId: Int) : Mapper {
  private fun toJsonString(args0: Any?): Any? = with(args0 as ReadingSession) { CommonUtils.toChapterVo(this) }


  private fun getSummary(args0: Any?): Any? = with(args0 as BookProgress) { summary }

  private fun getDisplayName(args0: Any?): Any? = with(args0 as BookProgress) { displayName }

  /**
   * The list cast is unchecked, so a wrong element type fails only when map reaches that element.
   */
  private fun mapToWebDavAccountVoList(args0: Any?): Any? = with(args0 as List<BackupServerEntity>) { map {
      BackupServer().apply {
          id = it.id
          title = it.title
          serverAddress = it.serverAddress
          account = it.account
          password = it.password
          using = it.using != 0
          createdDateTime = it.createdDateTime
          updatedDateTime = it.updatedDateTime
          deleted = it.deleted
      }
  } }

  private fun mapToResourceVoList(args0: Any?): Any? = with(args0 as List<GroupEntity>) { map {
      ProLinkItem().apply {
          id = it.id
          url = it.url
          type = it.type
          // Only proStatus 1 sets pro; every other value maps to false.
          pro = it.proStatus == 1
          createdDateTime = it.createdDateTime
          updatedDateTime = it.updatedDateTime
          deleted = it.deleted
      }
  } }

  private fun toCategoryIdList(args0: Any?): Any? = with(args0 as List<Long>) { ItemVoMapper.toVoList(this) }

  private fun toReadingUrlList(args0: Any?): Any? = with(args0 as TextFields) { ReadingMapper.toVo(this) }

  private fun toIdList(args0: Any?): Any? = with(args0 as List<Long>) { ItemVoMapper.toVoList(this) }

  /**
   * True only when status is exactly 3 and elapsed is above zero, so a status-3 record with no
   * elapsed time counts as inactive.
   */
  private fun isPlanActive(args0: Any?): Any? = with(args0 as ReadStatusRecord) { status == 3 && elapsed > 0L }

  /**
   * Zero and negative ids both give false.
   */
  private fun isPositiveId(args0: Any?): Any? = with(args0 as Long) { this > 0L }
}
