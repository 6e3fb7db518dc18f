/*
 * Static AES helpers in ECB mode with PKCS5 padding. encrypt takes a 16-byte key, and the string
 * variants use UTF-8 and return Base64, either line-wrapped or on one line. decrypt reverses the
 * process, and two generators create random keys. Encryption failures come out as
 * RuntimeException, while decryption returns null.
 */
package com.galbevo.commonbase.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * @desc :   AES加解密
 */
public class AES {

    private static final String AES_ALGORITHM = "AES/ECB/PKCS5Padding";
    private static final String CHAR_ENCODING = "UTF-8";

    /**
     * 功能描述: AES加密
     *
     * @param data     待加密内容
     * @param password 加密密码
     * @return 返回加密后的数据
     */
    public static byte[] encrypt(byte[] data, byte[] password) {

        if (null == data || null == password) {
            throw new IllegalArgumentException(
                    "AES加密失败，原因：加密数据或密码不能为空！");
        }

        // A 16-byte key selects AES-128. A 16-character password passes only if each character
        // encodes to one UTF-8 byte, as the letters and digits from genarateRandomKey(int) do.
        if (password.length != 16) {
            throw new IllegalArgumentException(
                    "AES加密失败，原因：加密密码必须为16位！");
        }
        try {
            SecretKeySpec key = new SecretKeySpec(password, "AES");
            // getEncoded returns the same key bytes, so secretKey holds exactly the password.
            byte[] enCodeFormat = key.getEncoded();
            SecretKeySpec secretKey = new SecretKeySpec(enCodeFormat, "AES");
            Cipher cipher = Cipher.getInstance(AES_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new RuntimeException("AES加密失败!", e);
        }
    }

    /**
     * 功能描述: AES 加密
     *
     * @param data     待加密内容
     * @param password 加密密码
     * @return返回Base64转码后的加密数据
     */
    public static String encryptToBase64(String data, String password) {
        try {
            byte[] bytes = encrypt(data.getBytes(CHAR_ENCODING),
                    password.getBytes(CHAR_ENCODING));

            // Base64.DEFAULT inserts line breaks into long output; encryptToBase642 differs only
            // by using NO_WRAP for single-line output.
            return new String(Base64.encode(bytes, Base64.DEFAULT));

        } catch (UnsupportedEncodingException e) {

            throw new RuntimeException("AES加密失败!", e);

        }
    }  /**
     * 功能描述: AES 解密
     *
     * @param data     待解密内容
     * @param password 加密密码
     * @return返回解密后的数据
     */
    public static String decrypt(String data, String password, int flag) {
        // flag is the Android Base64 flag used to decode data. Any failure, such as a wrong key or
        // bad padding, is printed and yields null.
        String result = null;
        try {
            byte[] data1 = Base64.decode(data, flag);
            Cipher cipher = Cipher.getInstance(AES_ALGORITHM);
            // Unlike encrypt, no length check runs here; a key that is not a valid AES size fails
            // in init and ends as null.
            SecretKeySpec secretKey = new SecretKeySpec(password.getBytes(CHAR_ENCODING), AES_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] finalData = cipher.doFinal(data1);
            result = new String(finalData, CHAR_ENCODING);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 功能描述: AES 加密
     *
     * @param data     待加密内容
     * @param password 加密密码
     * @return返回Base64转码后的加密数据
     */
    public static String encryptToBase642(String data, String password) {
        try {
            byte[] bytes = encrypt(data.getBytes(CHAR_ENCODING),
                    password.getBytes(CHAR_ENCODING));

            return new String(Base64.encode(bytes, Base64.NO_WRAP));

        } catch (UnsupportedEncodingException e) {

            throw new RuntimeException("AES加密失败!", e);

        }
    }

    /**
     * 功能描述:生成随机密码
     *
     * @return返回密码数组
     */
    public static byte[] genarateRandomKey() {

        KeyGenerator keyGenerator;

        try {

            keyGenerator = KeyGenerator.getInstance("AES");

        } catch (NoSuchAlgorithmException e) {

            throw new RuntimeException("生成随机密码失败!", e);

        }

        // Only a random source is passed, so the key length comes from the provider's default.
        keyGenerator.init(new SecureRandom());

        SecretKey key = keyGenerator.generateKey();

        return key.getEncoded();

    }

    /**
     * 生成随机 length 位字母（数字）组合
     *
     * @param length
     * @return
     */
    public static String genarateRandomKey(int length) {
        Random ran = new SecureRandom();
        StringBuilder keyBuilder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each position is a digit or a letter with even odds, so the output holds only A-Z,
            // a-z and 0-9.
            boolean isChar = (ran.nextInt(2) % 2 == 0);// 是字母吗？
            if (isChar) {
                // 字母
                int choice = ran.nextInt(2) % 2 == 0 ? 65 : 97;//取得大写还是小写字母
                // Adding 0-25 to the base picks a letter: 65 + 2 gives 'C', 97 + 25 gives 'z'.
                keyBuilder.append((char) (choice + ran.nextInt(26)));//产生字母的ASCII码后，转换成字母加入拼接字符串
            } else {
                // 数字
                keyBuilder.append(Integer.toString(ran.nextInt(10)));
            }
        }
        return keyBuilder.toString();
    }

}
