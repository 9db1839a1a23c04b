/*
 * An abstract base class with no members, so subclasses share only this type.
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel;

public abstract class MosaicPageStateBase {

}
