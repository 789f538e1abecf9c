package com.lanvalix.constants;

/**
 * The socket server of the API environment (ApiEnvironment saves and loads it).
 */
public class SocketConstants {

    public static String host = ServerConfig.serverIp;

    public static int port = ServerConfig.serverPort;
}
