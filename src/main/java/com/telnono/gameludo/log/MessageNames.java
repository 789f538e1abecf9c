/*
 * Turns numeric message ids into readable names for logs, with one table for requests sent and one
 * for messages received. Several ids appear in both tables, and the receive table adds "ACK" to
 * their names. Any id not listed still gets a string, made from the "unKnown" prefix and the
 * number, so callers never get null.
 */
package com.telnono.gameludo.log;

public class MessageNames {

	public static String describeReqMsg(int msgID) {
		String desc;

		switch (msgID) {
			case 3219466:
				desc = "Ludo_UseProp";
				break;
			case 3219457:
				desc = "Ludo_EnterMatch";
				break;
			case 3219458:
				desc = "Ludo_PlayerHurl";
				break;
			case 3219460:
				desc = "LoMoveAirplane_Req";
				break;
			case 3219462:
				desc = "Ludo_SetHurlNumber";
				break;
			case 3219464:
				desc = "Ludo_ExitAutoPlay";
				break;
			default:
				// Unmatched ids keep their number in the text. For example, 5 gives "unKnown req
				// msg: 5".
				desc = "unKnown req msg: " + msgID;
				break;
		}

		return desc;
	}

	public static String describeRecvMsg(int msgID) {
		String desc;
		switch (msgID) {
			case 901:
				desc = "MhEnterMatch_Resp";
				break;
			case 3219457:
				desc = "Ludo_EnterMatch Req ACK";
				break;
			case 3219466:
				desc = "Ludo_UseProp ACK";
				break;
			case 3219458:
				desc = "LoTossRoll_Req ACK";
				break;
			case 3219460:
				desc = "LoMoveAirplane_Req ACK";
				break;
			case 102:
				desc = "Ludo_UsePropRes";
				break;
			case 103:
				desc = "Ludo_UsePropBrdInfo";
				break;
			case 952:
				desc = "LoTossRoll_Brd";
				break;
			case 953:
				desc = "LoMoveAirplane_Brd";
				break;
			case 951:
				desc = "RoomPlayerState";
				break;
			case 954:
				desc = "LoAct";
				break;
			case 955:
				desc = "LoGameResult_Brd";
				break;
			default:
				// Ids found only in the request table, such as 3219462, end up here and are logged
				// as unknown received messages.
				desc = "unKnown receive msg: " + msgID;
				break;
		}

		return desc;
	}
}
