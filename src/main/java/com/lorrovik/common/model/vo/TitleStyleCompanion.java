/*
 * An empty class whose only instance is TitleStyle.Companion.
 */
package com.lorrovik.common.model.vo;

public final class TitleStyleCompanion {


}
