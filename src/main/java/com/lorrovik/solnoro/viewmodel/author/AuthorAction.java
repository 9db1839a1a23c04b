/*
 * Empty abstract base that AuthorDeleteAction and AuthorRefreshAction extend.
 */
package com.lorrovik.solnoro.viewmodel.author;

public abstract class AuthorAction {

}
