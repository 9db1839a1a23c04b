/*
 * Declares an empty abstract class with no members or subclasses here.
 */
package com.lorrovik.solnoro.viewmodel.vip;

public abstract class VipHeader {

}
