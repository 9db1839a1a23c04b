/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.facebook.imageutils;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
}
