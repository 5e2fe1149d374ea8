/*
 * Turns a Base64 X.509 public key string into an RSAPublicKey and uses it to undo block-wise
 * private-key RSA encryption, returning UTF-8 text. Callers parse the key with getPublicKey first
 * and pass it to publicDecrypt. The class holds no state.
 */
package com.calreno.dreamframework.common.util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public class RSAUtils {

    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private RSAUtils() {

    }

    /**
     * 由Base64编码的X.509公钥串得到公钥
     * @param publicKey Base64编码的公钥
     * @return RSA公钥
     * @throws NoSuchAlgorithmException 无此算法异常
     * @throws InvalidKeySpecException 秘钥设置异常
     */
    public static RSAPublicKey getPublicKey(String publicKey) throws NoSuchAlgorithmException,
            InvalidKeySpecException {
        // Text that is not valid Base64 makes the decoder throw IllegalArgumentException before
        // any key parsing. Valid Base64 that is not an X.509 key throws InvalidKeySpecException.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey));
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(keySpec);
    }

    /**
     * 公钥解密：私钥按块加密后Base64编码的数据，逐块解密
     * @param data Base64编码的密文
     * @param publicKey RSA公钥
     * @return 解密后的UTF-8字符串
     * @throws IllegalStateException 解密失败（密钥不匹配、填充或长度错误）
     */
    public static String publicDecrypt(String data, RSAPublicKey publicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            byte[] bytes = Base64.getDecoder().decode(data);
            // The ciphertext block size is the modulus length rounded up to whole bytes. A
            // 2048-bit key gives (2048+7)/8 = 256, so a 512-byte decoded sign is read as two
            // blocks.
            int blockSize = (publicKey.getModulus().bitLength() + 7) / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < bytes.length; offset += blockSize) {
                // A wrong key, or a trailing block of the wrong length, makes doFinal throw a
                // GeneralSecurityException, which is rethrown below as IllegalStateException.
                byte[] block = cipher.doFinal(bytes, offset, Math.min(blockSize, bytes.length - offset));
                out.write(block, 0, block.length);
            }
            // Plaintext blocks are joined before UTF-8 decoding, so a multi-byte character split
            // across two blocks comes back whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("RSA public key decrypt failed", e);
        }
    }
}
