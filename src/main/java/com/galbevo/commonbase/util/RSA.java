package com.galbevo.commonbase.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * @desc :   RSA公钥加密
 */
public class RSA {

    private static final String RSA_ALGORITHM = "RSA/ECB/PKCS1Padding";

    /**
     * @param data      待加密内容 (UTF-8)
     * @param publicKey Base64 of an X.509 encoded RSA public key
     * @return Base64 of the cipher text
     */
    public static String encrypt(String data, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance(RSA_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] bytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return new String(Base64.encode(bytes, Base64.DEFAULT));
    }
}
