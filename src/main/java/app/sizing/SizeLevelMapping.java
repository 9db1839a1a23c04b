package app.sizing;

public abstract class SizeLevelMapping {
    // Case index of each SizeLevel, looked up by ordinal.
    public static final int[] SWITCH_MAP = new int[SizeLevel.values().length];

    static {
        // Case numbers start at 1, so 0 marks a SizeLevel left unmapped.
        SWITCH_MAP[SizeLevel.Min.ordinal()] = 1;
        SWITCH_MAP[SizeLevel.Mid.ordinal()] = 2;
        SWITCH_MAP[SizeLevel.Baseline.ordinal()] = 3;
        SWITCH_MAP[SizeLevel.Max.ordinal()] = 4;
    }
}
