package com.lorrovik.solnoro.ui.compose.theme;

/**
 * @desc : 全局主题
 */
public final class AppTheme {

    /**
     * All three fields point at shared singletons, so AppTheme holds no state itself.
     */
    public static final TypographyScale typography = TypographyScale.INSTANCE;

    public static final ThemeSpacing spacing = ThemeSpacing.INSTANCE;

    public static final ThemeTokens tokens = ThemeTokens.INSTANCE;

    public static TypographyScale getTypography() {
        return typography;
    }
}
