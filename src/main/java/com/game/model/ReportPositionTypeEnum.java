/*
 * Report confirmation page kinds with int values read through getValue; there is no
 * int-to-constant lookup, and Other holds -1.
 */
package com.game.model;

import java.io.Serializable;

/**
 * 举报确认页面区分
 */
public enum ReportPositionTypeEnum implements Serializable {

    SensitiveWord(1),//敏感词
    SecurityWords(2),//安保举报
    Block(3),//拉黑
    ProfileCard(4),//资料卡
    Other(-1);//其他

    private final int value;

    ReportPositionTypeEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
