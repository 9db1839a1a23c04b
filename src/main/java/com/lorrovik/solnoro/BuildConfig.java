// The build constants class that the Android Gradle plugin generates for the app package; this
// build makes R with aapt only, so it is written here with the fields the code reads.
package com.lorrovik.solnoro;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    /** The Notion API version the Notion client is written for (its data_sources and views routes). */
    public static final String NOTION_VERSION = "2025-09-03";
}
