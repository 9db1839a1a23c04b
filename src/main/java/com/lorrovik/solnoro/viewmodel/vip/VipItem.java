/*
 * Declares an empty abstract class that holds no state or methods.
 */
package com.lorrovik.solnoro.viewmodel.vip;

public abstract class VipItem {
}
