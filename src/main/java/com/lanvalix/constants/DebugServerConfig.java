package com.lanvalix.constants;

/**
 * The socket server that a debug build connects to instead of the servers the game config lists.
 * The start and the tests point it at the server stand-in.
 */
public class DebugServerConfig {

    public static String host = ServerConfig.serverIp;

    public static int port = ServerConfig.serverPort;
}
