/*
 * Builds a per-day calendar for one book and passes it to an Rx-style source. A caseIndex of 0
 * counts notes per day, and any other value sums reading seconds per day. Both branches load the
 * book and report onError if it is absent. They then choose a start and end time and ask the view
 * model's buildDateMap for an ordered map of day keys. Per-day values are added under keys from
 * formatDate, and read-status changes are flagged through markDayFlag. Finally the map's values
 * are emitted in reverse insertion order inside a ChapterTreeNode. Every query runs blocking
 * through DBUtil.performBlocking.
 */
package com.lorrovik.data.repository;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import calendar.ChapterTreeNode;
import com.lorrovik.common.model.vo.ExportFlags;
import com.lorrovik.common.model.vo.ReadTimeRecord;
import com.lorrovik.common.model.vo.ReadTimeRecord;
import com.lorrovik.data.dao.BookDao;
import com.lorrovik.data.dao.NoteQueryDao;
import com.lorrovik.data.dao.ReadDurationDao;
import com.lorrovik.data.dao.ReadTimeRecordDao;
import com.lorrovik.data.dao.SourceQuery;
import com.lorrovik.data.db.NoteDatabase;
import daily.DailyReadItem;
import daily.NoteTimeItem;
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import mapper.ReadingSessionVoMapper;
import app.model2.NoteEntity;
import app.model2.PlaybackMetrics;
import app.model2.ReadStatusRecord;
import app.model2.TextFields;
import app.ui.util2.BookSaveSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class BookReadStatsSubscriber implements BookSaveSubscriber {
    /**
     * Chooses the branch in subscribe: 0 builds note counts, and every other value builds reading
     * durations.
     */
    public final int caseIndex;
    public final ReadStatisticsViewModel repository;
    public final long bookId;

    public BookReadStatsSubscriber(ReadStatisticsViewModel repository, long bookId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.repository = repository;
        this.bookId = bookId;
    }

    @Override
    public final void subscribe(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 source) {
        switch (caseIndex) {
        case 0: {
            // 按天统计笔记数量
            ReadStatisticsViewModel viewModel = (ReadStatisticsViewModel) repository;
            BookDao bookDao = viewModel.bookDao;
            NoteQueryDao noteQueryDao = viewModel.noteQueryDao;
            long bookId = (long) this.bookId;
            TextFields book = bookDao.getBookDetail(bookId);
            // A missing book ends the subscription with an error and no result, and nothing else
            // is queried.
            if (book == null) {
                source.onError(new Exception("书籍获取失败"));
                return;
            }
            long createTime = book.createTime;
            // finishTime stays 0 unless readStatus is 3; a 0 here makes the range end at the
            // current time.
            long finishTime = ((book.readStatus == 3) ? book.finishTime : 0L);
            ReadTimeRecordDao recordQuery = new ReadTimeRecordDao(bookId, 0);
            NoteEntity record = (NoteEntity) DBUtil.performBlocking(noteQueryDao.database, true, false, recordQuery);
            long latestRecordTime = ((record != null) ? record.time : 0L);
            // Without a finish time, the range ends now. Otherwise it ends at the later of the
            // latest note time and finishTime; for example, finishTime 1000 with a note at 1500
            // gives 1500, and with a note at 900 gives 1000.
            long latestTime = ((finishTime == 0L) ? viewModel.getCurrentTimeMillis() :
                    ((latestRecordTime > finishTime) ? latestRecordTime : finishTime));
            java.util.LinkedHashMap<java.lang.String, ExportFlags> dateMap = viewModel.buildDateMap(new Date(createTime), new Date(latestTime), 1);
            String dateText;
            ExportFlags dayStat;
            ExportFlags existingStat;
            ReadTimeRecordDao noteQuery = new ReadTimeRecordDao(bookId, 1);
            List<NoteTimeItem> items = (List<NoteTimeItem>) DBUtil.performBlocking(noteQueryDao.database, true, false, noteQuery);
            for (NoteTimeItem item : items) {
                dateText = viewModel.formatDate(new Date((long) item.time));
                dayStat = (ExportFlags) dateMap.get(dateText);
                // A note whose formatted day is not a key in dateMap is dropped, so the map's keys
                // alone decide which days can hold counts.
                if (dayStat == null) {
                    continue;
                }
                // existingStat is the same lookup as dayStat, so this adds one to the current
                // count; three notes on one day give a count of 3.
                dayStat.count = ((existingStat = (ExportFlags) dateMap.get(dateText)) != null ? existingStat.count : 0) + 1;
            }
            List<ReadStatusRecord> statusRecords = ((NoteDatabase) viewModel.noteDatabase).readStatusDao().queryStatusRecords(bookId);
            for (ReadStatusRecord statusRecord : statusRecords) {
                // Status records with a zero timestamp are ignored; the others are handed with the
                // map to markDayFlag to flag their day.
                if (statusRecord.timestamp != 0L) {
                    viewModel.markDayFlag(statusRecord, dateMap);
                    continue;
                }
                continue;
            }
            java.util.ArrayList<ExportFlags> calendarItems = new java.util.ArrayList<>();
            //noinspection Java8MapApi
            for (Map.Entry<java.lang.String, ExportFlags> entry : dateMap.entrySet()) {
                calendarItems.add(entry.getValue());
            }
            // LinkedHashMap keeps insertion order, so after reversing, the days come out opposite
            // to the order in which buildDateMap inserted them.
            java.util.Collections.reverse(calendarItems);
            Date startDate = new Date(createTime);
            Date endDate = new Date(latestTime);
            // The result carries the same start and end dates that were used to build the map.
            ChapterTreeNode calendarResult = new ChapterTreeNode((List<ExportFlags>) calendarItems, startDate, endDate);
            source.onSuccess(calendarResult);
            return;
        }
        default: {
            // 按天统计阅读时长
            ReadStatisticsViewModel viewModel = (ReadStatisticsViewModel) repository;
            BookDao bookDao = viewModel.bookDao;
            ReadTimeRecordRepository timeRepository = viewModel.readTimeRepository;
            long bookId = (long) this.bookId;
            TextFields book = bookDao.getBookDetail(bookId);
            if (book == null) {
                source.onError(new Exception("书籍获取失败"));
                return;
            }
            long bookCreateTime = book.createTime;
            ReadDurationDao readTimeRecordDao = timeRepository.readTimeRecordDao;
            ReadTimeRecordDao centerTimeQuery = new ReadTimeRecordDao(bookId, 27);
            PlaybackMetrics centerTimeRecord = (PlaybackMetrics) DBUtil.performBlocking(readTimeRecordDao.database, true, false, centerTimeQuery);
            long firstTmpTime = ((centerTimeRecord != null) ? centerTimeRecord.firstTime : 0L);
            ReadTimeRecordDao boundQuery = new ReadTimeRecordDao(bookId, 26);
            PlaybackMetrics boundTimeRecord = (PlaybackMetrics) DBUtil.performBlocking(readTimeRecordDao.database, true, false, boundQuery);
            long lastTmpTime = ((boundTimeRecord != null) ? boundTimeRecord.lastTime : 0L);
            long tmpTime;
            // Takes the earlier of the two times that are nonzero, with zero meaning no value. For
            // example, 0 and 500 give 500, 700 and 500 give 500, and both zero give 0.
            if (firstTmpTime != 0L && lastTmpTime != 0L) {
                tmpTime = Math.min(firstTmpTime, lastTmpTime);
            } else if (firstTmpTime == 0L) {
                tmpTime = ((lastTmpTime != 0L) ? lastTmpTime : 0);
            } else {
                tmpTime = firstTmpTime;
            }
            // The range starts at the earlier of book creation and tmpTime, so it can begin before
            // the creation time. For example, creation at 800 with tmpTime 500 starts at 500, and
            // a tmpTime of 0 leaves creation as the start.
            long createTime = ((tmpTime != 0L) ? Math.min(bookCreateTime, tmpTime) : bookCreateTime);
            long finishTime = ((book.readStatus == 3) ? book.finishTime : 0L);
            // Both names point to the same database, so the queries below that use either one run
            // against the same data.
            RoomDatabase firstDao = readTimeRecordDao.database;
            RoomDatabase secondDao = readTimeRecordDao.database;
            SourceQuery minTimeQuery = new SourceQuery(bookId, 0);
            PlaybackMetrics minTimeRecord = (PlaybackMetrics) DBUtil.performBlocking(firstDao, true, false, minTimeQuery);
            long firstReadTime = ((minTimeRecord != null) ? minTimeRecord.firstTime : 0L);
            ReadTimeRecordDao latestQuery = new ReadTimeRecordDao(bookId, 28);
            PlaybackMetrics latestTimeRecord = (PlaybackMetrics) DBUtil.performBlocking(secondDao, true, false, latestQuery);
            long latestSessionTime = ((latestTimeRecord != null) ? latestTimeRecord.lastTime : 0L);
            long latestReadTime = (Math.max(firstReadTime, latestSessionTime));
            // The later of the two read times is set against finishTime in the same way the note
            // branch sets the latest note time against it; with no finish time the range runs to
            // now.
            long latestTime = ((finishTime == 0L) ? viewModel.getCurrentTimeMillis() :
                    ((latestReadTime > finishTime) ? latestReadTime : finishTime));
            java.util.LinkedHashMap<java.lang.String, ExportFlags> dateMap = viewModel.buildDateMap(new Date(createTime), new Date(latestTime), 2);
            ReadTimeRecordDao readTimeQuery = new ReadTimeRecordDao(bookId, 29);
            List readTimeRecordRaw = (List) DBUtil.performBlocking(secondDao, true, false, readTimeQuery);
            ArrayList<ReadTimeRecord> readTimeRecordVOList = ReadingSessionVoMapper.toVoList(readTimeRecordRaw);
            ArrayList<ReadTimeRecord> splitRecords = new ArrayList<>();
            // Each record goes through ReadTimeRecord.Companion.splitByDay and the resulting
            // pieces are gathered in splitRecords, so each piece is bucketed below under its own
            // date.
            for (ReadTimeRecord record : readTimeRecordVOList) {
                kotlin.collections.Wwwwwwwwwwwwww_2.Illllllllllllllllll(splitRecords, (Iterable) ReadTimeRecord.Companion.splitByDay(record));
            }
            ArrayList<DailyReadItem> items = new ArrayList<>(kotlin.collections.Wwwwwwwwwwwwwwwwww_2.Illllllllllllllllllllll(splitRecords, 10));
            for (ReadTimeRecord item : splitRecords) {
                // Only the three fields that the bucketing loop reads are copied into each
                // DailyReadItem.
                DailyReadItem dailyReadItem = new DailyReadItem();
                dailyReadItem.startTime = item.getStartTime();
                dailyReadItem.elapsedSeconds = item.getElapsedSeconds();
                dailyReadItem.fuzzyReadDate = item.getFuzzyReadDate();
                items.add(dailyReadItem);
            }
            for (DailyReadItem item : items) {
                // 优先使用模糊阅读日期，缺失时使用开始时间
                long bucketTime = (item.fuzzyReadDate != 0L ? item.fuzzyReadDate
                        : item.startTime);
                String dateText = (viewModel.formatDate(new Date(bucketTime)));
                ExportFlags dayStat = (ExportFlags) dateMap.get(dateText);
                // A piece whose day is not a key in dateMap is skipped, just as notes are in the
                // other branch.
                if (dayStat == null) {
                    continue;
                }
                ExportFlags existingStat = (ExportFlags) dateMap.get(dateText);
                // Adds each piece's elapsedSeconds, cast to int, to the day's running total;
                // pieces of 600 and 300 seconds on the same day give 900.
                dayStat.readSeconds = ((existingStat != null ? existingStat.readSeconds : 0)
                        + (int) item.elapsedSeconds);
            }
            // 将阅读状态的变更打上标记
            List<ReadStatusRecord> statusRecords = ((NoteDatabase) viewModel.noteDatabase).readStatusDao().queryStatusRecords(bookId);
            for (ReadStatusRecord statusRecord : statusRecords) {
                if (statusRecord.timestamp != 0L) {
                    // Only records with a nonzero timestamp reach markDayFlag, which flags the
                    // matching day in the same map.
                    viewModel.markDayFlag(statusRecord, dateMap);
                }else {
                    continue;
                }
            }

            ArrayList<ExportFlags> calendarItems = new ArrayList<>();
            //noinspection Java8MapApi
            for (Map.Entry<String, ExportFlags> entry : dateMap.entrySet()) {
                calendarItems.add(entry.getValue());
            }
            // Reverses the insertion order of the map's values, as the note-count branch does,
            // before the values are wrapped with the range dates.
            Collections.reverse(calendarItems);
            Date date = new Date(createTime);
            Date date1 = new Date(latestTime);
            ChapterTreeNode value = new ChapterTreeNode(calendarItems, date, date1);
            source.onSuccess(value);
            return;
        }
        }
    }
}
