/*
 * Holds one public static string that all code shares; it is null until assigned.
 */
package ixdevik.micosocket;

public class EncryptionKey {
    public static String AES_ENC;// 加密密钥
}
