/*
 * Builds the light ColorScheme the same way as the dark one, mixing hex literals with colour
 * resources, and returns it through one positional ColorScheme call. AppTheme2 reads it through a
 * lazy delegate and also assigns it to currentColors. This builder therefore runs as soon as that
 * top-level state is initialized, and the app context must be ready by then.
 */
package com.lorrovik.solnoro.ui.compose.theme

/**
 * As with DarkColors, implementing the function type lets lazy(LightColors) use the object
 * directly as its initializer.
 */
internal object LightColors : () -> ColorScheme {
    override fun invoke(): ColorScheme {
        val primary = colorFromResource(2131099832)
        val screenBg = parseHexColor("#F9F9F9")
        val surface = parseHexColor("#ffffff")
        val surfaceVariant = parseHexColor("#F6F6F6")
        val onSurface = parseHexColor("#EF5350")
        val onSurfaceVariant = parseHexColor("#191919")
        val onSurfaceSecondary = parseHexColor("#757575")
        // Alpha 0xD8 is 216 of 255, so this colour is about 85% opaque; the dark builder uses the
        // same value for several of its slots.
        val success = parseHexColor("#D84CAF50")
        val warning = parseHexColor("#FFF19E3A")

        val iconPrimary = parseHexColor("#2C2C2C")
        val iconSecondary = parseHexColor("#606060")
        val shortcutPrimary = colorFromResource(2131100772)
        // Several slots read the same resource as primary, each through its own getColor call, and
        // every one of those calls needs App.appContext() to be ready.
        val shortcutAccent = colorFromResource(2131099832)
        val shortcutHighlight = colorFromResource(2131099832)
        val shortcutAddSurface = colorFromResource(2131099832)
        val shortcutAddIcon = parseHexColor("#767676")
        val shortcutAddDashedBorder = parseHexColor("#E2E2E2")
        val shortcutAddLabel = parseHexColor("#767676")
        val chartAstBarPrimary = colorFromResource(2131099832)
        val chartAstBarSecond = colorFromResource(2131099832)
        val chartAstAxisLabel = parseHexColor("#757575")
        val chartAstTotalHighlight = colorFromResource(2131099832)
        val chartHeatmapEmpty = parseHexColor("#656365")
        val chartHeatmapLow = parseHexColor("#EDFFEF")
        val chartHeatmapMediumLow = colorFromResource(2131099832)
        val chartHeatmapMediumHigh = colorFromResource(2131099832)
        // With #AARRGGBB the leading FF means full opacity, so this gives the same colour as the
        // six-digit #E3E3E8.
        val chartHeatmapHigh = parseHexColor("#FFE3E3E8")
        val chartHeatmapActive = colorFromResource(2131099832)
        val errorColor = parseHexColor("#ea4335")
        // Alpha 0x27 is 39 of 255, so this black is about 15% opaque.
        val shadowColor = parseHexColor("#27000000")
        val dividerColor = parseHexColor("#D4D4D4")
        val radarBar = parseHexColor("#D4D4D4")
        val radarBarMiddle = parseHexColor("#FFB600")
        val radarBarSecond = parseHexColor("#54908B")
        val radarStroke = parseHexColor("#EF5350")
        val dialogBackground = parseHexColor("#BADBFF")

        val dialogPopupBackground = parseHexColor("#ECEDF1")
        val dialogPopupBorder = parseHexColor("#DDDFE4")
        val dialogPopupTitle = parseHexColor("#FFFFFF")
        val mdDragLine = parseHexColor("#DDDFE4")
        val mdReadingCountSelectedText = parseHexColor("#FFFFFF")
        val accentWarning = parseHexColor("#FFF19E3A")
        val inputBackground = parseHexColor("#FFC2C2C2")
        val menuIconEdit = colorFromResource(2131099832)
        val ghostIcon = parseHexColor("#EBEBEB")
        val ghostIconLabel = parseHexColor("#FF8B8B8B")
        val nebulaHeatmapEmpty = parseHexColor("#E8F0EC")
        val nebulaHeatmapHigh = parseHexColor("#D84CAF50")

        // Binding is positional. The third argument here is surfaceVariant, while the dark builder
        // passes border in that slot, so both lists have to follow ColorScheme's parameter order.
        // Forty-five values are passed here, the same count as the dark builder.
        return ColorScheme(
            screenBg,
            surface,
            surfaceVariant,
            ghostIcon,
            ghostIconLabel,
            onSurface,
            onSurfaceVariant,
            onSurfaceSecondary,
            success,
            warning,
            iconPrimary,
            iconSecondary,
            shortcutPrimary,
            shortcutAccent,
            shortcutHighlight,
            shortcutAddSurface,
            shortcutAddIcon,
            shortcutAddDashedBorder,
            shortcutAddLabel,
            chartAstBarPrimary,
            chartAstBarSecond,
            chartAstAxisLabel,
            chartAstTotalHighlight,
            chartHeatmapEmpty,
            chartHeatmapLow,
            chartHeatmapMediumLow,
            chartHeatmapMediumHigh,
            chartHeatmapHigh,
            chartHeatmapActive,
            errorColor,
            shadowColor,
            dividerColor,
            radarBar,
            radarBarMiddle,
            radarBarSecond,
            radarStroke,
            dialogPopupBackground,
            dialogPopupBorder,
            dialogPopupTitle,
            mdDragLine,
            mdReadingCountSelectedText,
            accentWarning,
            inputBackground,
            menuIconEdit,
            nebulaHeatmapEmpty,
        )
    }
}
