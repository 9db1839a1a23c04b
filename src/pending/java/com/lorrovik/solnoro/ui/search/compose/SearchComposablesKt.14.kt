package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.launch
import model.SearchCategoryUiModel
import theme.AppTextSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors
import typography.tabTitleTextStyle

// Category tab row of the search screen: one tab per category plus an indicator,
// laid out by a custom measure policy; tapping a tab scrolls the pager to it.
@Composable
internal fun SearchCategoryTabs(
    modifier: Modifier,
    categories: List<SearchCategoryUiModel>,
    selectedIndex: Int,
    pagerState: PagerState,
    scrollTarget: PageScrollTarget,
) {
    // With no categories nothing is composed, not even the indicator.
    if (categories.isEmpty()) return

    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // The map is rebuilt only when the category list changes. Equal categories in the list share
    // one requester, because they share one key.
    val bringIntoViewRequesters = remember(categories) {
        categories.associateWith { BringIntoViewRequester() }
    }
    // Keyed like the requesters. Equal categories would share one source, so pressing one would
    // dim both.
    val interactionSources = remember(categories) {
        categories.associateWith { MutableInteractionSource() }
    }

    // Keep the tab of the page being scrolled to visible in the row.
    LaunchedEffect(pagerState.targetPage, categories) {
        // targetPage can fall outside the category list. In that case nothing is scrolled into
        // view. A new target cancels any bringIntoView still running.
        val category = categories.getOrNull(pagerState.targetPage) ?: return@LaunchedEffect
        bringIntoViewRequesters[category]?.bringIntoView()
    }

    val tabMinHeight = dimensionResource(2131165393)
    val tabStartSpacing = dimensionResource(2131165694)
    val indicatorTopSpacing = dimensionResource(2131166162)
    val indicatorBottomSpacing = dimensionResource(2131166162)
    val indicatorWidth = dimensionResource(2131165508)
    val indicatorHeight = dimensionResource(2131165619)
    val tabEndSpacing = dimensionResource(2131165694)

    // The policy is recreated whenever a spacing, an indicator size or scrollTarget changes. This
    // lets the indicator position follow each new scroll target.
    val measurePolicy = remember(
        indicatorWidth,
        indicatorHeight,
        tabStartSpacing,
        indicatorTopSpacing,
        indicatorBottomSpacing,
        tabEndSpacing,
        scrollTarget,
    ) {
        SearchCategoryTabsMeasurePolicy(
            indicatorWidth,
            indicatorHeight,
            tabStartSpacing,
            indicatorTopSpacing,
            indicatorBottomSpacing,
            tabEndSpacing,
            scrollTarget,
        )
    }

    // Tabs are emitted first and the indicator last, so the indicator is always the final
    // measurable handed to the measure policy.
    Layout(
        content = {
            categories.forEachIndexed { index, category ->
                val isSelected = selectedIndex == index
                // Cannot fail while both maps are built from the same list as this loop.
                val interactionSource = requireNotNull(interactionSources[category])
                val isPressed by interactionSource.collectIsPressedAsState()
                // Press feedback is a 100 ms fade to 0.65 alpha, which stands in for the ripple
                // turned off below.
                val pressAlpha by animateFloatAsState(
                    targetValue = if (isPressed) 0.65f else 1f,
                    animationSpec = tween(durationMillis = 100),
                    label = "global_search_tab_title_press_alpha",
                )
                val stateText = if (isSelected) {
                    stringResource(2131886339)
                } else {
                    stringResource(2131886322)
                }
                // indication = null removes the default ripple. Clicking animates the pager, and
                // selection then arrives through selectedIndex.
                Box(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(2131165707))
                        .bringIntoViewRequester(requireNotNull(bringIntoViewRequesters[category]))
                        .selectable(
                            selected = isSelected,
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = true,
                            role = Role.Tab,
                            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        )
                        .semantics(mergeDescendants = false) {
                            stateDescription = stateText
                            selected = isSelected
                        }
                        .heightIn(min = tabMinHeight),
                    contentAlignment = Alignment.Center,
                ) {
                    // Used as a value, this `when` must cover every category. A new category needs
                    // its own title here.
                    val titleRes = when (category) {
                        SearchCategoryUiModel.Book -> 2131886294
                        SearchCategoryUiModel.Note -> 2131886323
                        SearchCategoryUiModel.Relevant -> 2131886333
                        SearchCategoryUiModel.Review -> 2131886336
                        SearchCategoryUiModel.Chapter -> 2131886303
                        SearchCategoryUiModel.ReadingInsight -> 2131886331
                    }
                    val title = stringResource(titleRes)
                    val unselectedColor = appColors().tabTitleUnselected
                    val selectedColor = appColors().tabTitleSelected
                    // The title colour follows the pager scroll: the page being left fades out,
                    // the page being scrolled to fades in.
                    val colorFraction = when {
                        // Example: currentIndex 2, targetIndex 3, offsetFraction 0.25 gives tab 2
                        // a fraction of 0.75 and tab 3 a fraction of 0.25. Every other tab stays
                        // at 0, the unselected colour. When both indices are equal, the first
                        // branch wins.
                        index == scrollTarget.currentIndex -> 1f - scrollTarget.offsetFraction
                        index == scrollTarget.targetIndex -> scrollTarget.offsetFraction
                        else -> 0f
                    }
                    // Reading pressAlpha inside graphicsLayer applies each animation frame at the
                    // layer rather than by recomposing the Text.
                    Text(
                        text = title,
                        modifier = Modifier.graphicsLayer { alpha = pressAlpha },
                        color = lerp(unselectedColor, selectedColor, colorFraction),
                        fontSize = AppTextSizes.tabTitle,
                        fontWeight = FontWeight.Medium,
                        style = tabTitleTextStyle(),
                    )
                }
            }
            Box(
                Modifier
                    .width(indicatorWidth)
                    .height(indicatorHeight)
                    .clip(CircleShape)
                    .background(appColors().indicator, RectangleShape)
                    .testTag("global_search_category_indicator")
            )
        },
        modifier = modifier.horizontalScroll(scrollState),
        measurePolicy = measurePolicy,
    )
}
