/*
 * Prepares the handshake for secret type 1, where the encrypted AES value and access key are sent
 * instead of an HMAC digest. setHandShakeInfo saves the server's aes_enc and token into
 * SecretUtils and UserPref. initAuth later reads them back with the access key to fill the
 * builder. With any other secret type, both methods return false.
 */
package ixdevik.micosocket;

import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.vo.newmsg.HandShakeInfo;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.Random;

import ixdevik.micosocket.sdk.log.FastLog;

public class ConnectionAuthUtils {
    /**
     * Under type 1, if any of the three values is empty, a key-secret fetch is requested and false
     * is returned; other types return false without a request.
     */
    public static boolean initAuth(HandShakeInfo.Builder builder, long timestamp) {
        String aesEnc = SecretUtils.getAesEnc();
        String token = UserPref.getConnectToken();
        int encryptType = UserPref.getSecretType();
        String accessKey = SecretUtils.getAccessKey();
        if (encryptType == 1) {
            if (CheckUtils.isNotEmptyString(aesEnc) && CheckUtils.isNotEmptyString(token) && CheckUtils.isNotEmptyString(accessKey)) {
                builder.setRandom(new Random().nextInt(Integer.MAX_VALUE) + 1).setDeviceId(AuthHandler.getAndroidDid()).setToken(token).setAesEnc(aesEnc).setAesKey(accessKey).setDigest(null).setTimestamp(timestamp);
                return true;
            }
            if (CheckUtils.isNotNull(ConnectionsManager.getInstance().getDispatcher())) {
                ConnectionsManager.getInstance().getDispatcher().getKeySecret();
            }
        }
        return false;
    }

    public static boolean setHandShakeInfo(JsonNode json) {
        // safeDevice defaults to true when absent; when false, both values stay empty and the
        // method returns false.
        boolean safeDevice = json.optBoolean("safeDevice", true);
        String aesEnc = "";
        String token = "";
        if (safeDevice) {
            aesEnc = json.getString("aes_enc");
            token = json.getString("token");
        }
        String accessKey = SecretUtils.getAccessKey();
        // Checks run in order: empty values, then secret type, then access key. Nothing is saved
        // unless all of them pass.
        if (!CheckUtils.isNotEmptyString(aesEnc) || !CheckUtils.isNotEmptyString(token)) {
            return false;
        }
        if (UserPref.getSecretType() != 1) {
            return false;
        }
        if (CheckUtils.isStringEmpty(accessKey)) {
            FastLog.E("fastsocks/msg", "error! accessKey is empty!");
            return false;
        }
        SecretUtils.setAesEnc(aesEnc);
        UserPref.saveConnectToken(token);
        return true;
    }
}
