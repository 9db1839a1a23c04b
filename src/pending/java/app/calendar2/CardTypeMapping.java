/*
 * Builds a static table from CalendarCardType ordinals to case numbers: HEATMAP 1, BOOK_COVER 2,
 * ACTIVITY_EVENT 3; every other slot stays 0.
 */
package app.calendar2;

public abstract class CardTypeMapping {
    public static final int[] $SwitchMap$app$calendar2$CalendarCardType;

    static {
        int[] mapping = new int[CalendarCardType.values().length];
        // Each entry is guarded on its own, so a constant absent at run time leaves only its own
        // slot at 0.
        try {
            mapping[CalendarCardType.HEATMAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CalendarCardType.BOOK_COVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CalendarCardType.ACTIVITY_EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$calendar2$CalendarCardType = mapping;
    }
}
