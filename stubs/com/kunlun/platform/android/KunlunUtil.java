/*
 * Stand-in for the Kunlun platform SDK's KunlunUtil: RSA (PKCS#1) encryption with a Base64 X.509
 * public key, answered as Base64 text with Android's line breaks.
 */
package com.kunlun.platform.android;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class KunlunUtil {

    /**
     * Returns null when the key can't be used. Content longer than one RSA block is encrypted
     * block by block.
     */
    public static String encryptByPublic(String content, String publicKey) {
        try {
            RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] data = content.getBytes("UTF-8");
            int blockSize = key.getModulus().bitLength() / 8 - 11;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += blockSize) {
                out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }
}
