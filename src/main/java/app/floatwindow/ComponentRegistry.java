/*
 * Holds a process-wide concurrent map of window controllers keyed by string and looks one up,
 * using the key "default" whenever the caller passes null.
 */
package app.floatwindow;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ComponentRegistry {

    public static final ConcurrentHashMap<String, FloatWindowController> controllers = new ConcurrentHashMap<>();

    public static FloatWindowController find(String key) {
        ConcurrentHashMap map = controllers;
        String lookupKey = key;
        if (key == null) {
            lookupKey = "default";
        }

        return (FloatWindowController) map.get(lookupKey);
    }
}
