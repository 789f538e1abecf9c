/*
 * Maps numeric message ids to readable names for log text. Two groups are known: notice ids 22001
 * to 22017, and request ids 3223553 to 3223563 in steps of 2. Any other id yields a fallback
 * string containing the id, so getMessageName never returns null. isNoticeMessage tests membership
 * in the notice group only, so adding a notice id means updating both methods.
 */
package com.telnono.gamemonopoly.task2;

public class MessageNames {

    public static String getMessageName(int msgID) {
        switch (msgID) {
            // Example: getMessageName(22004) returns Bussiness_Player_Roll_Result.
            case 22001:
                return "Bussiness_TableState_Notice";
            case 22002:
                return "Bussiness_GameStart_Notice";
            case 22003:
                return "Bussiness_Player_Oper_Notice";
            case 22004:
                return "Bussiness_Player_Roll_Result";
            case 22005:
                return "Bussiness_Player_Move";
            case 22006:
                return "Bussiness_Ask_Player_Buy_House";
            case 22007:
                return "Bussiness_Player_Buy_House";
            case 22008:
                return "Bussiness_Ask_Player_Upgrade_House";
            case 22009:
                return "Bussiness_Player_Upgrade_House";
            case 22010:
                return "Bussiness_Player_Pay_Jail";
            case 22011:
                return "Bussiness_Coins_Change";
            case 22012:
                return "Bussiness_Chest_Get";
            case 22013:
                return "Bussiness_Chance_Get";
            case 22014:
                return "Bussiness_GameResult_Brd";
            case 22015:
                return "Bussiness_Player_Enter_Jail";
            case 22016:
                return "Bussiness_Player_Recycle_House";
            case 22017:
                return "Bussiness_Player_Bankrupt";
            // Request ids are odd and two apart; the even ids between them, such as 3223554, have
            // no case and reach default.
            case 3223553://加入房间请求
                return "Bussiness_PlayerEnterMatch_Req";
            case 3223555://投掷请求
                return "Bussiness_Roll_Req";
            case 3223557://购买请求
                return "Bussiness_House_Buy_Req";
            case 3223559: //升级
                return "Bussiness_House_Upgrade_Req";
            case 3223561://支付监狱申请费请求
                return "Bussiness_Player_Jail_Pay_Req";
            case 3223563://当前玩家操作完成，切换到下一个玩家请求
                return "Bussiness_Player_TurnEnd_Req";

            // Fallback keeps the raw id, e.g. 99 gives "unKnown receive msg: 99".
            default:
                return "unKnown receive msg: " + msgID;
        }
    }

    public static boolean isNoticeMessage(int msgID) {
        // True exactly for the 17 contiguous ids 22001 through 22017; request ids such as 3223555
        // return false.
        return msgID == 22001
                || msgID == 22002
                || msgID == 22003
                || msgID == 22004
                || msgID == 22005
                || msgID == 22006
                || msgID == 22007
                || msgID == 22008
                || msgID == 22009
                || msgID == 22010
                || msgID == 22011
                || msgID == 22012
                || msgID == 22013
                || msgID == 22014
                || msgID == 22015
                || msgID == 22016
                || msgID == 22017
                ;
    }
}
