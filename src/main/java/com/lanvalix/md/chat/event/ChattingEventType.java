package com.lanvalix.md.chat.event;

/**
 * What happened in a conversation. The name travels in the CHAT_EVENT_TYPE extra of the chat
 * broadcast (ChattingEventUtils).
 */
public enum ChattingEventType {
    CHATTING_INIT,
    LOAD_HISTORY,
    SENDING,
    SEND_SUCC,
    SEND_FAIL,
    RESEND,
    RECEIVE,
    UPDATE_PART,
    MSG_READ,
    MSG_READ_CONV,
    MSG_DELETE,
    SET_ZERO,
    CONV_UPDATE,
    VOICE_DOWNLOAD,
    RELATION,
    STRANGER_REFRESH,
    TRANSLATE_CHANGE
}
