/*
 * AES string encryption for stored app data. encrypt turns UTF-8 text into Base64 ciphertext, and
 * the decrypt methods reverse it using a key built from the bytes of
 * CustomClasses.decodeNativeKey3. When decrypt or decryptWithUserKey throws, it retries through
 * decryptOrNull, which calls CustomClasses.logout and returns null if that fails too. getInstance
 * creates the shared instance and the static WelcomePreferences that decryptWithUserKey reads its
 * token from.
 */
package app.support;

import android.text.TextUtils;
import android.util.Base64;

import com.app.vedanta.Utils.CustomClasses;
import com.app.vedanta.Utils.MyApplication;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CryptoHelper {

    public static CryptoHelper instance;
    /**
     * Null until getInstance has run once. If decryptWithUserKey runs before then, the
     * NullPointerException is caught and the native-key decryptOrNull is used instead.
     */
    public static WelcomePreferences preferences;

    /**
     * This function returns an instance of the CryptoHelper class
     * If the instance variable is null, a new CryptoHelper is created and a new WelcomePreferences object is created as well
     *
     * @return The CryptoHelper instance
     */
    public static CryptoHelper getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (CryptoHelper.class) {
                if (instance == null) {
                    instance = new CryptoHelper();
                    preferences = new WelcomePreferences(MyApplication.instance);
                }
            }
        }
        return instance;
    }

    /**
     * This function decrypts a string using AES encryption with a native key
     *
     * @param string The string to be decrypted
     * @return The decrypted string
     */
    public static String decrypt(String string) {
        try {
            // Use the native key to create a new secret key
            SecretKey encryptionKey = new SecretKeySpec(CustomClasses.decodeNativeKey3().getBytes(),
                    "AES");

            // Initialize a new cipher object with the secret key and start decrypting
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // AES accepts only 16, 24 or 32 key bytes, so any other key length makes init throw
            // and the fallback runs. ECB with PKCS5 padding makes ciphertext a multiple of 16
            // bytes: 5 bytes of text give 16, and 16 give 32.
            cipher.init(Cipher.DECRYPT_MODE, encryptionKey);
            // Expects Base64 without line breaks, as toBase64 produces. The bytes are decoded with
            // the platform charset, which is UTF-8 on Android and matches encrypt.
            String decrypted = new String(cipher.doFinal(Base64.decode(string, Base64.NO_WRAP)));
            return decrypted;

        } catch (Exception e) {
            e.getLocalizedMessage();
            // Tries the same native-key decryption once more; failing there ends in logout and
            // null.
            return decryptOrNull(string);
        }
    }

    /**
     * This function decrypts a string using AES encryption with a native key or logs out and returns null if the decryption fails
     *
     * @param string The string to be decrypted
     * @return The decrypted string or null if decryption fails
     */
    public static String decryptOrNull(String string) {
        try {
            // Use the native key to create a new secret key
            SecretKey encryptionKey = new SecretKeySpec(CustomClasses.decodeNativeKey3().getBytes(),
                    "AES");

            // Initialize a new cipher object with the secret key and start decrypting
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, encryptionKey);
            String decrypted = new String(cipher.doFinal(Base64.decode(string, Base64.NO_WRAP)));
            return decrypted;
        } catch (Exception e) {
            e.getLocalizedMessage();
            // Any failure here logs the user out before returning null, so a null result comes
            // with that side effect.
            CustomClasses.logout();
            return null;
        }
    }

    /**
     * This function encrypts a string using AES encryption with a native key
     *
     * @param string The string to be encrypted
     * @return The encrypted string
     */
    public static String encrypt(String string) {
        try {
            // Get the encryption key and create a new secret key
            byte[] encryptionKey = CustomClasses.decodeNativeKey3().getBytes();
            SecretKey secretKey = new SecretKeySpec(encryptionKey, "AES");

            // Initialize a new cipher object with the secret key and start encrypting
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] encrypted = cipher.doFinal(string.getBytes(StandardCharsets.UTF_8));

            // doFinal resets the cipher to its initialized state, so each call encrypts the whole
            // string from scratch.
            String encrypted2 = toBase64(cipher.doFinal(string.getBytes(StandardCharsets.UTF_8)));
            return encrypted2;
        } catch (Exception e) {
            e.getLocalizedMessage();
            // Returns null on any exception, for example a null input or a key of the wrong
            // length.
            return null;
        }
    }

    /**
     * Uses the WelcomePreferences token as the AES key when it is not empty, and otherwise the
     * native key. Any failure falls back to decryptOrNull with the native key.
     */
    public static String decryptWithUserKey(String string) {
        try {

            // Get the encryption key based on the user token
            String nativeKey = CustomClasses.decodeNativeKey3();
            // TextUtils.isEmpty treats null and "" alike, so both pick the native key. A token
            // used as the key must also be 16, 24 or 32 bytes long.
            String encryptionKey = TextUtils.isEmpty(preferences.getToken()) ? nativeKey :
                    preferences.getToken();

            // Create a new secret key based on the encryption key
            SecretKey secretKey = new SecretKeySpec(encryptionKey.getBytes(), "AES");

            // Initialize a new cipher object with the secret key and start decrypting
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            String decrypted = new String(cipher.doFinal(Base64.decode(string, Base64.NO_WRAP)));
            return decrypted;
        } catch (Exception e) {
            e.getLocalizedMessage();
            // For example, data encrypted with the native key while a token is set fails here and
            // is then decrypted by decryptOrNull.
            return decryptOrNull(string);
        }
    }

    /**
     * This function encodes a byte array to a Base64 string without line wrapping
     *
     * @param bytes The byte array to be encoded
     * @return The Base64-encoded string
     */
    public static String toBase64(byte[] bytes) {
        Base64.encodeToString(bytes, Base64.NO_WRAP);
        // NO_WRAP gives a single line with no newline characters, the form the decrypt methods
        // decode with the same flag.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
