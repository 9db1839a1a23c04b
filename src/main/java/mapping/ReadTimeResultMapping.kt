package mapping

import com.lorrovik.data.repository.ReadTimeResult
import com.lorrovik.data.repository.ReadingOverviewIndexedCount
import com.lorrovik.data.repository.ReadingOverviewSummaryCounts

/** The summary row as the overview reads it: the total under bucket -1, then the seven buckets by index. */
fun toReadTimeResult(counts: ReadingOverviewSummaryCounts): ReadTimeResult = listOf(
    ReadingOverviewIndexedCount(-1, counts.totalCount),
    ReadingOverviewIndexedCount(0, counts.bucket0Count),
    ReadingOverviewIndexedCount(1, counts.bucket1Count),
    ReadingOverviewIndexedCount(2, counts.bucket2Count),
    ReadingOverviewIndexedCount(3, counts.bucket3Count),
    ReadingOverviewIndexedCount(4, counts.bucket4Count),
    ReadingOverviewIndexedCount(5, counts.bucket5Count),
    ReadingOverviewIndexedCount(6, counts.bucket6Count),
)
