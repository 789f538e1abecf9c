package com.lanvalix.micosocket;

/**
 * The report dialog's name for the event center: its events are SocketEventCenter's.
 */
public class NotificationCenter {

    public static final int DELETE_AND_REPORT = SocketEventCenter.reportStealingNumber;
    public static final int BLOCK_AND_REPORT = SocketEventCenter.blockAndReportRequest;

    public static SocketEventCenter getInstance() {
        return SocketEventCenter.getInstance();
    }
}
