/*
 * Supplies a title string through getTitle; implementers choose its source.
 */
package com.lorrovik.solnoro.viewmodel.data.export;

public interface TitleProvider {
    String getTitle();
}
