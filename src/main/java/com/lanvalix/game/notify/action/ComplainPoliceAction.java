/*
 * Click handler for a police-operation message that opens the complaint dialog for the stored
 * message entity, unless the entity's content already records a complaint.
 */
package com.lanvalix.game.notify.action;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.msg.model.GameMsgEntity;
import com.game.ui.dialog.ComplainPoliceDialog;
import com.game.ui.gameroom.GameRoomActivity;

import app.ui.click.SafeClickListener;

public class ComplainPoliceAction extends SafeClickListener {
    private GameMsgEntity msgEntity;

    public ComplainPoliceAction(Activity activity, GameMsgEntity msgEntity) {
        super(activity);
        this.msgEntity = msgEntity;
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        // The cast assumes the hosting activity is an AppCompatActivity; any other Activity throws
        // ClassCastException on click.
        FragmentActivity supportActivity = (AppCompatActivity) activity;
        // msgEntity.content must hold a PoliceOptChangeUserInfoNty, or this cast fails.
        PoliceOptChangeUserInfoNty policeOptChangeUserInfoNty = (PoliceOptChangeUserInfoNty) msgEntity.content;
        if (!policeOptChangeUserInfoNty.isHasComplained) {
            // The last argument tells the dialog whether it is being shown from a
            // GameRoomActivity.
            ComplainPoliceDialog.newInstance(supportActivity.getSupportFragmentManager(), msgEntity, activity instanceof GameRoomActivity);
        }
    }

}
