/*
 * Holds a server address with a primary port and at most one alternate port. It lets a caller flip
 * between the two ports while recording that a switch was attempted.
 */
package ixdevik.micosocket.sdk.data;

import java.util.Arrays;

public class BioServer {
    private String ip;
    private int port;
    private int[] ports;
    private boolean isSwitch;

    public BioServer(String ip, int port) {
        this.ip = ip;
        this.port = port;
        // Slot 0 keeps the constructor port and slot 1 stays 0 until addPort is called, so 0
        // doubles as "no alternate port".
        ports = new int[2];
        ports[0] = port;
    }

    public void addPort(int port) {
        if(ports != null) {
            // A second call overwrites the alternate, and passing 0 makes hasPorts false again.
            ports[1] = port;
        }
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public boolean hasPorts() {
        return ports[1] != 0;
    }

    public boolean isSwitch() {
        return isSwitch;
    }

    public void setSwitch(boolean aSwitch) {
        this.isSwitch = aSwitch;
    }

    /**
     * Sets the switch flag even when there is no alternate, then toggles. With ports {8080, 9090}
     * and port 8080 the result is 9090, and a second call gives 8080 back. When slot 1 is 0 it
     * returns false and leaves the port unchanged.
     */
    public boolean switchPort() {
        isSwitch = true;
        if(!hasPorts()) {
            return false;
        }
        port = port == ports[0] ? ports[1] : ports[0];
        return true;
    }

    public String toIp() {
        return ip + ":" + port;
    }

    @Override
    public String toString() {
        return "BioServer{" +
                "ip='" + ip + "'" +
                ", port=" + port +
                ", ports=" + Arrays.toString(ports) +
                ", isSwitch=" + isSwitch +
                '}';
    }
}
