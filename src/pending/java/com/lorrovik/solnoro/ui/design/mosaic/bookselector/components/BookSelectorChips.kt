/*
 * Compose UI pieces for a book-picking screen: a top bar with a selected-count readout and a
 * search toggle, two search inputs, an empty state, a list row and a cover card that mark
 * selection, and a select-all chip. None of them keeps the query or the selection itself; the
 * caller passes the query, flags and counts in, receives changes through callbacks such as
 * onQueryChange, onToggleSelected or onToggle, and must recompose with new values before anything
 * on screen changes. SelectAllIndicator drives the Composer directly: it records which parameters
 * changed in bit flags, skips its body when neither did, emits its box node by hand and registers
 * itself to rerun on recomposition. Sizes, colours, strings and drawables come from resource IDs
 * or from the SelectorStyle and MosaicTheme values, the former read through the private colors and
 * dimens getters.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components

import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.math.MathUtils
import app.network2.StringResources
import androidx.compose.animation.OO000_2
import androidx.compose.foundation.Illlllllllllllllllllllllllll_2
import androidx.compose.foundation.Wwwwwww_2
import androidx.compose.material.MaterialText
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.Wwwwwwwwwwwwwwwwwwwwwww
import androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.layout.Kkkkkkkk_2
import androidx.compose.ui.node.Kkkkkkkkkkkkkkkkkkkkkk_2
import font.TextWeight
import layout.BoxMeasurePolicies
import layout.PaddingModifiers
import layout.SizeModifiers
import modifier.ModifierMaterializer
import shape.CornerShapes
import shape.RoundedShape
import app.ui.util3.ComposeHelpers
import typography.TextStyles
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.helper.HelperUtils
import app.theme4.Palette
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import com.lorrovik.solnoro.ui.compose.bottomsheet.YearMonthPickerMonth as ComposeStateHolder
import androidx.compose.ui.res.colorResource as colorRes
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle as defaultTextStyle
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.shadow
import res.dimenRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.ImeAction
import widgets.TitleText
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.lorrovik.common.model.vo.Book

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
private fun colorOf(id: Int, composer: Composer): Color =
    Color(androidx.core.content.ContextCompat.getColor(composer.consume(LocalContext), id))

/**
 * Select-all chip that works with the Composer by hand. changed carries the caller's knowledge of
 * the parameters: bits 0x6 for selected and 0x30 for onToggle, plus bit 1, which forces the body
 * to run; callers that know nothing pass 0.
 */
fun SelectAllIndicator(
    selected: Boolean,
    onToggle: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    // Opens a restart group under a fixed key; every path through the function reaches
    // endRestartGroup, which must pair with this call for the composition's group structure to
    // stay valid.
    composerImpl.startRestartGroup(-2011147379)
    // If the caller gave no state for selected (bits 0x6 clear), the value is compared with the
    // stored one: 4 marks it changed, 2 unchanged. Example: changed = 0 and selected same as last
    // time gives dirty = 2.
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(selected)) 4 else 2) or changed
    } else {
        changed
    }
    // Same test for onToggle in bits 0x30, compared by instance: 32 if a different lambda was
    // passed, 16 if the same one. Continuing the example with the same lambda: 2 or 16 = 18.
    val dirtyFlags = if ((changed and 0x30) == 0) {
        dirty or (if (composerImpl.changedInstance(onToggle)) 32 else 16)
    } else {
        dirty
    }
    // Masking with 0x13 keeps the two "unchanged" bits and the force bit. The first argument is
    // false only when the result is exactly 18, meaning both parameters are unchanged and bit 1 is
    // clear; e.g. 18 and 0x13 = 18, so the body may be skipped, while a restart passing changed or
    // 1 yields 19 and runs it.
    if (composerImpl.shouldExecute((dirtyFlags and 0x13) != 18, dirtyFlags and 1)) {
        val colorPinkReal = colorOf(2131100696, composerImpl)
        val iconSizeSmall = ComposeHelpers.dimensionOf(2131165642, composerImpl, 0)
        // Corner radius of half the chip size turns a square chip into a circle and a wider one
        // into a pill.
        val selectAllShape: RoundedShape = CornerShapes.rounded(iconSizeSmall / 2.0f)
        // Animated background: pink fill while selected, transparent otherwise. The returned state
        // is read through .value below, so the colour moves smoothly between the two instead of
        // jumping when selected flips.
        val selectAllBgColor = OO000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            if (selected) colorPinkReal else androidx.compose.ui.graphics.Color.Transparent,
            androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwww(0.0f, 0.0f, 7, null),
            "selectAllBgAnimation", composerImpl, 432, 8
        )
        // Animated border colour, the inverse pairing of the background: a separate resource
        // colour while unselected, the same pink while selected, so a selected chip shows one
        // solid pink shape.
        val selectAllBorderColor = OO000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            if (!selected) colorOf(2131099992, composerImpl) else colorPinkReal,
            androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwww(0.0f, 0.0f, 7, null),
            "selectAllBorderAnimation", composerImpl, 432, 8
        )
        // Order matters: size fixes the bounds, clip to the rounded shape comes before background
        // so the animated fill stays inside the corners.
        val backgroundModifier: Modifier = androidx.compose.ui.Modifier.size(iconSizeSmall).clip(selectAllShape).background((selectAllBgColor.value as Wwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        val borderStroke: androidx.compose.foundation.Kkkkkkkkkkkkkkkkkkkkkkkk_2 =
            Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                1,
                (selectAllBorderColor.value as Wwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            )
        // The border is added on top of the clipped, filled modifier, using a 1-wide stroke in the
        // animated border colour and the same shape so it follows the rounded outline.
        val borderedModifier: Modifier = Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            backgroundModifier,
            borderStroke.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            borderStroke.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            selectAllShape
        )
        // Click handler is remembered and rebuilt only when onToggle changes
        val onToggleChanged = (dirtyFlags and 0x70) == 32
        // The click lambda is cached in the composition slot table; it is recreated only when
        // onToggle was flagged as a new instance (bits 0x70 equal 32) or nothing is stored yet, so
        // recompositions with the same callback reuse the same lambda.
        var onClick: Any? = composerImpl.rememberedValue()
        if (onToggleChanged || onClick === androidx.compose.runtime.Composer.Empty) {
            onClick = { onToggle() }
            composerImpl.updateRememberedValue(onClick)
        }
        // The cached value is stored as Any? and cast back here; clickable sits inside the border
        // so the touch target matches the visible chip.
        @Suppress("UNCHECKED_CAST")
        val contentModifier: Modifier = PaddingModifiers.padding(
            borderedModifier.clickable(onClick = onClick as () -> Unit),
            ComposeHelpers.dimensionOf(2131165439, composerImpl, 0), 0.0f, 2
        )
        val measurePolicy: Kkkkkkkk_2 = BoxMeasurePolicies.measurePolicy(
            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll,
            false
        )
        // Node identity and environment captured before emitting: the composite key hash, the
        // current composition locals and the modifier materialised against this composer.
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val materializedModifier: Modifier = ModifierMaterializer.materialize(composerImpl, contentModifier)
        val nodeFactory: Kkkkkkkkkkkkkkkkkkkkkk_2 = app.compose.internal.NodeCalls.constructor()
        // Emit the centered box node that holds the label
        composerImpl.startReusableNode()
        // On first composition a new layout node is built from the factory; on later passes the
        // existing node is reused and the set calls below update it.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // Properties are pushed into the node in turn: measure policy, resolved composition
        // locals, key hash, then the materialised modifier, after the init step on the node.
        app.compose.internal.NodeCalls.set(composerImpl, measurePolicy,
            app.compose.internal.NodeCalls.setMeasurePolicy())
        app.compose.internal.NodeCalls.set(composerImpl, localMap,
            app.compose.internal.NodeCalls.setResolvedCompositionLocals())
        app.compose.internal.NodeCalls.set(composerImpl, compositeKeyHash,
            app.compose.internal.NodeCalls.setCompositeKeyHash())
        app.compose.internal.NodeCalls.init(composerImpl,
            app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
        app.compose.internal.NodeCalls.set(composerImpl, materializedModifier,
            app.compose.internal.NodeCalls.setModifier())
        // Label text loaded from a string resource, drawn as a child of the box node emitted above
        // and before endNode closes it.
        val text = StringResources.getString(composerImpl, 2131888905)
        val fontSize = 13.sp
        // Selected chips use the emphasised weight and the colour chosen below, giving a second
        // cue besides the fill.
        val fontWeight: TextWeight = if (selected) TextWeight.Emphasized else TextWeight.Regular
        MaterialText.text(
            text, null,
            if (selected) colorOf(2131100565, composerImpl) else colorOf(2131100764, composerImpl),
            fontSize, null, fontWeight,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.defaultStyle(),
            composerImpl, 3072, 0, 65490
        )
        composerImpl.endNode()
    } else {
        // When the dirty check allows skipping, nothing is emitted and the previously composed
        // content is kept as is.
        composerImpl.skipToGroupEnd()
    }
    // A non-null scope means this group can be recomposed on its own; it is given a lambda that
    // calls the function again with the same arguments and changed or 1, so the restart always
    // runs the body.
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = { nextComposer: Composer, _: Int ->
            SelectAllIndicator(selected, onToggle, nextComposer, changed or 1)
        }
    }
}

/**
 * Full-width search row: leading icon, an editable single-line field and a close button. The field
 * is controlled: it shows query, and typing only changes the text if onQueryChange leads to a new
 * query being passed back in.
 */
@Composable
fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier
) {
    // Remembered so the same FocusRequester stays attached to the field across recompositions; a
    // new one each pass would be unattached when requestFocus runs.
    val focusRequester = remember { FocusRequester() }
    // Focus the query field as soon as the search bar appears
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Row(
        modifier = HelperUtils.applyPalette(
            Palette.DEFAULT,
            modifier
                .fillMaxWidth()
                .height(dimensionResource(2131165702))
        )
            .background(colorResource(2131100095), RectangleShape)
            .padding(horizontal = dimensionResource(2131165416)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(2131231335),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(2131165483)),
            tint = colorResource(2131100098)
        )
        // weight(1f) gives the field all width left between the icon and the close button;
        // focusRequester must be on the field's modifier for the request above to land there.
        BasicTextField(
            value = query,
            onValueChange = onQueryChange,
            singleLine = true,
            textStyle = TextStyle(color = colorResource(2131100757), fontSize = 14.sp),
            cursorBrush = SolidColor(colorResource(2131099844)),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = dimensionResource(2131165393))
                .focusRequester(focusRequester),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    innerTextField()
                }
            }
        )
        // onClose is passed straight through; this composable does not clear the query itself.
        IconButton(onClick = onClose, modifier = Modifier.size(dimensionResource(2131165642))) {
            Icon(imageVector = Icons.Rounded.Close, contentDescription = "关闭搜索", modifier = Modifier.size(18.dp))
        }
    }
}

/**
 * 顶部栏：左侧显示当前月份，右侧为全选/全不选按钮。
 */
@Composable
internal fun SelectAllBar(
    state: ComposeStateHolder,
    allSelected: Boolean,
    onToggleSelectAll: () -> Unit,
    modifier: Modifier = Modifier
) {
    // SpaceBetween pushes the month label and the select-all control to opposite ends of the
    // full-width row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorRes(2131100840))
            .padding(vertical = dimensionResource(2131165393)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = state.month + "月",
            color = colorRes(2131100757),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            style = defaultTextStyle()
        )
        // The select-all state is not computed here; the caller decides allSelected and handles
        // the toggle.
        MonthSelectAll(allSelected, onToggleSelectAll)
    }
}

/**
 * Small round badge with a shadow and an icon, marking an item as selected.
 */
@Composable
fun SelectedIndicator() {
    // Shadow is applied before background so it is drawn under the circular fill; both use
    // CircleShape so shadow and fill share the outline.
    Box(
        modifier = Modifier
            .size(dimenRes(2131165552))
            .shadow(dimenRes(2131165694), CircleShape)
            .background(colorRes(2131100696), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(2131231033),
            contentDescription = "已选中",
            modifier = Modifier.size(dimenRes(2131165439)),
            tint = colorRes(2131100565),
        )
    }
}

/**
 * Read-only composable getters: each access reads SelectorStyle again, and they may only be called
 * during composition.
 */
private val colors: SelectorStyle.Colors @Composable @ReadOnlyComposable get() = SelectorStyle.colors

/**
 * Returns the SelectorStyle object itself, so dimens.page, dimens.space8 and the rest below are
 * its members.
 */
private val dimens: SelectorStyle @Composable @ReadOnlyComposable get() = SelectorStyle

/**
 * Top bar with back button, centred title plus selected count, and a search button that disappears
 * while isSearchMode is true.
 */
@Composable
fun BookSelectorTopBar(
    selectedCount: Int,
    isSearchMode: Boolean,
    onBack: () -> Unit,
    onSearch: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(2131165718))
                .padding(horizontal = dimensionResource(2131165694)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
            }
            // weight(1f) makes the title column take the width between the two side buttons;
            // animateContentSize smooths its size change when the count row appears or disappears.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .animateContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TitleText("\u9009\u62e9\u4e66\u7c4d")
                Spacer(modifier = Modifier.height(dimensionResource(2131165619)))
                Row(
                    modifier = Modifier.animateContentSize(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Selected count, shown only while at least one book is selected
                    AnimatedVisibility(
                        visible = selectedCount > 0,
                        enter = fadeIn() + slideInHorizontally { it },
                        exit = fadeOut() + slideOutHorizontally { it }
                    ) {
                        Text(text = selectedCount.toString())
                    }
                }
            }
            // The search action is only offered outside search mode, so it cannot be triggered
            // twice.
            if (!isSearchMode) {
                IconButton(onClick = onSearch) {
                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                }
            } else {
                // Takes the search button's place
                Spacer(modifier = Modifier.size(dimensionResource(2131165707)))
            }
        }
    }
}

@Composable
internal fun BookSelectorSearchField(
    query: String,
    hintText: String,
    clearContentDescription: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding before clip acts as outer margin; padding after background is inner space inside the
    // rounded, tinted pill. heightIn keeps the row at least 44dp tall.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.page, vertical = dimens.space8)
            .heightIn(min = 44.dp)
            .clip(RoundedCornerShape(dimens.radiusLg))
            .background(colors.surfaceMuted)
            .padding(horizontal = dimens.space12),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimens.space8)
    ) {
        AppIcon(
            icon = AppIcons.Search,
            size = 16.dp,
            tint = colors.textSecondary
        )
        // ImeAction.Search only changes the keyboard's action key; no keyboard actions are set
        // here, so the query still reaches the caller only through onQueryChange.
        MosaicTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = dimens.space8),
            placeholder = hintText,
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
        )
        // isNotBlank means a query of only spaces counts as empty and shows no clear button;
        // tapping clear sends an empty string to onQueryChange.
        if (query.isNotBlank()) {
            MosaicIconButton(
                icon = AppIcons.Close,
                contentDescription = clearContentDescription,
                onClick = { onQueryChange("") },
                size = 36.dp,
                variant = MosaicButtonVariant.Tertiary
            )
        } else {
            // 36dp spacer matches the clear button's size, so the text field keeps the same width
            // whether or not the button is shown.
            Spacer(modifier = Modifier.size(36.dp))
        }
    }
}

@Composable
internal fun BookSelectorEmptyState(
    title: String,
    subtitle: String,
    action: MosaicHeroAction?,
    supportingContent: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // Fills the available space and centres the empty state in it; action and supportingContent
    // are passed through unchanged, including when null.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        MosaicEmptyState(
            title = title,
            subtitle = subtitle,
            icon = AppIconRes.layers(
                outline = AppIcons.NoteStack,
                contentDescription = null
            ),
            action = action,
            supportingContent = supportingContent,
            modifier = Modifier.padding(horizontal = dimens.page, vertical = dimens.pageTop)
        )
    }
}

/**
 * List row for one book; tapping anywhere on the row reports item.selection to the caller, and the
 * trailing mark reflects item.isSelected, so it changes only once the caller updates the item.
 */
@Composable
internal fun BookSelectorNoteListItem(
    item: NoteSelectorItemUiState,
    onToggleSelected: (NoteBookSelection) -> Unit,
    modifier: Modifier = Modifier
) {
    MosaicListRow(
        title = item.bookName,
        subtitle = item.noteCountText,
        leading = {
            BookSelectorStableImage(
                coverUrl = item.coverUrl,
                contentDescription = item.bookName,
                modifier = Modifier
                    .size(width = dimens.coverWidth, height = dimens.coverHeight)
                    .clip(RoundedCornerShape(dimens.radiusXs))
            )
        },
        trailing = {
            BookSelectorSelectionMark(selected = item.isSelected)
        },
        onClick = { onToggleSelected(item.selection) },
        modifier = modifier
            .padding(horizontal = dimens.page),
        minHeight = 80.dp,
        supportingContent = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Read status shown as a colour chip from the item's ARGB value followed by its
                // name.
                MosaicStatusColorChip(argb = item.readStatusColor)
                Text(
                    text = item.readStatusName,
                    style = MosaicTheme.typography.micro,
                    color = MosaicTheme.colors.textSecondary
                )
            }
        }
    )
}

@Composable
private fun BookSelectorSelectionMark(
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    // Circular mark: when selected, fill and border share actionPrimary so the border blends in;
    // when unselected, a surface fill inside a border-coloured ring.
    Box(
        modifier = modifier
            .size(28.dp)
            .clip(CircleShape)
            .background(
                if (selected) {
                    MosaicTheme.colors.actionPrimary
                } else {
                    MosaicTheme.colors.surface
                }
            )
            .border(
                width = 1.dp,
                color = if (selected) {
                    MosaicTheme.colors.actionPrimary
                } else {
                    MosaicTheme.colors.border
                },
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The check icon is only drawn when selected; an unselected mark is an empty circle.
        if (selected) {
            AppIcon(
                icon = AppIcons.Check,
                size = 18.dp,
                tint = Color.White
            )
        }
    }
}

@Composable
internal fun BookSelectorStableImage(
    coverUrl: String,
    contentDescription: String,
    modifier: Modifier = Modifier
) {
    // A blank URL, empty or whitespace only, skips loading and shows a tinted placeholder with an
    // icon; the same modifier is used in both branches so the slot keeps its size.
    if (coverUrl.isNotBlank()) {
        AppAsyncImage(
            imageUrl = coverUrl,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    } else {
        Box(
            modifier = modifier.background(colors.border),
            contentAlignment = Alignment.Center
        ) {
            AppIcon(
                icon = AppIcons.Layers,
                size = 18.dp,
                tint = colors.textSecondary
            )
        }
    }
}

/**
 * Cover card for one book: a press-free clickable that shrinks when selected, stacks cover layers,
 * shows either a selected badge or a reading status tag, and a single-line title with the keyword
 * highlighted.
 */
@Composable
fun BookSelectionItem(
    book: Book,
    keyword: String,
    selected: Boolean,
    onToggleSelection: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Scales to 0.95 when selected and back to 1 otherwise; damping 0.6 is below 1, so the spring
    // overshoots a little before settling.
    val scale by animateFloatAsState(
        targetValue = if (selected) 0.95f else 1f,
        animationSpec = spring(dampingRatio = 0.6f, stiffness = 400f),
        label = "bookScaleAnimation",
    )
    // indication = null removes the ripple; the remembered interaction source stays the same
    // across recompositions.
    Column(
        modifier = modifier
            .scale(scale)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onToggleSelection() },
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Aspect ratio 0.68 is width over height, so a card 100dp wide gets a cover about 147dp
        // tall.
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(0.68f)) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .shadow(
                        elevation = if (selected) dimensionResource(2131165416) else dimensionResource(2131165694),
                        shape = MosaicTheme.radius.card,
                        ambientColor = Color.Black.copy(alpha = 0.12f),
                        spotColor = Color.Black.copy(alpha = 0.08f),
                    )
                    .clip(RoundedCornerShape(MosaicTheme.dimens.coverCornerRadius)),
            ) {
                // Layers draw in order: cover image, then a drawable resource stretched over it
                // with FillBounds, then the selection tint on top.
                BookCoverImage(
                    modifier = Modifier.fillMaxSize(),
                    model = MosaicCoverRequests.bookBatch(context, book.cover),
                    contentScale = ContentScale.Crop,
                )
                AsyncImage(
                    model = 2131231005,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                )
                // Qualified so it does not resolve to the ColumnScope overload of the outer Column
                androidx.compose.animation.AnimatedVisibility(visible = selected) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MosaicTheme.colors.primary.copy(alpha = 0.10f)),
                    )
                }
            }
            // Badge and status tag share the top-end corner, so only one is shown: the badge when
            // selected, otherwise the tag, and the tag only when readingStatusColor returns a
            // non-null colour.
            if (selected) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(dimensionResource(2131165722)),
                ) {
                    SelectedBadge()
                }
            } else {
                val statusColor = readingStatusColor(book)
                if (statusColor != null) {
                    ReadingStatusTag(
                        modifier = Modifier.align(Alignment.TopEnd),
                        cornerRadius = MosaicTheme.dimens.tagCornerRadius,
                        text = book.readingStatusName,
                        color = statusColor,
                    )
                }
            }
        }
        // Title is limited to one line and ends with an ellipsis when too long; the keyword
        // highlight is built by highlightKeyword from the book name and keyword.
        Text(
            text = highlightKeyword(
                text = book.name,
                highlightColor = colorResource(2131100114),
                keyword = keyword,
            ),
            fontSize = 14.sp,
            color = colorResource(2131100757),
            style = bookTitleTextStyle(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(2131165748),
                    start = dimensionResource(2131165694),
                    end = dimensionResource(2131165694),
                ),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
