/*
 * Receives a sheet menu choice as menu id, position and chosen item.
 */
package app.ui;

public interface OnItemSelectedListener {
    void onItemSelected(int i, int i2, app.cache2.MenuItem2 menuItem);
}
