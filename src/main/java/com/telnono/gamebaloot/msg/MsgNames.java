/*
 * Turns numeric message ids into readable names for log lines, with one lookup for incoming ids
 * and one for outgoing request ids. Both are plain switches with no state. An id that neither
 * switch knows still yields a string carrying the number, so callers never get null.
 */
package com.telnono.gamebaloot.msg;

public class MsgNames {
    /**
     * Covers the 21001 to 21012 table and game notices, the 40001 and 40002 player notices, and
     * the six request ids; for example 21009 returns "Baloot_PlayerOutCard_Brd".
     */
    public static String getReceiveMsgName(int msgId) {
        String msgName;
        switch (msgId) {
            case 21001:
                msgName = "Baloot_TableState_Notice";
                break;
            case 21002:
                msgName = "Baloot_TableState_Change";
                break;
            case 21003:
                msgName = "Baloot_GameStart_Notice";
                break;
            case 21004:
                msgName = "Baloot_GameTypeChoice_Notice";
                break;
            case 21005:
                msgName = "Baloot_GameTypeChoice_Brd";
                break;
            case 21006:
                msgName = "Baloot_GameTypeChoice_Res";
                break;
            case 21007:
                msgName = "Baloot_PlayerShowCard_Brd";
                break;
            case 21008:
                msgName = "Baloot_PlayerOutCard_Notice";
                break;
            case 21009:
                msgName = "Baloot_PlayerOutCard_Brd";
                break;
            case 21010:
                msgName = "Baloot_RoundResult_Brd";
                break;
            case 21011:
                msgName = "Baloot_TurnResult_Brd";
                break;
            case 21012:
                msgName = "Baloot_GameResult_Brd";
                break;
            case 40001:
                msgName = "Player_AutoPlay_State_Notice";
                break;
            case 40002:
                msgName = "Common_Player_ExitMatch_Notice";
                break;
            // Request ids are listed here as well, so a request id logged on the receive side gets
            // the same name that getSendMsgName gives it.
            case 3215361:
                msgName = "Baloot_GameTypeChoice_Req";
                break;
            case 3215363:
                msgName = "Baloot_PlayerOutCard_Req";
                break;
            case 3215365:
                msgName = "Baloot_PlayerShowCard_Req";
                break;
            case 3215367:
                msgName = "Baloot_PlayerEnterMatch_Req";
                break;
            case 3215369:
                msgName = "Baloot_SetCard_Req";
                break;
            case 3215371:
                msgName = "Baloot_Player_AutoPlay_Exit_Req";
                break;
            // An unknown id is not an error: 99 returns "unKnown receive msg: 99".
            default:
                msgName = "unKnown receive msg: " + msgId;
        }
        return msgName;
    }

    /**
     * Knows only the six request ids from 3215361 to 3215371; any other id, including a notice id
     * such as 21001, returns "unKnown send msg: " followed by the id.
     */
    public static String getSendMsgName(int msgId) {
        String msgName;
        switch (msgId) {
            case 3215361:
                msgName = "Baloot_GameTypeChoice_Req";
                break;
            case 3215363:
                msgName = "Baloot_PlayerOutCard_Req";
                break;
            case 3215365:
                msgName = "Baloot_PlayerShowCard_Req";
                break;
            case 3215367:
                msgName = "Baloot_PlayerEnterMatch_Req";
                break;
            case 3215369:
                msgName = "Baloot_SetCard_Req";
                break;
            case 3215371:
                msgName = "Baloot_Player_AutoPlay_Exit_Req";
                break;
            default:
                msgName = "unKnown send msg: " + msgId;
                break;
        }
        return msgName;

    }
}
