/*
 * Holds snap-feedback settings in which only the angle-snap and haptic flags vary per instance,
 * while every other setting exists only as a literal inside equals, hashCode and toString. The
 * constructor resolves each flag from a bitmask, and the value methods then depend on those two
 * resolved flags alone.
 */
package app.snap;

import androidx.collection.HashAndStringSteps;

/**
 * 스냅 피드백 설정
 * 
 * 각도 스냅과 햅틱 사용 여부만 값으로 가지며,
 * 나머지 항목은 고정값이다.
 */
public final class SnapFeedbackConfig {

    /**
     * Resolved angle-snap flag, compared by equals and fed first into the hash chain.
     */
    public final boolean angleSnapEnabled;

    public final boolean hapticEnabled;

    public SnapFeedbackConfig(boolean angleSnapEnabled, boolean hapticEnabled, int defaultsMask) {
        // 마스크 비트가 켜진 항목은 전달값 대신 기본값 true를 쓴다
        boolean angleSnap = (defaultsMask & 1) != 0 ? true : angleSnapEnabled;
        // Bit 0x2000 works like bit 1, but for the haptic flag: mask 0x2001 with arguments (false,
        // false) sets both fields true, mask 0 keeps the arguments as given, and other bits are
        // ignored.
        boolean haptic = (defaultsMask & 0x2000) != 0 ? true : hapticEnabled;
        this.angleSnapEnabled = angleSnap;
        this.hapticEnabled = haptic;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SnapFeedbackConfig) {
                SnapFeedbackConfig other = (SnapFeedbackConfig) o;
                // Each Float.compare here compares a literal with itself and yields 0, so the
                // result turns on angleSnapEnabled and hapticEnabled alone.
                if (angleSnapEnabled
                        == other.angleSnapEnabled
                        && Float.compare(3.0F, 3.0F) == 0 && Float.compare(4.0F, 4.0F) == 0
                        && Float.compare(50.0F, 50.0F) == 0 && Float.compare(20.0F, 20.0F) == 0
                        && Float.compare(150.0F, 150.0F) == 0 && hapticEnabled
                        == other.hapticEnabled
                        && Float.compare(0.3F, 0.3F) == 0 && Float.compare(20.0F, 20.0F) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Apart from the two flags every argument is a literal, so instances with equal flags get
        // equal hashes, matching equals.
        int hash = HashAndStringSteps.hashFloat(HashAndStringSteps.hashInt(4,
                HashAndStringSteps.hashLong(HashAndStringSteps.hashBoolean(HashAndStringSteps.hashFloat(HashAndStringSteps.hashFloat(HashAndStringSteps.hashFloat(HashAndStringSteps.hashFloat(HashAndStringSteps.hashFloat(HashAndStringSteps.hashBoolean(HashAndStringSteps.hashBoolean(HashAndStringSteps.hashBoolean(HashAndStringSteps.hashBoolean(HashAndStringSteps.hashBoolean(HashAndStringSteps.hashBoolean(HashAndStringSteps.hashBoolean(Boolean.hashCode(angleSnapEnabled)
                * 31, 31, true), 31, true), 31, true), 31, true), 31, false), 31, true), 31, true), 3.0F, 31), 4.0F, 31),
                50.0F, 31), 20.0F, 31), 150.0F, 31), 31, hapticEnabled), 100L, 31), 31), 0.3F, 31);
        return Float.hashCode(20.0F) + hash;
    }

    @Override
    public final String toString() {
        // Only the two flags change between instances; the other settings are fixed text, e.g.
        // centerSnapEnabled always prints false.
        return "SnapFeedbackConfig(angleSnapEnabled=" + angleSnapEnabled
                + ", alignmentEnabled=true, guideLineEnabled=true, canvasEdgeSnapEnabled=true, stickerEdgeSnapEnabled=true, centerSnapEnabled=false, sizeRatioSnapEnabled=true, neighborSnapEnabled=true, angleSnapThreshold=3.0, alignmentThreshold=4.0, dragVelocityLimit=50.0, escapeThreshold=20.0, maxNeighborDistance=150.0, hapticEnabled="
                + hapticEnabled
                + ", hapticCooldownMs=100, cooldownFrames=4, minGuideLineAlpha=0.3, guideLineFadeDistance=20.0)";
    }

}
