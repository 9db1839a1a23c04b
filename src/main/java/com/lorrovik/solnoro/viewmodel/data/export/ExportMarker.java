/*
 * Empty marker interface with no methods, so implementers add nothing.
 */
package com.lorrovik.solnoro.viewmodel.data.export;

public interface ExportMarker {
}
