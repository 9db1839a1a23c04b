package pelrebex;

import androidx.room.Wwwwwwww_2;

public final class SerialDatabaseHolder {
   public final Wwwwwwww_2 database;
   /**
    * Built with 2, where SingleDatabaseHolder passes 1; each holder owns its own limiter instance.
    */
   public final AccessLimiter limiter = new AccessLimiter(2);

   public SerialDatabaseHolder(Wwwwwwww_2 database) {
      this.database = database;
   }
}
