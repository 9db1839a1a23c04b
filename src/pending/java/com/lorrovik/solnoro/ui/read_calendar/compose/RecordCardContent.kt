/*
 * Renders the body of one reading record card as a composable function object: invoke emits a
 * column-measured layout node whose children are the record items, then a row of tags and an
 * optional position badge. Each item is matched to body text, secondary text or an image grid. Its
 * callbacks are cached in the composer's remembered slots, keyed on actions, recordKey, note or
 * context, so they are rebuilt only when those inputs change. Expansion state is looked up in
 * uiState by recordKey. invoke must run inside a composition, because every step reads or writes
 * the Composer passed in.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import android.content.Context
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.ui.book.activity.ContextAction
import com.lorrovik.solnoro.ui.compose.components.ImageGridKt
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.note.compose.CategoryMenuDialogKt
import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingBookUiState
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarFormatter
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Content of a daily reading record card: the record's items laid out in a column,
 * followed by the reading position and the note's tags.
 */
class RecordCardContent(
    val note: Note,
    val records: List<RecordItem>,
    val uiState: DailyReadingBookUiState,
    val recordKey: String,
    val actions: ReadCalendarActions,
    val context: Context
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The first argument is never read. menu is cast to a no-argument function and forwarded to
     * every text item. composerArg must be a Composer and changedArg an Int, or the casts below
     * throw ClassCastException.
     */
    override fun invoke(scope: Any?, menu: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val openMenu = menu as kotlin.jvm.functions.Function0<Any?>
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = changedArg as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        // When the caller left bits 0x30 unset, the menu's change state is worked out here: 32 if
        // the composer sees a different menu instance, 16 if it is the same. For example, changed
        // = 0 with an unchanged menu gives dirty = 16.
        val dirty = if ((changed and 0x30) == 0)
            changed or (if (composerImpl.changedInstance(openMenu)) 32 else 16)
        else changed
        // Mask 0x91 keeps the bits worth 1, 16 and 128, and the body may be skipped only when 16
        // and 128 are set and 1 is clear. So dirty = 0x90 gives 144 and shouldRender false, while
        // dirty = 16 forces a run.
        val shouldRender = (dirty and 0x91) != 144
        // Skip the body when nothing relevant changed since the last composition
        if (composerImpl.shouldExecute(shouldRender, dirty and 1)) {
            val measurePolicy: androidx.compose.ui.layout.MeasurePolicy =
                app.compose.internal.NodeCalls.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.spacedBy(app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(composer)),
                    androidx.compose.ui.Alignment.Start, composer, 0
                )
            // The hash, the local map and the modifier are read before the node starts, then
            // written into it by the set calls below.
            val compoundKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val emptyModifier: androidx.compose.ui.Modifier.Companion =
                androidx.compose.ui.Modifier
            val materializedModifier: androidx.compose.ui.Modifier =
                k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, emptyModifier)
            val nodeFactory: androidx.compose.ui.node.Kkkkkkkkkkkkkkkkkkkkkk_2 =
                app.compose.internal.NodeCalls.constructor()
            // Column layout node holding the record items
            composerImpl.startReusableNode()
            // A new node is created only on the first composition at this position. On
            // recomposition the existing node is taken up again, and the following calls write its
            // measure policy, locals, key hash and modifier.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            app.compose.internal.NodeCalls.set(
                composer, measurePolicy,
                app.compose.internal.NodeCalls.setMeasurePolicy()
            )
            app.compose.internal.NodeCalls.set(
                composer, localMap,
                app.compose.internal.NodeCalls.setResolvedCompositionLocals()
            )
            app.compose.internal.NodeCalls.set(
                composer, compoundKeyHash,
                app.compose.internal.NodeCalls.setCompositeKeyHash()
            )
            app.compose.internal.NodeCalls.init(
                composer,
                app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
            )
            app.compose.internal.NodeCalls.set(
                composer, materializedModifier,
                app.compose.internal.NodeCalls.setModifier()
            )
            // The loop sits in one replace group, and each item kind opens its own group. If the
            // item at a position changes kind, its slots are replaced rather than reusing the
            // remembered callbacks of another kind.
            composerImpl.startReplaceGroup(1284092331)
            for (item in records) {
                val emptyMarker: Any =
                    androidx.compose.runtime.Composer.Empty
                // Only BodyTextItem, SecondaryTextItem and ImagesItem are handled. Any other
                // RecordItem reaches the else branch, which throws whatever the helper call
                // returns and ends this composition.
                when (item) {
                    is BodyTextItem -> {
                        composerImpl.startReplaceGroup(542046548)
                        val text = item.text
                        val role = TextRole.Body
                        val maxLines = uiState.maxCollapsedLines
                        // A record counts as expanded only when the map holds true for recordKey.
                        // A missing key or false leaves it collapsed to maxLines.
                        val expanded = uiState.expandedBodies[recordKey] == true
                        val toggleKeysChanged = composerImpl.changed(actions) or
                            composerImpl.changed(recordKey)
                        // The stored toggle is replaced when actions or recordKey changed, or when
                        // the slot still holds Composer.Empty on the first composition. Tag 3 here
                        // differs from tag 4 in the secondary branch.
                        var toggleExpanded = composerImpl.rememberedValue()
                        if (toggleKeysChanged || toggleExpanded === emptyMarker) {
                            toggleExpanded = RecordKeyAction(actions, recordKey, 3)
                            composerImpl.updateRememberedValue(toggleExpanded)
                        }
                        val onToggle = toggleExpanded as kotlin.jvm.functions.Function1<Any?, Any?>
                        val onTextClick: kotlin.jvm.functions.Function1<Any?, Any?> = actions.onTextClick
                        // This callback is keyed on note identity through changedInstance, so a
                        // different Note object rebuilds it even when recordKey stays the same.
                        val noteKeysChanged = composerImpl.changed(actions) or
                            composerImpl.changedInstance(note)
                        var noteAction = composerImpl.rememberedValue()
                        if (noteKeysChanged || noteAction === emptyMarker) {
                            noteAction = NoteAction(actions, note, 1)
                            composerImpl.updateRememberedValue(noteAction)
                        }
                        // The flags combine 0x180 with dirty's menu bits shifted up by 24. For
                        // example, dirty = 0x20 gives 0x20000180, which passes on whether the menu
                        // callback changed. This branch passes false where the secondary branch
                        // passes true.
                        CategoryMenuDialogKt.ExpandableNoteText(
                            text, null, role, 0, maxLines, expanded, onToggle,
                            onTextClick, noteAction as kotlin.jvm.functions.Function0<Any?>,
                            openMenu, false, null, composer,
                            ((dirty shl 24) and 0x70000000) or 0x180, 0, 3082
                        )
                        composerImpl.endReplaceGroup()
                    }
                    is SecondaryTextItem -> {
                        composerImpl.startReplaceGroup(542744606)
                        val text = item.text
                        val role = TextRole.Secondary
                        val maxLines = uiState.maxCollapsedLines
                        // Secondary text reads its own expansion map, so a record's body and
                        // secondary text expand independently.
                        val expanded = uiState.expandedSecondaries[recordKey] == true
                        val toggleKeysChanged = composerImpl.changed(actions) or
                            composerImpl.changed(recordKey)
                        var toggleExpanded = composerImpl.rememberedValue()
                        if (toggleKeysChanged || toggleExpanded === emptyMarker) {
                            // Same caching as for body text, but with tags 4 and 2 instead of 3
                            // and 1.
                            toggleExpanded = RecordKeyAction(actions, recordKey, 4)
                            composerImpl.updateRememberedValue(toggleExpanded)
                        }
                        val onToggle = toggleExpanded as kotlin.jvm.functions.Function1<Any?, Any?>
                        val onTextClick: kotlin.jvm.functions.Function1<Any?, Any?> = actions.onTextClick
                        val noteKeysChanged = composerImpl.changed(actions) or
                            composerImpl.changedInstance(note)
                        var noteAction = composerImpl.rememberedValue()
                        if (noteKeysChanged || noteAction === emptyMarker) {
                            noteAction = NoteAction(actions, note, 2)
                            composerImpl.updateRememberedValue(noteAction)
                        }
                        CategoryMenuDialogKt.ExpandableNoteText(
                            text, null, role, 0, maxLines, expanded, onToggle,
                            onTextClick, noteAction as kotlin.jvm.functions.Function0<Any?>,
                            openMenu, true, null, composer,
                            ((dirty shl 24) and 0x70000000) or 0x180, 6, 2058
                        )
                        composerImpl.endReplaceGroup()
                    }
                    is ImagesItem -> {
                        composerImpl.startReplaceGroup(543492388)
                        // The grid fills the available width and is paired with a string that
                        // embeds recordKey, so each record's grid gets distinct text.
                        val gridModifier: androidx.compose.ui.Modifier =
                            androidx.compose.ui.platform.Ssssssss_2.Wwwwww(
                                emptyModifier.fillMaxWidth(1.0F),
                                "daily_reading_record_images_" + recordKey
                            )
                        val images = item.images
                        val columnCount = item.columnCount
                        val spacing = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165748, composer, 0)
                        // The click handler depends only on context. It survives changes to
                        // actions, note or recordKey and is rebuilt only for a different Context
                        // instance.
                        val contextChanged = composerImpl.changedInstance(context)
                        var onImageClick = composerImpl.rememberedValue()
                        if (contextChanged || onImageClick === emptyMarker) {
                            onImageClick = ContextAction(context, 7)
                            composerImpl.updateRememberedValue(onImageClick)
                        }
                        // columnCount and images come from the item itself, not from uiState.
                        ImageGridKt.ImageGrid(
                            gridModifier, images, columnCount, spacing, 0.0F,
                            onImageClick as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, composer, 0, 16
                        )
                        composerImpl.endReplaceGroup()
                    }
                    else -> throw app.util3.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwww(composerImpl, 1680052431, false)
                }
            }
            composerImpl.endReplaceGroup()
            // Closing the node here makes every item emitted in the loop a child of the column.
            // The tags that follow are emitted after it, outside the column.
            composerImpl.endNode()
            // The formatter comes from a composable call, so it is obtained on each run of the
            // body rather than stored in this object.
            val formatter: ReadCalendarFormatter = ReadingRecordKt.rememberRecordFormatter(composer)
            val tags: Iterable<Tag> = note.tags
            // Only tag names are passed on, and an empty tag list gives an empty name list.
            val tagNames = tags.map { it.name }
            val badges: ko.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 =
                app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwww()
            val position: String = note.position
            val positionUnit = note.positionUnit
            // Because the text is trimmed first, a position made only of spaces counts as blank
            // and gets no badge.
            val trimmedPosition = position.trim().toString()
            // Blank positions and the "thoughts after reading" marker get no position badge
            val positionText: String? =
                if (!trimmedPosition.isBlank() && trimmedPosition != "\u8bfb\u540e\u60f3\u6cd5") {
                    // Unit 0 may append a percent sign, units 1 and 2 each use their own format
                    // id, and any other unit shows the trimmed text unformatted.
                    when (positionUnit) {
                        0 -> {
                            val percentValue = kotlin.text.Wwwwwwwwwwwwwwwwwwwww_2.QQOOOOOOOO(trimmedPosition, "%")
                            // The percent form is used only when the helper check on percentValue
                            // returns non-null. Otherwise the trimmed text goes to the same format
                            // unchanged.
                            if (kotlin.text.Wwwwwwwwwwwwwww_2.Illlll(percentValue) != null) {
                                formatter.format(2131887484, percentValue + "%")
                            } else {
                                formatter.format(2131887484, trimmedPosition)
                            }
                        }
                        1 -> formatter.format(2131887482, trimmedPosition)
                        2 -> formatter.format(2131887483, trimmedPosition)
                        else -> trimmedPosition
                    }
                } else {
                    null
                }
            // Without a position the badge list may stay empty, but RecordTags still receives both
            // lists.
            if (positionText != null) {
                badges.add(PositionBadge(positionText))
            }
            ReadingRecordKt.RecordTags(tagNames, badges.build(), null, null, composer, 0, 12)
        } else {
            // When the body is skipped, the composer keeps the previous output of the whole group,
            // column and tags included.
            composerImpl.skipToGroupEnd()
        }
        // The function type needs a return value, so Unit is returned on both paths.
        return Unit
    }
}
