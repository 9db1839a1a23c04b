/*
 * Declares one method that returns a Node from the loader package.
 */
package app.storage;

import app.loader.Node;

public interface Provider {
    Node open();
}
