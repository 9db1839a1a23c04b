/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.yalantis.ucrop.view;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
}
