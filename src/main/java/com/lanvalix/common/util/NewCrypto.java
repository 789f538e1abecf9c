/*
 * AES-CBC with PKCS5 padding, with ciphertext carried as ByteCodec text, plus an HmacMD5 helper.
 * decrypt always MD5-hashes the key it is given, while encrypt(String, byte[]) uses its key as is.
 * The private encrypt(String) hashes the NetSecurityUtils shared key first, so its output is what
 * decrypt expects when given those same shared key bytes. Handled failures are logged and turned
 * into a null return.
 */
package com.lanvalix.common.util;

import android.util.Log;

import com.lanvalix.common.net.NetSecurityUtils;

import lib.common.codec.ByteCodec;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class NewCrypto {
  private static final String TAG="NewCrypto";

  public static byte[] decrypt(String message, byte[] aesKey) {
    try {
      if (aesKey == null) {
        Log.e(TAG,"Key为空null");
        return null;
      }
      // 判断Key是否为16位
      MessageDigest md5 = MessageDigest.getInstance("MD5");
      md5.update(aesKey);
      byte[] keyBytes = md5.digest();
      if (keyBytes.length != 16) {
        Log.e(TAG,"Key长度不是16位");
        return null;
      }

      SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");
      // "算法/模式/补码方式"
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      // Same constant IV as in encrypt; changing it on one side stops the other side's output from
      // decrypting.
      IvParameterSpec iv = new IvParameterSpec(new byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0}); // 使用CBC模式，需要一个向量iv
      cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
      // The input is the ByteCodec text form of the ciphertext, the inverse of encrypt's last
      // step. A wrong key or bad padding surfaces as an exception from doFinal and gives a null
      // return.
      byte[] encrypted1 = ByteCodec.decode(message);
      try {
        return cipher.doFinal(encrypted1);
      } catch (Exception e2) {
        Log.e(TAG,e2.toString());
        return null;
      }
    } catch (Exception e1) {
      Log.e(TAG,e1.toString());
      return null;
    }
  }

  /**
   * AES加密字符串
   * @param message 需加密内容
   */
  private static byte[] encrypt(String message) {
    MessageDigest md5 = null;
    try {
      md5 = MessageDigest.getInstance("MD5");
      md5.update(NetSecurityUtils.getSharedKeyBytes());
      return encrypt(message, md5.digest());
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * HmacMD5 摘要，signParams 作为密钥
   */
  public static byte[] encryptHMAC(byte[] aesKey,String signParams) {
    // signParams is the HMAC key and aesKey is the data being digested. An empty signParams makes
    // SecretKeySpec throw outside the try, so that case is not turned into null.
    final SecretKey secretKey = new SecretKeySpec(signParams.getBytes(), "HmacMD5");
    Mac mac = null;
    try {
      mac = Mac.getInstance(secretKey.getAlgorithm());
      mac.init(secretKey);
      return mac.doFinal(aesKey);
    } catch (Exception e) {
      e.printStackTrace();
      Log.e(TAG,e.toString());
      return null;
    }
  }

  /**
   * AES加密，返回编码后的密文
   * @param message
   * @param aesKey 16位加密秘钥
   * @return
   */
  public static byte[] encrypt(String message, byte[] aesKey) {
    if(aesKey==null){
      Log.e(TAG,"Key为空null");
      return null;
    }
    // 判断Key是否为16位
    if (aesKey.length != 16) {
      Log.e(TAG,"Key长度不是16位");
      return null;
    }
    SecretKeySpec skeySpec = new SecretKeySpec(aesKey, "AES");
    try {
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      IvParameterSpec iv = new IvParameterSpec(new byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0}); // 使用CBC模式，需要一个向量iv
      cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
      // message.getBytes uses the platform default charset. The result is the bytes of the
      // ciphertext's ByteCodec text, not the raw cipher bytes.
      byte[] encrypted = cipher.doFinal(message.getBytes());
      return ByteCodec.encode(encrypted).getBytes();
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
