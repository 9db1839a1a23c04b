package app.cache.server.core.session;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class SecureRandomSeeder {
  public SecureRandomSeeder() {
    SecureRandom random = null;

    try {
      // Falls back to the default generator when this algorithm is unavailable.
      random = SecureRandom.getInstance("SHA1PRNG");
    } catch (NoSuchAlgorithmException e) {
      random = new SecureRandom();
    }

    // The first draw makes the generator seed itself.
    random.nextInt();
  }
}
