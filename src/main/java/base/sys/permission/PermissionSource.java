/*
 * Names each place in the app that asks for permissions and ties it to one PermissionManifest
 * entry. Several sources share an entry, for example SHARE and LIVE_SCREEN both use STORAGE, so
 * they get the same permissions and the same prompt text. The source is carried through the
 * dialog's arguments and returned unchanged to the result callback, so handlers can tell which
 * feature asked. It is Serializable so it can be put in a Bundle.
 */
package base.sys.permission;

import java.io.Serializable;

import static base.sys.permission.PermissionManifest.CAPTURE_CAMERA;
import static base.sys.permission.PermissionManifest.DOWNLOAD_APK;
import static base.sys.permission.PermissionManifest.LIVESTART;
import static base.sys.permission.PermissionManifest.LOCATION;
import static base.sys.permission.PermissionManifest.PHOTO_SELECT;
import static base.sys.permission.PermissionManifest.SCRN;
import static base.sys.permission.PermissionManifest.STORAGE;
import static base.sys.permission.PermissionManifest.VIDEO_RECORD;
import static base.sys.permission.PermissionManifest.VOICE_LINK;
import static base.sys.permission.PermissionManifest.VOICE_RECORD;

public enum PermissionSource implements Serializable {

    SHARE(STORAGE),
    LIVE_SCREEN(STORAGE),
    LOCATION_USERROAM(LOCATION),
    LOCATION_USERLIST(LOCATION),
    LOCATION_LIVE(LOCATION),
    /**
     * LIVE_START and LIVE_LINKMIC both need RECORD_AUDIO and CAMERA through LIVESTART.
     */
    LIVE_START(LIVESTART),
    LIVE_LINKMIC(LIVESTART),
    DOWNLOADAPK(DOWNLOAD_APK),

    /**扫一扫*/
    QRCODE_SCAN(SCRN),

    /** 拍一拍聊天*/
    CAPTURE_CHAT(CAPTURE_CAMERA),
    /** 头像*/
    CAPTURE_AVATAR(CAPTURE_CAMERA),
    CAPTURE_IMAGE(CAPTURE_CAMERA),

    PHOTO_SELECT_CHAT(PHOTO_SELECT),
    PHOTO_SELECT_IMAGE(PHOTO_SELECT),
    PHOTO_SELECT_CHATBG(PHOTO_SELECT),

    /** 语音消息聊天*/
    VOICE_RECORD_CHAT(VOICE_RECORD),
    /** 视频消息聊天*/
    VIDEO_RECORD_CHAT(VIDEO_RECORD),
    /** 游戏连麦*/
    GAME_LINK_MIC(VOICE_LINK),

    /** 获取通讯录*/
    MOBILE_CONTACT(PermissionManifest.MOBILE_CONTACT),

    /**web视图拍照上传*/
    WEBVIEW_IMAGE(CAPTURE_CAMERA),

    ;

    /**
     * Single link to the permission list and prompt text; PermissionRequester reads it for both
     * checking and requesting.
     */
    public final PermissionManifest permissionManifest;

    PermissionSource(PermissionManifest permissionManifest) {
        this.permissionManifest=permissionManifest;
    }

}
