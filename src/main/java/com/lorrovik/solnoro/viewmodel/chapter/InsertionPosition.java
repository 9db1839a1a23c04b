/*
 * Where an insert goes: before or after a chapter, or at the root start.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

public enum InsertionPosition {
    Before,
    After,
    RootStart
}
