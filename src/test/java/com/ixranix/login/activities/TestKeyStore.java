/*
 * Two JCA providers take the names of the device's own, so lookups of the "AndroidKeyStore" key
 * store, its AES and RSA generators, or the "AndroidOpenSSL" RSA cipher resolve to these classes.
 * The generators read the alias from the KeyGenParameterSpec they are given and put the new key,
 * plus a one-certificate chain for RSA, into the static KEYS and CHAINS maps. Store reads and
 * deletes through those same maps, so a key made under an alias is found again by that alias.
 * install must run before the app asks for any of these. The maps are static, so keys stay for the
 * JVM's life unless an entry is deleted.
 */
package com.ixranix.login.activities;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.ShortBufferException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device's "AndroidKeyStore" for tests: the host (Robolectric) has none, so the app's
 * encrypted preferences (remembered company and user, the session's cookies) could not be made.
 * Keeps AES keys and RSA key pairs (the login key) in memory under their aliases; the cipher work
 * stays with the JDK.
 */
public final class TestKeyStore extends Provider {

    /**
     * KEYS maps an alias to an AES key or an RSA private key; CHAINS holds the public key's chain
     * for RSA aliases only. Both refuse null, so an alias must be set before generating a pair.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();
    static final Map<String, Certificate[]> CHAINS = new ConcurrentHashMap<>();

    private TestKeyStore() {
        super("AndroidKeyStore", "1.0", "in-memory key store for tests");
        // Each entry maps "Type.Algorithm" to a class name that the JCA creates by reflection,
        // which is why the service classes are public and static with public no-argument
        // constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
    }

    /** The device's "AndroidOpenSSL" RSA cipher, done by the JDK's. */
    private static final class OpenSsl extends Provider {
        OpenSsl() {
            super("AndroidOpenSSL", "1.0", "RSA cipher for tests");
            // Only this one transformation is registered, so any other RSA transformation asked of
            // this provider is not found.
            put("Cipher.RSA/ECB/PKCS1Padding", RsaCipher.class.getName());
        }
    }

    /** Registers the key store once per JVM. */
    public static synchronized void install() {
        // The lookups by name make repeated calls do nothing; addProvider appends at the lowest
        // priority, so lookups that name no provider still reach the JDK's providers first.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new TestKeyStore());
        }
        if (Security.getProvider("AndroidOpenSSL") == null) {
            Security.addProvider(new OpenSsl());
        }
    }

    /**
     * Password and protection arguments are ignored, and load and store do nothing, so loading
     * with a null stream works and nothing outlives the JVM.
     */
    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return CHAINS.get(alias); }
        /**
         * Gives the chain's first certificate, or null for an alias without a chain, such as an
         * AES key's.
         */
        @Override public Certificate engineGetCertificate(String alias) { return CHAINS.containsKey(alias) ? CHAINS.get(alias)[0] : null; }
        /**
         * No dates are kept, so every alias reports the current time.
         */
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        /**
         * Only the key is stored; the chain passed in is dropped, and CHAINS is filled only by
         * RsaGenerator.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); CHAINS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * A private key gives an entry with its stored chain, an AES key a secret entry, and an
         * unknown alias null.
         */
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            Key key = KEYS.get(alias);
            if (key instanceof PrivateKey) {
                return new KeyStore.PrivateKeyEntry((PrivateKey) key, CHAINS.get(alias));
            }
            return key instanceof SecretKey ? new KeyStore.SecretKeyEntry((SecretKey) key) : null;
        }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        /**
         * The size defaults to 256 bits and stays there unless a size is set, so the default key
         * has 256 / 8 = 32 bytes.
         */
        private int size = 256;
        private SecureRandom random = new SecureRandom();

        @Override protected void engineInit(SecureRandom random) { this.random = random; }

        /**
         * The spec must be a KeyGenParameterSpec, or the cast throws; a size of zero or less keeps
         * the current size, and this call leaves the random source unchanged.
         */
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) {
                size = spec.getKeySize();
            }
        }

        @Override protected void engineInit(int keysize, SecureRandom random) { size = keysize; }

        /**
         * The key is stored only when a spec supplied an alias; one made after a size-only init is
         * returned but not kept. The alias stays set, so generating again replaces the same entry.
         */
        @Override protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            if (alias != null) {
                KEYS.put(alias, key);
            }
            return key;
        }
    }

    /** A key pair's holder of its public key, as the device's key store gives one. */
    static final class KeyCertificate extends Certificate {
        private final PublicKey key;

        KeyCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        @Override public byte[] getEncoded() { return key.getEncoded(); }
        @Override public void verify(PublicKey publicKey) { }
        @Override public void verify(PublicKey publicKey, String sigProvider) { }
        @Override public String toString() { return "certificate of " + key.getAlgorithm() + " key"; }
        @Override public PublicKey getPublicKey() { return key; }
    }

    /**
     * The requested size and random source are ignored: every pair is 2048-bit RSA and is stored
     * under the spec's alias, and a new pair for the same alias replaces both entries.
     */
    public static final class RsaGenerator extends KeyPairGeneratorSpi {
        private String alias;

        @Override public void initialize(int keysize, SecureRandom random) { }

        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override public KeyPair generateKeyPair() {
            try {
                // Naming the JDK's SunRsaSign provider keeps the lookup from resolving back to
                // this generator.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(2048);
                KeyPair pair = generator.generateKeyPair();
                KEYS.put(alias, pair.getPrivate());
                CHAINS.put(alias, new Certificate[]{new KeyCertificate(pair.getPublic())});
                return pair;
            } catch (GeneralSecurityException e) {
                // generateKeyPair cannot throw a checked exception, so a failed lookup is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Every call is passed to a JDK cipher of the same transformation. Mode and padding setters
     * are ignored because both are fixed, the block size is 0 and there is no IV, and the init
     * variants that take parameters drop them.
     */
    public static final class RsaCipher extends CipherSpi {
        private final Cipher cipher;

        public RsaCipher() throws GeneralSecurityException {
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "SunJCE");
        }

        @Override protected void engineSetMode(String mode) { }
        @Override protected void engineSetPadding(String padding) { }
        @Override protected int engineGetBlockSize() { return 0; }
        @Override protected int engineGetOutputSize(int inputLen) { return cipher.getOutputSize(inputLen); }
        @Override protected byte[] engineGetIV() { return null; }
        @Override protected AlgorithmParameters engineGetParameters() { return null; }
        @Override protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException { cipher.init(opmode, key, random); }
        @Override protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random) throws InvalidKeyException { cipher.init(opmode, key, random); }
        @Override protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random) throws InvalidKeyException { cipher.init(opmode, key, random); }
        @Override protected byte[] engineUpdate(byte[] input, int offset, int len) { return cipher.update(input, offset, len); }
        @Override protected int engineUpdate(byte[] input, int offset, int len, byte[] output, int outOffset) throws ShortBufferException { return cipher.update(input, offset, len, output, outOffset); }
        @Override protected byte[] engineDoFinal(byte[] input, int offset, int len) throws IllegalBlockSizeException, BadPaddingException { return cipher.doFinal(input, offset, len); }
        @Override protected int engineDoFinal(byte[] input, int offset, int len, byte[] output, int outOffset) throws ShortBufferException, IllegalBlockSizeException, BadPaddingException { return cipher.doFinal(input, offset, len, output, outOffset); }
    }
}
