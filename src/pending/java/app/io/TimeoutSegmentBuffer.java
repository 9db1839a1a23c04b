/*
 * Timeout wrapper that hands its segment buffer to the TimeoutUtils constructor.
 */
package app.io;

public final class TimeoutSegmentBuffer extends TimeoutUtils {
    public TimeoutSegmentBuffer(SegmentBuffer segmentBuffer) {
        super(segmentBuffer);
    }
}
