/*
 * Static helpers for request signatures: getDecodeSign passes a signature and a public-key string
 * to RSAUtils, and getSortedContent builds a sorted parameter string that leaves out the sign
 * parameter. The two methods share no state.
 */
package com.calreno.dreamframework.common.util;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class RSASignUtils {

    /**
     * The private constructor blocks instantiation, since both methods are static.
     */
    private RSASignUtils() {

    }

    /**
     * 从已签名的字符串中获取签名内容
     * @param sign 已签名的字符串
     * @param publicKey 公钥
     * @return 返回解密后的已签名字符串
     * @throws InvalidKeySpecException 秘钥设置异常
     * @throws NoSuchAlgorithmException 无此算法异常
     */
    public static String getDecodeSign(String sign, String publicKey) throws InvalidKeySpecException,
            NoSuchAlgorithmException {
        // A blank sign returns "" before the key is parsed, so a null or malformed publicKey
        // raises nothing in that case.
        if (StringUtils.isBlank(sign)) {
            return "";
        }

        return RSAUtils.publicDecrypt(sign, RSAUtils.getPublicKey(publicKey));
    }

    /** 按照参数名排序获取URL中参数的串
     * <p>
     *     这个串是排序后的参数串
     * </p>
     * @param parameterMap 参数map
     * @return 排序后的参数串
     */
    public static String getSortedContent(Map<String, String[]> parameterMap) {
        if (parameterMap == null || parameterMap.size() == 0) {
            return "";
        }
        List<String> keys = new ArrayList<>(parameterMap.keySet());
        //key值排序
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();

        for (String key : keys) {
            // The sign parameter is left out, since it carries the signature rather than signed
            // data.
            if ("sign".equals(key)) {
                continue;
            }
            String[] values = parameterMap.get(key);
            if (values == null || values.length == 0) {
                continue;
            }
            // Only the first value of each key is used, and no '=' separates key and value: for
            // {b:[2], a:[1,x], sign:[s]} the builder reaches "&a1&b2".
            sb.append("&").append(key).append(values[0]);
        }
        if (sb.length() == 0) {
            return "";
        }
        // substring(1) drops the leading '&', giving "a1&b2" for that example; when every key was
        // sign or had no values, the check above returns "" instead.
        return sb.toString().substring(1);
    }
}
