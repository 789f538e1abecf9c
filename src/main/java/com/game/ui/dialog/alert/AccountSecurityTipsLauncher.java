/*
 * Decides whether to show the account security tips dialog, and shows it through the activity's
 * fragment manager. The two one-shot methods show it only when neither a mobile oid nor a Facebook
 * oid is stored and their tip point is still enabled. They then disable that tip point so the tip
 * appears once. The recharge variant also requires the current user to be marked as charged. Each
 * one-shot method returns the dialog it showed, or null. The third method shows the dialog with no
 * checks and passes true instead of false.
 */
package com.game.ui.dialog.alert;

import androidx.fragment.app.FragmentActivity;

import com.game.ui.dialog.account.AccountSecurityTipsDialog;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;

import game.pref.GameTipPointPref;
import game.pref.GameUserPref;

public class AccountSecurityTipsLauncher {

    public static AccountSecurityTipsDialog showFirstChatTips(FragmentActivity activity) {
        AccountSecurityTipsDialog accountSecurityTipsDialog = null;
        if (CheckUtils.isNotNull(activity)) {
            String userMobileOid = MeExtendPref.getUserMobileOid();
            String facebookOid = MeExtendPref.getFacebookOid();

            // Only an account with neither identifier stored qualifies; having either one stored
            // skips the tip.
            if (CheckUtils.isStringEmpty(userMobileOid) && CheckUtils.isStringEmpty(facebookOid)) {
                if (GameTipPointPref.shouldShowTipPoint("firstchat")) {
                    accountSecurityTipsDialog = AccountSecurityTipsDialog.show(activity.getSupportFragmentManager(),false);
                    // The tip point is disabled right after showing, so the next call skips the
                    // dialog and returns null.
                    GameTipPointPref.disableTipPoint("firstchat");
                }
            }
        }
        return accountSecurityTipsDialog;
    }

    public static AccountSecurityTipsDialog showRechargeSuccessTips(FragmentActivity activity) {
        AccountSecurityTipsDialog accountSecurityTipsDialog = null;
        if (CheckUtils.isNotNull(activity)) {
            String userMobileOid = MeExtendPref.getUserMobileOid();
            String facebookOid = MeExtendPref.getFacebookOid();
            if (CheckUtils.isStringEmpty(userMobileOid) && CheckUtils.isStringEmpty(facebookOid)) {

                if (GameTipPointPref.shouldShowTipPoint("firstRechargeSuccess")) {
                    // The uid is concatenated with "" to build the string key that the charged
                    // check expects.
                    if (GameUserPref.isGameCharged(MeService.getMeUid() + "")) {
                        accountSecurityTipsDialog = AccountSecurityTipsDialog.show(activity.getSupportFragmentManager(), false);
                        GameTipPointPref.disableTipPoint("firstRechargeSuccess");
                    }
                }
            }
        }
        return accountSecurityTipsDialog;
    }

    public static void showAccountSecurityTips(FragmentActivity activity) {
        // The activity must be non-null, because its fragment manager is read directly.
        AccountSecurityTipsDialog.show(activity.getSupportFragmentManager(),true);
    }
}
