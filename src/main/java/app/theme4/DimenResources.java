/*
 * Reads nine dimension resources as dp floats through Compose's dimensionResource, which looks
 * them up in the current composition, so each getter may only be called from composable code with
 * the active Composer. Each getter maps to one fixed resource id and passes no change flags;
 * ThemeSurface uses getDimen5, getDimen4 and getDimen8 as its small, medium and large corner
 * radii. The shared instance is created eagerly, but every getter is static and needs no instance.
 */
package app.theme4;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

public final class DimenResources {
    public static final DimenResources instance;

    static {
        DimenResources resources = new DimenResources();
        instance = resources;
    }

    public static float getDimen1(Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(2131165316, composer, 0);
    }

    public static float getDimen2(Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(2131165314, composer, 0);
    }

    public static float getDimen3(Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(2131165313, composer, 0);
    }

    public static float getDimen4(Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(2131165312, composer, 0);
    }

    public static float getDimen5(Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(2131165311, composer, 0);
    }

    public static float getDimen6(Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(2131165309, composer, 0);
    }

    public static float getDimen7(Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(2131165308, composer, 0);
    }

    public static float getDimen8(Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(2131165307, composer, 0);
    }

    public static float getDimen9(Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(2131165306, composer, 0);
    }
}
