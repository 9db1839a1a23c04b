/*
 * Sorts a velocity into one of three speed buckets, each carrying a duration.
 */
package app.swipe.model;

public enum SwipeSpeed {
    Fast(100),
    Normal(200),
    Slow(500),
    ;

    public final int duration;

    SwipeSpeed(int duration) {
        this.duration = duration;
    }

    /**
     * Below 1000 gives Slow, below 5000 gives Normal, otherwise Fast; e.g. 3000 gives Normal with
     * duration 200.
     */
    public static SwipeSpeed fromVelocity(int velocity) {
        if (velocity < 1000) {
            return Slow;
        }

        if (velocity < 5000) {
            return Normal;
        }

        return Fast;
    }
}
