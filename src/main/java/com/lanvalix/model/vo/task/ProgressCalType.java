/*
 * Maps integer codes to the way task progress is measured; valueOf(int) scans the codes and
 * returns Unknown for any unmatched value, such as 2.
 */
package com.lanvalix.model.vo.task;

// 进度计算方式
public enum ProgressCalType {

    Unknown(-1),
    Time(0),   // 时间
    Count(1),  // 次数
    ;

    public int code;
    ProgressCalType(int _code) {
        this.code = _code;
    }

    public static ProgressCalType valueOf(int _code) {
        for (ProgressCalType calType : ProgressCalType.values()) {
            if (_code == calType.code) {
                return calType;
            }
        }
        return Unknown;
    }
}
