/*
 * Holds a mutable server IP address and port as static fields.
 */
package com.lanvalix.constants;

public class ServerConfig {

    public static String serverIp = "203.0.113.10";

    public static int serverPort = 8000;

}
