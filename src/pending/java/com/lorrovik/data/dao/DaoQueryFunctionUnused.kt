package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.color.ReadCalendarEventColorResolver.EventThemeCandidate
import app.color.ReadCalendarEventColorResolver
import app.model2.NoteEntity
import palette.PaletteSwatchProfile
import pelrebex.RecentReadBookResult
import pelrebex.WebGroupResult

// Members of DaoQueryFunction that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object DaoQueryFunctionUnused {
    fun caseElse(limit: Int, offset: Int, action: Int, _connection: Any?): Any? {
        when (action) {
            else -> {
                // This branch is not a query: the argument is a palette swatch, [limit] is the
                // total population used as the divisor, and [offset] is the reference color.
                val swatch = _connection as PaletteSwatchProfile
                val safeColor = swatch.color
                // The population stored in the candidate is at least 1, while the proportion below
                // clamps at 0 instead. A swatch with population 0 therefore gets slotScore 0 but
                // population 1, and a negative population gives the same result.
                val safePopulation = swatch.population.coerceAtLeast(1)
                // This is float division, so with population 30 and limit 120 the slotScore is
                // 0.25. A limit of 0 gives Infinity, or NaN when the clamped population is also 0,
                // rather than throwing.
                val populationProportion = swatch.population.coerceAtLeast(0).toFloat() / limit
                // The HSV value is computed once from the swatch color and stored with the
                // candidate.
                val hsv = ReadCalendarEventColorResolver.toHsv(safeColor)
                // themeScore is the result of colorDistance between the reference color in
                // [offset] and this swatch's color.
                return EventThemeCandidate(
                    slotScore = populationProportion,
                    themeScore = ReadCalendarEventColorResolver.colorDistance(offset, swatch.color),
                    color = safeColor,
                    population = safePopulation,
                    hsv = hsv
                )
            }
        }
        return null
    }

}
