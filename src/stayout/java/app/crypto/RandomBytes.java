/*
 * Returns `n` random bytes drawn from the calling thread's own SecureRandom, which comes from a
 * shared per-thread holder.
 */
package app.crypto;

import app.random.ThreadLocalSecureRandom;

import java.security.SecureRandom;

public abstract class RandomBytes {
  public static final ThreadLocalSecureRandom RANDOM = new ThreadLocalSecureRandom(10);

  public static byte[] randomBytes(int n) {
    byte[] bytes = new byte[n];
    ((SecureRandom) RANDOM.get()).nextBytes(bytes);
    return bytes;
  }
}
