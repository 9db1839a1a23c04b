/*
 * Declares a class implementing Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 that adds no fields or methods
 * of its own.
 */
package com.googlecode.evvivik;

public class Wwwwwwwwwwwwwwwwwwwww_2 implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
}
