/*
 * Formats localized game-room notices, such as kick, shield, guard and rebound messages, and
 * highlights the inserted names and numbers in one colour before putting the result into a
 * TextView. For each notice type the same string resource is formatted several times. Each probe
 * pass puts a literal placeholder token in one slot so indexOf can find where that slot's value
 * will start; a final pass uses all real values for the shown text. Colour spans are then laid
 * over each value's range, and every case catches any Throwable, logs it and leaves the TextView
 * unchanged.
 */
package com.game.util;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.game.friends.android.R;
import com.game.model.goods.GuardOrShield;
import com.game.util.log.GameLog;

import widget.ui.view.CenterImageSpan;

/**
 * 花式文案对应的国际化
 */

public class FlourishTextUtils {
    /**
     * params are positional and their order depends on type, as each case below reads them. Too
     * few params, a missing resource or a token that is not found all end in that case's catch
     * block, so nothing is shown and nothing crashes.
     */
    public static void setFlourishText(TextView textView, FlourishType type, String... params) {
        // Types without a case change nothing; a null type throws NullPointerException from the
        // switch itself, outside every try block.
        switch (type) {
            case NO_SHILED_GUARD_BEING_KICK_OUT:
                try {
                    String userName = params[0];
                    String kickWealth = params[1];
                    String kickWealthType = params[2];

                    // Formatting with the token %1$s in the name slot and the real amount and
                    // currency leaves that token in the text, because format arguments are
                    // inserted literally; its index is where the user name starts in the final
                    // string.
                    int strUserPosition = ResourceUtils.getStringFormatted(R.string.string_kick_flourish_tips, "%1$s", kickWealth, kickWealthType).indexOf("%1$s");
                    // Despite the name, this is the exclusive end offset of the name span: start
                    // plus the name's length.
                    int userNameLength = strUserPosition + userName.length();

                    // For a template such as %1$s paid %2$s %3$s and userName Amy, this gives Amy
                    // paid %2$s %3$s. The amount then starts at 9 and its span ends at 9 plus the
                    // amount's length, and the real name is used here so that its length is
                    // counted.
                    int strNumberPosition = ResourceUtils.getStringFormatted(R.string.string_kick_flourish_tips, userName, "%2$s", "%3$s").indexOf("%2$s");
                    int numberLength = strNumberPosition + kickWealth.length();

                    // Only the currency slot keeps a token here, so the name and amount before it
                    // are measured at their real lengths.
                    int strNumberTypePosition = ResourceUtils.getStringFormatted(R.string.string_kick_flourish_tips, userName, kickWealth, "%3$s").indexOf("%3$s");
                    int numberTypeLength = strNumberTypePosition + kickWealthType.length();

                    // The shown text uses the same resource and arguments as the probes, which
                    // keeps the computed offsets aligned with it.
                    SpannableString spannableString =
                            new SpannableString(ResourceUtils.getStringFormatted(R.string.string_kick_flourish_tips, userName, kickWealth, kickWealthType));
                    // All three spans use the same colour; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
                    // later inserted at either edge out of the highlight.
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            strUserPosition,
                            userNameLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            strNumberTypePosition,
                            numberTypeLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            strNumberPosition,
                            numberLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    //用coin图标替换***
                    Drawable coinDrawable = ResourceUtils.getDrawable2(R.drawable.ic_coin_game_room);
                    // A drawable inside a span draws nothing until its bounds are set; here they
                    // are a 16dp square rounded to whole pixels.
                    coinDrawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16f), ResourceUtils.dpToPxRounded(16f));
                    CenterImageSpan centerImageSpan = new CenterImageSpan(coinDrawable);
                    // Only the first *** in the formatted text is replaced; if there is none,
                    // indexOf gives -1 and setSpan throws, which lands in the catch below.
                    int startCoin = spannableString.toString().indexOf("***");
                    int endCoin = startCoin + 3;
                    // The image span covers exactly the three asterisks, so they are drawn as the
                    // coin icon while the text still holds them.
                    spannableString.setSpan(centerImageSpan, startCoin, endCoin, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    textView.setText(spannableString);
                } catch (Throwable throwable) {
                    // Only the message is logged, so the stack trace is not kept.
                    GameLog.logDebug("NO_SHILED_GUARD_BEING_KICK_OUT throwable: " + throwable.getMessage());
                }
                break;
            // Same offset method and parameter order as the case above, on string_kick_tips_1, but
            // with no coin icon step.
            case SPEND_COIN_TO_KICK:
                try {
                    String userName = params[0];
                    String kickWealth = params[1];
                    String kickWealthType = params[2];

                    int strUserPosition = ResourceUtils.getStringFormatted(R.string.string_kick_tips_1, "%1$s", kickWealth, kickWealthType).indexOf("%1$s");
                    int userNameLength = strUserPosition + userName.length();

                    int strNumberPosition = ResourceUtils.getStringFormatted(R.string.string_kick_tips_1, userName, "%2$s", "%3$s").indexOf("%2$s");
                    int numberLength = strNumberPosition + kickWealth.length();

                    int strNumberTypePosition = ResourceUtils.getStringFormatted(R.string.string_kick_tips_1, userName, kickWealth, "%3$s").indexOf("%3$s");
                    int numberTypeLength = strNumberTypePosition + kickWealthType.length();

                    SpannableString spannableString =
                            new SpannableString(ResourceUtils.getStringFormatted(R.string.string_kick_tips_1, userName, kickWealth, kickWealthType));
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            strUserPosition,
                            userNameLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            strNumberPosition,
                            numberLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            strNumberTypePosition,
                            numberTypeLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                } catch (Throwable throwable) {
                    GameLog.logDebug("SPEND_COIN_TO_KICK throwable: " + throwable.getMessage());
                }
                break;
            // Takes two params, user name then shield name, and highlights both.
            case USE_SHIELD:
                try {
                    String userName = params[0];
                    String shieldName = params[1];

                    // Probing with the real shield name in slot 2 keeps the name's offset right
                    // even if a translation places the shield name first.
                    int strUserPosition = ResourceUtils.getStringFormatted(R.string.string_use_shield, "%1$s", shieldName).indexOf("%1$s");
                    int userNameLength = strUserPosition + userName.length();

                    // Here the real name fills slot 1, so the shield name's offset counts the
                    // name's real length when the name comes first.
                    int strShieldPosition = ResourceUtils.getStringFormatted(R.string.string_use_shield, userName, "%2$s").indexOf("%2$s");
                    int shieldLength = strShieldPosition + shieldName.length();

                    SpannableString spannableString =
                            new SpannableString(ResourceUtils.getStringFormatted(R.string.string_use_shield, userName, shieldName));
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            strUserPosition,
                            userNameLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            strShieldPosition,
                            shieldLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                } catch (Throwable throwable) {
                    GameLog.logDebug("USE_SHIELD throwable: " + throwable.getMessage());
                }
                break;
            // Takes four params, and the second picks the template: the shield text is used only
            // when it equals the name() of GuardOrShield.SHIELD, and any other value picks the
            // guard text.
            case SHIELD_REMAINDER_HP:
                try {
                    String userName = params[0];
                    String shieldName = params[1];
                    String kickOriHitPoint = params[2];
                    String hitPoint = params[3];

                    // The same test is repeated for every probe and for the final text, so all
                    // offsets come from the same template as the shown string.
                    int strUserPosition = CheckUtils.isEqual(shieldName, GuardOrShield.SHIELD.name()) ?
                            ResourceUtils.getStringFormatted(R.string.string_shield_remainder_hp, "%1$s", kickOriHitPoint, hitPoint).indexOf("%1$s") :
                            ResourceUtils.getStringFormatted(R.string.string_guard_remainder_hp, "%1$s", kickOriHitPoint, hitPoint).indexOf("%1$s");
                    int userNameLength = strUserPosition + userName.length();

                    int kickOriHitPointPosition = CheckUtils.isEqual(shieldName, GuardOrShield.SHIELD.name()) ?
                            ResourceUtils.getStringFormatted(R.string.string_shield_remainder_hp, userName, "%2$s", "%3$s").indexOf("%2$s") :
                            ResourceUtils.getStringFormatted(R.string.string_guard_remainder_hp, userName, "%2$s", "%3$s").indexOf("%2$s");
                    int kickOriHitPointLength = kickOriHitPointPosition + kickOriHitPoint.length();

                    int hitPointPosition = CheckUtils.isEqual(shieldName, GuardOrShield.SHIELD.name()) ?
                            ResourceUtils.getStringFormatted(R.string.string_shield_remainder_hp, userName, kickOriHitPoint, "%3$s").indexOf("%3$s") :
                            ResourceUtils.getStringFormatted(R.string.string_guard_remainder_hp, userName, kickOriHitPoint, "%3$s").indexOf("%3$s");
                    // Span ends are start plus each value's length; for example, a start of 12 and
                    // a value of 300 give an end of 15.
                    int hitPointLength = hitPointPosition + hitPoint.length();

                    SpannableString spannableString = CheckUtils.isEqual(shieldName, GuardOrShield.SHIELD.name()) ?
                            new SpannableString(ResourceUtils.getStringFormatted(R.string.string_shield_remainder_hp, userName, kickOriHitPoint, hitPoint)) :
                            new SpannableString(ResourceUtils.getStringFormatted(R.string.string_guard_remainder_hp, userName, kickOriHitPoint, hitPoint));

                    // Three spans mark the user name and the values of the third and fourth
                    // params.
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            strUserPosition,
                            userNameLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            kickOriHitPointPosition,
                            kickOriHitPointLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            hitPointPosition,
                            hitPointLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                } catch (Throwable throwable) {
                    GameLog.logDebug("SHIELD_REMAINDER_HP throwable: " + throwable.getMessage());
                }
                break;
            // Takes two params. Unlike the case above, the second is compared with the string form
            // of value() of GUARD or SHIELD, not with name(), and a value that matches neither
            // leaves the text as it was.
            case SHIELD_NO_HP:
                try {
                    String userName = params[0];
                    String shieldName = params[1];

                    if (CheckUtils.isEqual(shieldName, GuardOrShield.GUARD.value() + "")) {
                        // The offset is read from the raw, unformatted template, which holds only
                        // as long as no other placeholder comes before %s, since nothing earlier
                        // changes length when formatted.
                        int userNamePosition = ResourceUtils.getString2(R.string.string_guard_broken).indexOf("%s");
                        int userNameLength = userNamePosition + userName.length();

                        SpannableString spannableString =
                                new SpannableString(ResourceUtils.getStringFormatted(R.string.string_guard_broken, userName));

                        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                                userNamePosition,
                                userNameLength,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(spannableString);
                        // Returning here ends the method just as the break would, so the shield
                        // check below is not reached.
                        return;
                    }

                    if (CheckUtils.isEqual(shieldName, GuardOrShield.SHIELD.value() + "")) {
                        int userNamePosition = ResourceUtils.getString2(R.string.string_shield_broken).indexOf("%s");
                        int userNameLength = userNamePosition + userName.length();

                        SpannableString spannableString =
                                new SpannableString(ResourceUtils.getStringFormatted(R.string.string_shield_broken, userName));

                        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                                userNamePosition,
                                userNameLength,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(spannableString);
                    }
                } catch (Throwable throwable) {
                    GameLog.logDebug("SHIELD_NO_HP throwable: " + throwable.getMessage());
                }

                break;
            // Takes user name then egg name and highlights both, using the same probe method as
            // USE_SHIELD on string_shield_rebound_tips.
            case START_REBOUND:
                try {
                    String userName = params[0];
                    String eggName = params[1];

                    int strUserPosition = ResourceUtils.getStringFormatted(R.string.string_shield_rebound_tips, "%1$s", eggName).indexOf("%1$s");
                    int userNameLength = strUserPosition + userName.length();

                    int strEggPosition = ResourceUtils.getStringFormatted(R.string.string_shield_rebound_tips, userName, "%2$s").indexOf("%2$s");
                    int eggLength = strEggPosition + eggName.length();

                    SpannableString spannableString =
                            new SpannableString(ResourceUtils.getStringFormatted(R.string.string_shield_rebound_tips, userName, eggName));

                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            strUserPosition,
                            userNameLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            strEggPosition,
                            eggLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                } catch (Throwable throwable) {
                    GameLog.logDebug("START_REBOUND throwable: " + throwable.getMessage());
                }
                break;
            // The first param fills slot 1 and the second fills slot 2 of string_guard_tips, and
            // both are highlighted by the same probe method.
            case GUARD_TIPS:
                try {
                    String guardName = params[0];
                    String kickName = params[1];

                    int strGuardPosition = ResourceUtils.getStringFormatted(R.string.string_guard_tips, "%1$s", kickName).indexOf("%1$s");
                    int guardNameLength = strGuardPosition + guardName.length();

                    int strKickPosition = ResourceUtils.getStringFormatted(R.string.string_guard_tips, guardName, "%2$s").indexOf("%2$s");
                    int kickNameLength = strKickPosition + kickName.length();

                    SpannableString spannableString =
                            new SpannableString(ResourceUtils.getStringFormatted(R.string.string_guard_tips, guardName, kickName));

                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            strGuardPosition,
                            guardNameLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            strKickPosition,
                            kickNameLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                } catch (Throwable throwable) {
                    GameLog.logDebug("GUARD_TIPS throwable: " + throwable.getMessage());
                }
                break;
            // Takes only the user name and, like SHIELD_NO_HP, reads the %s offset from the raw
            // template.
            case BEING_KICK_OUT:
                try {
                    String userName = params[0];


                    int userNamePosition = ResourceUtils.getString2(R.string.string_being_kick_out).indexOf("%s");
                    int userNameLength = userNamePosition + userName.length();

                    SpannableString spannableString =
                            new SpannableString(ResourceUtils.getStringFormatted(R.string.string_being_kick_out, userName));

                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFB0D)),
                            userNamePosition,
                            userNameLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                } catch (Throwable throwable) {
                    GameLog.logDebug("BEING_KICK_OUT throwable: " + throwable.getMessage());
                }
                break;
            default:
                break;
        }
    }
}
