package app.crypto;

import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import external.crypto.jce.provider.CryptoProvider;
import external.crypto.util.encoders.Base64Codec;

public class AesCipher {
    private static AesCipher instance;
    private Cipher cipher;

    public AesCipher() throws Exception {
        Security.addProvider(new CryptoProvider());
        cipher = Cipher.getInstance("AES", "BC");
    }

    public String encrypt(String plainText) throws Exception {
        byte[] data = plainText.getBytes();
        byte[] key = Base64Codec.decode("r57MLAAWZKHDiDN7QHp4xp1Rf88FGBvH/cKqx1KShDY=");
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(data);
        return Base64Codec.encode(encrypted);
    }

    public String decrypt(String encryptedData, int index) throws Exception {
        byte[] encrypted = Base64Codec.decode(encryptedData);
        byte[] key = Base64Codec.decode(CipherKeys.KEYS[index]);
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
