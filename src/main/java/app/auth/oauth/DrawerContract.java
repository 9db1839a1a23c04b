/*
 * Declares an empty interface that contains one nested, empty Marker interface.
 */
package app.auth.oauth;

public interface DrawerContract {

  interface Marker {

  }

}
