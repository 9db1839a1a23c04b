/*
 * Builds the row list for a reading calendar by loading one reminder, its book and its progress
 * records, then turning each record into a ReadEvent. The events are grouped by year and month,
 * and each month gets a type 1 header row followed by type 2 event rows. A missing book throws
 * before any rows are built.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.ReadEventWithPinned
import format.formatDecimal
import app.model.ReadEvent
import util.newArrayList
import java.util.Calendar
import kotlin.math.roundToInt

suspend fun ReadReminderRepository.readCalendarLoadLambda(reminderId: Long): MutableList<ReadEventWithPinned> {
    val data = mutableListOf<ReadEventWithPinned>()
    //1#获取阅读提醒信息
    val reminder = this.reminderDao.getReminder(reminderId)
    //2#获取书籍信息写入标题
    val book = this.bookDao.getBook(reminder.bookId)
    // Every title below needs book.name, so the load stops here.
    if (book == null) {
        throw Exception("书籍获取失败")
    }
    //3#查询提醒时间
    val reminderEvents = getReminderHelper().events
    //4#获取进度信息
    val progressLogGroupList = this.progressDao.getProgressStats(reminderId)
    //5#按照年月分组
    val logMap = linkedMapOf<String, MutableList<ReadEvent>>()
    for (progressLog in progressLogGroupList) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = progressLog.reminderDatetime
        // Calendar.MONTH is zero-based, so March (2) is shown as 3月.
        val monthKey = "${calendar.get(Calendar.YEAR)}年${calendar.get(Calendar.MONTH) + 1}月"
        val logVo = ReadEvent().apply {
            id = progressLog.id
            readEventId = progressLog.readEventId
            readReminderId = progressLog.readReminderId
            val readModeTem = reminder.readMode
            val bookNameTem = book.name
            val progressTem = progressLog.dayReadNumber
            // readMode 0 shows dayReadNumber as a formatted percentage, and any other mode rounds
            // it to whole pages, so 12.6 becomes 13.
            title = if (readModeTem == 0) {
                //按进度阅读
                "读 ${progressTem.formatDecimal()}%《$bookNameTem》"
            } else {
                //按页阅读
                "读 ${progressTem.roundToInt()} 页《$bookNameTem》"
            }
            description = reminder.description
            dayReadNumber = progressLog.dayReadNumber
            reminderDatetime = progressLog.reminderDatetime
            missingReminder = reminderMatcher.isMissingReminder(progressLog, reminderEvents)
            // Only state 1 counts as done.
            done = progressLog.state == 1
            createdDateTime = progressLog.createdDateTime
            updatedDateTime = progressLog.updatedDateTime
            deleted = progressLog.deleted
        }
        // linkedMapOf keeps the first-insertion order, so months follow the order of each month's
        // first record.
        if (logMap[monthKey] == null) {
            logMap[monthKey] = newArrayList(logVo)
        } else {
            logMap[monthKey]!!.add(logVo)
        }
    }
    for (entry in logMap) {
        data.add(
            ReadEventWithPinned().apply {
                // A header row carries only the month key as its title.
                type = 1
                title = entry.key
            })
        entry.value.forEach { progressLog ->
            data.add(
                ReadEventWithPinned().apply {
                    type = 2
                    readEvent = progressLog
                }
            )
        }
    }
    return data

}
