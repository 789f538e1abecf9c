package base.common.device;

/**
 * The kind of network the device is on, with a short description for reports.
 */
public enum NetStatType {
    NET_TYPE_NO_CONNECT("NotConnected"),
    NET_TYPE_WIFI("WIFI"),
    NET_TYPE_2G("2G"),
    NET_TYPE_3G("3G"),
    NET_TYPE_4G("4G");

    private final String desc;

    NetStatType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
