/*
 * Declares an empty final class with no members of its own.
 */
package com.belrimex.roundedprogressbar;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
}
