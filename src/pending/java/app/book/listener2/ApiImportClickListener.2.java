/*
 * Adapts item clicks from a BaseQuickAdapter list to a static handler on
 * BookSourceManagerActivity, using the activity held since construction.
 */
package app.book.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.book.activity.BookSourceManagerActivity;

public final class ApiImportClickListener implements BaseQuickAdapter.OnItemClickListener {
   public final BookSourceManagerActivity database;

   public ApiImportClickListener(BookSourceManagerActivity activity) {
      this.database = activity;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // Forwards the adapter, view and position unchanged, with the stored activity as the first
      // argument.
      BookSourceManagerActivity.onItemClicked(this.database, adapter, view, position);
   }
}
