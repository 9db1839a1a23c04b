/*
 * Empty abstract base extended by AuthorSuccess and AuthorNoneResult.
 */
package com.lorrovik.solnoro.viewmodel.author;

public abstract class AuthorResult {

}
