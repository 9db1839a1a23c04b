/*
 * Maps a fixed integer index to one Compose Color read from a Palette, and does the lookup lazily
 * as a Kotlin Function0, so each call reads whatever palette the PaletteState holds at that
 * moment. invoke first picks a swatch by index, either one of six PaletteTarget entries or the
 * palette's dominantSwatch. It then reads the swatch's rgb or, after calling prepare, its
 * primaryTextColor or secondaryTextColor. Every branch has the same shape: fetch the palette,
 * fetch the swatch, return null if either is absent, otherwise convert the int color to a Color.
 */
package com.lorrovik.solnoro.ui.compose.palette;

import palette.Palette;
import palette.PaletteSwatch;
import palette.PaletteTarget;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

/**
 * 多分支实现类
 * 按索引从 Palette 的不同目标（或主色调 swatch）中取颜色：0-5 与默认分支取 swatch 本身的颜色，6-19 取文字颜色
 */
public final class PaletteSwatchColor implements kotlin.jvm.functions.Function0 {
    /**
     * Branch selector fixed at construction; indices 0 through 19 have their own cases, and every
     * other value, negatives included, falls to the default branch.
     */
    public final int index;
    /**
     * Queried on every invoke rather than once in the constructor, so a palette that appears or
     * changes later is picked up by the next call.
     */
    public final PaletteState source;

    /**
     * 构造方法用于初始化对象实例
     * @param source PaletteState类型的对象，用于获取 Palette
     * @param index 整型的索引值，用于选择取色分支
     */
    public PaletteSwatchColor(PaletteState source, int index) {
        // The index is not validated, so an out-of-range value is accepted and later served by the
        // default branch. source must be non-null, because every branch calls getPalette on it
        // without a check.
        this.index = index;
        this.source = source;
    }

    /**
     * 用于获取Palette中选定颜色的方法
     * @return 返回一个Color对象，表示选定的颜色；Palette 或 swatch 不存在时返回 null
     */
    @Override
    public final Object invoke() {
        // Index table: 0 FIRST, 1 SECOND, 2 dominant, 3 THIRD, 4 FOURTH and 5 FIFTH read rgb. 6
        // and 7 read FIRST primary text, 8 and 9 SECOND primary and secondary, 10 and 11 dominant
        // primary and secondary, 12 and 13 THIRD, 14 and 15 FOURTH, 16 and 17 FIFTH primary, and
        // 18 and 19 SIXTH primary and secondary. Any other index reads SIXTH rgb.
        switch (index) {
            case 0: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    PaletteSwatch swatch = palette.getSwatch(PaletteTarget.FIRST_TARGET);
                    if (swatch != null) {
                        // ColorKt.Color takes the swatch's ARGB int and packs it into the long
                        // representation Compose uses for Color; from Java, that value class
                        // surfaces as a bare long.
                        long color = ColorKt.Color(swatch.rgb);
                        // The long is wrapped in a Color object because invoke returns Object, so
                        // the caller receives a boxed Color rather than a raw long.
                        return new Color(color);
                    }
                }
                // Reached when the palette or the swatch is null; control leaves the switch, and
                // the shared return null at the end becomes the result.
                break;
            }
            case 1: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    PaletteSwatch swatch = palette.getSwatch(PaletteTarget.SECOND_TARGET);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.rgb);
                        return new Color(color);
                    }
                }
                break;
            }
            case 2: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    // The dominant swatch is read as a field rather than through getSwatch with a
                    // target, so indices 2, 10 and 11 do not depend on any PaletteTarget.
                    PaletteSwatch swatch = palette.dominantSwatch;
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.rgb);
                        return new Color(color);
                    }
                }
                break;
            }
            case 3: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    PaletteSwatch swatch = palette.getSwatch(PaletteTarget.THIRD_TARGET);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.rgb);
                        return new Color(color);
                    }
                }
                break;
            }
            case 4: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    PaletteSwatch swatch = palette.getSwatch(PaletteTarget.FOURTH_TARGET);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.rgb);
                        return new Color(color);
                    }
                }
                break;
            }
            case 5: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    PaletteSwatch swatch = palette.getSwatch(PaletteTarget.FIFTH_TARGET);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.rgb);
                        return new Color(color);
                    }
                }
                break;
            }
            case 6: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    PaletteSwatch swatch = palette.getSwatch(PaletteTarget.FIRST_TARGET);
                    if (swatch != null) {
                        // Each text-color branch calls prepare before reading either text field.
                        // The rgb branches (0 to 5 and default) never call it and read only rgb.
                        swatch.prepare();
                        long color = ColorKt.Color(swatch.primaryTextColor);
                        return new Color(color);
                    }
                }
                break;
            }
            case 7: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    PaletteSwatch swatch = palette.getSwatch(PaletteTarget.FIRST_TARGET);
                    if (swatch != null) {
                        swatch.prepare();
                        long color = ColorKt.Color(swatch.primaryTextColor);
                        return new Color(color);
                    }
                }
                break;
            }
            case 8: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    PaletteSwatch swatch = palette.getSwatch(PaletteTarget.SECOND_TARGET);
                    if (swatch != null) {
                        swatch.prepare();
                        long color = ColorKt.Color(swatch.primaryTextColor);
                        return new Color(color);
                    }
                }
                break;
            }
            case 9: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    PaletteSwatch swatch = palette.getSwatch(PaletteTarget.SECOND_TARGET);
                    if (swatch != null) {
                        swatch.prepare();
                        // secondaryTextColor is read only by indices 9, 11, 13, 15 and 19; in each
                        // of these, the index one lower reads primaryTextColor from the same
                        // swatch.
                        long color = ColorKt.Color(swatch.secondaryTextColor);
                        return new Color(color);
                    }
                }
                break;
            }
            case 10: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    // Indices 10 and 11 return the two text colors that go with the dominant
                    // swatch, while index 2 returns its rgb.
                    PaletteSwatch swatch = palette.dominantSwatch;
                    if (swatch != null) {
                        swatch.prepare();
                        long color = ColorKt.Color(swatch.primaryTextColor);
                        return new Color(color);
                    }
                }
                break;
            }
            case 11: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    PaletteSwatch swatch = palette.dominantSwatch;
                    if (swatch != null) {
                        swatch.prepare();
                        long color = ColorKt.Color(swatch.secondaryTextColor);
                        return new Color(color);
                    }
                }
                break;
            }
            case 12: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    PaletteSwatch swatch = palette.getSwatch(PaletteTarget.THIRD_TARGET);
                    if (swatch != null) {
                        swatch.prepare();
                        long color = ColorKt.Color(swatch.primaryTextColor);
                        return new Color(color);
                    }
                }
                break;
            }
            case 13: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    PaletteSwatch swatch = palette.getSwatch(PaletteTarget.THIRD_TARGET);
                    if (swatch != null) {
                        swatch.prepare();
                        long color = ColorKt.Color(swatch.secondaryTextColor);
                        return new Color(color);
                    }
                }
                break;
            }
            case 14: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    PaletteSwatch swatch = palette.getSwatch(PaletteTarget.FOURTH_TARGET);
                    if (swatch != null) {
                        swatch.prepare();
                        long color = ColorKt.Color(swatch.primaryTextColor);
                        return new Color(color);
                    }
                }
                break;
            }
            case 15: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    PaletteSwatch swatch = palette.getSwatch(PaletteTarget.FOURTH_TARGET);
                    if (swatch != null) {
                        swatch.prepare();
                        long color = ColorKt.Color(swatch.secondaryTextColor);
                        return new Color(color);
                    }
                }
                break;
            }
            case 16: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    PaletteSwatch swatch = palette.getSwatch(PaletteTarget.FIFTH_TARGET);
                    if (swatch != null) {
                        swatch.prepare();
                        long color = ColorKt.Color(swatch.primaryTextColor);
                        return new Color(color);
                    }
                }
                break;
            }
            case 17: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    PaletteSwatch swatch = palette.getSwatch(PaletteTarget.FIFTH_TARGET);
                    if (swatch != null) {
                        swatch.prepare();
                        long color = ColorKt.Color(swatch.primaryTextColor);
                        return new Color(color);
                    }
                }
                break;
            }
            case 18: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    // SIXTH_TARGET is reached only by indices 18 and 19 and the default branch.
                    PaletteSwatch swatch = palette.getSwatch(PaletteTarget.SIXTH_TARGET);
                    if (swatch != null) {
                        swatch.prepare();
                        long color = ColorKt.Color(swatch.primaryTextColor);
                        return new Color(color);
                    }
                }
                break;
            }
            case 19: {
                Palette palette = source.getPalette();
                if (palette != null) {
                    PaletteSwatch swatch = palette.getSwatch(PaletteTarget.SIXTH_TARGET);
                    if (swatch != null) {
                        swatch.prepare();
                        long color = ColorKt.Color(swatch.secondaryTextColor);
                        return new Color(color);
                    }
                }
                break;
            }
            default: {
                // Example: index 20 or -1 lands here and returns the sixth target swatch's rgb, or
                // null if that swatch is missing; no prepare call is made.
                Palette palette = source.getPalette();
                if (palette != null) {
                    PaletteSwatch swatch = palette.getSwatch(PaletteTarget.SIXTH_TARGET);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.rgb);
                        return new Color(color);
                    }
                }
                break;
            }
        }
        // Single exit for every missing-palette or missing-swatch path, so callers of this
        // Function0 must handle a null result as well as a Color.
        return null;
    }
}
