/*
 * Tests RSASignUtils.getSortedContent ordering and filtering, and getDecodeSign round trips, blank
 * input and failures. Signs come from the local sign helper using freshly generated 1024-bit keys,
 * mirroring what a signer produces.
 */
package com.calreno.dreamframework.common.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import org.junit.Test;

public class RSASignUtilsTest {

    @Test
    public void sortedContentSkipsSignAndTakesFirstValues() {
        Map<String, String[]> map = new HashMap<>();
        map.put("b", new String[] {"2"});
        map.put("a", new String[] {"1", "x"});
        map.put("Z", new String[] {"z"});
        map.put("sign", new String[] {"s"});
        // Keys sort in case-sensitive String order, so "Z" comes before "a". Only the first value
        // of each array counts ("1", not "x"), the "sign" entry is dropped, and pairs join key and
        // value directly with "&" between them.
        assertEquals("Zz&a1&b2", RSASignUtils.getSortedContent(map));
    }

    @Test
    public void sortedContentOfNothingIsEmpty() {
        Map<String, String[]> map = new HashMap<>();
        assertEquals("", RSASignUtils.getSortedContent(null));
        assertEquals("", RSASignUtils.getSortedContent(map));
        map.put("sign", new String[] {"s"});
        map.put("a", new String[0]);
        map.put("b", null);
        // Entries whose value array is empty or null add nothing. A map holding only such entries
        // plus "sign" gives "", the same as a null or empty map.
        assertEquals("", RSASignUtils.getSortedContent(map));
    }

    @Test
    public void decodeSignGivesBackMultiBlockContent() throws Exception {
        KeyPair pair = keyPair();
        StringBuilder content = new StringBuilder();
        // "&name0张三" is 5+1+6 = 12 UTF-8 bytes and "&name10张三" is 13, for 120+130 = 250 bytes.
        // That makes three blocks of 117, 117 and 16, so CJK characters can straddle block
        // boundaries.
        for (int i = 0; i < 20; i++) {
            content.append("&name").append(i).append("张三");
        }
        String sign = sign(content.toString(), pair);
        assertEquals(content.toString(), RSASignUtils.getDecodeSign(sign, publicKey(pair)));
    }

    @Test
    public void blankSignGivesEmptyWithoutParsingKey() throws Exception {
        // The key text is not a key, so passing proves a blank or null sign returns "" before the
        // key is parsed.
        assertEquals("", RSASignUtils.getDecodeSign(null, "no key"));
        assertEquals("", RSASignUtils.getDecodeSign(" ", "no key"));
    }

    @Test(expected = InvalidKeySpecException.class)
    public void keyTextThatIsNoKeyThrows() throws Exception {
        // Both strings are valid Base64, so the failure comes from key parsing, not from Base64
        // decoding.
        RSASignUtils.getDecodeSign("c2lnbg==", "bm8ga2V5");
    }

    @Test(expected = IllegalStateException.class)
    public void signOfAnotherKeyThrows() throws Exception {
        // Each keyPair() call makes an unrelated key pair, so decrypting with the other public key
        // fails, and the test expects IllegalStateException.
        RSASignUtils.getDecodeSign(sign("a1&b2", keyPair()), publicKey(keyPair()));
    }

    private static KeyPair keyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit modulus is 128 bytes, and after 11 bytes of PKCS#1 v1.5 padding this leaves
        // the 117-byte block limit that sign uses.
        generator.initialize(1024);
        return generator.generateKeyPair();
    }

    private static String publicKey(KeyPair pair) {
        return Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
    }

    /** Encrypts the content with the private key in blocks of at most 117 bytes, as a signer does. */
    private static String sign(String content, KeyPair pair) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pair.getPrivate());
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < bytes.length; offset += 117) {
            out.write(cipher.doFinal(bytes, offset, Math.min(117, bytes.length - offset)));
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
