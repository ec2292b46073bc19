/*
 * Gives the device a stable random UUID, stored in preferences on first run and reused later, plus
 * an encrypted form of it with a fixed suffix appended.
 */
package com.velnetor.kamusarab.manager;

import java.util.UUID;

import app.crypto.AesCipher;

public class DeviceIdentity {
    private String uuid;
    private String encryptedUuid;

    public DeviceIdentity() {
        uuid = BaseApp.getPreferences().getString("UUID", null);
        // Only the first run finds no stored value. A new random UUID is then saved, and later
        // runs read it back.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            BaseApp.getPreferences().putString("UUID", uuid);
        }
        try {
            AesCipher cipher = AesCipher.getInstance();
            encryptedUuid = cipher.encrypt(uuid + "_1.0");
        } catch (Exception e) {
            // If encryption throws, the plain UUID is used, so getEncryptedUuid never returns null
            // after the constructor.
            encryptedUuid = uuid;
        }
    }

    public String getUuid() {
        return uuid;
    }

    public String getEncryptedUuid() {
        return encryptedUuid;
    }
}
