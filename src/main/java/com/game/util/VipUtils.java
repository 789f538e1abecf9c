/*
 * Reads the user's quarterly VIP record as JSON from MeExtendPref, parses it into a QuarterVip,
 * picks which VIP prompt dialog to build, if any, and maps VIP levels to drawable resource ids.
 * saveQuarterVip stores the raw string that getQuarterVip later parses, so createVipDialog always
 * works from the last saved record. Each dialog branch first checks a GameUserPref flag keyed on
 * the current quarter code and sets it before building its dialog. The icon lookups are pure
 * switches with a level-1 fallback, or 0 where only higher levels have art.
 */
package com.game.util;

import androidx.fragment.app.FragmentManager;

import app.json.JsonNode;
import app.util.CheckUtils;

import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.ui.dialog.KeepVipGradeDialog;
import com.game.ui.dialog.RemindVipUpdateDialog;
import com.game.ui.dialog.VipDowngradeDialog;
import com.game.util.log.VipLog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.data.model.QuarterVip;
import com.lanvalix.md.base.ui.BaseDialogFragment;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;

import game.pref.GameTipPointPref;
import game.pref.GameUserPref;

/**
 * 用戶vip工具类
 */
public class VipUtils {

    public static QuarterVip getQuarterVip() {
        return parseQuarterVip(MeExtendPref.getMeQuarterVipInfo());
    }

    /**
     * Yields null for null or empty content or a null node, and any Throwable raised while
     * building the node or reading a field is logged and also yields null. Callers must therefore
     * handle null and never get a partly filled QuarterVip. All eleven fields are read by fixed
     * JSON keys.
     */
    public static QuarterVip parseQuarterVip(String content) {
        try {
            if (CheckUtils.isNotEmptyString(content)) {
                JsonNode node = new JsonNode(content);

                if (CheckUtils.isNotNull(node)) {

                    QuarterVip quarterVip = new QuarterVip();
                    quarterVip.setVipLevel(node.getInt("level"));
                    quarterVip.setCurrency(node.getString("currency"));
                    quarterVip.setCurrentLevelScore(node.getFloat("currentLevelScore"));
                    quarterVip.setCurrentScore(node.getFloat("currentScore"));
                    quarterVip.setEndTime(node.getLong("endTime"));
                    quarterVip.setEstimateLevel(node.getInt("estimateLevel"));
                    quarterVip.setLetter7Days(node.getBoolean("letter7Days"));
                    quarterVip.setNextLevelScore(node.getFloat("nextLevelScore"));
                    quarterVip.setKeepVip(node.getBoolean("keepVip"));
                    quarterVip.setCurRealScore(node.getFloat("curRealScore"));
                    quarterVip.setLastQuarterVipLevel(node.getInt("lastQuarterVipLevel"));
                    VipLog.logDebug("quarterVip: " + quarterVip);
                    return quarterVip;
                }
            }
        } catch (Throwable e) {
            VipLog.logThrowable(e);
        }
        VipLog.logDebug("quarterVip is null");
        return null;
    }

    /**
     * The string is stored as given with no parsing, so a malformed record only shows up later as
     * a null from getQuarterVip.
     */
    public static void saveQuarterVip(String content) {
        VipLog.logDebug("setUserVipToExtend: " + content);
        MeExtendPref.saveMeQuarterVipInfo(content);
    }

    /**
     * Returns null when no prompt applies. The three checks below are mutually exclusive: the
     * remind check needs keepVip true, the keep-grade check needs it false, and the downgrade
     * check excludes both of those cases. So at most one flag is set and one dialog is built per
     * call.
     */
    public static BaseDialogFragment createVipDialog(FragmentManager fragmentManager) {
        QuarterVip quarterVip = VipUtils.getQuarterVip();
        String userMobileOid = MeExtendPref.getUserMobileOid();
        String facebookOid = MeExtendPref.getFacebookOid();

        BaseDialogFragment dialog = null;
        // Nothing is shown when there is no parsed record, or when the firstchat and
        // firstRechargeSuccess tip points are both pending, the user has no mobile or Facebook id,
        // and has charged in game.
        if (CheckUtils.isNotNull(quarterVip) &&
                !(GameTipPointPref.shouldShowTipPoint("firstchat") && CheckUtils.isStringEmpty(userMobileOid) && CheckUtils.isStringEmpty(facebookOid) && GameTipPointPref.shouldShowTipPoint("firstRechargeSuccess") && GameUserPref.isGameCharged(MeService.getMeUid() + "") && CheckUtils.isStringEmpty(userMobileOid) && CheckUtils.isStringEmpty(facebookOid))) {
            // Ratio of remaining score to the next level: nextLevelScore 1000 and curRealScore 950
            // give 0.05, which falls inside (0, 0.1) and triggers the prompt; 1000 gives 0 and 850
            // gives 0.15, and neither does. A zero nextLevelScore yields NaN or an infinity, which
            // fails one of the two bounds.
            if (((quarterVip.getNextLevelScore() - quarterVip.getCurRealScore()) / quarterVip.getNextLevelScore()) < 0.1f &&
                    ((quarterVip.getNextLevelScore() - quarterVip.getCurRealScore()) / quarterVip.getNextLevelScore()) > 0
                    && quarterVip.isKeepVip() && quarterVip.isLetter7Days() &&
                    !GameUserPref.isVipRemindUpgrade(QuarterUtils.getQuarterCode(System.currentTimeMillis()) + quarterVip.getVipLevel() + "")) {
                // The flag key combines the quarter code with the VIP level, so reaching a new
                // level within the same quarter can prompt again.
                GameUserPref.setVipRemindUpgrade(QuarterUtils.getQuarterCode(System.currentTimeMillis()) + quarterVip.getVipLevel() + "", true);
                dialog = RemindVipUpdateDialog.newInstance(fragmentManager);
            }

            // Keyed on the quarter code alone, so this prompt runs once per quarter whatever the
            // level. The dialog gets currentLevelScore minus curRealScore, e.g. 500 - 320 = 180.
            if (quarterVip.isLetter7Days() && !quarterVip.isKeepVip() && !GameUserPref.isKeepVipGrade(QuarterUtils.getQuarterCode(System.currentTimeMillis()) + "")) {
                GameUserPref.setKeepVipGrade(QuarterUtils.getQuarterCode(System.currentTimeMillis()) + "", true);
                dialog = KeepVipGradeDialog.newInstance(fragmentManager, quarterVip.getVipLevel(), quarterVip.getCurrentLevelScore() - quarterVip.getCurRealScore(), quarterVip.getCurrency());
            }

            // Given last quarter's level is higher than the current one and the flag is unset,
            // this reduces to: letter7Days is false, or keepVip is true and the score is not in
            // the near-upgrade band. For example, lastQuarterVipLevel 5, vipLevel 3 and
            // letter7Days false show the dialog with level 5.
            if (quarterVip.getLastQuarterVipLevel() > quarterVip.getVipLevel() && !GameUserPref.isVipDowngrade(QuarterUtils.getQuarterCode(System.currentTimeMillis()) + "") &&
                    (!quarterVip.isLetter7Days() || quarterVip.isKeepVip()) &&
                    (!(((quarterVip.getNextLevelScore() - quarterVip.getCurRealScore()) / quarterVip.getNextLevelScore()) < 0.1f &&
                            ((quarterVip.getNextLevelScore() - quarterVip.getCurRealScore()) / quarterVip.getNextLevelScore()) > 0)
                            || !quarterVip.isKeepVip() || !quarterVip.isLetter7Days())
            ) {
                GameUserPref.setVipDowngrade(QuarterUtils.getQuarterCode(System.currentTimeMillis()) + "", true);
                dialog = VipDowngradeDialog.newInstance(fragmentManager, quarterVip.getLastQuarterVipLevel());
            }
        }
        return dialog;
    }

    /**
     * A non-null gameInfo whose id GameType treats as Ludo selects the new_vip set, and a null
     * gameInfo falls to the v set. In both sets, levels 2 to 7 have their own drawable, and any
     * other value, such as 0, 8 or a negative, uses the level-1 image.
     */
    public static int getVipIconForGame(int vipLevel, GameInfo gameInfo) {
        int icon = R.drawable.v1;
        boolean isLudo = CheckUtils.isNotNull(gameInfo) && GameType.isLudoGame(gameInfo.getId());
        if (isLudo) {
            switch (vipLevel) {
                case 2:
                    icon = R.drawable.new_vip_2;
                    break;
                case 3:
                    icon = R.drawable.new_vip_3;
                    break;
                case 4:
                    icon = R.drawable.new_vip_4;
                    break;
                case 5:
                    icon = R.drawable.new_vip_5;
                    break;
                case 6:
                    icon = R.drawable.new_vip_6;
                    break;
                case 7:
                    icon = R.drawable.new_vip_7;
                    break;
                default:
                    icon = R.drawable.new_vip_1;
                    break;
            }
        } else {
            switch (vipLevel) {
                case 2:
                    icon = R.drawable.v2;
                    break;
                case 3:
                    icon = R.drawable.v3;
                    break;
                case 4:
                    icon = R.drawable.v4;
                    break;
                case 5:
                    icon = R.drawable.v5;
                    break;
                case 6:
                    icon = R.drawable.v6;
                    break;
                case 7:
                    icon = R.drawable.v7;
                    break;
                default:
                    break;
            }
        }

        return icon;
    }

    /**
     * Levels 2 to 7 map to their own big drawable, and every other value falls back to v1_big.
     */
    public static int getVipBigIcon(int vipLevel) {
        int icon = R.drawable.v1_big;
        switch (vipLevel) {
            case 2:
                icon = R.drawable.v2_big;
                break;
            case 3:
                icon = R.drawable.v3_big;
                break;
            case 4:
                icon = R.drawable.v4_big;
                break;
            case 5:
                icon = R.drawable.v5_big;
                break;
            case 6:
                icon = R.drawable.v6_big;
                break;
            case 7:
                icon = R.drawable.v7_big;
                break;
            default:
                break;
        }
        return icon;
    }

    /**
     * Same mapping shape as the other switch lookups, with ic_card_vip1 as the fallback for levels
     * outside 2 to 7.
     */
    public static int getVipCardIcon(int vipLevel) {
        int icon = R.drawable.ic_card_vip1;
        switch (vipLevel) {
            case 2:
                icon = R.drawable.ic_card_vip2;
                break;
            case 3:
                icon = R.drawable.ic_card_vip3;
                break;
            case 4:
                icon = R.drawable.ic_card_vip4;
                break;
            case 5:
                icon = R.drawable.ic_card_vip5;
                break;
            case 6:
                icon = R.drawable.ic_card_vip6;
                break;
            case 7:
                icon = R.drawable.ic_card_vip7;
                break;
            default:
                break;
        }
        return icon;
    }

    /**
     * Badge lookup. Levels outside 2 to 7 keep vip1.
     */
    public static int getVipBadge(int vipLevel) {
        int icon = R.drawable.vip1;
        switch (vipLevel) {
            case 2:
                icon = R.drawable.vip2;
                break;
            case 3:
                icon = R.drawable.vip3;
                break;
            case 4:
                icon = R.drawable.vip4;
                break;
            case 5:
                icon = R.drawable.vip5;
                break;
            case 6:
                icon = R.drawable.vip6;
                break;
            case 7:
                icon = R.drawable.vip7;
                break;
            default:
                break;
        }
        return icon;
    }

    /**
     * Only level 4 and above have art, and every level from 7 up shares the vip7 image. Lower
     * levels return 0, which is not a valid Android resource id, so callers must treat it as no
     * icon.
     */
    public static int getVipUpIcon(int vipLevel) {
        if (vipLevel == 4) {
            return R.drawable.ic_up_get_vip4;
        } else if (vipLevel == 5) {
            return R.drawable.ic_up_get_vip5;
        } else if (vipLevel == 6) {
            return R.drawable.ic_up_get_vip6;
        } else if (vipLevel > 6) {
            return R.drawable.ic_up_get_vip7;
        }
        return 0;
    }

    /**
     * Follows the same thresholds as getVipUpIcon: 0 below level 4, and the vip7 frame for any
     * level above 6.
     */
    public static int getVipFrame(int vipLevel) {
        if (vipLevel == 4) {
            return R.drawable.vip4_frame;
        } else if (vipLevel == 5) {
            return R.drawable.vip5_frame;
        } else if (vipLevel == 6) {
            return R.drawable.vip6_frame;
        } else if (vipLevel > 6) {
            return R.drawable.vip7_frame;
        }
        return 0;
    }

    /**
     * Grey variant of the badge lookup, with vip1_grey for levels outside 2 to 7.
     */
    public static int getVipGreyIcon(int vipLevel) {
        int icon = R.drawable.vip1_grey;
        switch (vipLevel) {
            case 2:
                icon = R.drawable.vip2_grey;
                break;
            case 3:
                icon = R.drawable.vip3_grey;
                break;
            case 4:
                icon = R.drawable.vip4_grey;
                break;
            case 5:
                icon = R.drawable.vip5_grey;
                break;
            case 6:
                icon = R.drawable.vip6_grey;
                break;
            case 7:
                icon = R.drawable.vip7_grey;
                break;
            default:
                break;
        }
        return icon;
    }

    /**
     * Gives the same result as the non-Ludo branch of getVipIconForGame.
     */
    public static int getVipIcon(int vipLevel) {
        int icon = R.drawable.v1;
        switch (vipLevel) {
            case 2:
                icon = R.drawable.v2;
                break;
            case 3:
                icon = R.drawable.v3;
                break;
            case 4:
                icon = R.drawable.v4;
                break;
            case 5:
                icon = R.drawable.v5;
                break;
            case 6:
                icon = R.drawable.v6;
                break;
            case 7:
                icon = R.drawable.v7;
                break;
            default:
                break;
        }
        return icon;
    }

}
