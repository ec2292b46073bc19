/*
 * Encrypts and decrypts strings with AES through the Bouncy Castle provider, carrying ciphertext
 * as Base64 text. getInstance() hands out one shared object, and both methods re-initialise its
 * single Cipher, so each call must finish before another starts.
 */
package app.crypto;

import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Base64;

public class AesCipher {
    private static AesCipher instance;
    private Cipher cipher;

    public AesCipher() throws Exception {
        Security.addProvider(new BouncyCastleProvider());
        cipher = Cipher.getInstance("AES", "BC");
    }

    public String encrypt(String plainText) throws Exception {
        // Uses the platform default charset, and so does the String built in decrypt.
        byte[] data = plainText.getBytes();
        byte[] key = Base64.decode("r57MLAAWZKHDiDN7QHp4xp1Rf88FGBvH/cKqx1KShDY=");
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(data);
        return Base64.toBase64String(encrypted);
    }

    public String decrypt(String encryptedData, int index) throws Exception {
        byte[] encrypted = Base64.decode(encryptedData);
        // index picks a key from CipherKeys.KEYS and must be 0 to 9; any other value throws
        // ArrayIndexOutOfBoundsException before decryption starts.
        byte[] key = Base64.decode(CipherKeys.KEYS[index]);
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] decrypted = cipher.doFinal(encrypted);
        return new String(decrypted);
    }

    public static AesCipher getInstance() throws Exception {
        if (instance == null) {
            instance = new AesCipher();
        }
        return instance;
    }
}
