/*
 * The side of a target row on which a drop lands.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

public enum DropSide {
    Before,
    After
}
