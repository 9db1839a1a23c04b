/*
 * Turns one Android Palette, held in a snapshot MutableState, into a set of nullable Compose Color
 * states for swatch background, title text and body text colors. Every derived state reads the
 * palette through getPalette, so the snapshot system records paletteState as its dependency and
 * recomputes the color after a new palette is written. Each derivation asks the palette for one
 * swatch, either by Target or the dominant swatch. It returns null when the palette or that swatch
 * is absent, and otherwise converts one of the swatch's ARGB ints into a Compose Color. The
 * getters only read these states, so calling them inside a composable or another derived state
 * subscribes the caller to palette changes; callers supply a palette by writing paletteState.
 */
package com.lorrovik.solnoro.ui.compose.palette;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;
import kotlin.jvm.functions.Function0;

/**
 * Holds a {@link Palette} as Compose state and exposes colors derived from its swatches.
 * Each color is null while no palette is set or the palette lacks the swatch.
 */
public final class PaletteColors {

    /**
     * Starts as null, so every derived color is null until a palette is written here. Under the
     * structural equality policy, writing a palette that equals() the current one is not treated
     * as a change, so nothing downstream recomputes.
     */
    public final MutableState<Palette> paletteState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * This initializer runs after paletteState is assigned and before the constructor body.
     * derivedStateOf does not run the lambda here; it runs it on first read, so building the
     * object never touches the palette.
     */
    public final State<Color> vibrantColor = SnapshotStateKt.derivedStateOf(new Function0<Color>() {
        @Override
        public final Color invoke() {
            // Reading through getPalette on every run, rather than capturing a palette once, is
            // what makes this computation depend on paletteState; a captured value would never
            // refresh.
            Palette palette = PaletteColors.this.getPalette();
            if (palette != null) {
                // Returns null when the generated palette has no swatch matching the VIBRANT
                // target, so an image without such colors leaves this state null even with a
                // palette set.
                Palette.Swatch swatch = palette.getSwatchForTarget(Target.VIBRANT);
                if (swatch != null) {
                    // getRgb yields a packed ARGB int, and ColorKt.Color(int) converts it into
                    // Compose's long color form; for example 0xFF3366CC becomes an opaque sRGB
                    // color with red 0x33, green 0x66 and blue 0xCC.
                    long color = ColorKt.Color(swatch.getRgb());
                    // Boxing the long in a Color object lets this lambda also return null, which a
                    // bare long could not express.
                    return new Color(color);
                }
            }
            // Both absent cases end here: no palette yet, or a palette without a vibrant swatch.
            // Readers cannot tell which of the two happened.
            return null;
        }
    });
    /**
     * Assigned once in the constructor; each of these final fields holds a derived state with the
     * same null rules as vibrantColor. They differ only in which swatch is looked up and whether
     * its background, title text or body text color is taken.
     */
    public final State<Color> vibrantTitleTextColor;
    public final State<Color> darkVibrantColor;
    public final State<Color> lightVibrantColor;
    public final State<Color> lightVibrantTitleTextColor;
    public final State<Color> mutedColor;
    public final State<Color> mutedBodyTextColor;
    public final State<Color> darkMutedColor;
    public final State<Color> lightMutedColor;
    public final State<Color> lightMutedTitleTextColor;
    /**
     * Built from the dominant swatch, the one covering the most pixels, instead of from a Target
     * lookup.
     */
    public final State<Color> dominantColor;
    public final State<Color> dominantTitleTextColor;

    /**
     * Returns the current vibrant swatch color or null; reading it inside composition or a derived
     * state makes the reader update when the palette changes.
     */
    public final Color getVibrantColor() {
        return this.vibrantColor.getValue();
    }

    /**
     * Reads the snapshot value, which is how each derived color registers paletteState as its
     * dependency.
     */
    public final Palette getPalette() {
        return this.paletteState.getValue();
    }

    /**
     * Every final State field not initialized at its declaration must be assigned exactly once in
     * this body. Each lambda captures PaletteColors.this, so it sees later writes to paletteState
     * rather than the null present at construction.
     */
    public PaletteColors() {

        // Derived states whose results are not kept
        SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getSwatchForTarget(Target.VIBRANT);
                    if (swatch != null) {
                        // getBodyTextColor gives a text color that Palette picks to stay readable
                        // on top of this swatch's background color.
                        long color = ColorKt.Color(swatch.getBodyTextColor());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        // Pairs with vibrantColor as a foreground on that background; both come from the same
        // VIBRANT lookup, so they become null together.
        this.vibrantTitleTextColor = SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getSwatchForTarget(Target.VIBRANT);
                    if (swatch != null) {
                        // Palette derives title text colors from white or black, possibly with
                        // reduced alpha, to contrast with getRgb; that alpha carries over into the
                        // Compose color.
                        long color = ColorKt.Color(swatch.getTitleTextColor());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        // Matched independently of VIBRANT, so this can be null while vibrantColor is set, or the
        // reverse.
        this.darkVibrantColor = SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getSwatchForTarget(Target.DARK_VIBRANT);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.getRgb());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getSwatchForTarget(Target.DARK_VIBRANT);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.getTitleTextColor());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getSwatchForTarget(Target.DARK_VIBRANT);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.getBodyTextColor());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        // Uses the LIGHT_VIBRANT target; null whenever the palette has no swatch for it,
        // regardless of the other vibrant targets.
        this.lightVibrantColor = SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getSwatchForTarget(Target.LIGHT_VIBRANT);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.getRgb());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        // Text color meant to sit on lightVibrantColor; shares its swatch lookup and therefore its
        // null cases.
        this.lightVibrantTitleTextColor = SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getSwatchForTarget(Target.LIGHT_VIBRANT);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.getTitleTextColor());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getSwatchForTarget(Target.LIGHT_VIBRANT);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.getBodyTextColor());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        // Background color of the MUTED swatch; independent of the vibrant targets, so a palette
        // may fill only one family.
        this.mutedColor = SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getSwatchForTarget(Target.MUTED);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.getRgb());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getSwatchForTarget(Target.MUTED);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.getBodyTextColor());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        // Body text color for content placed on mutedColor; null exactly when mutedColor is null,
        // since both use the same MUTED lookup.
        this.mutedBodyTextColor = SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getSwatchForTarget(Target.MUTED);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.getBodyTextColor());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        // Uses the DARK_MUTED target; its absence only affects this state, not the other muted
        // colors.
        this.darkMutedColor = SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getSwatchForTarget(Target.DARK_MUTED);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.getRgb());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getSwatchForTarget(Target.DARK_MUTED);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.getBodyTextColor());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getSwatchForTarget(Target.DARK_MUTED);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.getBodyTextColor());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        // Uses the LIGHT_MUTED target's background color.
        this.lightMutedColor = SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getSwatchForTarget(Target.LIGHT_MUTED);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.getRgb());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getSwatchForTarget(Target.LIGHT_MUTED);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.getBodyTextColor());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        // Title text color chosen for contrast with lightMutedColor, from the same LIGHT_MUTED
        // swatch.
        this.lightMutedTitleTextColor = SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getSwatchForTarget(Target.LIGHT_MUTED);
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.getTitleTextColor());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        // Unlike the target-based states, this depends only on whether the palette has any swatch
        // at all.
        this.dominantColor = SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    // getDominantSwatch returns null only when the palette holds no swatches, for
                    // example one built from an image whose pixels were all filtered out.
                    Palette.Swatch swatch = palette.getDominantSwatch();
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.getRgb());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getDominantSwatch();
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.getBodyTextColor());
                        return new Color(color);
                    }
                }
                return null;
            }
        });

        // Title text color for use on dominantColor; it follows the same dominant swatch, so both
        // change together when a palette with a different most-common color is set.
        this.dominantTitleTextColor = SnapshotStateKt.derivedStateOf(new Function0<Color>() {
            @Override
            public final Color invoke() {
                Palette palette = PaletteColors.this.getPalette();
                if (palette != null) {
                    Palette.Swatch swatch = palette.getDominantSwatch();
                    if (swatch != null) {
                        long color = ColorKt.Color(swatch.getTitleTextColor());
                        return new Color(color);
                    }
                }
                return null;
            }
        });
    }

    /**
     * Reads the derived state, recomputing it first if paletteState changed since the last read.
     */
    public final Color getVibrantTitleTextColor() {
        return this.vibrantTitleTextColor.getValue();
    }

    /**
     * Returns null both before any palette is set and when the palette has no MUTED swatch.
     */
    public final Color getMutedBodyTextColor() {
        return this.mutedBodyTextColor.getValue();
    }

    public final Color getLightVibrantTitleTextColor() {
        return this.lightVibrantTitleTextColor.getValue();
    }

    public final Color getLightMutedTitleTextColor() {
        return this.lightMutedTitleTextColor.getValue();
    }

    public final Color getDominantTitleTextColor() {
        return this.dominantTitleTextColor.getValue();
    }

    /**
     * Same lookup as getMutedBodyTextColor, but returns the swatch background rather than its text
     * color.
     */
    public final Color getMutedColor() {
        return this.mutedColor.getValue();
    }

    public final Color getLightVibrantColor() {
        return this.lightVibrantColor.getValue();
    }

    public final Color getLightMutedColor() {
        return this.lightMutedColor.getValue();
    }

    /**
     * Non-null for any set palette that contains at least one swatch.
     */
    public final Color getDominantColor() {
        return this.dominantColor.getValue();
    }

    public final Color getDarkVibrantColor() {
        return this.darkVibrantColor.getValue();
    }

    /**
     * Returns the DARK_MUTED background color, or null under the same conditions as the other
     * target-based getters.
     */
    public final Color getDarkMutedColor() {
        return this.darkMutedColor.getValue();
    }

}
