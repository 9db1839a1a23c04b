/*
 * Declares a marker type with no methods, so implementing it adds a type but no behaviour.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public interface TimelineMarker {
}
