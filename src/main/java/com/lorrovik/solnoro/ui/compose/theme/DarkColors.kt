/*
 * Builds the dark ColorScheme by turning each colour into a Long, either from a hex string through
 * parseHexColor or from a colour resource through colorFromResource. All the values are then
 * passed to ColorScheme in one positional call. The object is itself a function type, so the lazy
 * delegate in AppTheme2 takes it as its initializer and runs it once. A direct call builds a new
 * scheme each time.
 */
package com.lorrovik.solnoro.ui.compose.theme

/**
 * Implementing () -> ColorScheme lets the object stand where an initializer lambda is expected.
 */
internal object DarkColors : () -> ColorScheme {
    override fun invoke(): ColorScheme {
        val success = parseHexColor("#D84CAF50")
        val screenBg = parseHexColor("#0F0F0F")
        val surface = parseHexColor("#1A1A1A")
        // Uses the same hex value as screenBg.
        val border = parseHexColor("#0F0F0F")
        val shadow = parseHexColor("#2A2A2A")
        val inputPlaceholder = parseHexColor("#2A2A2A")
        val warning = parseHexColor("#EF5350")
        val onSurface = parseHexColor("#DBDBDB")
        val onSurfaceVariant = parseHexColor("#959595")
        val onSurfaceSecondary = parseHexColor("#D84CAF50")
        val mdReadingCountSelectedBg = parseHexColor("#FFF19E3A")
        val mdDragLine = parseHexColor("#DBDBDB")
        val mdReadingCountSelectedText = parseHexColor("#C7C7C7")
        // Resource lookups go through App.appContext().getColor, which throws
        // Resources.NotFoundException if the id is not a colour resource of this app.
        val iconPrimary = colorFromResource(2131100772)
        val shortcutHighlight = colorFromResource(2131100021)
        val shortcutAddSurface = colorFromResource(2131100021)
        // Reads the same resource as the two shortcut colours above, with a separate lookup for
        // each.
        val chartAstBarPrimary = colorFromResource(2131100021)
        val shortcutAddIcon = parseHexColor("#919191")
        val shortcutAddDashedBorder = parseHexColor("#474747")
        val shortcutAddLabel = parseHexColor("#919191")
        val chartAstBarSecond = colorFromResource(2131100026)
        val chartAstAxisLabel = colorFromResource(2131100026)
        val cardCommonBackground = parseHexColor("#959595")
        val dialogPopupTitle = parseHexColor("#D84CAF50")
        val accent = parseHexColor("#BCBBBD")
        val inputBackground = parseHexColor("#1B1A19")
        val radarBar = parseHexColor("#5AB874")
        val radarStroke = parseHexColor("#5AB874")
        val dialogBackground = parseHexColor("#343536")
        val chartHeatmapEmpty = parseHexColor("#D84CAF50")
        val errorColor = parseHexColor("#ea4335")
        // Eight-digit strings are read as #AARRGGBB, so alpha 0x25 here is 37 of 255, about 15%
        // opaque white.
        val menuIconEdit = parseHexColor("#25FFFFFF")
        val ghostIcon = parseHexColor("#25FFFFFF")
        val ghostIconLabel = parseHexColor("#25FFFFFF")
        val radarBarMiddle = parseHexColor("#FFB600")
        val radarBarSecond = parseHexColor("#54908B")
        val warningColor = parseHexColor("#EF5350")
        val dialogPopupBackground = parseHexColor("#BADBFF")
        val dialogPopupBody = parseHexColor("#262626")
        val mdReadingCountDefaultBorder = parseHexColor("#57585A")
        val inputBorder = parseHexColor("#CCCCCC")
        val mdReadingCountDefaultText = parseHexColor("#57585A")
        val dialogPopupBorder = parseHexColor("#CCCCCC")
        val accentWarning = parseHexColor("#FFF19E3A")
        val inputBackground2 = parseHexColor("#FFC2C2C2")
        val avatarBackgroundRes = parseHexColor("#D84CAF50")
        val avatarBackgroundShadowRes = parseHexColor("#343536")
        val inputText = parseHexColor("#DBDBDB")

        // Arguments bind by position, not by the local names, so this order decides which colour
        // fills each ColorScheme parameter. Forty-five values are passed, and moving one shifts
        // every value after it.
        return ColorScheme(
            screenBg,
            surface,
            border,
            shadow,
            inputPlaceholder,
            warning,
            onSurface,
            onSurfaceVariant,
            onSurfaceSecondary,
            mdReadingCountSelectedBg,
            mdDragLine,
            mdReadingCountSelectedText,
            iconPrimary,
            shortcutHighlight,
            shortcutAddSurface,
            chartAstBarPrimary,
            shortcutAddIcon,
            shortcutAddDashedBorder,
            shortcutAddLabel,
            chartAstBarSecond,
            chartAstAxisLabel,
            cardCommonBackground,
            dialogPopupTitle,
            accent,
            inputBackground,
            radarBar,
            radarStroke,
            dialogBackground,
            chartHeatmapEmpty,
            errorColor,
            menuIconEdit,
            ghostIcon,
            ghostIconLabel,
            radarBarMiddle,
            radarBarSecond,
            warningColor,
            dialogPopupBody,
            mdReadingCountDefaultBorder,
            inputBorder,
            mdReadingCountDefaultText,
            dialogPopupBorder,
            accentWarning,
            inputBackground2,
            avatarBackgroundRes,
            avatarBackgroundShadowRes,
        )
    }
}
