/*
 * Runs a stored coroutine block as the source of an emitter from Rx's maybe operators. On each
 * subscribe, it merges a fixed base value with the stored context. It then creates a coroutine
 * bound to the emitter and registers cancellation on the emitter before starting the block, so a
 * disposal at any point after registration reaches the coroutine.
 */
package kotlinx.coroutines.rx2;

import an.Wwwwwwwwwwwwwwwwwww_2;

import androidx.room.Kkkkkkkkkkkkkkkkkkkkkkkk_2;

import kotlinx.coroutines.Illllllllllllllllllllllll_2;
import kotlinx.coroutines.Kkkkkkkkkkkkkkkkkkkkkkkkk_2;
import kotlinx.coroutines.Www_2;
import kotlinx.coroutines.Wwwwwwwwww_2;

import zl.Wwwwwwwwwwwwwwwwwwwww_2;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww_2 implements Wwwwwwwwwwwwwwwwwwwww_2 {

  public final Www_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = Illllllllllllllllllllllll_2.Illlllllllllllllllllllllllll;

  public final sm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public final Wwwwwwwwwwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwww_2(sm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 context, Kkkkkkkkkkkkkkkkkkkkkkkk_2 block) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = context;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = block;
  }

  @Override
  public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 emitter) {
    // The fixed first field is combined with the constructor's context each time, giving every
    // subscription its own merged context.
    sm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 context = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
    Wwwwwwwwwwwwwwwwwwwwwwwwww_2 coroutine = new Wwwwwwwwwwwwwwwwwwwwwwwwww_2<>(context, emitter);
    // Cancel the coroutine when the emitter is disposed
    emitter.setCancellable(new Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(coroutine));
    // The coroutine is passed as both receiver and completion. The block therefore runs with it as
    // scope and reports its outcome to it, and through it to the emitter.
    Kkkkkkkkkkkkkkkkkkkkkkkkk_2.DEFAULT.invoke(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, coroutine, coroutine);
  }
}
