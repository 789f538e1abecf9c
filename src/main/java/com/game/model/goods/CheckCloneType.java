/*
 * Maps int codes to lookup modes. valueOf(int) scans values() in order and falls back to UNKNOWN
 * for any unlisted code; for example, 7 gives UNKNOWN.
 */
package com.game.model.goods;

public enum CheckCloneType {
    UNKNOWN(0), // 未知类型
    CHECKUSERID(1), // 按照用户ID查询
    CHECKPWD(2), // 按照密码进行查询
    CHECKPREFIX(3);  // 按照前缀查询

    public int code;

    CheckCloneType(int c) {
        this.code = c;
    }

    public static CheckCloneType valueOf(int c) {
        for (CheckCloneType e : values()) {
            if (c == e.code)
                return e;
        }
        return UNKNOWN;
    }
}
