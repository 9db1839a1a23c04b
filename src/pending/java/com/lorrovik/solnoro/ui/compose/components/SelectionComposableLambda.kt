/*
 * Draws one of two Compose layouts from a single function object, and which one depends on the
 * constructor that built it. The first constructor stores padding, optional leading and trailing
 * row slots, a required column body, an optional column footer and two gap sizes. For that form,
 * invoke expects its argument to be a BoxScope and lays the slots out in a row. The second
 * constructor stores a list item, click callbacks, a menu-open flag and two numbers, and invoke
 * draws a cover image above a title and date strip with an overflow icon and a menu. Every slot is
 * kept in an untyped field and cast back inside invoke, so what each field means depends on arity.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.lorrovik.common.utils.extensions.formatDate
import com.lorrovik.solnoro.ui.book.activity.BookCardMenu
import design.MenuTheme
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle
import model.ListItem
import resources.colorOf
import support.DimensionProvider
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import java.util.Date

// 0：选择面板的内容；其他：卡片的内容
class SelectionComposableLambda : @Composable (Any?) -> Unit {
    /**
     * The constructors set this to 0 or 1, and only the when in invoke reads it; any value other
     * than 0 takes the card branch.
     */
    @JvmField val arity: Int
    /**
     * Holds PaddingValues when arity is 0 and a ListItem when it is 1; invoke casts it without
     * checking, so a mismatch throws ClassCastException.
     */
    @JvmField val scope: Any
    /**
     * In the panel form this is the optional leading row slot; in the card form it is the cover
     * click callback.
     */
    @JvmField val block: Function<*>?
    @JvmField val action: Function<*>?
    @JvmField val width: Float
    /**
     * In the panel form this is the required column body; in the card form it is the callback
     * handed to BookCardMenu as its last argument.
     */
    @JvmField val contentBuilder: Function<*>?
    @JvmField val state: Any?
    @JvmField val height: Float

    /**
     * Panel form: width becomes the gap after the leading slot and height the gap before the
     * trailing slot, both in dp; state carries an optional composable footer, not a state object.
     */
    constructor(
        surfaceScope: PaddingValues,
        block: (@Composable RowScope.() -> Unit)?,
        action: (@Composable RowScope.() -> Unit)?,
        width: Float,
        contentBuilder: @Composable ColumnScope.() -> Unit,
        state: (@Composable ColumnScope.() -> Unit)?,
        height: Float,
    ) {
        this.arity = 0
        this.scope = surfaceScope
        this.block = block
        this.action = action
        this.width = width
        this.contentBuilder = contentBuilder
        this.state = state
        this.height = height
    }

    /**
     * Card form: width is used as the cover's aspect ratio, and height is added to the menu
     * offset.
     */
    constructor(
        cardScope: ListItem,
        width: Float,
        block: () -> Unit,
        action: () -> Unit,
        height: Float,
        state: MutableState<Boolean>,
        contentBuilder: () -> Unit,
    ) {
        this.arity = 1
        this.scope = cardScope
        this.width = width
        this.block = block
        this.action = action
        this.height = height
        this.state = state
        this.contentBuilder = contentBuilder
    }

    @Composable
    override fun invoke(p1: Any?) {
        when (arity) {
            0 -> {
                // These casts mirror the parameter types of the first constructor, so the fields
                // must have been set by it.
                val surfaceScope = scope as PaddingValues
                val item1 = block as (@Composable RowScope.() -> Unit)?
                val item2 = action as (@Composable RowScope.() -> Unit)?
                val item4 = contentBuilder as @Composable ColumnScope.() -> Unit
                val item5 = state as (@Composable ColumnScope.() -> Unit)?
                val appSelectionSurfaceScope = p1 as BoxScope

                // The caller must pass a BoxScope as p1; with makes align available, which pins
                // the row to the box's start edge, vertically centred.
                with(appSelectionSurfaceScope) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterStart)
                            .padding(surfaceScope),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The leading slot and its spacer appear together, and only when the slot
                        // is set; with width = 8f the gap is 8.dp.
                        if (item1 != null) {
                            item1()
                            Spacer(Modifier.width(width.dp))
                        }
                        // weight(1f) gives the body all width left after the side slots, so those
                        // keep their natural size.
                        Column(modifier = Modifier.weight(1f)) {
                            item4()
                            // The footer is composed under the body only when one was supplied,
                            // and it shares the same ColumnScope.
                            item5?.invoke(this)
                        }
                        if (item2 != null) {
                            // The trailing gap comes from height: height = 12f gives a 12.dp
                            // spacer before the trailing slot.
                            Spacer(Modifier.width(height.dp))
                            item2()
                        }
                    }
                }
            }

            else -> {
                // These casts mirror the second constructor; menuExpanded is shared with
                // BookCardMenu, and the icon below only ever sets it to true.
                val cardScope = scope as ListItem
                val onCoverClick = block as () -> Unit
                val onInfoClick = action as () -> Unit
                val menuExpanded = state as MutableState<Boolean>
                val onMenuAction = contentBuilder as () -> Unit

                Column {
                    // The cover fills the width and takes its height from the ratio: width = 0.75f
                    // on a 120dp card gives 160dp. Only the top corners are rounded, so the image
                    // meets the strip below, and Crop fills that box.
                    AsyncImage(
                        model = cardScope.cover,
                        contentDescription = cardScope.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(width)
                            .clip(
                                RoundedCornerShape(
                                    topStart = AppTheme.cornerRadius,
                                    topEnd = AppTheme.cornerRadius,
                                )
                            )
                            .clickable { onCoverClick() },
                        contentScale = ContentScale.Crop,
                    )
                    // The whole strip is tappable, and the same onInfoClick is also passed to the
                    // menu, so both routes run one callback.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onInfoClick() }
                            .padding(
                                horizontal = dimensionResource(2131165416),
                                vertical = dimensionResource(2131165748),
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            // An empty title falls back to a string resource, and a long one is
                            // cut to a single ellipsised line.
                            Text(
                                text = cardScope.title.ifEmpty { stringResource(2131889598) },
                                color = colorOf(2131100096),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = plainTextStyle(),
                            )
                            Spacer(Modifier.height(dimensionResource(2131165619)))
                            // createdDateTime is read through Date(long), so it is taken as epoch
                            // milliseconds.
                            Text(
                                text = Date(cardScope.createdDateTime).formatDate(false, true),
                                color = colorOf(2131100096),
                                fontSize = 12.sp,
                                style = plainTextStyle(),
                            )
                        }
                        Box {
                            // The current Context must implement DimensionProvider or this cast
                            // throws; the offset is three times that dimension plus height, so a
                            // dimension of 8 and a height of 4 give 28.
                            val offset = (LocalContext.current as DimensionProvider).getDimension(2131165416) * 3 + height
                            // clip comes before clickable so the ripple stays circular. Padding
                            // comes after, so the whole size stays tappable while the glyph is
                            // inset. remember keeps one click lambda per menu state across recompositions.
                            Icon(
                                imageVector = ImageVector.vectorResource(2131231091),
                                contentDescription = stringResource(2131886457),
                                modifier = Modifier
                                    .size(dimensionResource(2131165552))
                                    .clip(CircleShape)
                                    .clickable(onClick = remember(menuExpanded) { { menuExpanded.value = true } })
                                    .padding(dimensionResource(2131165507)),
                                tint = colorOf(2131100096),
                            )
                            MenuTheme {
                                // The menu gets the offset, the shared open flag and both
                                // callbacks, and it is composed inside MenuTheme.
                                BookCardMenu(offset, menuExpanded, onInfoClick, onMenuAction)
                            }
                        }
                    }
                }
            }
        }
    }
}
