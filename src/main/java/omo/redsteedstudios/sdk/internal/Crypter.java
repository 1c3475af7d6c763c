/*
 * Derives an AES key from a user id, salted with the device's Android ID through PBKDF2, then
 * encrypts and decrypts UTF-8 strings with AES in CBC mode with PKCS5 padding. The caller must
 * build the key first and pass the same key and IV text to both the encrypt and decrypt calls.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.ContentResolver;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

class Crypter {

    public static final int SECRET_LENGTH = 16; // 16 byte = 128 bit
    public static final int IV_LENGTH = 16; // 16 byte = 128 bit
    private static final String ENCRYPTION_TYPE = "AES/CBC/PKCS5Padding";

    /**
     * The key is 128 bits (SECRET_LENGTH * 8), made with 10000 PBKDF2 iterations; the same user id
     * on another device gives a different key, because the salt is the device ID.
     */
    public static SecretKey generateKey(ContentResolver resolver, String userId) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] salt = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID).getBytes();
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(userId.toCharArray(), salt, 10000, SECRET_LENGTH * 8)).getEncoded();
        return new SecretKeySpec(key, "AES");
    }

    public static byte[] encryptString(String plainText, SecretKey secret, String iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidParameterSpecException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException, InvalidAlgorithmParameterException {
        Cipher cipher = Cipher.getInstance(ENCRYPTION_TYPE);
        // The IV text is stretched or cut to exactly 16 chars before its bytes become the IV, so
        // any IV string is accepted here.
        cipher.init(Cipher.ENCRYPT_MODE, secret, new IvParameterSpec(keyAndIvStringGenerator(iv, IV_LENGTH, false).getBytes()));
        byte[] cipherText = cipher.doFinal(plainText.getBytes("UTF-8"));
        return cipherText;
    }

    public static String decryptString(byte[] cipherText, SecretKey secret, String iv) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidParameterSpecException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {
        Cipher cipher = Cipher.getInstance(ENCRYPTION_TYPE);
        cipher.init(Cipher.DECRYPT_MODE, secret, new IvParameterSpec(keyAndIvStringGenerator(iv, IV_LENGTH, false).getBytes()));
        // Decryption needs the same key and IV text that encryptString used, and the result is
        // decoded as UTF-8 to match the encoding step.
        String plainText = new String(cipher.doFinal(cipherText), "UTF-8");
        return plainText;
    }

    // Repeats the text until it is at least length chars long, then returns its first length chars
    // (taken from the reversed text when reverse is set).
    private static String keyAndIvStringGenerator(String text, int length, boolean reverse) {
        // Doubling, not appending once, means "abc" grows to 6, 12, then 24 chars, and the result
        // is "abcabcabcabcabca".
        while (text.length() < length) {
            text += text;
        }
        // Both callers pass false, so this branch does not run for them.
        if (reverse) {
            StringBuilder reverseKeysb = new StringBuilder(text);
            String reverseKey = reverseKeysb.reverse().substring(0, length);
            return reverseKey;
        }
        return text.substring(0, length);
    }
}
