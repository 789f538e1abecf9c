/*
 * Plays the sound and visual effects of one kick action in a game room, driven by a single
 * KickPeopleWithShieldGuardBean. playKick first masks the names and avatars of users for whom
 * GameRoomService.isOnLook is true, then shortens long names. It then switches on the kick type to
 * choose which helper effects run and in what order. The helpers add temporary views to three
 * containers the caller owns: a frame for trap, rebound and break images that remove themselves
 * after a delay, a relative layout for stacked text lines that slide in and fade out, and a
 * container handed to KickOutAnimationUtils for the avatar slide-out. One shared instance holds
 * the sound player and the most recently created animators, so release can stop them. When the
 * local user is the one kicked out, the host activity is finished and no effects play.
 */
package com.game.ui.gameroom.service;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.goods.GuardOrShield;
import com.game.model.goods.WeaponType;
import com.game.ui.friendroom.PrivateChatRoomActivity;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.util.event.GameEvent;
import com.game.util.FlourishTextUtils;
import com.game.util.FlourishType;
import com.game.util.KickOutAnimationUtils;
import com.game.util.LanguageCharUtils;
import com.game.util.SoundPlayer;
import com.game.util.log.GameLog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于游戏房间 踢人相关特效 的统一管理类
 * 完成特效播放
 *
 */
public class KickEffectManager {

    /**
     * Slide-in and fade-out animators of the most recent text line built by showFlourish. Each
     * call overwrites them, so these fields only let release end the latest pair.
     */
    private ObjectAnimator translateAnimator;
    private ObjectAnimator alphaAnimator;

    /**
     * Move-up and shrink animators for older text lines. They are rebuilt for each view in
     * showFlourishStack's loop, so each holds only the last one created. A null value means that
     * view gets no animation in that pass.
     */
    private ObjectAnimator translateYAnimator = null;
    private ObjectAnimator scaleYAnimator = null;
    private ObjectAnimator scaleXAnimator = null;
    private ObjectAnimator translateXAnimator = null;

    /**
     * Created in the constructor and again by getInstance after release has set it to null. Every
     * sound load checks it for null first.
     */
    private SoundPlayer soundPool;
    /**
     * Overwritten by every sound load, so it holds only the id from the latest one.
     */
    private int soundId;

    /**
     * Built lazily and then shared by every caller of getInstance.
     */
    private static KickEffectManager instance = null;
    public static KickEffectManager getInstance() {
       // Double-checked lock. The outer check skips locking once the instance exists. The inner
       // check stops two threads that both saw null from each building their own instance.
       if (instance==null){
           synchronized (KickEffectManager.class){
               if (instance==null){
                   instance = new KickEffectManager();
               }
           }
       }
       // release nulls the sound player but keeps the instance, so the player is rebuilt here on
       // the next access.
       if (instance.soundPool == null) {
           instance.soundPool = new SoundPlayer(4);
       }
       return instance;
    }

    private KickEffectManager() {
        soundPool = new SoundPlayer(4);
    }

    /**
     * 播放踢人效果
     * @param context
     * @param triggerShieldFrameLayout  用于显示盾牌动画  比如 "触发盾牌" "盾牌抵挡" 的动画
     * @param flourishContainer         游戏操作当前的描述 "用户A 扔出炸弹 盾牌: B盾抵挡了" 的动画就是采用flourishContainer
     * @param kickOutContainer          用于显示 滑动踢人头像滑出的动画
     * @param bean
     */
    public void playKick(FragmentActivity context, FrameLayout triggerShieldFrameLayout, RelativeLayout flourishContainer, RelativeLayout kickOutContainer, KickPeopleWithShieldGuardBean bean) {
        // Any exception, such as a null name or a null guardOrShield in the bean, is caught at the
        // end and only printed. Effects already started keep running, and the rest of the sequence
        // is skipped.
        try {

            /**替换蒙面用户的头像和昵称*/
            if(GameRoomService.getInstance().isOnLook(bean.uUid)){
                bean.uName = ResourceUtils.getString(R.string.string_game_blocked_user_name);
                bean.uAvatar = "678655496888360962";
            }

            // Same masking for the user in the b fields. bUid is compared with the local uid below
            // to detect self-removal, and bName and bAvatar feed the kick-out text and avatar
            // slide-out.
            if(GameRoomService.getInstance().isOnLook(bean.bUid)){
                bean.bName = ResourceUtils.getString(R.string.string_game_blocked_user_name);
                bean.bAvatar = "678655496888360962";
            }

            // Same masking for the user in the s fields, whose name appears in the GUARD_TIPS
            // lines.
            if(GameRoomService.getInstance().isOnLook(bean.sUid)){
                bean.sName = ResourceUtils.getString(R.string.string_game_blocked_user_name);
                bean.sAvatar = "678655496888360962";
            }

            /*替换头像之后裁切长度*/
            if (bean.uName.length() > 8) {
                if(LanguageCharUtils.isArabicChar(bean.uName.charAt(0))){
                    if(ActivityUiUtils.isRtl(context)){
                        bean.uName = bean.uName.substring(0, 8) + "...";
                    }else{
                        bean.uName = "..." + bean.uName.substring(0, 8);
                    }
                }else{
                    if(ActivityUiUtils.isRtl(context)){
                        bean.uName = "..." + bean.uName.substring(0, 8);
                    }else{
                        bean.uName = bean.uName.substring(0, 8) + "...";
                    }
                }
            }

            // Same truncation rule for the name in bName.
            if (bean.bName.length() > 8) {
                if(LanguageCharUtils.isArabicChar(bean.bName.charAt(0))){
                    if(ActivityUiUtils.isRtl(context)){
                        bean.bName = bean.bName.substring(0, 8) + "...";
                    }else{
                        bean.bName = "..." + bean.bName.substring(0, 8);
                    }
                }else{
                    if(ActivityUiUtils.isRtl(context)){
                        bean.bName = "..." + bean.bName.substring(0, 8);
                    }else{
                        bean.bName = bean.bName.substring(0, 8) + "...";
                    }
                }
            }

            // Same truncation rule for the name in sName, so all three names are at most 8 chars
            // plus the ellipsis.
            if (bean.sName.length() > 8) {
                if(LanguageCharUtils.isArabicChar(bean.sName.charAt(0))){
                    if(ActivityUiUtils.isRtl(context)){
                        bean.sName = bean.sName.substring(0, 8) + "...";
                    }else{
                        bean.sName = "..." + bean.sName.substring(0, 8);
                    }
                }else{
                    if(ActivityUiUtils.isRtl(context)){
                        bean.sName = "..." + bean.sName.substring(0, 8);
                    }else{
                        bean.sName = bean.sName.substring(0, 8) + "...";
                    }
                }
            }



            /**每一场游戏 第一次触发陷阱/回旋都应该播放 ”A投掷XX炸弹 / A在出牌XX盾牌“ 的动画 **/
            /**陷阱/回旋触发 才会播放 盾牌动画,护盾/卫士动画等操作*/
            switch (bean.kickType) {
                // No one is removed in this case. The only effect is the rebound image with a
                // START_REBOUND line when isRebound is set; otherwise nothing shows.
                case NotKickedOutOfRoomNoShieldAndGuard: //未踢出房间且对方无盾和卫士
                    if (bean.bUid == MeService.getMeUid() && bean.kickOut) return; //自己被踢后，自动结束游戏返回 不需要播放任何特效

                {
                    if (bean.isRebound) {
                        //盾牌回旋动画
                        showShieldEffect(context, triggerShieldFrameLayout, false, null, 1000);

                        showFlourishStack(context, flourishContainer, FlourishType.START_REBOUND, bean.uName, bean.attackTypeName);
                    }
                }
                break;


                // Kicked out with no shield or guard. handleKickedOutOfRoom runs first, so if the
                // local user is the target, the activity is already finishing when the next check
                // returns.
                case KickedOutOfRoomNoShieldAndGuard:
                    handleKickedOutOfRoom(context, bean);

                {
                    if (bean.bUid == MeService.getMeUid() && bean.kickOut) return; //自己被踢后，自动结束游戏返回 不需要播放任何特效

                    // The first round shows one combined line with the kicker, the coin count and
                    // the target. Later rounds show the optional rebound effect and then a plain
                    // BEING_KICK_OUT line. Both paths end with the kick-away sound and the avatar
                    // slide-out.
                    if (bean.firstRound) {
                        showFlourishStack(context, flourishContainer, FlourishType.NO_SHILED_GUARD_BEING_KICK_OUT, bean.uName, "" + bean.coins, bean.bName);

                        if (CheckUtils.isNotNull(soundPool))
                            soundId = soundPool.loadResource(R.raw.kickaway, 1);

                        // The avatar slide-out variant follows the activity's layout direction,
                        // not the script of the name.
                        if (ActivityUiUtils.isRtl(context))
                            KickOutAnimationUtils.showKickOutAnimationAr(context, kickOutContainer, bean.bAvatar);
                        else
                            KickOutAnimationUtils.showKickOutAnimationEn(context, kickOutContainer, bean.bAvatar);

                    } else {
                        if (bean.isRebound) {
                            //盾牌回旋动画
                            showShieldEffect(context, triggerShieldFrameLayout, false, null, 1000);

                            showFlourishStack(context, flourishContainer, FlourishType.START_REBOUND, bean.uName, bean.attackTypeName);
                        }
                        showFlourishStack(context, flourishContainer, FlourishType.BEING_KICK_OUT, bean.bName);

                        if (CheckUtils.isNotNull(soundPool))
                            soundId = soundPool.loadResource(R.raw.kickaway, 1);

                        if (ActivityUiUtils.isRtl(context))
                            KickOutAnimationUtils.showKickOutAnimationAr(context, kickOutContainer, bean.bAvatar);
                        else
                            KickOutAnimationUtils.showKickOutAnimationEn(context, kickOutContainer, bean.bAvatar);
                    }
                }
                break;

                // A trap hit a guard that survived. The sequence is the trap image, the cost line
                // on the first round only, the optional rebound, then the guard tip and the
                // remaining HP line. No one leaves, so handleKickedOutOfRoom is not called here.
                case TrapGuardNotBroken:
                    //触发卫士不破
                {
                    //陷阱动画
                    showTriggerShield(context, triggerShieldFrameLayout, bean.weaponType, bean.picPath);

                    if (bean.firstRound) {
                        // data1 投掷者用户名(玩家A-1)
                        // data2 金币数
                        // data3 被投掷用户名
                        showFlourishStack(context, flourishContainer, FlourishType.SPEND_COIN_TO_KICK, bean.uName, ""+bean.coins, bean.bName);
                    }


                    // The rebound image goes into the same frame as the trap image just added, so
                    // for about 1000 ms the two overlap.
                    if (bean.isRebound) {
                        //盾牌回旋动画
                        showShieldEffect(context, triggerShieldFrameLayout, false, null, 1000);

                        showFlourishStack(context, flourishContainer, FlourishType.START_REBOUND, bean.uName, bean.attackTypeName);
                    }

                    // data1 解除陷阱的盾牌卫士用户名
                    // data2 被解除陷阱的用户名
                    showFlourishStack(context, flourishContainer, FlourishType.GUARD_TIPS, bean.sName, bean.bName);

                    // data1 被协防用户名
                    // data2 盾牌/卫士类型
                    // data3 扣除的血量
                    // data4 剩余血量
                    showFlourishStack(context, flourishContainer, FlourishType.SHIELD_REMAINDER_HP, bean.bName, bean.guardOrShield.name(), bean.getFormatCostBlood(), bean.getFormatrRemainderBlood());

                }
                break;

                // A trap broke a guard. After handleKickedOutOfRoom, the trap image and the
                // guard-break image are added to the same frame one after another, so both sit
                // there together until their 1000 ms timers remove them.
                case TrapGuardBroken:
                    handleKickedOutOfRoom(context, bean);

                {
                    if (bean.bUid == MeService.getMeUid() && bean.kickOut) return; //自己被踢后，自动结束游戏返回 不需要播放任何特效
                    //陷阱动画
                    showTriggerShield(context, triggerShieldFrameLayout, bean.weaponType, bean.picPath);
                    //卫士破碎动画
                    showShieldEffect(context, triggerShieldFrameLayout, true, GuardOrShield.GUARD, 1000);

                    if (bean.firstRound) {
                        // data1操作者用户名
                        // data2 金币数
                        // data3被踢人用户名(玩家B)
                        showFlourishStack(context, flourishContainer, FlourishType.SPEND_COIN_TO_KICK, bean.uName, ""+bean.coins, bean.bName);
                    }

                    if (bean.isRebound) {
                        //盾牌回旋动画
                        showShieldEffect(context, triggerShieldFrameLayout, false, null, 1000);
                        showFlourishStack(context, flourishContainer, FlourishType.START_REBOUND, bean.uName, bean.attackTypeName);
                    }

                    // data1 解除陷阱的盾牌卫士用户名
                    // data2 被解除陷阱的用户名
                    showFlourishStack(context, flourishContainer, FlourishType.GUARD_TIPS, bean.sName, bean.bName);


                    // SHIELD_NO_HP receives guardOrShield.value() as its text, while the
                    // not-broken cases pass guardOrShield.name() to SHIELD_REMAINDER_HP.
                    showFlourishStack(context, flourishContainer, FlourishType.SHIELD_NO_HP, bean.bName, "" + bean.guardOrShield.value());
                    // The removal effects run only when kickOut is set. A broken guard without
                    // kickOut stops at the no-HP line and plays no kick-away sound.
                    if (bean.kickOut) {
                        showFlourishStack(context, flourishContainer, FlourishType.BEING_KICK_OUT, bean.bName);

                        if (CheckUtils.isNotNull(soundPool))
                            soundId = soundPool.loadResource(R.raw.kickaway, 1);

                        if (ActivityUiUtils.isRtl(context))
                            KickOutAnimationUtils.showKickOutAnimationAr(context, kickOutContainer, bean.bAvatar);
                        else
                            KickOutAnimationUtils.showKickOutAnimationEn(context, kickOutContainer, bean.bAvatar);
                    }
                }
                break;

                // A trap hit a shield that survived. Same steps as the surviving-guard case,
                // except a USE_SHIELD line naming bean.shieldName takes the place of GUARD_TIPS.
                case TrapShieldNotBroken:
                    //触发盾牌不破
                {
                    //陷阱动画
                    showTriggerShield(context, triggerShieldFrameLayout, bean.weaponType, bean.picPath);

                    if (bean.firstRound) {
                        // data1 投掷者用户名(玩家A-1)
                        // data2 金币数
                        // data3 被投掷用户名
                        showFlourishStack(context, flourishContainer, FlourishType.SPEND_COIN_TO_KICK, bean.uName, ""+bean.coins, bean.bName);
                    }

                    if (bean.isRebound) {
                        //盾牌回旋动画
                        showShieldEffect(context, triggerShieldFrameLayout, false, null, 1000);

                        showFlourishStack(context, flourishContainer, FlourishType.START_REBOUND, bean.uName, bean.attackTypeName);
                    }

                    // data1 被保护的玩家(玩家A-1)
                    // data2 使用盾牌卡
                    showFlourishStack(context, flourishContainer, FlourishType.USE_SHIELD, bean.bName, bean.shieldName);

                    // data1被协防用户名(玩家A-1)
                    // data2盾牌/卫士类型
                    // data3扣除的血量
                    // data4剩余血量
                    showFlourishStack(context, flourishContainer, FlourishType.SHIELD_REMAINDER_HP, bean.bName, bean.guardOrShield.name(), bean.getFormatCostBlood(), bean.getFormatrRemainderBlood());
                }
                break;

                // A trap broke a shield. Same sequence as the broken-guard case, with the
                // shield-break image and a USE_SHIELD line in place of GUARD_TIPS.
                case TrapShieldBroken:
                    handleKickedOutOfRoom(context, bean);

                {
                    if (bean.bUid == MeService.getMeUid() && bean.kickOut) return; //自己被踢后，自动结束游戏返回 不需要播放任何特效
                    //陷阱动画
                    showTriggerShield(context, triggerShieldFrameLayout, bean.weaponType, bean.picPath);
                    //护盾破碎动画
                    showShieldEffect(context, triggerShieldFrameLayout, true, GuardOrShield.SHIELD, 1000);

                    if (bean.firstRound) {

                        // data1 投掷者用户名(玩家A-1)
                        // data2 金币数
                        // data3 被投掷用户名
                        showFlourishStack(context, flourishContainer, FlourishType.SPEND_COIN_TO_KICK, bean.uName, ""+bean.coins, bean.bName);
                    }

                    if (bean.isRebound) {
                        //盾牌回旋动画
                        showShieldEffect(context, triggerShieldFrameLayout, false, null, 1000);

                        showFlourishStack(context, flourishContainer, FlourishType.START_REBOUND, bean.uName, bean.attackTypeName);
                    }

                    // data1 被保护的玩家(玩家A-1)
                    // data2 使用盾牌卡
                    showFlourishStack(context, flourishContainer, FlourishType.USE_SHIELD, bean.bName, bean.shieldName);


                    showFlourishStack(context, flourishContainer, FlourishType.SHIELD_NO_HP, bean.bName, "" + bean.guardOrShield.value());
                    if (bean.kickOut) {
                        showFlourishStack(context, flourishContainer, FlourishType.BEING_KICK_OUT, bean.bName);

                        if (CheckUtils.isNotNull(soundPool))
                            soundId = soundPool.loadResource(R.raw.kickaway, 1);

                        if (ActivityUiUtils.isRtl(context))
                            KickOutAnimationUtils.showKickOutAnimationAr(context, kickOutContainer, bean.bAvatar);
                        else
                            KickOutAnimationUtils.showKickOutAnimationEn(context, kickOutContainer, bean.bAvatar);
                    }
                }
                break;

                // The rebound cases reuse the trap sequences. showTriggerShield picks the rebound
                // or trap image and sound from bean.weaponType, not from the case label.
                case ReboundGuardNotBroken:
                    //回旋卫士不破
                {
                    //陷阱动画
                    showTriggerShield(context, triggerShieldFrameLayout, bean.weaponType, bean.picPath);

                    if (bean.firstRound) {
                        // data1 操作者用户名(玩家B-1)
                        // data2 金币数
                        // data3 被踢人用户名(玩家B-1)
                        showFlourishStack(context, flourishContainer, FlourishType.SPEND_COIN_TO_KICK, bean.uName, ""+bean.coins, bean.bName);
                    }

                    if (bean.isRebound) {
                        //盾牌回旋动画
                        showShieldEffect(context, triggerShieldFrameLayout, false, null, 1000);

                        showFlourishStack(context, flourishContainer, FlourishType.START_REBOUND, bean.uName, bean.attackTypeName);
                    }

                    // data1 解除回旋的盾牌卫士用户
                    // data2 触发解除回旋的用户名
                    showFlourishStack(context, flourishContainer, FlourishType.GUARD_TIPS, bean.sName, bean.bName);

                    // data1 被协防用户名(玩家A-1)
                    // data2 盾牌/卫士类型
                    // data3 扣除的血量
                    // data4 剩余血量
                    showFlourishStack(context, flourishContainer, FlourishType.SHIELD_REMAINDER_HP, bean.bName, bean.guardOrShield.name(), bean.getFormatCostBlood(), bean.getFormatrRemainderBlood());
                }
                break;

                // A rebound broke a guard. Same steps as TrapGuardBroken, including the early
                // return after the activity is finished for a self-kick.
                case ReboundGuardBroken:
                    handleKickedOutOfRoom(context, bean);

                {
                    if (bean.bUid == MeService.getMeUid() && bean.kickOut) return; //自己被踢后，自动结束游戏返回 不需要播放任何特效

                    //回旋动画
                    showTriggerShield(context, triggerShieldFrameLayout, bean.weaponType, bean.picPath);

                    //卫士破碎动画
                    showShieldEffect(context, triggerShieldFrameLayout, true, GuardOrShield.GUARD, 1000);

                    if (bean.firstRound) {
                        // data1 操作者用户名
                        // data2 金币数
                        // data3 被踢人用户名
                        showFlourishStack(context, flourishContainer, FlourishType.SPEND_COIN_TO_KICK, bean.uName, ""+bean.coins, bean.bName);
                    }

                    if (bean.isRebound) {
                        //盾牌回旋动画
                        showShieldEffect(context, triggerShieldFrameLayout, false, null, 1000);

                        showFlourishStack(context, flourishContainer, FlourishType.START_REBOUND, bean.uName, bean.attackTypeName);
                    }

                    // data1 解除回旋的盾牌卫士用户
                    // data2 触发解除回旋的用户名
                    showFlourishStack(context, flourishContainer, FlourishType.GUARD_TIPS, bean.sName, bean.bName);

                    showFlourishStack(context, flourishContainer, FlourishType.SHIELD_NO_HP, bean.bName, "" + bean.guardOrShield.value());
                    if (bean.kickOut) {
                        //被踢出 提示
                        showFlourishStack(context, flourishContainer, FlourishType.BEING_KICK_OUT, bean.bName);

                        if (CheckUtils.isNotNull(soundPool))
                            soundId = soundPool.loadResource(R.raw.kickaway, 1);

                        if (ActivityUiUtils.isRtl(context))
                            KickOutAnimationUtils.showKickOutAnimationAr(context, kickOutContainer, bean.bAvatar);
                        else
                            KickOutAnimationUtils.showKickOutAnimationEn(context, kickOutContainer, bean.bAvatar);
                    }
                }
                break;

                // A rebound met a shield that survived. Same steps as TrapShieldNotBroken.
                case ReboundShieldNotBroken:
                    //回旋护盾不破
                {
                    //回旋动画
                    showTriggerShield(context, triggerShieldFrameLayout, bean.weaponType, bean.picPath);

                    if (bean.firstRound) {
                        // data1 操作者用户名
                        // data2 金币数
                        // data3 被踢人用户名
                        showFlourishStack(context, flourishContainer, FlourishType.SPEND_COIN_TO_KICK, bean.uName, ""+bean.coins, bean.bName);
                    }


                    if (bean.isRebound) {
                        //盾牌回旋动画
                        showShieldEffect(context, triggerShieldFrameLayout, false, null, 1000);

                        showFlourishStack(context, flourishContainer, FlourishType.START_REBOUND, bean.uName, bean.attackTypeName);
                    }

                    // data1 被保护的玩家(玩家A-1)
                    // data2 使用盾牌卡
                    showFlourishStack(context, flourishContainer, FlourishType.USE_SHIELD, bean.bName, bean.shieldName);


                    // data1被协防用户名 (玩家A-1)
                    // data2盾牌/卫士类型
                    // data3扣除的血量
                    // data4剩余血量
                    showFlourishStack(context, flourishContainer, FlourishType.SHIELD_REMAINDER_HP, bean.bName, bean.guardOrShield.name(), bean.getFormatCostBlood(), bean.getFormatrRemainderBlood());
                }
                break;

                // A rebound broke a shield. Same steps as TrapShieldBroken, including the
                // self-kick return and the kickOut-gated slide-out.
                case ReboundShieldBroken:
                    handleKickedOutOfRoom(context, bean);

                {
                    if (bean.bUid == MeService.getMeUid() && bean.kickOut) return; //自己被踢后，自动结束游戏返回 不需要播放任何特效

                    //回旋动画
                    showTriggerShield(context, triggerShieldFrameLayout, bean.weaponType, bean.picPath);

                    //护盾破碎动画
                    showShieldEffect(context, triggerShieldFrameLayout, true, GuardOrShield.SHIELD, 1000);

                    if (bean.firstRound) {
                        // data1 操作者用户名
                        // data2 金币数
                        // data3 被踢人用户名
                        showFlourishStack(context, flourishContainer, FlourishType.SPEND_COIN_TO_KICK, bean.uName, ""+bean.coins, bean.bName);
                    }

                    if (bean.isRebound) {
                        //盾牌回旋动画
                        showShieldEffect(context, triggerShieldFrameLayout, false, null, 1000);

                        showFlourishStack(context, flourishContainer, FlourishType.START_REBOUND, bean.uName, bean.attackTypeName);
                    }

                    // data1 被保护的玩家(玩家A-1)
                    // data2 使用盾牌卡
                    showFlourishStack(context, flourishContainer, FlourishType.USE_SHIELD, bean.bName, bean.shieldName);


                    showFlourishStack(context, flourishContainer, FlourishType.SHIELD_NO_HP, bean.bName, "" + bean.guardOrShield.value());
                    if (bean.kickOut) {
                        //被踢出 提示
                        showFlourishStack(context, flourishContainer, FlourishType.BEING_KICK_OUT, bean.bName);

                        if (CheckUtils.isNotNull(soundPool))
                            soundId = soundPool.loadResource(R.raw.kickaway, 1);

                        if (ActivityUiUtils.isRtl(context))
                            KickOutAnimationUtils.showKickOutAnimationAr(context, kickOutContainer, bean.bAvatar);
                        else
                            KickOutAnimationUtils.showKickOutAnimationEn(context, kickOutContainer, bean.bAvatar);
                    }

                }
                break;
            }
        } catch (Throwable e) {
            // Only printed. Views already added to the containers stay until their own timers or
            // listeners remove them.
            e.printStackTrace();
        }
    }

    /**
     * 处理被踢出的情况
     *
     * @param context
     * @param bean
     */
    private void handleKickedOutOfRoom(FragmentActivity context, KickPeopleWithShieldGuardBean bean) {
        //判断是否是自己被踢
        if (bean.bUid == MeService.getMeUid() && bean.kickOut) {
            // Reached only when the local user is the target and kickOut is set. Every other
            // combination leaves the activity running.
            GameLog.d("kickOutPeople", "被踢 " + bean.uUid + "了");

            // A rebound kick-out tells the host the kicker's name: through GameEvent for a
            // PrivateChatRoomActivity, or through notifyKickedOut for a GameRoomActivity. Any
            // other host gets no notice here. A plain kick shows a fixed toast instead.
            if (bean.isReboundKickOut) {

                if (context instanceof PrivateChatRoomActivity) {
                    GameEvent.postBeingKickOut(bean.uName);
                } else if (context instanceof GameRoomActivity) {
                    GameRoomActivity gameRoomActivity = (GameRoomActivity) context;
                    gameRoomActivity.notifyKickedOut(bean.uName);
                }

            } else {
                ToastUtil.showResToast(R.string.string_be_kicked_out_tips);
            }

            // The activity finishes in every branch. That is why playKick returns right after this
            // call when the same condition holds, instead of adding views to a closing screen.
            context.finish();
        }
    }

    /**
     * 陷阱或者回旋盾牌触发时动画
     *
     * @param activity
     * @param flRebound
     * @param weaponType
     * @param picPath
     */
    public void showTriggerShield(final Activity activity, final FrameLayout flRebound, WeaponType weaponType, String picPath) {

        // Inflated with no parent, so the 140x140 dp params built below decide its size when it is
        // added to the frame.
        final ViewGroup itemView = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.item_trigger_shield, null);


        MicoImageView micoShieldImageView = (MicoImageView) itemView.findViewById(R.id.id_shield_img);
        MicoImageView micoLightImageView = (MicoImageView) itemView.findViewById(R.id.id_light_img);

        // The sound and glow image follow weaponType. Any type other than REBOUND or TRAP gets
        // neither, though the shield picture from picPath still loads.
        if (weaponType == WeaponType.REBOUND) {
            if (CheckUtils.isNotNull(soundPool))
                soundId = soundPool.loadResource(R.raw.shield_rebound, 1);
            BitmapViewUtils.loadResourceUri(R.drawable.trigger_rebound_shield, micoLightImageView);

        } else if(weaponType == WeaponType.TRAP){
            if (CheckUtils.isNotNull(soundPool))
                soundId = soundPool.loadResource(R.raw.trap_shield, 1);
            BitmapViewUtils.loadResourceUri(R.drawable.trigger_trap_shield, micoLightImageView);
        }
        ViewImageLoader.showWithRetryDefault(picPath, micoShieldImageView);

        // Fixed 140 dp square, matching the break and rebound images from showShieldEffect, so
        // images in the same frame line up.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ResourceUtils.dpToPxRounded(140), ResourceUtils.dpToPxRounded(140));
        flRebound.addView(itemView, params);

        // The view removes itself after 1000 ms. Calls made within that window stack overlapping
        // views in the frame until each timer fires.
        flRebound.postDelayed(new Runnable() {
            @Override
            public void run() {
                flRebound.removeView(itemView);
            }
        }, 1000);
    }


    /**
     * 显示一条从屏幕侧边滑入、5秒后淡出移除的提示文字
     */
    private void showFlourish(final Activity context, final RelativeLayout flourishContainer, FlourishType flourishType, String... params) {
        // Inflated without a parent. The layout params built below decide the line's size and
        // place.
        ViewGroup itemView = (ViewGroup) context.getLayoutInflater().inflate(R.layout.item_flourish, null);

        //set text
        TextView tvFlourish = (TextView) itemView.findViewById(R.id.id_flourish_tv);

        // FlourishTextUtils builds the line's text from the type and the string params. The params
        // are passed through in the order playKick supplies them.
        FlourishTextUtils.setFlourishText(tvFlourish, flourishType, params);

        // Each line is full width and 64 dp high, pinned to the bottom with a 74 dp gap.
        // showFlourishStack's upward steps are fractions of this 64 dp height.
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ResourceUtils.dpToPxRounded(64));

        params3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params3.setMargins(0, 0, 0, ResourceUtils.dpToPxRounded(74));

        params3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        flourishContainer.addView(itemView, params3);


        // The line slides in over 100 ms from one screen width off to the side. It enters from
        // off-screen right in LTR and from off-screen left in RTL, ending at rest.
        if (ActivityUiUtils.isRtl(context)) {
            translateAnimator = ObjectAnimator.ofFloat(itemView, "translationX", new float[]{-ResourceUtils.getScreenWidth(), 0});
        } else {
            translateAnimator = ObjectAnimator.ofFloat(itemView, "translationX", new float[]{ResourceUtils.getScreenWidth(), 0});
        }
        translateAnimator.setDuration(100);
        translateAnimator.setInterpolator(new AccelerateInterpolator());
        translateAnimator.start();

        // The fade waits 5000 ms through after(5000), then runs for 100 ms. The set's end listener
        // then removes the line, so each line stays for about 5.1 s unless showFlourishStack
        // removes it sooner.
        alphaAnimator = ObjectAnimator.ofFloat(itemView, "alpha", 1.0f, 0.0f);
        alphaAnimator.setDuration(100);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(alphaAnimator).after(5000);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes this call's own view, captured by the listener, regardless of how many
                // lines were added or removed around it since.
                flourishContainer.removeView(itemView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     *
     * @param activity
     * @param flourishContainer
     * @param flourishType
     * @param params
     *
     * 将已显示的提示上移并缩小, 再显示新的提示
     */
    public void showFlourishStack(final Activity activity, final RelativeLayout flourishContainer, FlourishType flourishType, String... params) {
        // Child 0 is never collected or moved. Only children from index 1 upward are treated as
        // earlier lines.
        int childCount = flourishContainer.getChildCount();

        // Copied into a list first, because removing a view in the three-line case would shift the
        // container's indices during the loop.
        List<View> views = new ArrayList<>();

        for (int i = 1; i < childCount; i++) {
            View view = flourishContainer.getChildAt(i);
            views.add(view);
        }


        // Lines are in order, oldest first. Each upward step moves a line by 0.9 of its current
        // slot height and scales it by another 0.9. One step gives -57.6 dp at scale 0.9; two
        // steps give -109.44 dp (57.6 + 51.84) at scale 0.81.
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);

            if (views.size() == 0) {
                showFlourish(activity, flourishContainer, flourishType, params);
            } else if (views.size() == 1) {
                translateYAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, -ResourceUtils.dpToPx(64) * 0.9f);
                scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1, 0.9f);
                scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1, 0.9f);

                // Scaling around the center pulls both edges inward. Moving by half the lost width
                // (0.1/2 of the screen at 0.9, 0.19/2 at 0.81) keeps the start edge in place, less
                // a 2 or 4 dp inset. On a 1080 px screen, the first step moves 54 px minus 2 dp
                // toward the start side.
                if (ActivityUiUtils.isRtl(activity))
                    translateXAnimator = ObjectAnimator.ofFloat(view, "translationX", 0, ResourceUtils.getScreenWidth() * 0.1f / 2 - ResourceUtils.dpToPx(2));
                else
                    translateXAnimator = ObjectAnimator.ofFloat(view, "translationX", 0, -ResourceUtils.getScreenWidth() * 0.1f / 2 + ResourceUtils.dpToPx(2));

            } else if (views.size() == 2) {

                // With two earlier lines, the older one goes from step one to step two, and the
                // newer one goes from rest to step one.
                if (0 == i) {
                    translateYAnimator = ObjectAnimator.ofFloat(view, "translationY", -ResourceUtils.dpToPx(64) * 0.9f, -ResourceUtils.dpToPx(64) * 0.9f - ResourceUtils.dpToPx(64) * 0.81f);
                    scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 0.81f);
                    scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 0.81f);

                    if (ActivityUiUtils.isRtl(activity))
                        translateXAnimator = ObjectAnimator.ofFloat(view, "translationX", ResourceUtils.getScreenWidth() * 0.1f / 2 - ResourceUtils.dpToPx(2), ResourceUtils.getScreenWidth() * 0.19f / 2 - ResourceUtils.dpToPx(4));
                    else
                        translateXAnimator = ObjectAnimator.ofFloat(view, "translationX", -ResourceUtils.getScreenWidth() * 0.1f / 2 + ResourceUtils.dpToPx(2), -ResourceUtils.getScreenWidth() * 0.19f / 2 + ResourceUtils.dpToPx(4));
                } else {
                    translateYAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, -ResourceUtils.dpToPx(64) * 0.9f);
                    scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1, 0.9f);
                    scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1, 0.9f);

                    if (ActivityUiUtils.isRtl(activity))
                        translateXAnimator = ObjectAnimator.ofFloat(view, "translationX", 0, ResourceUtils.getScreenWidth() * 0.1f / 2 - ResourceUtils.dpToPx(2));
                    else
                        translateXAnimator = ObjectAnimator.ofFloat(view, "translationX", 0, -ResourceUtils.getScreenWidth() * 0.1f / 2 + ResourceUtils.dpToPx(2));
                }
            } else if (views.size() == 3) {
                // With three earlier lines, the oldest is removed at once. The fields are set to
                // null so the start calls below skip it. The other two move up a step each,
                // leaving room for the new line.
                if (0 == i) {
                    /**第一个view直接移除*/
                    flourishContainer.removeView(view);
                    translateYAnimator = null;
                    scaleYAnimator = null;
                    scaleXAnimator = null;
                    translateXAnimator = null;
                } else if (1 == i) {
                    translateYAnimator = ObjectAnimator.ofFloat(view, "translationY", -ResourceUtils.dpToPx(64) * 0.9f, -ResourceUtils.dpToPx(64) * 0.9f - ResourceUtils.dpToPx(64) * 0.81f);
                    scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 0.81f);
                    scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 0.81f);

                    if (ActivityUiUtils.isRtl(activity))
                        translateXAnimator = ObjectAnimator.ofFloat(view, "translationX", ResourceUtils.getScreenWidth() * 0.1f / 2 - ResourceUtils.dpToPx(2), ResourceUtils.getScreenWidth() * 0.19f / 2 - ResourceUtils.dpToPx(4));
                    else
                        translateXAnimator = ObjectAnimator.ofFloat(view, "translationX", -ResourceUtils.getScreenWidth() * 0.1f / 2 + ResourceUtils.dpToPx(2), -ResourceUtils.getScreenWidth() * 0.19f / 2 + ResourceUtils.dpToPx(4));
                } else if (2 == i) {
                    translateYAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, -ResourceUtils.dpToPx(64) * 0.9f);
                    scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1, 0.9f);
                    scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1, 0.9f);

                    if (ActivityUiUtils.isRtl(activity))
                        translateXAnimator = ObjectAnimator.ofFloat(view, "translationX", 0, ResourceUtils.getScreenWidth() * 0.1f / 2 - ResourceUtils.dpToPx(2));
                    else
                        translateXAnimator = ObjectAnimator.ofFloat(view, "translationX", 0, -ResourceUtils.getScreenWidth() * 0.1f / 2 + ResourceUtils.dpToPx(2));
                }
            }


            // All four animators for a view start together and run for 100 ms. Because they live
            // in fields, the next pass replaces them, so release can only reach the last view's
            // set.
            if (translateYAnimator != null) {
                translateYAnimator.setDuration(100);
                translateYAnimator.start();
            }
            if (scaleYAnimator != null) {
                scaleYAnimator.setDuration(100);
                scaleYAnimator.start();
            }

            if (scaleXAnimator != null) {
                scaleXAnimator.setDuration(100);
                scaleXAnimator.start();
            }

            if (translateXAnimator != null) {
                translateXAnimator.setDuration(100);
                translateXAnimator.start();
            }
        }

        // The new line is added last, at the rest position, after the older lines have started
        // moving up.
        showFlourish(activity, flourishContainer, flourishType, params);
    }

    /**
     * 恢复/破碎动画
     *
     * @param context
     * @param flRebound
     * @param isBreak
     */
    public void showShieldEffect(Activity context, FrameLayout flRebound, boolean isBreak, GuardOrShield shieldOrGuard, long delayTime) {
        // The inflated root is itself the image view and is added straight into the frame.
        final MicoImageView imageView = (MicoImageView) context.getLayoutInflater().inflate(R.layout.item_rebound, null);

        // A break plays the break sound. It shows the guard image only for GUARD and the shield
        // image for any other value, null included. A non-break shows the rebound image and plays
        // no sound here.
        if (isBreak) {
            if (CheckUtils.isNotNull(soundPool))
                soundId = soundPool.loadResource(R.raw.shield_broken, 1);
            if (shieldOrGuard == GuardOrShield.GUARD) {
                BitmapViewUtils.loadResourceUri(R.drawable.guard_broken, imageView);
            } else {
                BitmapViewUtils.loadResourceUri(R.drawable.shield_broken, imageView);
            }
        } else {
            BitmapViewUtils.loadResourceUri(R.drawable.rebound, imageView);
        }

        // Same 140 dp square as the trigger image, so break and rebound images overlay it exactly.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ResourceUtils.dpToPxRounded(140), ResourceUtils.dpToPxRounded(140));
        flRebound.addView(imageView, params);

        // Removed after delayTime ms. Every call in playKick passes 1000, matching the trigger
        // image's lifetime.
        flRebound.postDelayed(new Runnable() {
            @Override
            public void run() {
                flRebound.removeView(imageView);
            }
        }, delayTime);

    }

    /**
     * Each field is checked for null before use and cleared afterwards, so fields that were never
     * set are skipped.
     */
    public void release() {
        // The singleton outlives release(); getInstance() recreates soundPool for later sound
        // loads. Only the last loaded soundId is stopped.
        if (CheckUtils.isNotNull(soundPool)) {
            soundPool.stopAndRelease(soundId);
            soundPool = null;
        }
        // end() jumps a running animator to its final values before the field is cleared.
        // Animators from earlier calls that these fields no longer hold are not touched.
        if (CheckUtils.isNotNull(translateAnimator)) {
            if (translateAnimator.isRunning()) {
                translateAnimator.end();
            }
            translateAnimator = null;
        }

        if (CheckUtils.isNotNull(alphaAnimator)) {
            if (alphaAnimator.isRunning()) {
                alphaAnimator.end();
            }
            alphaAnimator = null;
        }

        if (CheckUtils.isNotNull(translateYAnimator)) {
            if (translateYAnimator.isRunning()) {
                translateYAnimator.end();
            }
            translateYAnimator = null;
        }

        if (CheckUtils.isNotNull(scaleYAnimator)) {
            if (scaleYAnimator.isRunning()) {
                scaleYAnimator.end();
            }
            scaleYAnimator = null;
        }

        if (CheckUtils.isNotNull(scaleXAnimator)) {
            if (scaleXAnimator.isRunning()) {
                scaleXAnimator.end();
            }
            scaleXAnimator = null;
        }

        if (CheckUtils.isNotNull(translateXAnimator)) {
            if (translateXAnimator.isRunning()) {
                translateXAnimator.end();
            }
            translateXAnimator = null;
        }
    }
}
