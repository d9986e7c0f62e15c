/*
 * Encrypts and decrypts strings with Triple DES, using one key that the constructor builds once,
 * and carries the ciphertext as Base64 text without padding. The constructor turns the key bytes
 * into a SecretKey through a DESede key factory and gets a single Cipher. Encrypt and Decrypt both
 * re-initialise that shared cipher in their own mode before each use, so calls on one instance
 * must not overlap. Both catch every failure, log it and return an empty string.
 */
package com.gc.qtc.core;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.framework.Constants;
import com.loopj.android.http.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TrippleDes
{
    private final Cipher cipher;
    /**
     * DESedeKeySpec reads the first 24 of these UTF-8 bytes and throws InvalidKeyException if
     * there are fewer. UNICODE_FORMAT is a compile-time constant, so using it here before its
     * declaration is allowed.
     */
    byte[] keyBytes = "YOUR_TRIPLE_DES_KEY_24_BYTES".getBytes(UNICODE_FORMAT);
    SecretKey secretKey;

    private static final String UNICODE_FORMAT = "UTF8";
    private static final String DESEDE_ENCRYPTION_SCHEME = "DESede";
    @SuppressLint("GetInstance")
    public TrippleDes() throws UnsupportedEncodingException,InvalidKeyException,NoSuchAlgorithmException,InvalidKeySpecException,NoSuchPaddingException
    {
        // Any failure here reaches the caller as a checked exception, so no half-built instance
        // exists.
        DESedeKeySpec keySpec = new DESedeKeySpec(keyBytes);
        SecretKeyFactory factory = SecretKeyFactory.getInstance(DESEDE_ENCRYPTION_SCHEME);
        cipher = Cipher.getInstance(DESEDE_ENCRYPTION_SCHEME);
        secretKey = factory.generateSecret(keySpec);
    }
    public String Decrypt(String encryptedCredentials)
    {
        try
        {
            // Re-initialising on each call resets any state a previous Encrypt left on the shared
            // cipher.
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] encryptedText = Base64.decode(encryptedCredentials,Base64.NO_PADDING);
            // A wrong key or corrupted input throws here, and the catch below turns that into an
            // empty string.
            byte[] plainText = cipher.doFinal(encryptedText);
            // Decodes with the platform default charset, which is UTF-8 on Android and so matches
            // Encrypt.
            return new String(plainText);
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"NetworkChangeReceiver","Decrypt() :" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return  "";
        }
    }

    public String Encrypt(String unencrytedString)
    {
        try
        {
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] plainText = unencrytedString.getBytes(UNICODE_FORMAT);
            byte[] encryptedText = cipher.doFinal(plainText);
            // The Base64 bytes are plain ASCII, so turning them into a String loses nothing.
            return new String(Base64.encode(encryptedText,Base64.NO_PADDING));
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"NetworkChangeReceiver","Encrypt() :" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return  "";
        }
    }
}
