/*
 * Keeps the connection credentials (server RSA public key, AES key, access key, signature key and
 * an AES flag) in static fields that mirror UserPref, together with a locally generated RSA key
 * pair and a server time base. Each getter reloads its field from UserPref when it is empty, and
 * each setter writes both the field and UserPref, so the two stay in step. Outgoing values are
 * encrypted with the stored AES key (getAesParam) or with the server's RSA public key
 * (getRsaParam), and incoming RSA data is decrypted with the local private key. secretErrorCode
 * turns server error codes into resets of the time base, the secret type or the keys.
 */
package ixdevik.micosocket;

import base.common.logger.TestLogger;
import base.common.logger.TopLogger;

import com.lanvalix.common.net.RestApiError;
import com.lanvalix.model.pref.data.UserPref;

import lib.common.codec.ByteCodec;
import app.util.CheckUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SecretUtils {
	private static String aesEnc;
	private static String	aesKey;
	private static String	accessKey;
	private static String	signatureKey;
	private static String	apiPublicKey;
	/**
	 * Parsed private key, cached on first use by getPrivateKey(String). Nothing in this class
	 * resets it, so a later change to keyPairMap does not change the key used for decryption.
	 */
	private static RSAPrivateKey rsaPrivateKey;
	private static RSAPublicKey rsaPublicKey;
	private static final String RSA_ALGORITHM = "RSA";
	/**
	 * Local key pair as encoded strings under PUBLIC and PRIVATE. It is null until loaded from
	 * UserPref or generated by createKeys.
	 */
	private static Map<String, String> keyPairMap;
	/**
	 * Server time as passed to saveTopTimestamp, minus 2000 ms. Zero means not yet known, and
	 * isNeedTimeAuth treats that as needing auth.
	 */
	private static long topTimestamp;
	public static volatile AtomicBoolean isGettingKey = new AtomicBoolean(false);

	/**
	 * Zero means not loaded yet, and secretType() then reads UserPref. A value of 2 makes
	 * isNeedTimeAuth return false.
	 */
	private static int secretType = 0;
	private static boolean isFromNet = false;
	public static final String PUBLIC = "publicKey";
	public static final String PRIVATE = "privateKey";

	/**
	 * 清空连接加密KEY参数
	 */
	public static void clearKeys(){
		setApiPublicKey("");
		setAesKey("");
		setAccessKey("");
		setSignatureKey("");
	}

	/**
	 * Generates an RSA pair of KEYSIZE bits, encodes both halves with ByteCodec, saves them to
	 * UserPref and replaces keyPairMap. On any failure it only logs and leaves keyPairMap as it
	 * was, so callers check the map afterward.
	 */
	public static void createKeys(int KEYSIZE) {
		KeyPairGenerator kpg;
		try {
			kpg = KeyPairGenerator.getInstance(RSA_ALGORITHM);
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
			return;
		}
		try {
			kpg.initialize(KEYSIZE);
			KeyPair kp = kpg.generateKeyPair();
			Key publicKey = kp.getPublic();
			Key privateKey = kp.getPrivate();
			String publicKeyStr = ByteCodec.encode(publicKey.getEncoded());
			String privateKeyStr = ByteCodec.encode(privateKey.getEncoded());
			TestLogger.logError("publicKeyStr:" + publicKeyStr);
			UserPref.setPublicKey(publicKeyStr);
			UserPref.setPrivateKey(privateKeyStr);
			// The map is built only after both halves have been written to UserPref.
			keyPairMap = new HashMap<String, String>();
			keyPairMap.put(PUBLIC, publicKeyStr);
			keyPairMap.put(PRIVATE, privateKeyStr);
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
	}

	/**
	 * Decodes the ByteCodec text and decrypts it with the provider's default "AES" transformation,
	 * then returns the UTF-8 plaintext. Any error gives null, including a key length that AES
	 * rejects (it needs 16, 24 or 32 bytes).
	 */
	public static String decodeByAes(byte[] key, String ciphertextNoHex){
		String result;
		try {
			Cipher cipher = Cipher.getInstance("AES"); // 创建Cipher对象
			Key secretKey = new SecretKeySpec(key, "AES"); // 转换KEY
			cipher.init(Cipher.DECRYPT_MODE, secretKey); // 初始化Cipher对象

			byte cipherText[] = cipher.doFinal(ByteCodec.decode(ciphertextNoHex));
			result = new String(cipherText, "utf-8");
		} catch (Throwable e) {
			TopLogger.logErrorWithCause("decodeByAes error",e);
			result = null;
		}
		return result;
	}

	/**
	 * Reverse of decodeByAes: UTF-8 bytes are AES-encrypted and ByteCodec-encoded, then optionally
	 * URL-encoded with the one-argument URLEncoder.encode, which uses the platform default
	 * charset. Any error gives null.
	 */
	private static String encryptByAes(byte[] key, String data, boolean isUrlEncode){
		String result;
		try {
			Cipher cipher = Cipher.getInstance("AES"); // 创建Cipher对象
			Key secretKey = new SecretKeySpec(key, "AES"); // 转换KEY
			cipher.init(Cipher.ENCRYPT_MODE, secretKey); // 初始化Cipher对象
			if(isUrlEncode){
				result = URLEncoder.encode(ByteCodec.encode(cipher.doFinal(data.getBytes("UTF-8"))));
			}else{
				result = ByteCodec.encode(cipher.doFinal(data.getBytes("UTF-8")));
			}
		} catch (Throwable e) {
			TopLogger.logErrorWithCause("encryptByAES error",e);
			result = null;
		}
		return result;
	}

	public static String getAccessKey() {
		if (CheckUtils.isStringEmpty(accessKey)) {
			accessKey = UserPref.getAccessKey();
		}
		return accessKey;
	}

	/**
	 * Unlike the other getters, once a value is cached it writes that value back to UserPref
	 * whenever the stored one differs, so memory wins over storage. Errors during that write are
	 * swallowed.
	 */
	public static String getAesEnc() {
		if (CheckUtils.isStringEmpty(aesEnc)) {
			aesEnc = UserPref.getConnectAesEnc();
		}else{
			try {
				String result = UserPref.getConnectAesEnc();
				if(!CheckUtils.isEqual(aesEnc, result)){
					UserPref.saveConnectAesEnc(aesEnc);
				}
			} catch (Throwable e) {}
		}
		return aesEnc;
	}

	public static String getAesKey() {
		if (CheckUtils.isStringEmpty(aesKey)) {
			aesKey = UserPref.getAesKey();
		}
		TestLogger.logError("aesKey loaded");
		return aesKey;
	}

	/**
	 * Encrypts data with the key from getAesKey, decoded from its ByteCodec text. Encryption
	 * errors give null.
	 */
	public static String getAesParam(String data, boolean isUrlEncode) {
		return encryptByAes(ByteCodec.decode(getAesKey()), data, isUrlEncode);
	}

	public static String getApiPublicKey() {
		if (CheckUtils.isStringEmpty(apiPublicKey)) {
			apiPublicKey = UserPref.getApiPublicKey();
		}
		return apiPublicKey;
	}

	/**
	 * Makes sure keyPairMap exists. It reuses the pair in UserPref only if both halves are
	 * non-empty, and otherwise generates a new 1024-bit pair. It returns the private half, or ""
	 * if generation failed.
	 */
	public static String getPrivateKey() {
		if (CheckUtils.isNull(keyPairMap) || keyPairMap.isEmpty()) {
			String publicKeyStr = UserPref.getPublicKey();
			String privateKeyStr = UserPref.getPrivateKey();
			if (CheckUtils.isNotEmptyString(publicKeyStr) && CheckUtils.isNotEmptyString(privateKeyStr)) {
				keyPairMap = new HashMap<String, String>();
				keyPairMap.put(PUBLIC, publicKeyStr);
				keyPairMap.put(PRIVATE, privateKeyStr);
			} else {
				createKeys(1024);
			}
		}

		if (CheckUtils.isNotNull(keyPairMap) && !keyPairMap.isEmpty()){
			String privateKeyStr = keyPairMap.get(PRIVATE);
			TestLogger.logError("privateKeyStr loaded");
			return privateKeyStr;
		}
		return "";
	}

	/**
	 * Uses the same loading rule as getPrivateKey, so whichever is called first fixes the pair
	 * that both return.
	 */
	public static String getPublicKey() {
		if (CheckUtils.isNull(keyPairMap) || keyPairMap.isEmpty()) {
			String publicKeyStr = UserPref.getPublicKey();
			String privateKeyStr = UserPref.getPrivateKey();
			if (CheckUtils.isNotEmptyString(publicKeyStr) && CheckUtils.isNotEmptyString(privateKeyStr)) {
				keyPairMap = new HashMap<String, String>();
				keyPairMap.put(PUBLIC, publicKeyStr);
				keyPairMap.put(PRIVATE, privateKeyStr);
			}else{
				createKeys(1024);
			}
		}
		if (CheckUtils.isNotNull(keyPairMap) && !keyPairMap.isEmpty()){
			String publicKeyStr = keyPairMap.get(PUBLIC);
			TestLogger.logError("publicKeyStr:" + publicKeyStr);
			return publicKeyStr;
		}
		return "";
	}

	/**
	 * Encrypts data with the server key from getApiPublicKey using RSA/ECB/PKCS1Padding in blocks,
	 * then ByteCodec-encodes and URL-encodes the result. If no server key is stored, or any step
	 * throws, data is returned as given.
	 */
	public static String getRsaParam(String data) {
		String key = getApiPublicKey();
		if(CheckUtils.isNotEmptyString(key)){
			try {
				RSAPublicKey publicKey = getPublicKey(key);
				Cipher cipher = Cipher.getInstance(RSA); // 创建Cipher对象
				cipher.init(Cipher.ENCRYPT_MODE, publicKey); // 初始化Cipher对象
				byte cipherText[] = rsaSplitCodec(cipher, Cipher.ENCRYPT_MODE, data.getBytes("UTF-8"), publicKey.getModulus().bitLength());
				return URLEncoder.encode(ByteCodec.encode(cipherText), "UTF-8"); // URIEncoding
			} catch (Throwable e) {
				TopLogger.logThrowable(e);
			}
		}
		return data;
	}

	private static final String RSA = "RSA/ECB/PKCS1Padding";
	/**
	 * Parses ByteCodec text as an X.509-encoded RSA public key and returns null on failure. In
	 * getRsaParam a null key makes cipher.init throw, so that method falls back to returning the
	 * plain data.
	 */
	public static RSAPublicKey getPublicKey(String keyString) {
		try {
			RSAPublicKey rsaPublicKey;
			X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(ByteCodec.decode(keyString));
			KeyFactory keyFactory;
			keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
			rsaPublicKey = (RSAPublicKey) keyFactory.generatePublic(x509EncodedKeySpec);
			return rsaPublicKey;
		} catch (Throwable e) {
			TopLogger.logErrorWithCause("getPublicKey error",e);
			return null;
		}
	}

	/**
	 * Never returns empty: when nothing is cached or stored, it returns a fixed literal.
	 */
	public static String getSignatureKey() {
		if (CheckUtils.isStringEmpty(signatureKey)) {
			signatureKey = UserPref.getSignatureKey();
		}
		return CheckUtils.isStringEmpty(signatureKey) ? "SIGNATURE_KEY_PLACEHOLDER" : signatureKey;
	}

	/**
	 * Returns the time base plus the current clock. The base is the cached topTimestamp when it is
	 * non-zero, and otherwise the value saved in UserPref, which is read again on each call. The
	 * cached base is 2000 below the saved one, so the two paths differ by 2000 ms. For example, a
	 * base of 5000 and a clock of 1,000,000 return 1,005,000.
	 */
	public static long getTopTimestamp() {
		long timestamp = topTimestamp;
		long now;
		if(timestamp != 0){
			now =  System.currentTimeMillis();
		}else{
			if(!isFromNet){
				isFromNet = true;
			}
			// 只读取保存的值，不写回缓存
			timestamp = UserPref.getTopTimestamp();
			now =  System.currentTimeMillis();
		}
		return timestamp +  now;
	}

	public static void init(){

	}

	/**
	 * True when any of the four connection keys is still empty after the getters' reload from
	 * UserPref.
	 */
	public static boolean isNeedAuth() {
		return CheckUtils.isStringEmpty(getApiPublicKey()) ||
				CheckUtils.isStringEmpty(getAesKey()) ||
				CheckUtils.isStringEmpty(getAccessKey()) ||
				CheckUtils.isStringEmpty(getSignatureKey());
	}

	/**
	 * Type 2 skips the check. Any other type also requires a known time base. The check reads the
	 * secretType field directly, so a type saved only in UserPref is not seen until secretType()
	 * or saveSecretType has run.
	 */
	public static boolean isNeedTimeAuth() {
		if(secretType == 2){
			return false;
		}
		return CheckUtils.isZeroLong(topTimestamp) || CheckUtils.isStringEmpty(getApiPublicKey()) ||
				CheckUtils.isStringEmpty(getAesKey()) ||
				CheckUtils.isStringEmpty(getAccessKey()) ||
				CheckUtils.isStringEmpty(getSignatureKey());
	}
	/**
	 * Decodes the ByteCodec text and RSA-decrypts it block by block with the local private key
	 * into UTF-8 text. Every failure, including an empty private key, is rethrown as one Exception
	 * whose message contains the input string.
	 */
	public static String privateDecrypt(String string) throws Throwable {

		try {
			String privateKey = getPrivateKey();
			if (!CheckUtils.isNotEmptyString(privateKey)) {
				throw new Exception("privateDecrypt privateKey is empty");
			}
			Cipher cipher = Cipher.getInstance(RSA);
			RSAPrivateKey key = getPrivateKey(privateKey);
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] resultBytes = rsaSplitCodec(cipher, Cipher.DECRYPT_MODE, ByteCodec.decode(string), key.getModulus().bitLength());
			String decodeInfo = new String(resultBytes, "UTF-8");
			TestLogger.logDebug("privateDecrypt decodeInfo length:" + decodeInfo.length());
			return decodeInfo;
		} catch (Throwable e) {
			throw new Exception("privateDecrypt 解密字符串[" + string + "]时遇到异常",e);
		}
	}

	/**
	 * Zeroes the time base in memory and storage, so isNeedTimeAuth returns true for every secret
	 * type except 2.
	 */
	public static void resetTopTime(){
		topTimestamp = 0;
		isFromNet = false;
		UserPref.setTopTimestamp(0);
	}

	/**
	 * <p>
	 * RSA 分段加解密
	 * </p>
	 *
	 * @param cipher
	 *            RSA cipher Object
	 * @param opmode
	 *            Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE
	 * @param datas
	 *            操作数据
	 * @param keySize
	 *            密钥长度
	 * @return 加解密后的数据
	 */
	private static byte[] rsaSplitCodec(Cipher cipher, int opmode, byte[] datas, int keySize) {
		// PKCS#1 v1.5 padding takes 11 bytes of each block. A 1024-bit key therefore encrypts at
		// most 117 bytes per block and decrypts 128-byte blocks.
		int DECRYPTBLOCK = keySize / 8;      // 解密块大小
		int ENCRYPTBLOCK = keySize / 8 - 11; // 加密块的大小
		int blockSize = opmode == Cipher.DECRYPT_MODE ? DECRYPTBLOCK : ENCRYPTBLOCK;
		int offSet = 0;
		byte[] resultDatas = new byte[0];
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			int i = 0;
			// Each pass processes one block starting at offSet. For example, 250 bytes encrypted
			// with a 1024-bit key go in as 117, 117 and 16 bytes and come out as 3 × 128 = 384
			// bytes.
			while (datas.length > offSet) {
				byte[] buff;
				if (datas.length - offSet > ENCRYPTBLOCK && opmode != Cipher.DECRYPT_MODE) {
					buff = cipher.doFinal(datas, offSet, ENCRYPTBLOCK);
				} else if (datas.length - offSet > DECRYPTBLOCK && opmode == Cipher.DECRYPT_MODE) {
					buff = cipher.doFinal(datas, offSet, DECRYPTBLOCK);
				}else{
					buff = cipher.doFinal(datas, offSet, datas.length - offSet);
				}
				out.write(buff, 0, buff.length);
				i++;
				if (opmode == Cipher.DECRYPT_MODE) {
					offSet = i * DECRYPTBLOCK;
				} else {
					offSet = i * ENCRYPTBLOCK;
				}
			}
			resultDatas = out.toByteArray();
		} catch (Exception e) {
			throw new RuntimeException("加解密阙值为[" + blockSize + "]的数据时发生异常" , e);
		}finally{
			try {
				out.close();
			} catch (IOException e) {
				throw new RuntimeException("关闭流时，加解密阙值为[" + blockSize + "]的数据时发生异常" , e);
			}
		}
		return resultDatas;
	}

	public static void saveSecretType(int type) {
		secretType = type;
		UserPref.setSecretType(type);
	}

	/**
	 * A zero timestamp leaves the stored values unchanged but still clears isFromNet. The cached
	 * base is kept 2000 ms below the saved value.
	 */
	public static void saveTopTimestamp(long timestamp) {
		isFromNet = false;
		if(!CheckUtils.isZeroLong(timestamp)){
			topTimestamp = timestamp-2000;
			UserPref.setTopTimestamp(timestamp);
		}
	}
	
	/**
	 * Returns true for codes that switch the secret type or drop the keys. A time-difference error
	 * resets the time base but still returns false, as does any unmatched code.
	 */
	public static boolean secretErrorCode(int code){
		// 对就时间戳错误和支持加密类型的特殊情况处理
		if(code == RestApiError.TimeDiffError.getErrorCode()){
			resetTopTime();
		}else if(code == RestApiError.FLOW_SECRET_TYPE_2.getErrorCode()){
			saveSecretType(2);
			return true;
		}else if(code == RestApiError.FLOW_SECRET_TYPE_1.getErrorCode()){
			saveSecretType(1);
			return true;
		}else if(code == RestApiError.CONNECT_PARAM_DISMISS.getErrorCode()){
			clearKeys();
			return true;
		}
		return false;
	}
	
	/**
	 * Reads UserPref while the field is 0, so a stored 0 is read again on every call.
	 */
	public static int secretType() {
		if(secretType == 0){
			secretType = UserPref.getSecretType();
		}
		return secretType;
	}

	public static void setAccessKey(String value) {
		accessKey = value;
		UserPref.setAccessKey( value);
	}

	public static void setAesEnc(String value) {
		aesEnc = value;
		UserPref.saveConnectAesEnc( value);
	}

	public static void setAesKey(String value) {
		aesKey = value;
		UserPref.setAesKey( value);
		TestLogger.logError("aesKey updated");
	}

	public static void setApiPublicKey(String value) {
		apiPublicKey = value;
		UserPref.setApiPublicKey( value);
	}

	public static void setSignatureKey(String value) {
		signatureKey = value;
		UserPref.setSignatureKey( value);
	}


	/**
	 * Parses the PKCS#8 text only when no key is cached. After that, keyString is ignored and the
	 * first parsed key is returned.
	 */
	private static RSAPrivateKey getPrivateKey(String keyString) throws Exception {
		if (CheckUtils.isNull(rsaPrivateKey)) {
			try {
				PKCS8EncodedKeySpec pKCS8EncodedKeySpec = new PKCS8EncodedKeySpec(ByteCodec.decode(keyString));
				KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
				rsaPrivateKey = (RSAPrivateKey) keyFactory.generatePrivate(pKCS8EncodedKeySpec);
			} catch (Throwable e) {
				throw new Exception("getPrivateKey error2",e);
			}
		}
		return rsaPrivateKey;
	}
}
