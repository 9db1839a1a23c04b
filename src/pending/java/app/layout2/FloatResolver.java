package app.layout2;

import androidx.compose.ui.draw.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public interface FloatResolver {
    /**
     * Computes a float from the given size and density argument.
     */
    float resolve(long size, Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 density);
}
