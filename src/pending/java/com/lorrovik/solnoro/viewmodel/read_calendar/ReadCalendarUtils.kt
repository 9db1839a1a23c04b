/*
 * Helpers for the read calendar share screen. They decide which share templates are locked without
 * full access and map each template to its fixed share palette. They also turn book contributions
 * into filter items, prune and re-apply the excluded book set, and reduce month timestamps to
 * years. A preview snapshot is copied into the UI state with every progress flag cleared, and a
 * later check decides whether that stored snapshot still matches the state.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import com.lorrovik.data.repository.ReadCalendarBookContribution
import java.util.Calendar

/** 无完整权限时仍可使用的分享模板。 */
@JvmField
val unlockedTemplates: List<CalendarColor> = listOf(
    CalendarColor.PURE_WHITE,
    CalendarColor.NIPPON_01_GOFUN,
    CalendarColor.NIPPON_02_SHIRONEZUMI,
    CalendarColor.NIPPON_03_GINNEZUMI,
    CalendarColor.NIPPON_04_SHIROTSURUBAMI,
    CalendarColor.SEIJI_PAPER
)

/** 按排除集合刷新书目的排除标记。 */
internal fun List<ReadCalendarShareBookFilterItem>.toBookItems(
    excludedBookIds: Set<Long>
): List<ReadCalendarShareBookFilterItem> {
    // Builds a new list in the same order and recomputes every flag from the set alone, so an item
    // not in the set ends up unexcluded whatever it held before. For example, items 1, 2 and 3
    // with the set {2} give only item 2 excluded, and an empty set clears every flag.
    return map { item ->
        item.copy(isExcluded = excludedBookIds.contains(item.bookId))
    }
}

/** 基于预览快照构建当前 UI 状态。 */
internal fun buildShareUiState(
    snapshot: ReadCalendarSharePreviewSnapshot,
    uiState: ReadCalendarShareUiState
): ReadCalendarShareUiState {
    // Fields not named here keep their values from uiState. The book list itself comes from the
    // current state and is only re-flagged with the snapshot's excluded set. Every field that
    // hasReadySharePreviewSnapshot compares is copied from the snapshot and the snapshot is stored
    // as previewSnapshot, so that check returns true on the result. The refresh, skeleton, loading
    // and exporting flags are all set to false.
    return uiState.copy(
        selectedYear = snapshot.selectedYear,
        selectedMonth = snapshot.selectedMonth,
        shareType = snapshot.shareType,
        excludedBookIds = snapshot.excludedBookIds,
        rankingDisplayCount = snapshot.rankingDisplayCount,
        template = snapshot.template,
        bookFilterItems = uiState.bookFilterItems.toBookItems(snapshot.excludedBookIds),
        previewSnapshot = snapshot,
        dayEventCount = snapshot.dayEventCount,
        doneMarkerEmojiKey = snapshot.doneMarkerEmojiKey,
        doneMarkerStyle = snapshot.doneMarkerStyle,
        displaySettings = snapshot.displaySettings,
        renderSettings = snapshot.renderSettings,
        showPreviewRefreshIndicator = false,
        showLoadingSkeleton = false,
        isLoading = false,
        isExporting = false
    )
}

/** 判断模板在当前权限下是否处于锁定态。 */
internal fun isTemplateLocked(
    template: CalendarColor,
    hasFullAccess: Boolean
): Boolean {
    // With full access every template is open. Without it, only the six templates in
    // unlockedTemplates are open, so NIPPON_05_RIKYUSHIRACHA is locked and PURE_WHITE is not.
    return !hasFullAccess && !unlockedTemplates.contains(template)
}

/** 判断给定时间是否早于限制时间。 */
internal fun isBeforeLimit(
    time: Long,
    limit: Long?
): Boolean {
    // A null limit means there is no limit and gives false. The comparison is strict, so time 100
    // against limit 100 is also false.
    return limit != null && time < limit
}

/** 将月份时间戳列表压缩为不重复的年份列表。 */
internal fun toYears(months: List<Long>): List<Int> {
    // Years are read in the default time zone of Calendar.getInstance(), so a timestamp close to
    // midnight on New Year can fall in either year depending on the device zone. distinct keeps
    // the first-seen order and does not sort. For example, months in Dec 2023, Jan 2024 and Feb
    // 2024 give [2023, 2024], and an empty list gives an empty list.
    return months.map { monthTimestamp ->
        Calendar.getInstance().apply {
            // A fresh Calendar is made for each element, so no calendar state carries over between
            // timestamps.
            timeInMillis = monthTimestamp
        }.get(Calendar.YEAR)
    }.distinct()
}

/** 判断预览快照是否与当前界面状态一致。 */
internal fun ReadCalendarShareUiState.hasReadySharePreviewSnapshot(): Boolean {
    // Without a stored snapshot the preview is never ready.
    val snapshot = previewSnapshot ?: return false
    // Only the fields listed here are compared; displaySettings and renderSettings take no part in
    // the check. Sets and the other values are compared with ==, that is by equals.
    return snapshot.shareType == shareType &&
        snapshot.excludedBookIds == excludedBookIds &&
        snapshot.rankingDisplayCount == rankingDisplayCount &&
        snapshot.template == template &&
        snapshot.dayEventCount == dayEventCount &&
        snapshot.doneMarkerEmojiKey == doneMarkerEmojiKey &&
        snapshot.doneMarkerStyle == doneMarkerStyle &&
        when (shareType) {
            // In year mode only the year must match, so a different selectedMonth does not make
            // the snapshot stale. The when has no else branch, so a new CalendarViewMode constant
            // needs its own branch here.
            CalendarViewMode.YEAR_HEATMAP -> snapshot.selectedYear == selectedYear
            // Both month modes compare only selectedMonth and ignore selectedYear.
            CalendarViewMode.MONTH_EVENT, CalendarViewMode.MONTH_COVER -> snapshot.selectedMonth == selectedMonth
        }
}

/** 返回分享画布使用的主题色板，参数依次为名称字符串资源与五个 ARGB 颜色值。 */
fun CalendarColor.getSharePalette(): CalendarSharePalette = when (this) {
    // This when is an expression over an enum with no else branch, so every CalendarColor constant
    // must have an entry. A new template will not compile until its palette is added here. Each
    // constant maps to exactly one fixed palette, and the order of the branches has no effect.
    CalendarColor.NIPPON_01_GOFUN -> CalendarSharePalette(
        2131888572, 4294967291L, 4280558881L, 4285493355L, 4293453533L, 4280636249L
    )
    CalendarColor.NIPPON_02_SHIRONEZUMI -> CalendarSharePalette(
        2131888573, 4294178033L, 4281019947L, 4285100137L, 4292533718L, 4286416256L
    )
    CalendarColor.NIPPON_03_GINNEZUMI -> CalendarSharePalette(
        2131888574, 4293718001L, 4280691245L, 4284772474L, 4292205279L, 4285495425L
    )
    CalendarColor.NIPPON_04_SHIROTSURUBAMI -> CalendarSharePalette(
        2131888575, 4294305999L, 4281543455L, 4286081357L, 4293120691L, 4287261230L
    )
    // NIPPON_05 through NIPPON_59_KON are not in unlockedTemplates, so isTemplateLocked reports
    // them locked whenever full access is missing.
    CalendarColor.NIPPON_05_RIKYUSHIRACHA -> CalendarSharePalette(
        2131888576, 4293912535L, 4281412901L, 4285819996L, 4292661432L, 4286477403L
    )
    CalendarColor.NIPPON_08_SUNEZUMI -> CalendarSharePalette(
        2131888577, 4292533721L, 4280493861L, 4284047709L, 4291086788L, 4284442724L
    )
    CalendarColor.NIPPON_13_SHIRACHA -> CalendarSharePalette(
        2131888578, 4293911506L, 4281346336L, 4285685577L, 4292725684L, 4287393609L
    )
    CalendarColor.NIPPON_16_KUCHIBA -> CalendarSharePalette(
        2131888579, 4294037923L, 4281870101L, 4286338347L, 4292852088L, 4289225764L
    )
    CalendarColor.NIPPON_20_TAMAGO -> CalendarSharePalette(
        2131888580, 4294963655L, 4281543191L, 4286014266L, 4293580704L, 4290214422L
    )
    CalendarColor.NIPPON_21_HANABA -> CalendarSharePalette(
        2131888581, 4294963386L, 4281477391L, 4286014770L, 4293514381L, 4290019603L
    )
    CalendarColor.NIPPON_23_YAMABUKI -> CalendarSharePalette(
        2131888582, 4294960803L, 4281870349L, 4286470690L, 4293445237L, 4291396096L
    )
    CalendarColor.NIPPON_24_KARASHI -> CalendarSharePalette(
        2131888583, 4293911226L, 4281478170L, 4285818943L, 4292529046L, 4287263790L
    )
    CalendarColor.NIPPON_25_SAKURA -> CalendarSharePalette(
        2131888584, 4294963441L, 4281541928L, 4285947490L, 4293514198L, 4291391358L
    )
    CalendarColor.NIPPON_26_HAIZAKURA -> CalendarSharePalette(
        2131888585, 4293779674L, 4281215270L, 4285489757L, 4292462269L, 4288446840L
    )
    CalendarColor.NIPPON_27_TOKI -> CalendarSharePalette(
        2131888586, 4294499031L, 4281672480L, 4286208855L, 4293246137L, 4291194221L
    )
    CalendarColor.NIPPON_28_BENIFUJI -> CalendarSharePalette(
        2131888587, 4293580526L, 4281345075L, 4285684856L, 4292394976L, 4287256469L
    )
    CalendarColor.NIPPON_29_MIZUGAKI -> CalendarSharePalette(
        2131888588, 4293447880L, 4281410848L, 4285750870L, 4292064169L, 4288374619L
    )
    CalendarColor.NIPPON_32_URAYANAGI -> CalendarSharePalette(
        2131888589, 4293784550L, 4280692773L, 4284576087L, 4292272845L, 4286552683L
    )
    CalendarColor.NIPPON_33_BYAKUROKU -> CalendarSharePalette(
        2131888590, 4293326572L, 4280299560L, 4284183910L, 4291553238L, 4283407988L
    )
    CalendarColor.NIPPON_35_SABISEIJI -> CalendarSharePalette(
        2131888591, 4292339424L, 4280298537L, 4284116840L, 4290631115L, 4285041788L
    )
    CalendarColor.NIPPON_36_MATSUBA -> CalendarSharePalette(
        2131888592, 4292074952L, 4280560926L, 4284377675L, 4290496942L, 4282540077L
    )
    CalendarColor.NIPPON_37_AONI -> CalendarSharePalette(
        2131888593, 4292667092L, 4280429856L, 4284246866L, 4291023804L, 4283526721L
    )
    CalendarColor.NIPPON_39_ROKUSYOH -> CalendarSharePalette(
        2131888594, 4292276197L, 4280234025L, 4283855721L, 4290371023L, 4280587118L
    )
    CalendarColor.NIPPON_40_KAMENOZOKI -> CalendarSharePalette(
        2131888595, 4293457913L, 4280102963L, 4283987323L, 4291684846L, 4283276459L
    )
    CalendarColor.NIPPON_41_BYAKUGUN -> CalendarSharePalette(
        2131888596, 4292866803L, 4280102962L, 4283789684L, 4290765540L, 4282290323L
    )
    CalendarColor.NIPPON_42_MIZUASAGI -> CalendarSharePalette(
        2131888597, 4292473071L, 4279971887L, 4283593071L, 4290370777L, 4282290574L
    )
    CalendarColor.NIPPON_43_ASAGI -> CalendarSharePalette(
        2131888598, 4292407026L, 4279775288L, 4283462010L, 4290370787L, 4279797664L
    )
    CalendarColor.NIPPON_44_SHINBASHI -> CalendarSharePalette(
        2131888599, 4292341235L, 4279709754L, 4283199611L, 4290042597L, 4278225319L
    )
    CalendarColor.NIPPON_45_NOSHIMEHANA -> CalendarSharePalette(
        2131888600, 4281032565L, 4294245373L, 4290762718L, 4282939274L, 4289190112L
    )
    CalendarColor.NIPPON_46_HANADA -> CalendarSharePalette(
        2131888601, 4278215300L, 4294311167L, 4290697699L, 4280778654L, 4290110447L
    )
    CalendarColor.NIPPON_47_AI -> CalendarSharePalette(
        2131888602, 4279064161L, 4294114298L, 4290238680L, 4281233787L, 4289256664L
    )
    CalendarColor.NIPPON_49_FUJINEZUMI -> CalendarSharePalette(
        2131888603, 4293125617L, 4280624949L, 4284507512L, 4291612896L, 4285429156L
    )
    CalendarColor.NIPPON_50_FUJI -> CalendarSharePalette(
        2131888604, 4293518838L, 4280820537L, 4284898941L, 4292136168L, 4287332803L
    )
    CalendarColor.NIPPON_51_SHION -> CalendarSharePalette(
        2131888605, 4293517810L, 4280951605L, 4285160826L, 4292134628L, 4287592373L
    )
    CalendarColor.NIPPON_52_KIKYO -> CalendarSharePalette(
        2131888606, 4292794350L, 4280820280L, 4284635004L, 4291345888L, 4285156508L
    )
    CalendarColor.NIPPON_53_EDOMURASAKI -> CalendarSharePalette(
        2131888607, 4286005901L, 4294965503L, 4292461281L, 4288373933L, 4293048554L
    )
    CalendarColor.NIPPON_56_SUMI -> CalendarSharePalette(
        2131888608, 4280032284L, 4294637551L, 4291346611L, 4282006070L, 4292396431L
    )
    CalendarColor.NIPPON_59_KON -> CalendarSharePalette(
        2131888609, 4279182656L, 4294244607L, 4290430933L, 4281090912L, 4287674328L
    )
    // PURE_WHITE is one of the templates open without full access.
    CalendarColor.PURE_WHITE -> CalendarSharePalette(
        2131888612, 4294967295L, 4280558881L, 4285493355L, 4293322465L, 4281822061L
    )
    // The paper templates from here to the end are locked without full access, except SEIJI_PAPER.
    CalendarColor.SHIRONERI_PAPER -> CalendarSharePalette(
        2131888615, 4294769394L, 4281809976L, 4285886307L, 4293451465L, 4281822061L
    )
    CalendarColor.TORINOKO_PAPER -> CalendarSharePalette(
        2131888616, 4294174922L, 4281809976L, 4285950549L, 4292528550L, 4280636249L
    )
    CalendarColor.USUKOH_PAPER -> CalendarSharePalette(
        2131888617, 4294432682L, 4282594331L, 4285947452L, 4293637233L, 4281822061L
    )
    // SEIJI_PAPER is the one paper template listed in unlockedTemplates.
    CalendarColor.SEIJI_PAPER -> CalendarSharePalette(
        2131888614, 4293390572L, 4280698173L, 4284511855L, 4290367943L, 4281822061L
    )
    CalendarColor.MIZU_BLUE_PAPER -> CalendarSharePalette(
        2131888570, 4293588215L, 4280636249L, 4284512643L, 4290368988L, 4281228398L
    )
    CalendarColor.WAKAKUSA_PAPER -> CalendarSharePalette(
        2131888618, 4293850584L, 4281809976L, 4284838988L, 4291550370L, 4282801484L
    )
    CalendarColor.MOMO_AOZUMI -> CalendarSharePalette(
        2131888571, 4294961373L, 4281809976L, 4286473564L, 4293506982L, 4278995010L
    )
    CalendarColor.GUNJO_SHUIN -> CalendarSharePalette(
        2131888569, 4294373606L, 4279710285L, 4285227608L, 4292397493L, 4292364854L
    )
    CalendarColor.SEIHEKI_SHUSHA -> CalendarSharePalette(
        2131888613, 4292867056L, 4280032284L, 4284314991L, 4288596933L, 4292301887L
    )
}

/** 将阅读书目贡献转换为分享筛选书目列表。 */
internal fun List<ReadCalendarBookContribution>.toReadItems(
    excludedBookIds: Set<Long>
): List<ReadCalendarShareBookFilterItem> {
    // Output order follows the contribution order. The exclusion flag is set from the given set
    // only, with no check that the id is positive.
    return this.map { contribution ->
        val book = contribution.book
        // Both bookName and title take the book name, and subtitle takes the author.
        ReadCalendarShareBookFilterItem(
            bookId = book.id,
            bookName = book.name,
            title = book.name,
            subtitle = book.author,
            cover = book.cover,
            readSeconds = contribution.readSeconds,
            isExcluded = excludedBookIds.contains(book.id),
        )
    }
}

/** 仅保留仍存在于给定书目中的有效排除 ID。 */
internal fun filterValidBookIds(
    availableBooks: List<ReadCalendarShareBookFilterItem>,
    excludedBookIds: Set<Long>
): Set<Long> {
    // The ids are turned into a set so that each lookup below does not scan the whole book list.
    val validBookIds = availableBooks.map { it.bookId }.toSet()
    // Drops ids of zero or below and ids with no matching book. For example, books 5 and 7 with
    // excluded {0, 5, 9} give {5}, and an empty book list always gives an empty set.
    return excludedBookIds.filter { id -> id > 0 && validBookIds.contains(id) }.toSet()
}
