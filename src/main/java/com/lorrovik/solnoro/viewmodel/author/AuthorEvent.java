/*
 * Empty abstract base type with no fields or methods of its own.
 */
package com.lorrovik.solnoro.viewmodel.author;

public abstract class AuthorEvent {

}
