/*
 * Handles the reply to a room user-list request and posts a Result event through
 * EventBusManager.postEvent rather than through the result's own post. When the reply header code
 * is 0, each user entry is copied field by field into a PoliceExamineListItemBean, keeping the
 * reply's order. Otherwise the header code is posted as the error code with a null list. A reply
 * that fails to decode is posted as a failure with code 0.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import base.common.logger.TestLogger;
import com.game.model.PoliceExamineListItemBean;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.net.utils.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class PoliceExamineListHandler extends SendMessageCallback {
    public static class Result extends BaseResult {
        public List<PoliceExamineListItemBean> policeExamineListItemBeanList;

        /**
         * Protected, so Results are created only from this package or from subclasses.
         */
        protected Result(Object sender, boolean flag, int errorCode, List<PoliceExamineListItemBean> policeExamineListItemBeanList) {
            super(sender, flag, errorCode);
            this.policeExamineListItemBeanList = policeExamineListItemBeanList;
        }
    }

    public PoliceExamineListHandler(Object sender) {
        super(sender);
    }

    @Override
    protected void onFailed(int errorCode) {
        EventBusManager.postEvent(new Result(target, false, errorCode,null));
    }

    @Override
    public void onSuccess(byte[] responseBody) {
        try {
            PbGameRoom.GameRoom_JcVwUserList_Rsp obatin = PbGameRoom.GameRoom_JcVwUserList_Rsp.parseFrom(responseBody);
            if (obatin.getRspHead().getCode() == 0) {
                // An empty user list still yields an empty, non-null list posted as success.
                List<PoliceExamineListItemBean> policeExamineListItemBeanList =new ArrayList<>();
                // getUserList(i) is called once per copied field; each bean takes identity,
                // avatar, nickname and their status values from the same entry.
                for (int i = 0; i < obatin.getUserListList().size(); i++) {
                    PoliceExamineListItemBean policeExamineListItemBean=new PoliceExamineListItemBean();
                    policeExamineListItemBean.uid=obatin.getUserList(i).getUid();
                    policeExamineListItemBean.name=obatin.getUserList(i).getNickname();
                    policeExamineListItemBean.userAvatar=obatin.getUserList(i).getAvatar();
                    policeExamineListItemBean.avatarStatus=obatin.getUserList(i).getAvaStatus();
                    policeExamineListItemBean.nameStatus=obatin.getUserList(i).getNickStatus();
                    policeExamineListItemBean.micStatus=obatin.getUserList(i).getSpkStatus();
                    policeExamineListItemBeanList.add(policeExamineListItemBean);
                }
                TestLogger.debug("xq_dbsakdasda","policeExamineListItemBeanList: "+policeExamineListItemBeanList);
                //审核结果 列表生成
                EventBusManager.postEvent(new Result(target, true, 0,policeExamineListItemBeanList));
            } else {
                // A non-zero header code becomes the event's error code.
                EventBusManager.postEvent(new Result(target, false, obatin.getRspHead().getCode(),null));
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // Only InvalidProtocolBufferException is caught; it is posted as a failure with code 0
            // and no list.
            EventBusManager.postEvent(new Result(target, false, 0,null));
        }

    }
}
