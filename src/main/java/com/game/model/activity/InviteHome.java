/*
 * Invite activity home state: time window, server time, wheel count, rate, pending flags and a
 * list of exchange records. toExchangeRecords turns a JSON array into InviteExchangeRecord
 * objects, keeps only those whose own check passes, and stamps each with the offset between the
 * supplied server time and the device clock.
 */
package com.game.model.activity;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InviteHome implements Serializable {
    public long startTime;
    public long endTime;
    public long sysTime;
    public long wheelCount;
    public double leadRate;
    public boolean prizeRending;
    public boolean wheelPending;
    public List<InviteExchangeRecord> exchangeRecords;

    /**
     * All three times must be positive; zero, the field default, fails.
     */
    public boolean check() {
        return startTime > 0 && endTime > 0 && sysTime > 0;
    }

    /**
     * The sysTime parameter, not the field of the same name, feeds the offset. A null or non-array
     * root leaves exchangeRecords unchanged, and a failure partway through the array is logged
     * while the records added so far are kept.
     */
    public void toExchangeRecords(JsonNode root, long sysTime) {
        try {
            if (CheckUtils.isNotNull(root) && root.isArray()) {
                exchangeRecords = new ArrayList<>();

                int size = root.size();
                for (int i = 0; i < size; i++) {
                    JsonNode recordNode = root.getArrayNode(i);
                    InviteExchangeRecord record = new InviteExchangeRecord();
                    record.name = recordNode.getString("name");
                    record.avatar = recordNode.getString("avatar");
                    record.count = recordNode.getString("count");
                    record.prizeIcon = recordNode.getString("prizeIcon");
                    record.exchangeTime = recordNode.getLong("exchangeTime");
                    // Offset of server time over device time: sysTime 1000500 with the device
                    // clock at 1000000 gives 500.
                    record.correctingTime = sysTime - System.currentTimeMillis();
                    if (record.check()) {
                        exchangeRecords.add(record);
                    }
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    @Override
    public String toString() {
        return "InviteHome{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", sysTime=" + sysTime +
                ", wheelCount=" + wheelCount +
                ", leadRate=" + leadRate +
                ", prizeRending=" + prizeRending +
                ", wheelPending=" + wheelPending +
                ", exchangeRecords=" + exchangeRecords +
                '}';
    }
}
