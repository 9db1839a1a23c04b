package pelrebex;

import androidx.room.Wwwwwwww_2;

public final class SingleDatabaseHolder {
   public final Wwwwwwww_2 database;
   /**
    * Built with 1, where SerialDatabaseHolder passes 2; each holder owns its own limiter instance.
    */
   public final AccessLimiter limiter = new AccessLimiter(1);

   public SingleDatabaseHolder(Wwwwwwww_2 database) {
      this.database = database;
   }
}
