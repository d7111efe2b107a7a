/*
 * Encrypts strings with RC4 and carries the ciphertext as lowercase hex. Encryption encodes the
 * text to bytes, runs RC4Base and hex-encodes the result, while decryption runs hexToByte, the
 * same RC4Base and a charset decode, since XOR with the same keystream undoes itself. Each RC4Base
 * call builds a fresh state from the key, so calls share nothing.
 */
package cn.welravia.common_business.widgets.util;

import java.io.UnsupportedEncodingException;

/**
 * 密码加密工具类
 * 
 * 
 */
public class RC4Utils {

	/**
	 * 获取经过RC4加密后的结果
	 * @param data
	 * @param key
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public static String encryptRC4String(String data, String key,String charset) throws UnsupportedEncodingException {

		if (data == null || key == null) {
			return null;
		}

		return bytesToHex(encryptRC4Byte(data, key,charset));

	}

	/**
	 * 获取经过RC4加密后的结果
	 * @param data
	 * @param key
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public static String encryptRC4(String data, String key) throws UnsupportedEncodingException {
		return encryptRC4String(data, key,null);
	}

	/**
	 * 获取经过RC4加密后的结果
	 * @param data
	 * @param key
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public static byte[] encryptRC4Byte(String data, String key,String charset) throws UnsupportedEncodingException {
		if (data == null || key == null) {
			return null;
		}
		// A null or empty charset falls back to the platform default encoding.
		if(charset != null && !charset.isEmpty()){
			return RC4Base(data.getBytes(charset), key);
		}
		return RC4Base(data.getBytes(), key);
	}
	
	/**
	 * 获取经过RC4解密后的结果
	 *charset
	 * @param data
	 * @param key
	 * @param charset
	 * @return
	 * @throws UnsupportedEncodingException 
	 */
	public static String decryptRC4(String data, String key,String charset) throws UnsupportedEncodingException {
		if (data == null || key == null) {
			return null;
		}
		return new String(RC4Base(hexToByte(data), key), charset);
	}
	
	/**
	 * 获取经过RC4解密后的结果
	 * @param data
	 * @param key
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public static String decryptRC4(String data, String key) throws UnsupportedEncodingException {
		// ISO-8859-1 maps every byte to one char, so any decrypted bytes decode.
		return decryptRC4(data, key,"ISO-8859-1");
	}

	private static byte[] initKey(String aKey) {
		byte[] b_key = aKey.getBytes();
		byte state[] = new byte[256];

		for (int i = 0; i < 256; i++) {
			state[i] = (byte) i;
		}
		int i1 = 0;
		int i2 = 0;
		if (b_key.length == 0)
			return null;
		// The key bytes are cycled, so a 3-byte key feeds bytes 0,1,2,0,1,... into the 256 swaps
		// that scramble the identity permutation.
		for (int i = 0; i < 256; i++) {
			i2 = ((b_key[i1] & 0xff) + (state[i] & 0xff) + i2) & 0xff;
			byte tb = state[i];
			state[i] = state[i2];
			state[i2] = tb;
			i1 = (i1 + 1) % b_key.length;
		}
		return state;
	}

	/**
	 * 把字节数组转化成 16进制字符串
	 * 
	 * @param b
	 * @return
	 */
	public static String bytesToHex(byte[] b) {
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < b.length; i++) {
			// Masking reads the byte unsigned: -1 gives "ff", and 10 gives "a", padded to "0a", so
			// each byte takes two digits.
			String s = Integer.toHexString(b[i] & 0xFF);
			if (s.length() < 2) {
				sb.append(0);
			}
			sb.append(s);
		}
		return sb.toString();
	}

	public static byte[] hexToByte(String src) {
		byte[] b = null;
		int len = src.length();

		int temp = 0;

		// An odd length gets a leading zero, so "abc" becomes "0abc" and yields {0x0a, 0xbc}.
		if (len % 2 == 1) {
			len++;
			b = new byte[len / 2];
			src = "0" + src;
		} else
			b = new byte[len / 2];
		int ii = 0;
		for (int i = 0; i < len; i = i + 2) {
			String s = src.substring(i, i + 2);
			temp = Integer.parseInt(s, 16);
			b[ii++] = (byte) temp;
		}
		return b;
	}

	private static byte[] RC4Base(byte[] input, String mKkey) {
		int x = 0;
		int y = 0;
		byte key[] = initKey(mKkey);

		int xorIndex;
		byte[] result = new byte[input.length];
		for (int i = 0; i < input.length; i++) {
			// Advance x, move y by the state at x, swap, then XOR the input byte with the state at
			// their sum mod 256; state, x and y carry over between bytes.
			x = (x + 1) & 0xff;
			y = ((key[x] & 0xff) + y) & 0xff;
			byte tmp = key[x];
			key[x] = key[y];
			key[y] = tmp;
			xorIndex = ((key[x] & 0xff) + (key[y] & 0xff)) & 0xff;
			result[i] = (byte) (input[i] ^ key[xorIndex]);
		}
		return result;
	}
}
