/*
 * An empty interface that declares no members, used only as a type.
 */
package com.lorrovik.solnoro.ui.search.data;

public interface SearchItem {

}
