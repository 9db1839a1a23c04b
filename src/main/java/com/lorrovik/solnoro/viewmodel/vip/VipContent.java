/*
 * Empty abstract base type; VipEmptyContent is its shown subclass.
 */
package com.lorrovik.solnoro.viewmodel.vip;

public abstract class VipContent {

}
