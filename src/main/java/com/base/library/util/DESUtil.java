/*
 * DES encryption and decryption of strings, with Base64 text as the ciphertext form. getKey builds
 * a key string from the package name plus fixed parts. keyGenerator turns any key string into a
 * DES SecretKey, and encrypt and decrypt both go through it, so the same key string must be passed
 * to both. hexStringView formats bytes as space-separated uppercase hex pairs.
 */
package com.base.library.util;

import android.util.Base64;

import com.base.library.BaseApplication;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DESUtil {
    /**
     * 算法名称
     */
    public static final String KEY_ALGORITHM = "DES";
    /**
     * 算法名称
     */
    public static final String CIPHER_ALGORITHM = "DES";

    /**
     * The result is the Base64 text of "<packageName>_..._BEIJING", not raw bytes. keyGenerator
     * then uses the bytes of that Base64 text.
     */
    public static String getKey() {
        StringBuilder wholekey = new StringBuilder();
        wholekey.append(BaseApplication.getMApplication().getPackageName());
        wholekey.append("_");
        wholekey.append("key_placeholder");
        wholekey.append("_");
        wholekey.append("BEIJING");
        return Base64.encodeToString(wholekey.toString().getBytes(), Base64.DEFAULT);
    }

    /**
     * 生成密钥
     */
    private static javax.crypto.SecretKey keyGenerator(String key) throws Exception {
        // DESKeySpec reads only the first 8 bytes of the key, so longer keys sharing an 8-byte
        // prefix give the same key. Fewer than 8 bytes throws.
        DESKeySpec desKey = new DESKeySpec(key.getBytes());
        // 创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(KEY_ALGORITHM);
        javax.crypto.SecretKey securekey = keyFactory.generateSecret(desKey);
        return securekey;
    }

    /**
     * 将字节转换成十六进制字符串
     */
    public static String hexStringView(byte[] ba) {
        // 新建一个16进制StringBuffer
        StringBuffer buf = new StringBuffer(ba.length);
        String hexNumber;
        for (int offset = 0; offset < ba.length; offset++) {
            // 与0xff进行与运算，避免负数字节得到负值的十六进制表达
            hexNumber = Integer.toHexString(0xff & ba[offset]);
            // Pads single-digit values to two digits. For example, byte 0x0A gives "a", which
            // becomes "0A ", and byte -1 is masked to 255, giving "FF ".
            if (hexNumber.length() < 2)
                buf.append(0);
            buf.append(hexNumber.toUpperCase());
            buf.append(" ");
        }
        return buf.toString();
    }

    /**
     * 加密数据 使用DES加密
     *
     * @param data 待加密数据
     * @param key  密钥
     * @return Base64编码的加密字符串
     */
    public static String encrypt(String data, String key) throws Exception {
        javax.crypto.SecretKey secretKey = keyGenerator(key);
        // Plain "DES" leaves the mode and padding to the provider's defaults, so decrypt gets the
        // same defaults only by naming the same transformation.
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        // 初始化，设置为加密模式
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new SecureRandom());
        byte[] bytes = data.getBytes();
        hexStringView(bytes);
        // 执行操作
        byte[] result = cipher.doFinal(bytes);
        // Base64.DEFAULT inserts line breaks, and these are removed so the ciphertext is one line.
        return Base64.encodeToString(result, Base64.DEFAULT).replaceAll("\r\n|\r|\n", "");
    }

    /**
     * 解密数据 使用DES解密
     *
     * @param data 待解密数据
     * @param key  密钥
     * @return 解密后的String 数据
     */
    public static String decrypt(String data, String key) throws Exception {
        javax.crypto.SecretKey secretKey = keyGenerator(key);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        byte[] result = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        // Decodes with the platform default charset, the same one data.getBytes() used in encrypt.
        return new String(result);
    }
}
