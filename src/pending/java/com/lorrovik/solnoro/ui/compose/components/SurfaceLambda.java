/*
 * Captures the eight arguments of SheetSurface and, as a (composer, flags) function, replays that
 * call with the given composer. It uses fixed flags from updateChangedFlags(1794433). The incoming
 * flags are unboxed and dropped.
 */
package com.lorrovik.solnoro.ui.compose.components;

public final class SurfaceLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Field names don't match their contents: $backgroundColor holds the modifier, $shapeSpec the
     * contentColorRole, $texts the EdgePosition and $textStyle the colorSchemeSpec.
     */
    public final androidx.compose.ui.Modifier $backgroundColor;
    public final boolean $color;
    public final kotlin.jvm.functions.Function1 $shape;
    public final long $tonalElevation;
    public final long $shadowElevation;
    public final IIl.Wwwwwwwwwwwwwwwwwwwwwww $shapeSpec;
    public final EdgePosition $texts;
    public final IIlllll.Kkkkkkkk_2 $textStyle;

    public SurfaceLambda(androidx.compose.ui.Modifier modifier, boolean color, kotlin.jvm.functions.Function1 shape, long tonalElevation, long shadowElevation, IIl.Wwwwwwwwwwwwwwwwwwwwwww contentColorRole, EdgePosition edgePosition, IIlllll.Kkkkkkkk_2 colorSchemeSpec, int changed) {
        this.$backgroundColor = modifier;
        this.$color = color;
        this.$shape = shape;
        this.$tonalElevation = tonalElevation;
        this.$shadowElevation = shadowElevation;
        this.$shapeSpec = contentColorRole;
        this.$texts = edgePosition;
        this.$textStyle = colorSchemeSpec;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // The last three fields are copied into locals, then all eight go to SheetSurface in
        // constructor order, so it gets exactly what was captured.
        IIlllll.Kkkkkkkk_2 colorSchemeSpec = this.$textStyle;
        EdgePosition edgePosition = this.$texts;
        IIl.Wwwwwwwwwwwwwwwwwwwwwww contentColorRole = this.$shapeSpec;
        BottomSheetContainer.SheetSurface(this.$backgroundColor, this.$color, this.$shape, this.$tonalElevation, this.$shadowElevation, contentColorRole, edgePosition, colorSchemeSpec, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1794433));
        return kotlin.Unit.INSTANCE;
    }
}
