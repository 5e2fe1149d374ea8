/*
 * Generates a 2048-bit RSA key pair and builds request content from three parameters with
 * RSASignUtils.getSortedContent. It encrypts that content with the private key in blocks and
 * Base64-encodes the result as the sign. It then passes the sign and the Base64 public key to
 * RSASignUtils.getDecodeSign and prints whether the decoded text equals the content.
 */
import com.calreno.dreamframework.common.util.RSASignUtils;
import com.calreno.dreamframework.common.util.date.DateFormatType;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/** The signing side: signs a request's sorted content with a private key; RSASignUtils decodes it. */
public class SignExample {

    public static void main(String[] args) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();

        Map<String, String[]> params = new HashMap<>();
        params.put("orderId", new String[] {"20180131001"});
        params.put("amount", new String[] {"99.50"});
        // The time value uses the pattern that DateFormatTypeTest shows rendering as "2018-01-31
        // 10:22:33".
        params.put("time", new String[] {new SimpleDateFormat(DateFormatType.YYYY_MM_DD_HH_MM_SS.getValue()).format(new Date())});
        String content = RSASignUtils.getSortedContent(params);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pair.getPrivate());
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With a 2048-bit key the modulus is 256 bytes and PKCS#1 v1.5 padding needs 11, leaving
        // 245 plaintext bytes per block. For example, 300 content bytes become blocks of 245 and
        // 55, each encrypting to 256 bytes, 512 in all.
        for (int offset = 0; offset < bytes.length; offset += 245) {
            out.write(cipher.doFinal(bytes, offset, Math.min(245, bytes.length - offset)));
        }
        String sign = Base64.getEncoder().encodeToString(out.toByteArray());

        String publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        String decoded = RSASignUtils.getDecodeSign(sign, publicKey);
        System.out.println("content: " + content);
        System.out.println("decoded: " + decoded);
        System.out.println("match:   " + content.equals(decoded));
    }
}
