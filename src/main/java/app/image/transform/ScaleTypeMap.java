/*
 * At class load, fills tables indexed by ordinal that map each enum constant to a case number,
 * where 0 means unmapped.
 */
package app.image.transform;

// Ordinal-to-case tables for switches over ScaleType and ResourceKind.
public abstract class ScaleTypeMap {
    public static final int[] $SwitchMap$image$ScaleType;
    public static final int[] $SwitchMap$image$ResourceKind;

    static {
        int[] scaleTypes = new int[ScaleType.values().length];
        // Each assignment is guarded so that a constant absent at runtime leaves its slot 0
        // instead of failing class init; CENTER_CROP, ordinal 1, gets case 1.
        try {
            scaleTypes[ScaleType.CENTER_CROP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ScaleType.CENTER_INSIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ScaleType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$image$ScaleType = scaleTypes;
        // IMAGE is never assigned, so its slot stays 0.
        int[] resourceKinds = new int[ResourceKind.values().length];
        try {
            resourceKinds[ResourceKind.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resourceKinds[ResourceKind.BOOK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$image$ResourceKind = resourceKinds;
    }
}
