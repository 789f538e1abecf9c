/*
 * Holds a host address and port for a connection endpoint, built either from a JSON object with
 * keys ip and port or from an ip:port string. Both factories return null instead of throwing when
 * the input cannot yield a usable endpoint, and toJson writes the same keys that buildNioServer
 * reads.
 */
package com.lanvalix.model.vo.setting;

import android.util.Log;

import app.json.JsonBuilder;
import app.json.JsonNode;
import app.util.CheckUtils;

public class NioServer {

    private static final String TAG_IP = "ip";
    private static final String TAG_PORT = "port";
    private String nioIp = "0.0.0.0";
    private int nioPort = 80;

    public NioServer(String nioIp, int port) {
        this.nioIp = nioIp;
        this.nioPort = port;
    }

    /**
     * Returns null for empty input, for JSON that fails to parse (logged with the raw string), or
     * when the ip is empty or the port is zero.
     */
    public static NioServer buildNioServer(String server) {
        NioServer nioServer = null;
        if (!CheckUtils.isStringEmpty(server)) {
            try {
                JsonNode jsonNode = new JsonNode(server);
                String ip = jsonNode.getString(TAG_IP);
                int port = jsonNode.getInt(TAG_PORT);
                if (!CheckUtils.isStringEmpty(ip) && !CheckUtils.isZeroInt(port)) {
                    nioServer = new NioServer(ip, port);
                }
            } catch (Exception e) {
                Log.e("NioServer", server, e);
            }
        }
        return nioServer;
    }

    public static NioServer parseSignEndPoint(String endPoint) {
        NioServer nioServer = null;
        try {
            // ip:port
            String[] results = endPoint.split(":");
            if (!CheckUtils.isNull(results) && results.length == 2) {
                nioServer = new NioServer();
                nioServer.nioIp = results[0];
                nioServer.nioPort = Integer.valueOf(results[1]);
                if (!nioServer.isValid()) {
                    nioServer = null;
                }
            }
        } catch (Exception e) {
        }

        return nioServer;
    }

    public String getNioIp() {
        return nioIp;
    }

    public int getNioPort() {
        return nioPort;
    }

    public NioServer() {

    }

    public boolean isValid() {
        return !CheckUtils.isStringEmpty(nioIp) && !CheckUtils.isZeroInt(nioPort);
    }

    public String toJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString(TAG_IP, nioIp);
        jsonBuilder.putInt(TAG_PORT, nioPort);
        jsonBuilder.close();
        return jsonBuilder.toString();
    }

}
