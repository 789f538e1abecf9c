/*
 * Collects static shortcuts that open the app's screens. Each names a target activity class and,
 * when the screen needs input, an anonymous IntentSetter whose setIntent writes the caller's
 * arguments into the Intent as extras. Launching is left to the start and startWithIntentSetter
 * helpers inherited from ActivityNavigator. The class has no fields, so no state is shared and
 * calls can come in any order. The extra keys are plain string literals, and the receiving
 * activity must read each back under exactly the same name and with the matching typed getter, so
 * renaming a key here without changing its reader loses the value.
 */
package com.lanvalix.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.game.model.activity.ActivityTaskBean;
import com.game.model.activity.InviteCheckExtendFriend;
import com.game.model.activity.InviteFriend;
import com.game.model.activity.InviteHome;
import com.game.model.activity.InviteRewardGoods;
import com.game.model.room.GameRoomIdentity;
import com.game.ui.CommunityPoliceActivity;
import com.game.ui.MDMainActivity;
import com.game.ui.audit.AuditGradeActivity;
import com.game.ui.audit.AuditMainActivity;
import com.game.ui.audit.AuditNameAndAvatarActivity;
import com.game.ui.bind.BindAccountBeforeResetPwdActivity;
import com.game.ui.bind.ChangePhoneNumTipsActivity;
import com.game.ui.bind.ModifyPwdVerifyActivity;
import com.game.ui.bind.PwdSetSuccessActivity;
import com.game.ui.chat.JumpLinkTipsActivity;
import com.game.ui.inviteactivity.InviteActivityInviteFriendActivity;
import com.game.ui.inviteactivity.InviteActivityMainActivity;
import com.game.ui.inviteactivity.MyInviteFriendActivity;
import com.game.ui.inviteactivity.PrizeListActivity;
import com.game.ui.inviteactivity.VerifyInviteActivity;
import com.game.ui.loginforsaudi.AccountSecurityVerificationActivity;
import com.game.ui.loginforsaudi.SecurityVerificationFailedActivity;
import com.game.ui.luckymatch.LuckyMatchActivity;
import com.game.ui.qrcode.ScanQRCodeActivity;
import com.game.ui.setting.GameUserSettingActivity;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;
import com.lanvalix.md.login.ui.ResetPasswordActivity;
import com.lanvalix.md.main.utils.MainLinkType;

import java.util.ArrayList;

/**
 * Extends ActivityNavigator only to reach its static start helpers and the IntentSetter type;
 * every member declared here is static.
 */
public class GameNavigator extends ActivityNavigator {

    /**
     * 打开第三方页面，提示跳转
     *
     * @param activity
     * @param link
     */
    public static void openJumpLinkTips(Activity activity, final String link) {
        // The link string is put under key link as given; nothing here checks, trims or parses it.
        startWithIntentSetter(activity, JumpLinkTipsActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("link", link);
            }
        });
    }

    /**
     * Lucky Match
     *
     * @param activity
     */
    public static void openLuckyMatch(Activity activity) {
        // Same destination as openLuckyMatchWithBid, but no bid extra is written.
        start(activity, LuckyMatchActivity.class);
    }

    /**
     * Lucky Match
     *
     * @param activity
     * @param bid
     */
    public static void openLuckyMatchWithBid(Activity activity, final long bid) {
        startWithIntentSetter(activity, LuckyMatchActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                // bid is stored as a long, so it has to be read back with getLongExtra; a
                // getIntExtra on this key returns the default instead of the value.
                intent.putExtra("bid", bid);
            }
        });
    }

    /**
     * 打开主界面，默认
     *
     * @param activity
     */
    public static void openMainDefault(Activity activity) {
        // Tab index 0 goes through openMainTab; openMainTagOne and openMainTagTwo pass 1 and 2,
        // and openMainTagMessage writes 3 itself.
        openMainTab(activity, 0);
    }

    /**
     * 打开主界面，跳转连接
     *
     * @param activity
     * @param type
     */
    public static void openMainLink(Activity activity, final MainLinkType type) {
        startWithIntentSetter(activity, MDMainActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                // Only the action extra is set, from type.value(); a null type throws a
                // NullPointerException when the setter runs, not when this method is called.
                intent.putExtra("action", type.value());
            }
        });
    }

    /**
     * 打开主界面，带游戏id跳转连接
     *
     * @param activity
     * @param type
     * @param gameId
     */
    public static void openMainLinkWithGame(Activity activity, final MainLinkType type, final int gameId) {
        startWithIntentSetter(activity, MDMainActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("action", type.value());
                // The game id goes under mainLinkGameId here, whereas openMainLinkWithGameShare
                // writes its game id under game, so the two launches are read through different
                // keys.
                intent.putExtra("mainLinkGameId", gameId);
            }
        });
    }

    /**
     * 打开主界面，带share跳转连接
     *
     * @param activity
     * @param type
     * @param extendsInfo
     * @param shareTime
     * @param mainLinkUid
     * @param shareMd5
     */
    public static void openMainLinkWithShare(Activity activity, final MainLinkType type,
                                             final long extendsInfo, final long mainLinkUid,
                                             final long shareTime, final String shareMd5) {
        // The signature orders mainLinkUid before shareTime while the javadoc lists them the other
        // way round; both are long, so a swapped call compiles without error, and callers should
        // follow the signature.
        startWithIntentSetter(activity, MDMainActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("action", type.value());
                intent.putExtra("extendsInfo", extendsInfo);
                intent.putExtra("mainLinkUid", mainLinkUid);
                intent.putExtra("shareTime", shareTime);
                // The key is shares_md5, not shareMd5; the string is passed through as given and
                // nothing here computes or checks it.
                intent.putExtra("shares_md5", shareMd5);
            }
        });
    }

    /**
     * 打开主界面，带游戏id share跳转连接
     *
     * @param activity
     * @param type
     * @param extendsInfo
     * @param shareTime
     * @param mainLinkUid
     * @param shareMd5
     * @param gameId
     */
    public static void openMainLinkWithGameShare(Activity activity, final MainLinkType type,
                                                 final long extendsInfo, final long mainLinkUid,
                                                 final long shareTime, final String shareMd5, final int gameId) {
        startWithIntentSetter(activity, MDMainActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("action", type.value());
                intent.putExtra("extendsInfo", extendsInfo);
                intent.putExtra("mainLinkUid", mainLinkUid);
                intent.putExtra("shareTime", shareTime);
                // Game id key is game here, unlike mainLinkGameId in openMainLinkWithGame.
                intent.putExtra("game", gameId);
                intent.putExtra("shares_md5", shareMd5);
            }
        });
    }

    /**
     * 打开主界面，带info跳转连接
     *
     * @param activity
     * @param type
     * @param info
     */
    public static void openMainLinkWithInfo(Activity activity, final MainLinkType type, final String info) {
        startWithIntentSetter(activity, MDMainActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("action", type.value());
                // Carries a single string payload under info next to the action.
                intent.putExtra("info", info);
            }
        });
    }

    /**
     * 打开主界面tab3，带跳转连接
     *
     * @param activity
     * @param content
     * @param time
     * @param clickStr
     * @param url
     */
    public static void openMainTagMessage(Activity activity, final String content, final String time, final String clickStr, final String url) {
        // Unlike the other main-screen launches, this sets no action extra; it selects tab 3
        // through mainTag and passes the message content, time, click label and url as strings.
        startWithIntentSetter(activity, MDMainActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                // Written directly rather than through openMainTab because the message extras have
                // to go into the same intent.
                intent.putExtra("mainTag", 3);
                intent.putExtra("content", content);
                intent.putExtra("time",time);
                intent.putExtra("clickStr",clickStr);
                intent.putExtra("url",url);
            }
        });
    }

    /**
     * 打开修改密码
     *
     * @param activity
     * @param type
     * @param facebookId
     * @param code
     * @param phone
     */
    public static void openModifyPwdVerify(Activity activity, final int type, final String facebookId, final String code, final String phone) {
        startWithIntentSetter(activity, ModifyPwdVerifyActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("type", type);
                // The Facebook id goes under key facebook; openAccountSecurityVerification writes
                // the same type, facebook, code and phone keys.
                intent.putExtra("facebook", facebookId);
                intent.putExtra("code", code);
                intent.putExtra("phone", phone);
            }
        });
    }

    /**
     * 打开分享朋友
     *
     * @param activity
     * @param detailTasks
     * @param name
     * @param avatar
     */
    public static void openMyInviteFriend(Activity activity, final ArrayList<ActivityTaskBean> detailTasks, final String name, final String avatar, final long haveFinishCNT) {
        startWithIntentSetter(activity, MyInviteFriendActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                // putParcelableArrayListExtra requires an ArrayList of Parcelable elements, so
                // ActivityTaskBean must implement Parcelable for this to compile.
                intent.putParcelableArrayListExtra("tag", detailTasks);
                intent.putExtra("name", name);
                intent.putExtra("avatar", avatar);
                // The long haveFinishCNT is written under key uid, so the receiver finds it under
                // that key.
                intent.putExtra("uid", haveFinishCNT);
            }
        });
    }

    /**
     * 打开奖品列表
     *
     * @param activity
     * @param rewardGoods
     * @param name
     */
    public static void openPrizeList(Activity activity, final ArrayList<InviteRewardGoods> rewardGoods, final long name) {
        startWithIntentSetter(activity, PrizeListActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                // Rewards are sent as a parcelable list under tag, the same key openMyInviteFriend
                // and openInviteActivityInviteFriend use for their lists.
                intent.putParcelableArrayListExtra("tag", rewardGoods);
                // The long parameter named name is stored under key count.
                intent.putExtra("count", name);
            }
        });
    }

    /**
     * 打开重置密码
     *
     * @param activity
     */
    public static void openResetPassword(Activity activity) {
        start(activity, ResetPasswordActivity.class);
    }

    /**
     * 打开二维码扫描界面
     *
     * @param activity
     */
    public static void openScanQRCode(Activity activity) {
        start(activity, ScanQRCodeActivity.class);
    }

    /**
     * 打开沙特个人安全验证失败
     *
     * @param activity
     * @param uid
     */
    public static void openSecurityVerificationFailed(Activity activity, final long uid) {
        startWithIntentSetter(activity, SecurityVerificationFailedActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                // uid is a long extra.
                intent.putExtra("uid", uid);
            }
        });
    }

    /**
     * 打开游戏设置
     *
     * @param activity
     */
    public static void openGameUserSettings(final Activity activity) {
        startWithIntentSetter(activity, GameUserSettingActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                // setFlags replaces rather than adds to the flags already on the intent, so when
                // this setter runs the intent is left with FLAG_ACTIVITY_CLEAR_TOP alone. With
                // that flag, if the settings activity is already in the task, the activities above
                // it are closed instead of a new copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        });
    }

    /**
     * 打开主界面tab
     *
     * @param activity
     * @param mainTag
     */
    private static void openMainTab(Activity activity, final int mainTag) {
        startWithIntentSetter(activity, MDMainActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                // Shared by the default, tab-one and tab-two entries; mainTag is an int extra.
                intent.putExtra("mainTag", mainTag);
            }
        });
    }

    /**
     * 打开验证邀请
     *
     * @param activity
     * @param data
     */
    public static void openVerifyInvite(Activity activity, final ArrayList<InviteCheckExtendFriend> data) {
        startWithIntentSetter(activity, VerifyInviteActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                // The list is wrapped in a Bundle under data, and the Bundle itself goes under
                // tag.
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("data", data);
                // The receiver must first get the Bundle extra tag and then read data from it,
                // unlike openMyInviteFriend and openPrizeList, which put their lists straight
                // under tag.
                intent.putExtra("tag", bundle);
            }
        });
    }

    /**
     * 打开主界面tab2
     *
     * @param activity
     */
    public static void openMainTagTwo(Activity activity) {
        // Tab index 2 through openMainTab.
        openMainTab(activity, 2);
    }

    /**
     * 打开主界面tab1
     *
     * @param activity
     */
    public static void openMainTagOne(Activity activity) {
        // Tab index 1 through openMainTab.
        openMainTab(activity, 1);
    }

    /**
     * 打开密码设置完成
     *
     * @param activity
     */
    public static void openPwdSetSuccess(Activity activity) {
        start(activity, PwdSetSuccessActivity.class);
    }

    /**
     * 打开沙特个人信息安全检查
     * @param activity
     * @param type
     * @param facebookId
     * @param code
     * @param phone
     * @param loginVerifyLink1
     * @param loginVerifyLink2
     * @param uid
     */
    public static void openAccountSecurityVerification(Activity activity, final int type, final String facebookId, final String code, final String phone, final String loginVerifyLink1, final String loginVerifyLink2, final long uid) {
        // Writes the same four keys as openModifyPwdVerify, plus two link strings and a long uid.
        startWithIntentSetter(activity, AccountSecurityVerificationActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("type", type);
                intent.putExtra("facebook", facebookId);
                intent.putExtra("code", code);
                intent.putExtra("phone", phone);
                intent.putExtra("loginVerifyLink1", loginVerifyLink1);
                intent.putExtra("loginVerifyLink2", loginVerifyLink2);
                intent.putExtra("uid", uid);
            }
        });
    }

    /**
     * 审核评级
     * @param activity
     * @param gradeResult
     * @param needDays
     * @param lastMonthSalary
     * @param lastMonthCoin
     * @param cansClick
     * @param takeTimeId
     * @param dayFlag
     * @param violationUserNum
     */
    public static void openAuditGrade(Activity activity, final String gradeResult, final int needDays, final String lastMonthSalary, final String lastMonthCoin, final boolean cansClick,final int takeTimeId,final boolean dayFlag, final String violationUserNum) {
        // Same extras as openAuditGradeWithFlag but with flag fixed to false.
        startWithIntentSetter(activity, AuditGradeActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("gradeResult", gradeResult);
                intent.putExtra("needDays", needDays);
                intent.putExtra("lastMonthSalary", lastMonthSalary);
                intent.putExtra("lastMonthCoin", lastMonthCoin);
                // The parameter cansClick is stored under key canClick.
                intent.putExtra("canClick", cansClick);
                intent.putExtra("takeTimeId", takeTimeId);
                intent.putExtra("dayFlag", dayFlag);
                intent.putExtra("violationUserNum", violationUserNum);
                // Writing false explicitly means flag is always present; callers that need true go
                // through openAuditGradeWithFlag.
                intent.putExtra("flag", false);
            }
        });
    }

    /**
     * 审核评级
     * @param activity
     * @param gradeResult
     * @param needDays
     * @param lastMonthSalary
     * @param lastMonthCoin
     * @param cansClick
     * @param takeTimeId
     * @param dayFlag
     * @param violationUserNum
     * @param flag
     */
    public static void openAuditGradeWithFlag(Activity activity, final String gradeResult, final int needDays, final String lastMonthSalary, final String lastMonthCoin, final boolean cansClick,final int takeTimeId,final boolean dayFlag, final String violationUserNum,final boolean flag) {
        // Keep these extras in step with openAuditGrade; the two differ only in where the value of
        // flag comes from.
        startWithIntentSetter(activity, AuditGradeActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("gradeResult", gradeResult);
                intent.putExtra("needDays", needDays);
                intent.putExtra("lastMonthSalary", lastMonthSalary);
                intent.putExtra("lastMonthCoin", lastMonthCoin);
                intent.putExtra("canClick", cansClick);
                intent.putExtra("takeTimeId", takeTimeId);
                intent.putExtra("dayFlag", dayFlag);
                intent.putExtra("violationUserNum", violationUserNum);
                intent.putExtra("flag", flag);
            }
        });
    }

    /**
     * 审核主页
     * @param activity
     * @param flag
     */
    public static void openAuditMain(Activity activity, final boolean flag) {
        startWithIntentSetter(activity, AuditMainActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                // flag is a boolean extra.
                intent.putExtra("flag", flag);
            }
        });
    }

    /**
     * 昵称头像审核
     * @param activity
     * @param type
     * @param checkUid
     * @param checkedAvatar
     * @param checkedName
     * @param total
     * @param num
     */
    public static void openAuditNameAndAvatar(Activity activity,final int type,final long checkUid, final String checkedAvatar, final String checkedName,final int total,final int num) {
        startWithIntentSetter(activity, AuditNameAndAvatarActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("type", type);
                // checkUid is a long, while type, total and num are ints; each must be read back
                // with the matching typed getter.
                intent.putExtra("checkUid", checkUid);
                intent.putExtra("checkedAvatar", checkedAvatar);
                intent.putExtra("checkedName", checkedName);
                intent.putExtra("total", total);
                intent.putExtra("num", num);
            }
        });
    }

    /**
     * 重置密码前，绑定帐号
     * @param activity
     */
    public static void openBindAccountBeforeResetPwd(Activity activity) {
        start(activity, BindAccountBeforeResetPwdActivity.class);
    }

    /**
     * 更换绑定手机号前的提示
     * @param activity
     * @param code
     * @param phone
     */
    public static void openChangePhoneNumTips(Activity activity,final String code,final String phone) {
        startWithIntentSetter(activity, ChangePhoneNumTipsActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("code", code);
                // code and phone are passed as plain strings, with the same keys the password
                // verification launches use.
                intent.putExtra("phone", phone);
            }
        });
    }

    /**
     * 打开社区警察
     * @param activity
     * @param fromGameRoom
     * @param room_identity
     */
    public static void openCommunityPolice(Activity activity, final boolean fromGameRoom, final GameRoomIdentity room_identity) {
        startWithIntentSetter(activity, CommunityPoliceActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("fromGameRoom", fromGameRoom);
                // The putExtra overload chosen for room_identity depends on whether
                // GameRoomIdentity is Parcelable or Serializable, and the receiver must use the
                // matching getter.
                intent.putExtra("room_identity", room_identity);
            }
        });
    }

    /**
     * 打开邀请主页
     * @param activity
     * @param inviteHome
     */
    public static void openInviteActivityMain(Activity activity, final InviteHome inviteHome) {
        startWithIntentSetter(activity, InviteActivityMainActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                // A single InviteHome object goes under tag, using the overload its type selects.
                intent.putExtra("tag", inviteHome);
            }
        });
    }

    /**
     * 我的邀请联系人
     * @param activity
     * @param data
     */
    public static void openInviteActivityInviteFriend(Activity activity, final ArrayList<InviteFriend> data) {
        startWithIntentSetter(activity, InviteActivityInviteFriendActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                // Invite friends are sent as a parcelable list under tag.
                intent.putParcelableArrayListExtra("tag", data);
            }
        });
    }


}
