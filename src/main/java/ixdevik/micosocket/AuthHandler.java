/*
 * Builds and signs the handshake message for the socket connection. initAuth fills a HandShakeInfo
 * builder with a random value, the device id, the ticket and a timestamp, and serialises it with
 * the AES and digest fields cleared. It then signs those bytes with an HMAC keyed by "ka" and
 * stores the result as the digest. The key is read from UserPref, or recovered by decrypting the
 * server's secret with NetSecurityUtils' shared key and then saved. setHandShakeInfo drives this
 * from a JSON reply and, on failure, wipes the stored key, secret, ticket, shared key and session
 * id.
 */
package ixdevik.micosocket;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import base.common.logger.TopLogger;

import com.google.protobuf.MessageLite;
import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.common.util.NewCrypto;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.CrptoEntity;
import com.lanvalix.model.vo.newmsg.HandShakeInfo;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.io.File;
import java.util.Random;

public class AuthHandler {
    /**
     * Device id cached after the first non-empty read; while it is empty, each call tries to read
     * it again.
     */
    private static String androidDid;

    /**
     * Deletes the "sharedKeys" file in the app's files directory; a null context does nothing, and
     * the delete result is ignored.
     */
    public static void clearSharedKey(Context context) {
        if (context != null) {
            new File(context.getFilesDir().getAbsolutePath() + "/sharedKeys").delete();
        }
    }

    public static String getAndroidDid() {
        try {
            if (CheckUtils.isStringEmpty(androidDid)) {
                Context context = ConnectionsManager.getInstance().getContext();
                if (!CheckUtils.isNull(context)) {
                    androidDid = Settings.Secure.getString(context.getContentResolver(), "android_id");
                }
            }
            CheckUtils.isStringEmpty(androidDid);
        } catch (Throwable th) {
        }
        return androidDid;
    }

    public static boolean initAuth(HandShakeInfo.Builder builder, String ticket, String secret, long timestamp) {
        String ka = null;
        // nextInt(Integer.MAX_VALUE) gives 0 to MAX_VALUE-1, so the +1 keeps the random value in
        // 1..MAX_VALUE and never zero; "did" is the same builder instance.
        HandShakeInfo.Builder did = builder.setRandom(new Random().nextInt(Integer.MAX_VALUE) + 1).setDeviceId(getAndroidDid()).setToken(ticket);
        // The digest is cleared before serialising, so the signed bytes never contain an earlier
        // digest.
        did.setAesEnc(null).setAesKey(null).setDigest(null).setTimestamp(timestamp);
        MessageLite pb = JavaBean2Pb.toHandshakePb(builder.build());
        byte[] pbBytes = pb.toByteArray();
        // The stored ka is used when there is no shared key or a ka is already saved; decryption
        // happens only with a shared key and no saved ka.
        if (NetSecurityUtils.getSharedKeyBytes() == null || !TextUtils.isEmpty(UserPref.getKa())) {
            ka = UserPref.getKa();
            TopLogger.logError("read ka");
        } else {
            if (!(TextUtils.isEmpty(ticket) || TextUtils.isEmpty(secret))) {
                // The decrypted secret is parsed as a CrptoEntity whose key becomes ka; ticket and
                // secret are saved with it so later calls take the stored-ka branch.
                byte[] secretBytes = NewCrypto.decrypt(secret, NetSecurityUtils.getSharedKeyBytes());
                if (secretBytes != null) {
                    CrptoEntity crptoEntity = Pb2Javabean.toCrptoEntity(secretBytes);
                    if (!(crptoEntity == null || pb == null)) {
                        ka = crptoEntity.key;
                        UserPref.setka(ka);
                        UserPref.setSecret2(secret);
                        UserPref.setTicket(ticket);
                        TopLogger.logError("save ka");
                    }
                }
            }
        }
        // With no key, a key-secret fetch is requested from the dispatcher if one exists, and the
        // method returns false.
        if (TextUtils.isEmpty(ka)) {
            TopLogger.logError("Ka is null error...，begin 补拉");
            if (ConnectionsManager.getInstance().getDispatcher() != null) {
                ConnectionsManager.getInstance().getDispatcher().getKeySecret();
            }
        } else {
            // pbBytes were taken before setDigest, so the HMAC covers the message without its
            // digest.
            byte[] digest = NewCrypto.encryptHMAC(pbBytes, ka);
            if (digest != null) {
                builder.setDigest(digest);
                return true;
            }
            TopLogger.logError("NewCrypto.encryptHMAC error...");
        }
        return false;
    }

    public static boolean setHandShakeInfo(JsonNode json) {
        String secret = "";
        String ticket = "";
        if (json.optBoolean("safeDevice", true)) {
            secret = json.getString("secret");
            ticket = json.getString("ticket");
        }
        if (TextUtils.isEmpty(secret) || TextUtils.isEmpty(ticket) || !NetSecurityUtils.isNeedAuth()) {
            return false;
        }
        boolean ret = initAuth(ConnectionsManager.getInstance().getHandShakeInfo(), ticket, secret, ConnectionsManager.getInstance().getInit_time_millis());
        if (!ret) {
            UMengMsgNewSocketLog.setOnCheckAuthFail(String.format("uin:%s json:%s sessionId:%s", new Object[]{Long.valueOf(MeService.getMeUid()), json.toString(), NetSecurityUtils.getSessionId()}));
            UserPref.setka("");
            UserPref.setSecret2("");
            UserPref.setTicket("");
            NetSecurityUtils.setSharedKeyBytes(null);
            NetSecurityUtils.setSessionId(null);
        }
        return ret;
    }
}
