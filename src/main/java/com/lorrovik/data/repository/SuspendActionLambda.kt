/*
 * One-argument function whose body is chosen by label: label 3 turns two optional bounds into a
 * half-open range condition, label 14 fills a lazy list with onboarding pages, and any other label
 * returns Unit.
 */
package com.lorrovik.data.repository

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.umeng.commonsdk.utils.UMUtils as ChannelReader
import com.lorrovik.App
import com.lorrovik.common.model.vo.BookVo
import com.lorrovik.common.model.vo.CategoryContentVo
import com.lorrovik.common.model.vo.ChapterVo
import com.lorrovik.solnoro.ui.OnBoardingActivity
import com.lorrovik.solnoro.ui.OnBoardingItemContent
import com.lorrovik.solnoro.ui.SplashActivity
import com.lorrovik.solnoro.viewmodel.book.BookSearchViewModel
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import errors.FallbackMessageException
import com.lorrovik.common.helper.setting.SpSettingHelper as SpManager
import kotlinx.coroutines.launch

/**
 * Several one-argument callbacks sharing one class; [label] selects the body that runs.
 */
class SuspendActionLambda(
    @JvmField val label: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : (Any?) -> Any? {

    /**
     * A mismatched argument type for the chosen label throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (label) {
            3 -> {
                val start = firstArg as Long?
                val end = secondArg as Long?
                val expression = value as String
                // Example: start 100, end 200, value "ts" gives " AND ts >= 100 AND ts < 200",
                // which can be appended thanks to its leading space; if either bound is missing
                // the result is an empty string.
                return if (start != null && end != null) {
                    " AND $expression >= $start AND $expression < $end"
                } else {
                    ""
                }
            }

            14 -> {
                val pages = firstArg as SnapshotStateList<*>
                val activity = secondArg as OnBoardingActivity
                val scope = value as androidx.compose.foundation.lazy.LazyListScope
                val pageContent = OnBoardingItemContent(0, pages, activity)
                // Int.MAX_VALUE items with null keys make the list practically endless; each index
                // goes to pageContent with the current composer.
                scope.items(
                    Int.MAX_VALUE,
                    null,
                ) { index -> pageContent(this, index, androidx.compose.runtime.currentComposer, 0) }
                return Unit
            }

        }
        // The other branches wait in SuspendActionLambdaUnused; nothing builds them.
        return Unit
    }
}
