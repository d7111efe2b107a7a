/*
 * Provides DES in ECB mode over strings, encoding ciphertext as an uppercase hex string and
 * decoding it back. Keys are cut or zero-padded to eight bytes by getKey before use, and text is
 * converted with the platform default charset in both directions. decryptDES undoes encryptDES
 * only when it gets the same key and that method's uppercase hex output.
 */
package cn.welravia.common_config.sharedpref;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DesECBUtil {
    // 加密
    public static String encryptDES(String decryptString, String decryptKey) throws Exception {
        SecretKeySpec deskey = new SecretKeySpec(getKey(decryptKey), "DES");
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, deskey);
        byte[] bytes = cipher.doFinal(decryptString.getBytes());
        return bytesToHexString(bytes);

    }

    /**
     * DES加密，NoPadding
     */
    public static String EncryptDESForGS(String data, String key)
            throws Exception {
        SecretKeySpec deskey = new SecretKeySpec(getKey(key), "DES");
        // With no padding, the byte length of data must be a multiple of eight; otherwise doFinal
        // throws.
        Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, deskey);
        byte[] bytes = cipher.doFinal(data.getBytes());
        return bytesToHexString(bytes);
    }

    public static byte[] getKey(String key) {

        byte[] buff = key.getBytes();
        byte[] bytes = new byte[8];
        // Copies at most the first eight key bytes, and a shorter key leaves the rest zero. For
        // example, a three-byte key gives those three bytes followed by five zeros.
        for (int i = 0; i < bytes.length && i < buff.length; i++) {
            bytes[i] = buff[i];
        }
        SecretKeySpec deskey = new SecretKeySpec(bytes, "DES");
        byte[] key_byte = deskey.getEncoded();
        return key_byte;
    }

    // 解密
    public static String decryptDES(String secretString, String decryptKey) throws Exception {
        SecretKeySpec deskey = new SecretKeySpec(getKey(decryptKey), "DES");
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, deskey);
        byte[] decryptParam = hexStringToByte(secretString);
        byte[] decryptedBytes = cipher.doFinal(decryptParam);

        return new String(decryptedBytes);
    }

    public static byte[] hexStringToByte(String hex) {
        int len = (hex.length() / 2);
        byte[] result = new byte[len];
        char[] achar = hex.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            // Each pair of characters forms one byte, high nibble first: "0A" gives 0 shifted left
            // by four ORed with 10, which is 10. A trailing odd character is dropped.
            result[i] = (byte) (toByte(achar[pos]) << 4 | toByte(achar[pos + 1]));
        }
        return result;
    }

    private static byte toByte(char c) {
        // Recognises only the digits and uppercase A to F, which matches what bytesToHexString
        // writes.
        byte b = (byte) "0123456789ABCDEF".indexOf(c);
        return b;
    }

    public static final String bytesToHexString(byte[] arg0) {
        if (arg0 == null) {
            return "";
        }

        StringBuffer strBuf = new StringBuffer(arg0.length);
        int i = 0;
        while (i < arg0.length) {
            // Masking with 0xff maps a negative byte into 0 to 255, and values below 16 get a
            // leading zero so every byte takes two characters. For example, 10 becomes "0A" and -1
            // becomes "FF".
            if (((arg0[i]) & 0xff) < 0x10) {
                strBuf.append(0);
            }

            strBuf.append(Long.toString((arg0[i]) & 0xff, 16).toUpperCase());
            i++;
        }
        return strBuf.toString();
    }

}
