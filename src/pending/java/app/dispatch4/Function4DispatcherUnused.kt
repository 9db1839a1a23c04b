package app.dispatch4

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import com.lorrovik.solnoro.mvp.presenter.data.HeatChartPresenter
import com.lorrovik.solnoro.ui.data.fragment.components.HeatChartFragment
import fonts.FailureSignal
import fonts.IntArg
import fonts.LoaderImpl
import fonts.Opt
import fonts.OutArg
import fonts.TypefaceResolver
import program.KeyUsage
import query.RecordingBinder
import tracking.TypefaceTracker

// Members of Function4Dispatcher that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object Function4DispatcherUnused {
        // Only kinds 0 and 1 are matched; any other value, negative included, runs the heat-chart
        // branch.
        return when (kind) {
            0 -> {
                val holder = payload as MultiTypeHolder
                val handler = p1 as TypefaceResolver
                val opt = p2 as Opt
                val currentParams = p3 as OutArg
                val defaultParams = p4 as IntArg
                val resolver = holder.loader

                val w = currentParams.value
                val h = defaultParams.value
                val result = (resolver as LoaderImpl).resolve(handler, opt, w, h)

                // A failure skips tracking: its payload is returned as the font and
                // holder.resource stays unchanged.
                if (result is FailureSignal) {
                    result.payload as Typeface
                } else {
                    // Wrap the result together with the previously stored tracker and keep the new one.
                    val tracker = TypefaceTracker(result, holder.resource)
                    holder.resource = tracker
                    tracker.getFont()
                }
            }
            1 -> {
                val binder = payload as RecordingBinder
                val source = p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?

                // Hand the query to the binder before the cursor is created.
                binder.record(KeyUsage(query!!))

                // query!! has already thrown on a null query, so no cursor is built without a
                // recorded key.
                SQLiteCursor(driver, editTable, query)
            }
            else -> {
                val target = payload as HeatChartFragment
                val firstDay = p1 as Int
                // Only lastDay may be null; a null firstDay, currentYear or messageFrom fails its
                // cast.
                val lastDay = p2 as Int?
                val currentYear = p3 as Int

                val messageFrom = p4 as String
                // A fragment with no tag is compared as empty text.
                val selfTag = target.tag ?: ""
                // Messages for another tag change nothing, but the branch still returns Unit.
                if (messageFrom == selfTag) {
                    target.viewModel.firstDayOfWeek = firstDay
                    target.viewModel.lastDayOfWeek = lastDay
                    target.viewModel.currentYear = currentYear
                    // Colors reload only while isLaidOutBinding() is false, using the values just
                    // stored.
                    if (!target.isLaidOutBinding()) {
                        val p = target.presenter as HeatChartPresenter
                        p.loadHeatColorBean(
                            target.viewModel.firstDayOfWeek,
                            target.viewModel.lastDayOfWeek,
                            target.viewModel.currentYear,
                        )
                    }
                }
                kotlin.Unit
            }
        }
}
