/*
 * Empty interface: it declares no methods, so implementing it adds no obligations.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

public interface ChapterActionMarker {
}
