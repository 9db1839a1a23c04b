/*
 * Shows book cards in a two-column staggered grid, where each card's height follows layout data
 * stored as JSON on the card. MosaicGrid passes every item to MosaicItem and wraps the three
 * callbacks so each one receives its own card. MosaicItem turns structData into a width-to-height
 * ratio and hands that ratio to drawLayer inside a Card, along with a remembered active flag. The
 * ratio is recomputed only when structData changes.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.design.mosaic.model.CanvasAspectRatio
import com.lorrovik.solnoro.ui.design.mosaic.model.SaveData
import composeutil.coloredShadow
import app.book.BookCard
import theme.ColorKey
import theme.ThemeDimens

// 基于瀑布流布局实现
@Composable
fun MosaicGrid(items: List<BookCard>, spacing:Float, onItemClick: (BookCard) -> Unit, onEdit: (BookCard) -> Unit,
               onDelete: (BookCard) -> Unit) {
    var modifier = Modifier.fillMaxSize()
    // Padding is applied at the start, end and top but not at the bottom, and the column gap and
    // row gap use the same dimension.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(
            start = dimensionResource(id = R.dimen.active_layer_border_size),
            end = dimensionResource(id = R.dimen.active_layer_border_size),
            top = dimensionResource(id = R.dimen.active_layer_border_size)
        ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = 2131165416)),
        verticalItemSpacing = dimensionResource(id = 2131165416),
    ) {
        items(items) {
            // The lambdas capture `it`, so the edit, delete and click actions always report the
            // card this cell shows.
            MosaicItem(it, spacing = spacing, onClick = { onItemClick(it) },
                onEdit = { onEdit(it) },
                onDelete = { onDelete(it) },
                modifier = Modifier)
        }
    }
}

// MosaicGrid 中的卡片，宽度由列数和左右间隔决定
@Composable
fun MosaicItem(item: BookCard,spacing:Float, onClick: () -> Unit, onEdit: () -> Unit,
               onDelete: () -> Unit, modifier: Modifier) = run {
    // Starts false and survives recomposition; it is shared with drawLayer rather than read here.
    val activeState = remember { mutableStateOf(false) }
    // Keyed on structData, so the JSON is parsed again only when that string changes, not on every
    // recomposition.
    val mosaicRatio = remember(item.structData) {
        // structData 无法解析时使用的默认宽高比
        var ratio = 0.75f
        // Any exception, including a null Gson result or a failing parse, leaves the default 0.75.
        try {
            // 从 structData 中解析出所需要的数据
            val saveData = Gson().fromJson(item.structData, SaveData::class.java)
            val aspectRatio = CanvasAspectRatio.parse(saveData.aspectRatio).ratio
            // NaN or infinite values count as no extension; for example, ratio 1.0 with extension
            // 0.25 gives 1 / 1.25 = 0.8, so the card grows taller.
            val relativeHeightExtension = saveData.relativeHeightExtension.takeIf { it.isFinite() }
            // 最终宽高比 = 画布宽高比 / (1 + 相对高度扩展)
            ratio = aspectRatio / (1 + (relativeHeightExtension ?: 0f))
        } catch (e: Exception) {
            // 解析失败时保持默认宽高比
        }
        ratio
    }
    Card(
        modifier = modifier
            .fillMaxWidth()
            .coloredShadow(HelperUtils.getColor(ColorKey.Shadow)),
        shape = RoundedCornerShape(ThemeDimens.cardCornerRadius()),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = 2131099865)),
        elevation = CardDefaults.cardElevation(0.dp)) {
        // 绘制根容器
        drawLayer(item, mosaicRatio, onClick, onEdit, spacing, activeState, onDelete)
    }

}
