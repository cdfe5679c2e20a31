/*
 * A ChaCha20 variant with a 24-byte nonce. First, HChaCha20 turns the key and nonce words 0 to 3
 * into a subkey. Then the block state is built from the constants, the subkey, the counter, one
 * zero word, and nonce words 4 and 5.
 */
package app.crypto;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20 extends ChaCha20 {
  public XChaCha20(int rounds, byte[] key) throws InvalidKeyException {
    super(rounds, key);
  }

  @Override
  public final int[] createBlockState(int[] nonce, int counter) {
    // The nonce arrives as 32-bit words, so 6 words make 192 bits. For example, a 3-word nonce is
    // rejected and reported as 96-bit.
    if (nonce.length != 6) {
      throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", nonce.length * 32));
    }

    int[] state = new int[16];
    int[] hChaChaState = hChaChaState(nonce);
    // The first 8 words are words 0 to 3 of the shuffled state plus words 12 to 15, which
    // `hChaChaState` moved into positions 4 to 7.
    int[] subKey = Arrays.copyOf(hChaChaState, 8);

    System.arraycopy(CONSTANTS, 0, state, 0, CONSTANTS.length);
    System.arraycopy(subKey, 0, state, CONSTANTS.length, 8);

    state[12] = counter;
    // The word between the counter and the nonce tail is fixed at zero.
    state[13] = 0;
    state[14] = nonce[4];
    state[15] = nonce[5];
    return state;
  }

  @Override
  public final int getNonceSize() {
    // 24 bytes matches the 6-word check above.
    return 24;
  }

  // HChaCha20: derives a subkey from the key and the first four words of the nonce.
  private int[] hChaChaState(int[] nonce) {
    int[] state = new int[16];

    System.arraycopy(CONSTANTS, 0, state, 0, CONSTANTS.length);
    System.arraycopy(key, 0, state, CONSTANTS.length, 8);

    state[12] = nonce[0];
    state[13] = nonce[1];
    state[14] = nonce[2];
    state[15] = nonce[3];

    shuffleState(state);

    // Copying words 12 to 15 down lets the caller take the subkey as one contiguous 8-word prefix.
    state[4] = state[12];
    state[5] = state[13];
    state[6] = state[14];
    state[7] = state[15];

    return state;
  }
}
