/*
 * Computes and checks fixed-size tags by running the wrapped transform over the data with
 * `tagSize`. `verify` recomputes the tag through `encrypt` and compares it with the given tag,
 * throwing on a mismatch. The constructor rejects sizes below 10 before making its trial call.
 */
package app.crypto;

import com.ixranix.timesheet.activities.ByteArrayUtils;

import mac.TagAuthenticator;

import crypto.CipherTransform;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class TagCipher implements TagAuthenticator {
  public final CipherTransform cipher;
  public final int tagSize;

  public TagCipher(CipherTransform cipher, int tagSize)
    throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    this.cipher = cipher;
    this.tagSize = tagSize;
    // The fields are already assigned at this point, but the exception means no instance escapes.
    // For example, a size of 8 fails here, while a size of 10 reaches the trial call.
    if (tagSize < 10) {
      throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
    }
    // Fails early if the underlying cipher rejects this tag size.
    cipher.crypt(tagSize, new byte[0]);
  }

  @Override
  public final void verify(byte[] tag, byte[] data) throws GeneralSecurityException {
    // A constant-time comparison keeps the check's timing from depending on where the tags first
    // differ. A tag of the wrong length fails like any other mismatch.
    if (!ByteArrayUtils.constantTimeEquals(encrypt(data), tag)) {
      throw new GeneralSecurityException("invalid MAC");
    }
  }

  @Override
  public final byte[] encrypt(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    return cipher.crypt(tagSize, data);
  }
}
