/*
 * Pairs a FrameLayout container with a RecyclerView, both stored as passed to the constructor;
 * nothing here inflates or finds views.
 */
package ui.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ContainerRecyclerBinding {
  public final FrameLayout container;
  public final RecyclerView recyclerView;
  public ContainerRecyclerBinding(FrameLayout container, RecyclerView recyclerView) {
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
