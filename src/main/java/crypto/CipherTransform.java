/*
 * Single-method contract for turning a byte array into another under an integer mode.
 */
package crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface CipherTransform {
    /**
     * Implementations may throw any listed checked cryptography exception; callers must catch or
     * declare each.
     */
    byte[] crypt(int mode, byte[] data)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
                   NoSuchAlgorithmException, BadPaddingException,
                   IllegalBlockSizeException, NoSuchPaddingException;
}
