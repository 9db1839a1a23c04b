/*
 * Holds an immutable set of page readiness flags: content ready, database settled and first frame
 * presented, plus a render deferral flag. isReady needs all three flags to be true, and isComplete
 * also needs no deferral. Changes come back as new instances from withRenderDeferred or the static
 * copy, whose bit mask picks which flags keep their old values.
 */
package com.lorrovik.solnoro.viewmodel.main.home;

public final class HomePageReadiness {
    public final boolean contentReady;
    public final boolean databaseSettled;

    public final boolean firstFramePresented;

    /** True while the page holds back its first frame until its data layer has delivered. */
    public final boolean renderDeferred;

    public HomePageReadiness(boolean contentReady, boolean databaseSettled, boolean firstFramePresented) {
        this.contentReady = contentReady;
        this.databaseSettled = databaseSettled;
        this.firstFramePresented = firstFramePresented;
        // The three-flag constructor never defers rendering.
        this.renderDeferred = false;
    }

    public HomePageReadiness(boolean contentReady, boolean databaseSettled, boolean firstFramePresented,
            boolean renderDeferred) {
        this.contentReady = contentReady;
        this.databaseSettled = databaseSettled;
        this.firstFramePresented = firstFramePresented;
        this.renderDeferred = renderDeferred;
    }

    /** The same flags with the render deferral set to the given value. */
    public final HomePageReadiness withRenderDeferred(boolean deferred) {
        // Builds a new instance and leaves this one unchanged, since every field is final.
        return new HomePageReadiness(contentReady, databaseSettled, firstFramePresented, deferred);
    }

    /** Ready, and no frame is held back any more. */
    public final boolean isComplete() {
        // A value with all three flags true but renderDeferred set is ready yet not complete.
        return isReady() && !renderDeferred;
    }

    /** All three flags at their default, false. */
    public HomePageReadiness() {
        this(false, false, false);
    }

    // Bit 2 of defaults means databaseSettled takes its default value.
    public HomePageReadiness(boolean databaseSettled, int defaults) {
        // With defaults 2 the argument is ignored and every flag is false; with 0 only
        // databaseSettled can be true.
        this(false, (defaults & 2) != 0 ? false : databaseSettled, false);
    }

    // Bits set in defaults keep the source value; the other flags are replaced.
    public static HomePageReadiness copy(HomePageReadiness source, boolean databaseSettled, int defaults) {
        // Example: with defaults 5 (bits 1 and 4), contentReady and firstFramePresented come from
        // source and databaseSettled is the argument. With defaults 0, both outer flags become
        // true.
        boolean newContentReady = (defaults & 1) != 0 ? source.contentReady : true;
        boolean newDatabaseSettled = (defaults & 2) != 0 ? source.databaseSettled : databaseSettled;
        boolean newFirstFramePresented = (defaults & 4) != 0 ? source.firstFramePresented : true;
        // renderDeferred has no mask bit and is always carried over from source.
        return new HomePageReadiness(newContentReady, newDatabaseSettled, newFirstFramePresented,
                source.renderDeferred);
    }

    public final boolean isReady() {
        // renderDeferred is not checked here.
        return contentReady && databaseSettled && firstFramePresented;
    }

    public final boolean getFirstFramePresented() {
        return firstFramePresented;
    }

    public final boolean getContentReady() { return contentReady; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomePageReadiness)) {
            return false;
        }
        HomePageReadiness other = (HomePageReadiness) o;
        if (contentReady != other.contentReady) {
            return false;
        }
        if (databaseSettled != other.databaseSettled) {
            return false;
        }
        // renderDeferred takes part in equality and in hashCode, so two values that differ only in
        // deferral are distinct.
        return firstFramePresented == other.firstFramePresented && renderDeferred == other.renderDeferred;
    }

    @Override
    public final int hashCode() {
        int result = (Boolean.hashCode(contentReady) * 31 + Boolean.hashCode(databaseSettled)) * 31;
        return (Boolean.hashCode(firstFramePresented) + result) * 31 + Boolean.hashCode(renderDeferred);
    }

    @Override
    public final String toString() {
        return new StringBuilder("HomePageReadiness(contentReady=").append(contentReady)
                .append(", databaseSettled=").append(databaseSettled).append(", firstFramePresented=")
                .append(firstFramePresented).append(")").toString();
    }
}
