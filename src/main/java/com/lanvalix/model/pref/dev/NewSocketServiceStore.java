/*
 * Caches the socket server list and the last server address that worked in DevicePref. Servers are
 * stored as a string set of each NioServer's toJson output and rebuilt with
 * NioServer.buildNioServer, so list order is not kept and identical entries collapse into one.
 */
package com.lanvalix.model.pref.dev;

import com.lanvalix.model.pref.basic.DevicePref;
import com.lanvalix.model.vo.setting.NioServer;

import app.util.IdConverter;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NewSocketServiceStore extends DevicePref {
    private static final String TAG_SERVER_LIST = "TAG_NEW_SOCKET_SERVER_LIST";
    private static final String TAG_SUCCESS_IP = "TAG_SUCCESS_IP";

    public static List<NioServer> getServerList () {
        Set<String> orgSet = DevicePref.getStringSet(TAG_SERVER_LIST);
        List<NioServer> list = new ArrayList<NioServer>();
        // Entries for which buildNioServer returns null are skipped.
        for (String str : orgSet) {
            NioServer nioServer = NioServer.buildNioServer(str);
            if (!CheckUtils.isNull(nioServer)) {
                list.add(nioServer);
            }
        }
        return list;
    }
    public static String getSuccessIP () {
        return DevicePref.getString(TAG_SUCCESS_IP, "");
    }

    public static void saveServerList(List<NioServer> list) {
        // An empty list writes nothing, so the previously saved list stays in place.
        if (!CheckUtils.isCollectionEmpty(list)) {
            Set<String> set = new HashSet<String>();
            for(NioServer nioServer : list) {
                set.add(nioServer.toJson());
            }

            if (!CheckUtils.isCollectionEmpty(set)) {
                DevicePref.saveStringSet(TAG_SERVER_LIST, set);
            }
        }
    }

    public static void saveSuccessIP(String ip) {
        // Empty addresses are ignored, keeping the last stored one.
        if(!IdConverter.isEmpty(ip)) {
            DevicePref.saveString(TAG_SUCCESS_IP, ip);
        }
    }
}
