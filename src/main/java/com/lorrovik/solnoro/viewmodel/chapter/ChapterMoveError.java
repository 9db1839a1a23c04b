/*
 * Names the reasons, one constant each, that a chapter move can fail.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

public enum ChapterMoveError {
    MissingSource,
    MissingTarget,
    MissingDropArea,
    InvalidDepth,
    SelfOrDescendant,
    InvalidTree
}
