package com.ralvinix.yingyangshi.commons.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The "data" payload shared with the server: a bean as JSON, AES-256/CBC/PKCS5Padding with a
 * fixed key and IV, then Base64. The backend replacement's backend.Aes uses the same key and IV.
 */
public class AES256Encryption {

    private static final byte[] KEY = "yingyangshi-app-data-key-32bytes".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "yys-data-iv-16by".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(Object bean) throws Exception {
        byte[] json = JsonUtil.serialize(bean).getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(json), Base64.NO_WRAP);
    }

    /**
     * Gives back the JSON text that was encrypted.
     */
    public static String decrypt(String data) throws Exception {
        byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
