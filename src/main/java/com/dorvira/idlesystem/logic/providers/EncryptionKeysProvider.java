package com.dorvira.idlesystem.logic.providers;

/**
 * Holds the key, salt and initialization vector that the saves are encrypted with.
 */
public class EncryptionKeysProvider {
    private String key;
    private String salt;
    private byte[] iv;

    public EncryptionKeysProvider(String key, String salt, byte[] iv) {
        this.key = key;
        this.salt = salt;
        this.iv = iv;
    }

    public String getKey() {
        return key;
    }

    public String getSalt() {
        return salt;
    }

    public byte[] getIv() {
        return iv;
    }
}
