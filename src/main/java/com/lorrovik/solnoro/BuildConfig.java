// The build constants class that the Android Gradle plugin generates for the app package; this
// build makes R with aapt only, so it is written here with the one field the code reads.
package com.lorrovik.solnoro;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
