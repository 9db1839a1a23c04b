package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import com.lorrovik.solnoro.ui.compose.theme.AppDimens
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle

/*
 * The design tokens the Compose screens import from package theme. Each holds the value of the app
 * theme's token of the same meaning (AppTheme, AppColors, FontSizes, AppDimens); shape tokens are the
 * corner radius the shape helpers round by.
 */

/** Corner radii of the shared shapes: list items and cards. */
enum class AppShapes(val radius: Dp) {
    ITEM(AppTheme.cornerRadius),
    Card(AppTheme.cardCornerRadius);

    val shape: Shape get() = RoundedCornerShape(radius)
}

/** Sizes of the author list: card corners and the alphabet index letters. */
object AppSizes {
    val cardCornerRadius: Dp = AppTheme.cardCornerRadius
    val alphabetTextSize: TextUnit = 11.sp
}

/** Label size and corner radius of the import screens' action bar. */
object AppTokens {
    val labelFontSize: TextUnit = AppTheme.captionFontSize
    val cornerRadius: Dp = AppTheme.cornerRadius
    val fontSizeMedium: TextUnit = AppTheme.bodyTextSize
    val fontSizeSmall: TextUnit = AppTheme.captionTextSize
}

/** Size of an author's avatar. */
object AvatarDefaults {
    val size: Dp = 40.dp
}

val CaptionTextSize: TextUnit = AppTheme.captionTextSize

val TitleTextSize: TextUnit = AppTheme.titleTextSize

/** The card colour sets a card can take. */
enum class CardPalette { Primary }

/** Colour roles that a caller resolves against the current palette. */
enum class ColorToken { Container }

/** Corner radii by size. */
object Corner {
    val Small: Dp = 4.dp
    val Medium: Dp = AppTheme.cornerRadius
    val Large: Dp = AppTheme.cardCornerRadius
}

/** The list row's shape. */
object ListItemStyle {
    @Composable
    @ReadOnlyComposable
    fun itemShape(): Shape = AppTheme.itemShape
}

/** The palette the group mosaic's labels read. */
object MosaicColors {
    @Composable
    @ReadOnlyComposable
    fun palette(): AppColors = appColors()
}

/** Text sizes and press feedback of the group mosaic's labels. */
object MosaicTokens {
    /** Alpha of a label while it is pressed. */
    val pressStyle: Float = 0.6f
    val textSizes = MosaicTextSizes

    object MosaicTextSizes {
        val action: TextUnit = AppTheme.buttonTextSize
        val caption: TextUnit = AppTheme.captionTextSize
    }
}

/** Shape keys: list rows and thumbnails. */
enum class ShapeKey(val radius: Dp) {
    Item(AppTheme.cornerRadius),
    Thumbnail(4.dp),
}

/** Turns a corner radius into its rounded shape. */
object ShapeResolver {
    fun resolve(radius: Dp): Shape = RoundedCornerShape(radius)
}

/** Corner radii of buttons and cards. */
object ShapeStyle {
    val Button: Dp = AppTheme.cornerRadius
    val Card: Dp = AppTheme.cardCornerRadius
}

/** Corner radii by size, for shadows and cards. */
enum class ShapeToken(val radius: Dp) {
    Medium(AppTheme.cornerRadius),
    Card(AppTheme.cardCornerRadius),
}

/** Corner radius of the book source cards. */
object ShapeTokens {
    val card: Dp = AppTheme.cornerRadius
}

/** Corner radius of the press cards. */
object Shapes {
    val card: Dp = AppTheme.cardCornerRadius
}

/** Size of a press's logo. */
object Sizes {
    val pressLogo: Dp = 40.dp
}

/** Text sizes by role. */
object TextSize {
    val SectionTitle: TextUnit = AppTheme.titleTextSize
}

/** The current palette. */
object ThemeColors {
    @Composable
    @ReadOnlyComposable
    fun colors(): AppColors = appColors()

    @Composable
    @ReadOnlyComposable
    fun current(): AppColors = appColors()
}

/** The theme's corner radius. */
object ThemeDimens {
    @Composable
    @ReadOnlyComposable
    fun cornerRadius(): Dp = AppTheme.cornerRadius

    /** The theme's card corner radius. */
    @Composable
    @ReadOnlyComposable
    fun cardCornerRadius(): Dp = AppTheme.cardCornerRadius
}

/** Text size of input fields. */
object ThemeTextSizes {
    val fieldText: TextUnit = AppTheme.bodyTextSize
}

/** Text sizes by role. */
object ThemeTypography {
    val bodySize: TextUnit = AppTheme.bodyTextSize
    val labelSize: TextUnit = AppTheme.captionTextSize
}

/** Text sizes of titles and captions. */
object TypeScale {
    val title: TextUnit = AppTheme.titleTextSize
    val caption: TextUnit = AppTheme.captionTextSize
}

/** The card shape, paddings and spacings of the review list. */
object XMNTheme {
    val cardShape: Dp = AppTheme.cardCornerRadius
    val dimens = XMNDimens

    object XMNDimens {
        val cardPaddingHorizontal: Dp = AppTheme.cardPaddingHorizontal
        val cardPaddingVertical: Dp = AppTheme.cardPaddingVertical
        val sectionSpacing: Dp = AppTheme.Dimens.sectionSpacing
        val footerSpacing: Dp = AppTheme.cardFooterSpacing
        val smallTextSize: TextUnit = AppTheme.textSizeSmall
    }
}

/** The shapes of the theme's containers. */
class ThemeShapes(val container: Shape)

@Composable
@ReadOnlyComposable
fun themeShapes(): ThemeShapes = ThemeShapes(AppTheme.cardShape)

/** Caption text: the plain style in the caption size. */
@Composable
@ReadOnlyComposable
fun captionTextStyle(): TextStyle = plainTextStyle().copy(fontSize = AppTheme.captionTextSize)

@Composable
@ReadOnlyComposable
fun cardCornerRadius(): Dp = AppTheme.cardCornerRadius

@Composable
@ReadOnlyComposable
fun coverCornerRadius(): Dp = 4.dp

@Composable
@ReadOnlyComposable
fun currentAppColors(): AppColors = appColors()

val AppTheme.cornerSize: Dp get() = AppTheme.cornerRadius
val AppTheme.cardFooterSpacing: Dp get() = AppTheme.cardFooterSpacing
val AppTheme.cardItemSpacing: Dp get() = AppTheme.cardItemSpacing
val AppTheme.cardPaddingHorizontal: Dp get() = AppTheme.cardPaddingHorizontal
val AppTheme.cardPaddingVertical: Dp get() = AppTheme.cardPaddingVertical
val AppTheme.metaFontSize: TextUnit get() = AppTheme.metaFontSize

val gridCardCornerRadius: Dp get() = AppDimens.gridCardCornerRadius
val listCardCornerRadius: Dp get() = AppDimens.listCardCornerRadius

/** The corner sizes of cards ([large]) and tags ([small]). */
object Corners

val Corners.large: Dp get() = AppTheme.cardCornerRadius
val Corners.small: Dp get() = 4.dp

/** The rounded shape of a shape token's radius. */
fun themeShape(token: ShapeToken): Shape = RoundedCornerShape(token.radius)
