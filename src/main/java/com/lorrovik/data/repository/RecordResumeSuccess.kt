package com.lorrovik.data.repository

/** What ReadTimeRecordRepository.markResumed hands back when the record was taken back up. */
object RecordResumeSuccess
