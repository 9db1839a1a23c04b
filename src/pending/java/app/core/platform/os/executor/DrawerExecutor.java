/*
 * Main-thread executor subclass that keeps a DrawerHost reference; the config argument is accepted
 * but not stored.
 */
package app.core.platform.os.executor;

import app.core.data.config.DrawerConfig;

import java.util.concurrent.ExecutorService;

public class DrawerExecutor extends MainThreadExecutor {

  public final DrawerHost drawer;

  public DrawerExecutor(
    DrawerHost drawer, DrawerConfig config, ExecutorService service
  ) {
    // super throws on a null service before the drawer is assigned.
    super(service);
    this.drawer = drawer;

  }

}
