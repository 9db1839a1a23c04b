/*
 * A Maybe that, on each subscription, looks up one item's state from the note repository by
 * position and cursor id and emits it at once through onSuccess.
 */
package com.lorrovik.data.repository;

import io.reactivex.internal.operators.maybe.MaybeCreate;
import reactive.Maybe;

public final class ItemMaybeSource implements Maybe {
  public final int position;
  public final long cursorId;
  public final NoteRepository4 source;

  public ItemMaybeSource(NoteRepository4 noteRepository4, long cursorId, int position) {
    this.source = noteRepository4;
    this.cursorId = cursorId;
    this.position = position;
  }
  @Override
  public final void subscribe(MaybeCreate.Emitter emitter) {
    long cursorId = this.cursorId;
    int position = this.position;
    // The lookup runs again on every subscription rather than once at construction; note that
    // position comes before cursorId here, the reverse of the constructor.
    emitter.onSuccess(this.source.getItemState(position, cursorId));
  }
}
