/*
 * Thin helpers for an MD5 hex digest of a string and an HMAC signature, plus a main that runs the
 * digest from many threads at once.
 */
package com.lanvalix.common.util;

import android.util.Log;

import app.digest.FileDigest;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

public class SercureUtils {

  public static String getNonceMd5(String nortmalStr) {
    return FileDigest.md5Hex(nortmalStr.getBytes());
  }

  /**
   * @param data
   * @param key
   * @return sign或者null
   */
  public static String getSign(String data, String key) {
    try {
      return HmacSha1Signature.calculateRFC2104HMAC(data, key);
    } catch (SignatureException e) {
      Log.e("getSign","SignatureException",e);
    } catch (NoSuchAlgorithmException e) {
      Log.e("getSign","NoSuchAlgorithmException",e);
    } catch (InvalidKeyException e) {
      Log.e("getSign","InvalidKeyException",e);
    }
    return null;
  }

  public static void main(String[] args) throws InterruptedException {
    // Starts 100 threads that each print the digest of the same fixed string, so every printed
    // line should match; the main thread then sleeps 500,000 ms.
    for (int i = 0; i < 100; i++) {
      new Thread(new Runnable() {
        @Override
        public void run() {
            System.out.println("getNonceMd5:" + getNonceMd5("cid="+469517383578828833L+"nonce="+146797030181283L+"ownerId="+421465907632906241L+"page=1"+"size=20"));
        }
      }).start();
    }
    Thread.sleep(500000);
  }
}
