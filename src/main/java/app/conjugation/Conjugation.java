/*
 * Holds one conjugated form read from JSON. loadTranslation decrypts its Arab text into the
 * translation that getTranslation later returns.
 */
package app.conjugation;

import app.crypto.AesCipher;

import com.google.gson.annotations.SerializedName;

public class Conjugation {

    @SerializedName("Arab")
    private String arabic;

    @SerializedName("Shigot")
    private String shigot;

    private String translation;

    public String getTranslation() {
        return translation;
    }

    /**
     * If decryption throws, the translation becomes "-"; until this method runs, getTranslation
     * returns null.
     */
    public void loadTranslation(int key) {
        try {
            this.translation = AesCipher.getInstance().decrypt(arabic, key);
        } catch (Exception ex) {
            this.translation = "-";
        }
    }

    public String getShigot() {
        return shigot;
    }
}
