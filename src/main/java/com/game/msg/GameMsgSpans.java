/*
 * Builds the styled chat lines for in-room notices, such as fuel warnings, friend requests, goods
 * purchases and use, gift and flower sends, holiday rewards, police actions, car arrivals and
 * shield kicks. Each static builder loads a localized template through ResourceUtils and fills it
 * with names and counts from a model bean. It then finds character offsets, in the template or in
 * the formatted result, and attaches color, bold, underline, size, rounded-background, image and
 * click spans. A user that GameRoomService reports as on-look is shown under a fixed blocked-user
 * name, and builders that attach click spans set a link movement method on both TextViews they are
 * given. The class keeps no state, and showPoliceVoiceToast shows a toast instead of returning
 * text.
 */
package com.game.msg;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.game.model.AddFriendOtherMsgBean;
import com.game.model.EidAlAdhaEnum;
import com.game.model.FriendCountZeroNotify;
import com.game.model.FriendRequestEnum;
import com.game.model.GoodsType;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.RoomEidAlAdhaBean;
import com.game.model.RoomGoodsConsumeBean;
import com.game.model.RoomGoodsIsDueBean;
import com.game.model.SensitiveWordNtyBean;
import com.game.model.goods.AddOilInRoomBean;
import com.game.model.goods.ContinueGiveFunnyGiftEndEntity;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.model.goods.GuardOrShield;
import com.game.model.goods.RoomBuyGoodsBean;
import com.game.model.goods.RoomGiveGoodsBean;
import com.game.model.goods.ShieldProtectInRoomBean;
import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.model.user.GameCarInfo;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.TopTopMsgBean;
import com.game.widget.span.RemoteImageDrawable;
import com.game.ui.gameroom.service.GameRoomService;
import com.lanvalix.chat.action.SocketEventAction;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.game.notify.action.AcceptFriendApplyAction;
import com.lanvalix.game.notify.action.ComplainPoliceAction;
import com.lanvalix.game.notify.action.DeclineFriendApplyAction;
import com.lanvalix.game.notify.action.FriendRequestAction;
import com.lanvalix.game.notify.action.GoodsActionMenu;
import com.lanvalix.game.notify.action.SendStringLongAction;
import com.lanvalix.game.notify.action.TopTopMsgAction;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.protocol.link.ClickableLinkSpan;

import game.pref.GiftFlowerPref;

import widget.ui.view.CenterImageSpan;
import widget.ui.view.RoundBackgroundColorSpan;

/**
 * Holds only static methods with no shared fields, so the builders can be called in any order and
 * from any place that has the needed bean and the two target TextViews.
 */
public class GameMsgSpans {

    /**
     * Returns plain text with no spans. A code of 1 selects the out-of-fuel wording and any other
     * code selects the about-to-run-out wording. A car count above 1 selects the plural template,
     * with the count passed as a string. For example, code 1 with 3 cars formats string_car_no_oil
     * with "3", while code 1 with 1 or 0 cars uses string_car_no_oil_one. The private-message
     * prefix is put in front of the chosen sentence.
     */
    public static CharSequence buildAddOilText(AddOilInRoomBean data, TextView tvFirst, TextView tvSecond) {
        String remainingFuelTips;
        if (data.getCode() == 1) {
            String summary = data.getCarNum() > 1 ? ResourceUtils.getStringFormatted(R.string.string_car_no_oil, data.getCarNum() + "") : ResourceUtils.getString2(R.string.string_car_no_oil_one);
            remainingFuelTips = summary;
        } else {
            String summary = data.getCarNum() > 1 ? ResourceUtils.getStringFormatted(R.string.string_car_is_about_no_oil, data.getCarNum() + "") : ResourceUtils.getString2(R.string.string_car_is_about_no_oil_one);
            remainingFuelTips = summary;
        }
        String content = ResourceUtils.getString2(R.string.string_game_room_private_msg) + remainingFuelTips;
        return new SpannableString(content);
    }

    /**
     * Returns a fixed warning string colored gray over its full length. The text does not depend
     * on the bean or the views.
     */
    public static CharSequence buildPhoneRiskyTip(GoodsActionMenu host, SensitiveWordNtyBean data, TextView tvFirst, TextView tvSecond) {
        SpannableString spannableString = new SpannableString(ResourceUtils.getString2(R.string.string_add_phone_is_risky_tips));
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorA6B0BD)), 0, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Builds a friend-request line from two parts: a body naming the sender or describing an
     * attached gift, followed by a status part chosen by the request state. In the pending state
     * the status holds an accept link and a decline link, and the other states show a small
     * rounded badge. Both TextViews get a link movement method so the accept and decline spans can
     * be tapped.
     */
    public static CharSequence buildFriendRequestText(GoodsActionMenu host, GameNotifyMsg msg, TextView tvFirst, TextView tvSecond) {
        // Stays null when the request code matches none of the four states checked below.
        String otherMsg = null;
        // The notify message must carry an AddFriendOtherMsgBean in extendInfo, because the cast
        // fails for any other type.
        AddFriendOtherMsgBean o = (AddFriendOtherMsgBean) msg.extendInfo;
        // A pending request builds "agreed", a space, the "or" word, a space and the decline tip,
        // all in one string. Both link words are found again later by indexOf to place their
        // spans.
        if (o.friendRequestEnum.code == FriendRequestEnum.ISREQUEST.code) {
            otherMsg = ResourceUtils.getString2(R.string.string_game_friends_relation_agreed);
            otherMsg += " ";
            otherMsg += ResourceUtils.getString2(R.string.string_or);
            otherMsg += " ";
            otherMsg = otherMsg + ResourceUtils.getString2(R.string.string_friends_apply_inner_tip);
        } else if (o.friendRequestEnum.code == FriendRequestEnum.ISFRIEND.code) {
            otherMsg = ResourceUtils.getString2(R.string.string_game_friends_relation_friends);
        } else if (o.friendRequestEnum.code == FriendRequestEnum.ISOVERDUE.code) {
            otherMsg = ResourceUtils.getString2(R.string.string_request_sent);
        } else if (o.friendRequestEnum.code == FriendRequestEnum.ISBUDDYNUMLIMIT.code) {
            otherMsg = ResourceUtils.getString2(R.string.string_friend_number_exceeded);
        }
        // Built from the unformatted template so that the "%s" placeholder can be located. Text
        // before the placeholder is unchanged by formatting, so dear is where the name will start,
        // and end adds the name length. For example, with a prefix and template of "P: %s asks"
        // and the name "Ann", dear is 3 and the bold span covers 3 to 6.
        String msgContent = ResourceUtils.getString2(R.string.string_game_room_private_msg) + ResourceUtils.getString2(R.string.string_friends_apply_content) + "  ";
        int dear = msgContent.indexOf("%s");
        int end = msg.name.length() + dear;
        SpannableString msgContentSpannable;

        // Collects the body and the status part, in that order, into one result.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The gift form is used only when an image URL is present and the goods are sweet food or
        // a firecracker. Its notice replaces the name template entirely, so no name is bolded on
        // this path.
        if (CheckUtils.isNotEmptyString(o.goodsImg) && (GoodsType.isSweetFood(o.goodsId) || GoodsType.isFireCracker(o.goodsId))) {
            String notice = "";
            if (GoodsType.isFireCracker(o.goodsId)) {
                notice = ResourceUtils.getString2(R.string.string_add_friend_with_bomb) + " ";
            } else {
                notice = ResourceUtils.getString2(R.string.string_add_friend_with_dessert) + " ";
            }
            msgContentSpannable = new SpannableString(notice);
            // The constructor gets a 16dp size, but the bounds set right after fix the drawn size
            // at 18dp square.
            RemoteImageDrawable remoteImageDrawable = new RemoteImageDrawable(o.goodsImg, tvFirst, tvSecond, ResourceUtils.dpToPxRounded(16f));
            remoteImageDrawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(18f), ResourceUtils.dpToPxRounded(18f));
            CenterImageSpan imageSpan = new CenterImageSpan(remoteImageDrawable);
            // The notice resource must contain the four-character marker, because indexOf returns
            // -1 otherwise and setSpan rejects a negative start. The image span covers the marker
            // characters without removing them, so the string length and other offsets stay the
            // same.
            int startIndex = msgContentSpannable.toString().indexOf("*#*#");
            msgContentSpannable.setSpan(imageSpan, startIndex, startIndex + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Colors the whole notice, including the marker that the image covers.
            msgContentSpannable.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color1D212C)), 0, msgContentSpannable.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // This path reformats the template with the real name and keeps the two trailing
            // spaces. It uses the dear and end values computed from the unformatted text above.
            msgContent = ResourceUtils.getString2(R.string.string_game_room_private_msg) + ResourceUtils.getStringFormatted(R.string.string_friends_apply_content, msg.name) + "  ";
            msgContentSpannable = new SpannableString(msgContent);
            msgContentSpannable.setSpan(new StyleSpan(Typeface.BOLD), dear, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SpannableString otherMsgSpannable = new SpannableString(otherMsg);
        if (o.friendRequestEnum.code == FriendRequestEnum.ISREQUEST.code) {
            // Finds the first occurrence of the agreed word. It is colored red, underlined, and
            // made clickable with an accept action that holds the host activity and the whole
            // message.
            int start = otherMsg.indexOf(ResourceUtils.getString2(R.string.string_game_friends_relation_agreed));
            int end1 = start + ResourceUtils.getString2(R.string.string_game_friends_relation_agreed).length();
            otherMsgSpannable.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), start, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            otherMsgSpannable.setSpan(new ClickableLinkSpan(new AcceptFriendApplyAction(host.activity, msg)), start, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            otherMsgSpannable.setSpan(new UnderlineSpan(), start, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Finds the decline tip in the same way. It is colored blue and given a decline
            // action, so each of the two words carries its own click target.
            start = otherMsg.indexOf(ResourceUtils.getString2(R.string.string_friends_apply_inner_tip));
            end1 = start + ResourceUtils.getString2(R.string.string_friends_apply_inner_tip).length();
            otherMsgSpannable.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), start, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            otherMsgSpannable.setSpan(new ClickableLinkSpan(new DeclineFriendApplyAction(host.activity, msg)), start, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            otherMsgSpannable.setSpan(new UnderlineSpan(), start, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (o.friendRequestEnum.code == FriendRequestEnum.ISFRIEND.code) {
            // An existing friendship shows the status as a red rounded badge with white text, at
            // 0.9 of the normal size.
            int start = 0;
            int end1 = start + otherMsg.length();
            otherMsgSpannable.setSpan(new RelativeSizeSpan(0.9f), start, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            otherMsgSpannable.setSpan(new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D),
                    Color.WHITE, true), start, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (o.friendRequestEnum.code == FriendRequestEnum.ISBUDDYNUMLIMIT.code) {
            // The friend-limit state uses a gray badge and calls the two-argument
            // RoundBackgroundColorSpan constructor, unlike the red and green badges, which pass
            // true as a third argument.
            int start = 0;
            int end1 = start + otherMsg.length();
            otherMsgSpannable.setSpan(new RelativeSizeSpan(0.9f), start, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            otherMsgSpannable.setSpan(new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.colorBABABA),
                    Color.WHITE), start, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (o.friendRequestEnum.code == FriendRequestEnum.ISOVERDUE.code) {
            // An overdue request shows the sent text as a green rounded badge.
            int start = 0;
            int end1 = start + otherMsg.length();
            otherMsgSpannable.setSpan(new RelativeSizeSpan(0.9f), start, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            otherMsgSpannable.setSpan(new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.color2BCA7E),
                    Color.WHITE, true), start, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (o.friendRequestEnum.code == FriendRequestEnum.ISBUDDYNUMLIMIT.code) {
            int start = 0;
            int end1 = start + otherMsg.length();
            otherMsgSpannable.setSpan(new RelativeSizeSpan(0.9f), start, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            otherMsgSpannable.setSpan(new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.colorBABABA),
                    Color.WHITE), start, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The status part is appended after the body, so the body's trailing two spaces separate
        // them on screen.
        builder.append(msgContentSpannable);
        builder.append(otherMsgSpannable);
        // A transparent highlight color hides the tap highlight. LinkMovementMethod is what routes
        // taps on the text to clickable spans, and it is set on both views because the result may
        // be shown in either one.
        tvFirst.setHighlightColor(Color.TRANSPARENT);
        tvFirst.setMovementMethod(LinkMovementMethod.getInstance());
        tvSecond.setHighlightColor(Color.TRANSPARENT);
        tvSecond.setMovementMethod(LinkMovementMethod.getInstance());
        return builder;
    }

    /**
     * Only the time-thief and strengthen item types produce text. Any other type returns null, so
     * the caller must handle an empty result. In both cases the whole sentence is red and a "***"
     * marker in the template is covered by the item icon at 16dp.
     */
    public static CharSequence buildBuyGoodsText(RoomBuyGoodsBean data, TextView tvFirst, TextView tvSecond) {
        String nickName = "";
        // A buyer that the room service reports as on-look is shown under the blocked-user name
        // instead of their nickname.
        boolean isOnLook = GameRoomService.getInstance().isOnLook(data.uid);
        SpannableString spannableString = null;
        if (isOnLook) {
            nickName = ResourceUtils.getString2(R.string.string_game_blocked_user_name);
        } else {
            nickName = data.nickName;
        }
        if (GoodsType.TIME_THIEF == data.type) {
            // The shared purchase template takes the buyer name and the localized item name, here
            // the time-thief label.
            String flag = ResourceUtils.getStringFormatted(R.string.string_buy_black_street_commodity_success, nickName, ResourceUtils.getString2(R.string.string_time_thief));
            spannableString = new SpannableString(flag);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), 0, flag.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            RemoteImageDrawable remoteImageDrawable = new RemoteImageDrawable(data.icon, tvFirst, tvSecond, ResourceUtils.dpToPxRounded(16f));
            remoteImageDrawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16f), ResourceUtils.dpToPxRounded(16f));
            CenterImageSpan imageSpan = new CenterImageSpan(remoteImageDrawable);
            // The formatted text must contain the three-character marker, because a missing marker
            // gives -1 and setSpan rejects it.
            int startIndex = spannableString.toString().indexOf("***");
            spannableString.setSpan(imageSpan, startIndex, startIndex + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        } else if (GoodsType.STRONG == data.type) {
            // Uses the same template as the time-thief case, with the strengthen label.
            String flag = ResourceUtils.getStringFormatted(R.string.string_buy_black_street_commodity_success, nickName, ResourceUtils.getString2(R.string.string_strengthen));
            spannableString = new SpannableString(flag);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), 0, flag.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            RemoteImageDrawable remoteImageDrawable = new RemoteImageDrawable(data.icon, tvFirst, tvSecond, ResourceUtils.dpToPxRounded(16f));
            remoteImageDrawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16f), ResourceUtils.dpToPxRounded(16f));
            CenterImageSpan imageSpan = new CenterImageSpan(remoteImageDrawable);
            int startIndex = spannableString.toString().indexOf("***");
            spannableString.setSpan(imageSpan, startIndex, startIndex + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Still null when the type matched neither branch.
        return spannableString;
    }

    /**
     * Builds a notice that an item was used. The shared template takes the user name, the item
     * label and a detail sentence. The item label is underlined, colored blue and given a click
     * span from host: primaryTarget for the time thief and secondaryTarget for strengthen. Any
     * other type returns null and leaves the views untouched.
     */
    public static CharSequence buildGoodsConsumeText(GoodsActionMenu host, RoomGoodsConsumeBean data, TextView tvFirst, TextView tvSecond) {
        SpannableString spannableString = null;
        if (GoodsType.TIME_THIEF == data.type) {
            String nickName = "";
            boolean isOnLook = GameRoomService.getInstance().isOnLook(data.uid);
            if (isOnLook) {
                nickName = ResourceUtils.getString2(R.string.string_game_blocked_user_name);
            } else {
                nickName = data.nickName;
            }
            // The time-thief detail sentence is itself a template that repeats the user name. The
            // strengthen detail sentence below is fixed text.
            String time1 = ResourceUtils.getStringFormatted(R.string.string_time_thief_notify_1, nickName);
            String flag = ResourceUtils.getStringFormatted(R.string.string_black_street_notify, nickName, ResourceUtils.getString2(R.string.string_time_thief), time1);
            spannableString = new SpannableString(flag);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), 0, flag.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // indexOf returns the first match, so the link lands on whichever copy of the label
            // appears first in the formatted text.
            int timeIndex = flag.toString().indexOf(ResourceUtils.getString2(R.string.string_time_thief));
            int timeIndexEnd = timeIndex + ResourceUtils.getString2(R.string.string_time_thief).length();
            spannableString.setSpan(new UnderlineSpan(), timeIndex, timeIndexEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), timeIndex, timeIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The click span is an object supplied by host, so what a tap does is decided there
            // and not in this class.
            spannableString.setSpan(host.primaryTarget, timeIndex, timeIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            RemoteImageDrawable remoteImageDrawable = new RemoteImageDrawable(data.icon,
                    tvFirst, tvSecond, ResourceUtils.dpToPxRounded(16f));
            remoteImageDrawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16f), ResourceUtils.dpToPxRounded(16f));
            CenterImageSpan imageSpan = new CenterImageSpan(remoteImageDrawable);
            // The icon covers a four-character marker that the template must contain.
            int startIndex = spannableString.toString().indexOf("*$*$");
            spannableString.setSpan(imageSpan, startIndex, startIndex + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Movement method and transparent highlight are set so that the item-label link can be
            // tapped in either view.
            tvFirst.setHighlightColor(Color.TRANSPARENT);
            tvFirst.setMovementMethod(LinkMovementMethod.getInstance());
            tvSecond.setHighlightColor(Color.TRANSPARENT);
            tvSecond.setMovementMethod(LinkMovementMethod.getInstance());

        } else if (GoodsType.STRONG == data.type) {
            String nickName = "";
            boolean isOnLook = GameRoomService.getInstance().isOnLook(data.uid);
            if (isOnLook) {
                nickName = ResourceUtils.getString2(R.string.string_game_blocked_user_name);
            } else {
                nickName = data.nickName;
            }
            String time1 = ResourceUtils.getString2(R.string.string_black_street_strong_notify_1);
            String flag = ResourceUtils.getStringFormatted(R.string.string_black_street_notify, nickName, ResourceUtils.getString2(R.string.string_strengthen), time1);
            spannableString = new SpannableString(flag);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), 0, flag.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Looks up the strengthen label in the formatted text. It sits at the same offset in
            // the String and in the spannable, because both hold identical characters.
            int timeIndex = flag.indexOf(ResourceUtils.getString2(R.string.string_strengthen));
            int timeIndexEnd = timeIndex + ResourceUtils.getString2(R.string.string_strengthen).length();
            spannableString.setSpan(new UnderlineSpan(), timeIndex, timeIndexEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), timeIndex, timeIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Strengthen links to host's secondaryTarget, while the time-thief case above uses
            // primaryTarget.
            spannableString.setSpan(host.secondaryTarget, timeIndex, timeIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            RemoteImageDrawable remoteImageDrawable = new RemoteImageDrawable(data.icon, tvFirst, tvSecond, ResourceUtils.dpToPxRounded(16f));
            remoteImageDrawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16f), ResourceUtils.dpToPxRounded(16f));
            CenterImageSpan imageSpan = new CenterImageSpan(remoteImageDrawable);
            int startIndex = spannableString.toString().indexOf("*$*$");
            spannableString.setSpan(imageSpan, startIndex, startIndex + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvFirst.setHighlightColor(Color.TRANSPARENT);
            tvFirst.setMovementMethod(LinkMovementMethod.getInstance());
            tvSecond.setHighlightColor(Color.TRANSPARENT);
            tvSecond.setMovementMethod(LinkMovementMethod.getInstance());

        }
        return spannableString;
    }

    /**
     * Builds the end-of-combo gift line. The sender and receiver names are masked when on-look,
     * and the gift count is inserted along with a one-character marker that is later covered by
     * the gift icon. An extra clickable prompt is appended only when the flower preferences allow
     * it and the current user's role calls for one.
     */
    public static CharSequence buildContinueGiftEndText(GoodsActionMenu host, ContinueGiveFunnyGiftEndEntity entity,
                                                        TextView tvFirst, TextView tvSecond) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String gameSenderName = GameRoomService.getInstance().isOnLook(entity.gameSenderInfo.uid) ? ResourceUtils.getString2(R.string.string_game_blocked_user_name) : entity.gameSenderInfo.userName;
        String gameGetterName = GameRoomService.getInstance().isOnLook(entity.gameGetterInfo.uid) ? ResourceUtils.getString2(R.string.string_game_blocked_user_name) : entity.gameGetterInfo.userName;
        // Makes a one-character string from that code point. It serves as the image marker passed
        // into the template as its fourth argument.
        String split = String.format("%c", 0x11);
        String name = ResourceUtils.getStringFormatted(R.string.string_continue_give_gift_end_tips,
                gameSenderName, gameGetterName, entity.giftNum + "", split);
        // The marker is a single character, so endIndex is startIndex plus 1. If the template did
        // not use the fourth argument, indexOf would give -1.
        int startIndex = name.indexOf(split);
        int endIndex = startIndex + split.length();
        SpannableString spannableString = new SpannableString(name);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), 0, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The gift icon URL is built from giftIcon as an origin-size image, and the drawable is
        // bounded to 18dp square.
        RemoteImageDrawable remoteImageDrawable = new RemoteImageDrawable(ImageUrls.buildUrl(entity.giftIcon, GameImageSource.ORIGIN_IMAGE),
                tvFirst, tvSecond, ResourceUtils.dpToPxRounded(16f));
        remoteImageDrawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(18f), ResourceUtils.dpToPxRounded(18f));
        CenterImageSpan imageSpan = new CenterImageSpan(remoteImageDrawable);
        spannableString.setSpan(imageSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString spannableStringRedirect = null;
        // Defaults to the receiver. It is replaced below only when a prompt is chosen.
        long showNameUid = entity.gameGetterInfo.uid;

        String tipsName = null;


        // The prompt is offered only when the preferences allow presenting flowers and the sent
        // count has reached the unlock count. For example, 5 sent against an unlock count of 3
        // gives true, and 2 against 3 gives false.
        boolean isShowRequest = GiftFlowerPref.canPresentFlower() && GiftFlowerPref.getSentFlowerCount() >= GiftFlowerPref.getUnlockSentCount();
        if (isShowRequest) {
            // Neither party is the current user, so the prompt offers to send to the receiver,
            // with wording chosen by the receiver's gender. If the current user is the receiver,
            // the prompt offers a return gift to the sender. If the current user is only the
            // sender, no prompt is added.
            if (!MeService.isMe(entity.gameGetterInfo.uid) && !MeService.isMe(entity.gameSenderInfo.uid)) {
                //给别人送花
                if (entity.gameGetterInfo.gendar == Gendar.Female) {
                    tipsName = ResourceUtils.getString2(R.string.string_i_want_to_send_female);
                } else {
                    tipsName = ResourceUtils.getString2(R.string.string_i_want_to_send_male);
                }
                showNameUid = entity.gameGetterInfo.uid;
            } else if (MeService.isMe(entity.gameGetterInfo.uid)) {
                //回送
                tipsName = ResourceUtils.getString2(R.string.string_return_a_gift);
                showNameUid = entity.gameSenderInfo.uid;
            }
        }

        // The prompt is bold, underlined and blue. Tapping it runs a friend-request action for the
        // chosen uid, which carries the gift id.
        if (CheckUtils.isNotEmptyString(tipsName)) {
            spannableStringRedirect = new SpannableString(tipsName);
            spannableStringRedirect.setSpan(new UnderlineSpan(), 0, spannableStringRedirect.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringRedirect.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringRedirect.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringRedirect.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), 0, spannableStringRedirect.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringRedirect.setSpan(new ClickableLinkSpan(new FriendRequestAction(host.activity, showNameUid, entity.giftId)), 0, spannableStringRedirect.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The builder is used only when there is a prompt to append. Otherwise the single
        // spannable is returned as is.
        CharSequence showText = null;
        if (CheckUtils.isNotNull(spannableStringRedirect)) {
            showText = builder.append(spannableString).append(spannableStringRedirect);
        } else {
            showText = spannableString;
        }

        // The movement method is set even when no prompt was added, so both views treat any later
        // clickable text in the same way.
        tvFirst.setHighlightColor(Color.TRANSPARENT);
        tvFirst.setMovementMethod(LinkMovementMethod.getInstance());
        tvSecond.setHighlightColor(Color.TRANSPARENT);
        tvSecond.setMovementMethod(LinkMovementMethod.getInstance());
        return showText;
    }

    /**
     * Builds a holiday reward notice. The public form names the user, links the strengthen label
     * through host's secondaryTarget and sets link handling on both views. The private form has
     * the private-message prefix, states the count and has no link. In both forms, a "***" marker
     * is covered by a local beef or lamb drawable chosen by the reward kind.
     */
    public static CharSequence buildEidAlAdhaText(GoodsActionMenu host, RoomEidAlAdhaBean data, TextView tvFirst, TextView tvSecond) {
        SpannableString spannableString = null;
        if (!data.isPrivate) {

            // BEEF selects the first public template, and any other kind selects the second. Both
            // are formatted with the user name and the strengthen label.
            if (data.eidAlAdhaEnum.code == EidAlAdhaEnum.BEEF.code) {
                spannableString = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_room_eid_al_adha_1, data.name, ResourceUtils.getString2(R.string.string_strengthen)));
            } else {
                spannableString = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_room_eid_al_adha_2, data.name, ResourceUtils.getString2(R.string.string_strengthen)));
            }

            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), 0, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The first occurrence of the strengthen label becomes a blue underlined link.
            int timeIndex = spannableString.toString().indexOf(ResourceUtils.getString2(R.string.string_strengthen));
            int timeIndexEnd = timeIndex + ResourceUtils.getString2(R.string.string_strengthen).length();

            spannableString.setSpan(new UnderlineSpan(), timeIndex, timeIndexEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), timeIndex, timeIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(host.secondaryTarget, timeIndex, timeIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The template must contain the three-character marker, because a missing marker gives
            // -1 for the image span.
            int startIndex = spannableString.toString().indexOf("***");
            int endIndex = startIndex + 3;
            Drawable drawable;
            if (data.eidAlAdhaEnum.code == EidAlAdhaEnum.BEEF.code) {
                drawable = ResourceUtils.getDrawable2(R.drawable.room_beef);
            }else {
                drawable = ResourceUtils.getDrawable2(R.drawable.room_lamb);
            }
            // Local drawables need explicit bounds before an ImageSpan can size them, so they are
            // fixed at 16dp square here.
            drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16f), ResourceUtils.dpToPxRounded(16f));
            CenterImageSpan imageSpan = new CenterImageSpan(drawable);
            spannableString.setSpan(imageSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvFirst.setHighlightColor(Color.TRANSPARENT);
            tvFirst.setMovementMethod(LinkMovementMethod.getInstance());
            tvSecond.setHighlightColor(Color.TRANSPARENT);
            tvSecond.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            String msgText = "";

            // Using strengthen and plainly getting the reward each have a beef and a lamb
            // template, giving four templates in all, each formatted with the count.
            if (data.isUseStrengthen) {
                if (data.eidAlAdhaEnum.code == EidAlAdhaEnum.BEEF.code) {
                    msgText = ResourceUtils.getStringFormatted(R.string.string_room_private_use_strengthen_beef, data.num);
                } else {
                    msgText = ResourceUtils.getStringFormatted(R.string.string_room_private_use_strengthen_lamb, data.num);
                }
            } else {
                if (data.eidAlAdhaEnum.code == EidAlAdhaEnum.BEEF.code) {
                    msgText = ResourceUtils.getStringFormatted(R.string.string_room_private_get_beef, data.num);
                } else {
                    msgText = ResourceUtils.getStringFormatted(R.string.string_room_private_get_lamb, data.num);
                }
            }
            // The marker is found in the full message, which includes the prefix, so its offset
            // already accounts for the prefix length.
            String msg = ResourceUtils.getString2(R.string.string_game_room_private_msg) + msgText;
            spannableString = new SpannableString(msg);
            int startIndex = msg.indexOf("***");
            int endIndex = startIndex + 3;
            Drawable drawable;
            if (data.eidAlAdhaEnum.code == EidAlAdhaEnum.BEEF.code) {
                drawable = ResourceUtils.getDrawable2(R.drawable.room_beef);
            }else {
                drawable = ResourceUtils.getDrawable2(R.drawable.room_lamb);
            }
            drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16f), ResourceUtils.dpToPxRounded(16f));
            CenterImageSpan imageSpan = new CenterImageSpan(drawable);
            spannableString.setSpan(imageSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Builds a prompt to add a first friend, using a gender-specific template that has a name slot
     * %1$s and a status slot %2$s. The name is bolded, and the status slot holds either an accept
     * link or a colored badge. Offsets come from the unformatted template, which assumes the name
     * slot comes before the status slot and each slot appears once.
     */
    public static CharSequence buildFriendCountZeroText(GoodsActionMenu host, GameNotifyMsg msg, TextView tvFirst, TextView tvSecond) {
        // The notify message must carry a FriendCountZeroNotify in extendInfo.
        FriendCountZeroNotify o = (FriendCountZeroNotify) msg.extendInfo;
        String otherMsg = null;
        SpannableString msgContentSpannable;
        int resourceId = R.string.string_add_first_friend_male;
        if (o.gendarValue == Gendar.Female.value()) {
            resourceId = R.string.string_add_first_friend_female;
        }
        String msgContent = ResourceUtils.getString2(R.string.string_game_room_private_msg) + ResourceUtils.getString2(resourceId) + "  ";
        // The name starts where %1$s sits in the prefix plus template, because formatting does not
        // change the text before it.
        int dear = msgContent.indexOf("%1$s");
        int end = msg.name.length() + dear;
        if (o.friendRequestEnum.code == FriendRequestEnum.ISREQUEST.code) {
            // %1$s is four characters and is replaced by the name, so the status slot moves by the
            // name length minus 4. For example, in "P: %1$s, tap %2$s" %2$s is at 13, so the name
            // "Ann" gives 13 - 4 + 3 = 12, and "P: Ann, tap " is indeed 12 characters long.
            int toStart = msgContent.indexOf("%2$s") - 4 + msg.name.length();
            int toEnd = toStart + ResourceUtils.getString2(R.string.string_game_friends_relation_agreed).length();
            // The pending case fills the status slot with the agreed word, keeps the two trailing
            // spaces, and makes that word a red underlined accept link.
            msgContent = ResourceUtils.getString2(R.string.string_game_room_private_msg) + ResourceUtils.getStringFormatted(resourceId, msg.name, ResourceUtils.getString2(R.string.string_game_friends_relation_agreed)) + "  ";
            msgContentSpannable = new SpannableString(msgContent);
            msgContentSpannable.setSpan(new StyleSpan(Typeface.BOLD), dear, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            msgContentSpannable.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), toStart, toEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            msgContentSpannable.setSpan(new ClickableLinkSpan(new AcceptFriendApplyAction(host.activity, msg)), toStart, toEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            msgContentSpannable.setSpan(new UnderlineSpan(), toStart, toEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // Friend and overdue states get their own text. Every other code, including the
            // friend-limit state, falls to the number-exceeded text.
            if (o.friendRequestEnum.code == FriendRequestEnum.ISFRIEND.code) {
                otherMsg = ResourceUtils.getString2(R.string.string_game_friends_relation_friends);
            } else if (o.friendRequestEnum.code == FriendRequestEnum.ISOVERDUE.code) {
                otherMsg = ResourceUtils.getString2(R.string.string_request_sent);
            } else {
                otherMsg = ResourceUtils.getString2(R.string.string_friend_number_exceeded);
            }
            int toStart = msgContent.indexOf("%2$s") - 4 + msg.name.length();
            int toEnd = toStart + otherMsg.length();
            // Unlike the pending case, this text is formatted without the two trailing spaces.
            msgContent = ResourceUtils.getString2(R.string.string_game_room_private_msg) + ResourceUtils.getStringFormatted(resourceId, msg.name, otherMsg);
            msgContentSpannable = new SpannableString(msgContent);
            msgContentSpannable.setSpan(new StyleSpan(Typeface.BOLD), dear, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            msgContentSpannable.setSpan(new RelativeSizeSpan(0.9f), toStart, toEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (o.friendRequestEnum.code == FriendRequestEnum.ISFRIEND.code) {
                // The badge color follows the same choice as the text: red for friend, green for
                // overdue, and a gray two-argument badge for the rest.
                msgContentSpannable.setSpan(new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D),
                        Color.WHITE, true), toStart, toEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (o.friendRequestEnum.code == FriendRequestEnum.ISOVERDUE.code) {
                msgContentSpannable.setSpan(new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.color2BCA7E),
                        Color.WHITE, true), toStart, toEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                msgContentSpannable.setSpan(new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.colorBABABA),
                        Color.WHITE), toStart, toEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        // Set in every case, although only the pending form contains a click span.
        tvFirst.setHighlightColor(Color.TRANSPARENT);
        tvFirst.setMovementMethod(LinkMovementMethod.getInstance());
        tvSecond.setHighlightColor(Color.TRANSPARENT);
        tvSecond.setMovementMethod(LinkMovementMethod.getInstance());
        return msgContentSpannable;
    }

    /**
     * Builds a gift-send line. The whole text is red, both names are bold, and a "*#*#" marker is
     * covered by the gift icon. A clickable send or return prompt is appended under the same
     * preference and role rules as the combo-end line.
     */
    public static CharSequence buildGiveGiftText(GoodsActionMenu host, FunnyGiftAnimEntity entity, TextView tvFirst, TextView tvSecond) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        long showNameUid = entity.gameGetterInfo.uid;

        String tipsName = null;

        // True only when flowers can be presented and the sent count is at least the unlock count.
        boolean isShowRequest = GiftFlowerPref.canPresentFlower() && GiftFlowerPref.getSentFlowerCount() >= GiftFlowerPref.getUnlockSentCount();
        if (isShowRequest) {
            // Uses the same role rules as the combo-end builder: a third party gets a gendered
            // send prompt for the receiver, the receiver gets a return prompt for the sender, and
            // the sender alone gets none.
            if (!MeService.isMe(entity.gameGetterInfo.uid) && !MeService.isMe(entity.gameSenderInfo.uid)) {
                //给别人送花
                if (entity.gameGetterInfo.gendar == Gendar.Female) {
                    tipsName = ResourceUtils.getString2(R.string.string_i_want_to_send_female);
                } else {
                    tipsName = ResourceUtils.getString2(R.string.string_i_want_to_send_male);
                }
                showNameUid = entity.gameGetterInfo.uid;
            } else if (MeService.isMe(entity.gameGetterInfo.uid)) {
                //回送
                tipsName = ResourceUtils.getString2(R.string.string_return_a_gift);
                showNameUid = entity.gameSenderInfo.uid;
            }
        }
        SpannableString spannableStringRedirect = null;
        if (CheckUtils.isNotEmptyString(tipsName)) {
            spannableStringRedirect = new SpannableString(tipsName);
            spannableStringRedirect.setSpan(new UnderlineSpan(), 0, spannableStringRedirect.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringRedirect.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringRedirect.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringRedirect.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), 0, spannableStringRedirect.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringRedirect.setSpan(new ClickableLinkSpan(new FriendRequestAction(host.activity, showNameUid, entity.giftId)), 0, spannableStringRedirect.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String sendName = "";
        String receiveName = "";
        // A sender that is present and reported as on-look is masked. In every other case the
        // sender's own user name is used.
        if (CheckUtils.isNotNull(entity.gameSenderInfo) && GameRoomService.getInstance().isOnLook(entity.gameSenderInfo.uid)) {
            sendName = ResourceUtils.getString2(R.string.string_game_blocked_user_name);
        } else {
            sendName = entity.gameSenderInfo.userName;
        }

        if (CheckUtils.isNotNull(entity.gameGetterInfo) && GameRoomService.getInstance().isOnLook(entity.gameGetterInfo.uid)) {
            receiveName = ResourceUtils.getString2(R.string.string_game_blocked_user_name);
        } else {
            receiveName = entity.gameGetterInfo.userName;
        }

        // Offsets are taken from the template without the prefix, and the content below is
        // formatted from the same template, so the two line up.
        String tips = ResourceUtils.getString2(R.string.string_give_gift_nty);
        int sendStartIndex = tips.indexOf("%1$s");
        int sendEndIndex = sendStartIndex + sendName.length();
        // The receiver slot moves by the sender name length minus the four characters of %1$s. For
        // example, with %2$s at 12 and the sender "Bo", the receiver starts at 12 + 2 - 4 = 10.
        int mReceiverStart = tips.indexOf("%2$s") + sendName.length() - 4;
        int mReceiverEnd = mReceiverStart + receiveName.length();
        String content = ResourceUtils.getStringFormatted(R.string.string_give_gift_nty,
                sendName, receiveName);
        SpannableString spannableString = new SpannableString(content);

        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), 0, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        RemoteImageDrawable remoteImageDrawable = new RemoteImageDrawable(ImageUrls.buildUrl(entity.icon, GameImageSource.ORIGIN_IMAGE),
                tvFirst, tvSecond, ResourceUtils.dpToPxRounded(16f));
        remoteImageDrawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(18f), ResourceUtils.dpToPxRounded(18f));
        CenterImageSpan imageSpan = new CenterImageSpan(remoteImageDrawable);
        // The image span covers the marker without removing it, so the name offsets computed
        // earlier stay valid.
        int startIndex = spannableString.toString().indexOf("*#*#");
        spannableString.setSpan(imageSpan, startIndex, startIndex + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new StyleSpan(Typeface.BOLD), sendStartIndex, sendEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), mReceiverStart, mReceiverEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The prompt, when there is one, follows the gift sentence directly with no separator
        // added here.
        CharSequence showText = null;
        if (CheckUtils.isNotNull(spannableStringRedirect)) {
            showText = builder.append(spannableString).append(spannableStringRedirect);
        } else {
            showText = spannableString;
        }
        tvFirst.setHighlightColor(Color.TRANSPARENT);
        tvFirst.setMovementMethod(LinkMovementMethod.getInstance());
        tvSecond.setHighlightColor(Color.TRANSPARENT);
        tvSecond.setMovementMethod(LinkMovementMethod.getInstance());
        return showText;
    }


    /**
     * Builds an item-expired notice. The template takes the item label and a renew word, and the
     * renew word is underlined, colored blue and linked to host's target for that item. Only
     * strengthen and time thief get a click span; other types keep the styling without a target.
     */
    public static CharSequence buildGoodsDueText(GoodsActionMenu host, RoomGoodsIsDueBean data, TextView tvFirst, TextView tvSecond) {
        SpannableString typeTips = null;
        String typeName = "";
        // Every type other than strengthen is labeled as the time thief.
        if (data.type == GoodsType.STRONG) {
            typeName = ResourceUtils.getString2(R.string.string_strengthen);
        } else {
            typeName = ResourceUtils.getString2(R.string.string_time_thief);
        }

        String tipsDue = ResourceUtils.getString2(R.string.sting_goods_is_due);
        // The renew word fills %2$s, which moves by the label length minus the four characters of
        // %1$s. For example, %2$s at 10 with a 6-character label gives a start of 12. This assumes
        // %1$s comes before %2$s.
        int startIndex = tipsDue.indexOf("%2$s") - 4 + typeName.length();
        String tipsRenew = ResourceUtils.getString2(R.string.sting_goods_is_renew);
        int endIndex = startIndex + tipsRenew.length();
        typeTips = new SpannableString(ResourceUtils.getStringFormatted(R.string.sting_goods_is_due, typeName, ResourceUtils.getString2(R.string.sting_goods_is_renew)));
        typeTips.setSpan(new UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        typeTips.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(data.type == GoodsType.STRONG) {
            typeTips.setSpan(host.secondaryTarget, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if(data.type == GoodsType.TIME_THIEF){
            typeTips.setSpan(host.primaryTarget, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Set on both views so that the renew link can be tapped wherever the text is shown.
        tvFirst.setHighlightColor(Color.TRANSPARENT);
        tvFirst.setMovementMethod(LinkMovementMethod.getInstance());
        tvSecond.setHighlightColor(Color.TRANSPARENT);
        tvSecond.setMovementMethod(LinkMovementMethod.getInstance());
        return typeTips;
    }

    /**
     * Builds a gray password warning followed by a bold, underlined, blue "see detail" link.
     * Tapping the link runs a socket event action that carries the bean's uid, user name and
     * avatar.
     */
    public static CharSequence buildPasswordRiskyText(GoodsActionMenu host, SensitiveWordNtyBean data, TextView tvFirst, TextView tvSecond) {
        SpannableString spannableString = new SpannableString(ResourceUtils.getString2(R.string.string_password_is_risky_tips));
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorA6B0BD)), 0, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString seeDetail = new SpannableString(ResourceUtils.getString2(R.string.string_see_detail));
        seeDetail.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), 0, seeDetail.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        seeDetail.setSpan(new UnderlineSpan(), 0, seeDetail.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        seeDetail.setSpan(new StyleSpan(Typeface.BOLD), 0, seeDetail.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        seeDetail.setSpan(new ClickableLinkSpan(new SocketEventAction(host.activity, data.uid, data.userName, data.userAvatar)),
                0, seeDetail.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The link is appended directly after the warning text with no separator added here.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(spannableString);
        spannableStringBuilder.append(seeDetail);
        tvFirst.setHighlightColor(Color.TRANSPARENT);
        tvFirst.setMovementMethod(LinkMovementMethod.getInstance());
        tvSecond.setHighlightColor(Color.TRANSPARENT);
        tvSecond.setMovementMethod(LinkMovementMethod.getInstance());
        return spannableStringBuilder;
    }

    /**
     * Builds a notice about a police action on a user. optType 1, 2 and 3 select avatar, name and
     * voice templates, and any other value returns null. The current user's own notice may end
     * with a complaint part, while other users see a public template. The police nickname is drawn
     * dark on an otherwise green line.
     */
    public static CharSequence buildPoliceOptText(GameMsgEntity msgEntity, GoodsActionMenu host, TextView tvFirst, TextView tvSecond) {
        // The message content must be a PoliceOptChangeUserInfoNty, because the cast fails
        // otherwise.
        PoliceOptChangeUserInfoNty data = (PoliceOptChangeUserInfoNty) msgEntity.content;
        String showText;
        int start = 0;
        int end = 0;
        // Made non-null so that its length can be taken for the span end.
        String policeNick = CheckUtils.nullToEmpty(data.policeNick);
        SpannableString spannableString = null;
        if (MeService.isMe(data.optedUid)) {
            //自己的提示
            if (data.optType == 1) {
                //头像
                String tips = ResourceUtils.getString2(R.string.string_top_police_opt_avatar_self);
                // The nickname fills %1$s, so its start is found in the unformatted template and
                // its end is that start plus the nickname length.
                start = tips.indexOf("%1$s");
                end = start + policeNick.length();
                showText = ResourceUtils.getStringFormatted(R.string.string_top_police_opt_avatar_self, policeNick);
            } else if (data.optType == 2) {
                //名字
                String tips = ResourceUtils.getString2(R.string.string_top_police_opt_name_self);
                start = tips.indexOf("%1$s");
                end = start + policeNick.length();
                showText = ResourceUtils.getStringFormatted(R.string.string_top_police_opt_name_self, policeNick);
            } else if (data.optType == 3) {
                //语音
                String tips = ResourceUtils.getString2(R.string.string_top_police_opt_voice_self);
                start = tips.indexOf("%1$s");
                end = start + policeNick.length();
                // The voice template also receives optResult as a second argument.
                showText = ResourceUtils.getStringFormatted(R.string.string_top_police_opt_voice_self, policeNick, data.optResult);
            } else {
                showText = null;
            }
            if (CheckUtils.isNotEmptyString(showText)) {
                // A complaint part is added only when the notice supports complaints. A complaint
                // already made shows as a gray rounded badge, and otherwise the complaint word
                // becomes a blue underlined link.
                if (data.isSupportComplain()) {
                    String complainText = "";
                    if (data.isHasComplained) {
                        complainText = ResourceUtils.getString2(R.string.string_top_police_complained);
                    } else {
                        complainText = ResourceUtils.getString2(R.string.string_top_police_complain);
                    }
                    String fullText = showText + " " + complainText;
                    // lastIndexOf finds the complaint text at the end, even if the same words
                    // appear earlier in the notice.
                    int complainStart = fullText.lastIndexOf(complainText);
                    int complainEnd = complainStart + complainText.length();
                    spannableString = new SpannableString(fullText);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color24BB32)), 0, fullText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color1D212C)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (data.isHasComplained) {
                        // This badge color is a literal hex value instead of a color resource. The
                        // third argument passes a 16dp size to the span.
                        spannableString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#BABABA"),
                                Color.WHITE, ResourceUtils.dpToPxRounded(16f)), complainStart, complainEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        // Only this clickable case sets the movement method on the two views. The
                        // complaint action receives the whole message entity.
                        spannableString.setSpan(new ClickableLinkSpan(new ComplainPoliceAction(host.activity, msgEntity)), complainStart,
                                complainEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#007DFA")), complainStart, complainEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new UnderlineSpan(), complainStart, complainEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvFirst.setHighlightColor(Color.TRANSPARENT);
                        tvFirst.setMovementMethod(LinkMovementMethod.getInstance());
                        tvSecond.setHighlightColor(Color.TRANSPARENT);
                        tvSecond.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                } else {
                    // Without complaint support, the notice is the plain green line with only the
                    // nickname recolored.
                    spannableString = new SpannableString(showText);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color24BB32)), 0, showText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color1D212C)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            if (data.optType == 1) {
                //头像
                String tips = ResourceUtils.getString2(R.string.string_top_police_opt_avatar_public);
                start = tips.indexOf("%1$s");
                end = start + policeNick.length();
                // Public templates take the raw policeNick, while the span length uses the
                // null-safe copy computed above.
                showText = ResourceUtils.getStringFormatted(R.string.string_top_police_opt_avatar_public, data.policeNick, data.optedName);
            } else if (data.optType == 2) {
                //名字
                String tips = ResourceUtils.getString2(R.string.string_top_police_opt_name_public);
                start = tips.indexOf("%1$s");
                end = start + policeNick.length();
                // The name template receives optPreInfo twice, as its second and third arguments.
                showText = ResourceUtils.getStringFormatted(R.string.string_top_police_opt_name_public, data.policeNick, data.optPreInfo, data.optPreInfo);
            } else if (data.optType == 3) {
                //语音
                String tips = ResourceUtils.getString2(R.string.string_top_police_opt_voice_public);
                start = tips.indexOf("%1$s");
                end = start + policeNick.length();
                showText = ResourceUtils.getStringFormatted(R.string.string_top_police_opt_voice_public, data.policeNick, data.optedName, data.optResult);
            } else {
                showText = null;
            }
            if (CheckUtils.isNotEmptyString(showText)) {
                spannableString = new SpannableString(showText);
                spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color24BB32)), 0, showText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color1D212C)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Null for an unknown optType, and also when formatting gave an empty string.
        return spannableString;
    }

    /**
     * Builds a blue arrival notice. A list of at most one car selects the single-car template, and
     * a longer list selects the fleet template. Both templates are formatted with the user name,
     * which is masked when the user is on-look.
     */
    public static CharSequence buildCarInfoText(GameCarInfo data, TextView tvFirst, TextView tvSecond) {
        String fleetTips = "";
        String nickName;

        boolean isOnLook = GameRoomService.getInstance().isOnLook(data.uid);
        if (isOnLook) {
            nickName = ResourceUtils.getString2(R.string.string_game_blocked_user_name);
        } else {
            nickName = data.nickName;
        }
        if (data.carInfos.size() <= 1) {
            fleetTips = ResourceUtils.getStringFormatted(R.string.string_in_room_by_car, nickName);
        } else {
            fleetTips = ResourceUtils.getStringFormatted(R.string.string_fleet_notify, nickName);
        }

        SpannableString ss = new SpannableString(fleetTips);
        ss.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)),
                0, ss.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Builds a red flower-gift line with both names masked when on-look. The count is passed with
     * a leading tab character, and a "***" marker is covered by a local sunflower drawable at
     * 16dp.
     */
    public static CharSequence buildGiveFlowerText(RoomGiveGoodsBean data, TextView tvFirst, TextView tvSecond) {
        String senderName = GameRoomService.getInstance().isOnLook(data.uid) ? ResourceUtils.getString2(R.string.string_game_blocked_user_name) : data.uName;
        String receiverName = GameRoomService.getInstance().isOnLook(data.bid) ? ResourceUtils.getString2(R.string.string_game_blocked_user_name) : data.bName;

        SpannableString spannableString = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_give_flower_notice,
                senderName, receiverName, "\t" + data.count));

        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), 0, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Drawable drawable = ResourceUtils.getDrawable2(R.drawable.ic_small_sunflower);
        drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(16f), ResourceUtils.dpToPxRounded(16f));
        CenterImageSpan imageSpan = new CenterImageSpan(drawable);
        // The formatted text must contain the three-character marker, because a missing marker
        // gives -1 and setSpan rejects it.
        int startIndex = spannableString.toString().indexOf("***");
        spannableString.setSpan(imageSpan, startIndex, startIndex + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Returns the private-message prefix and a fixed shield-broken tip, with no spans. The text
     * does not depend on the bean.
     */
    public static CharSequence buildKickBlockedText(KickPeopleWithShieldGuardBean bean, TextView tvFirst, TextView tvSecond) {
        String message = ResourceUtils.getString2(R.string.string_game_room_private_msg) + ResourceUtils.getString2(R.string.string_shield_broken_tips);
        return new SpannableString(message);
    }

    /**
     * Builds a failed-kick notice. A guard or a shield, together with the target's gender, selects
     * one of four templates, each formatted with the display name and the coin count as a string.
     * The prefixed line is colored over its full length, and a "***" marker is covered by the
     * shield picture at 18dp.
     */
    public static CharSequence buildShieldKickText(ShieldProtectInRoomBean bean, TextView tvFirst, TextView tvSecond) {
        String message = "";
        // Anything other than GUARD, including a shield, uses the plain kick-failed templates.
        if (GuardOrShield.GUARD == bean.getGuardOrShield()) {
            if (bean.getGendar().value() == Gendar.Female.value()) {
                message = ResourceUtils.getStringFormatted(R.string.string_kick_failed_guard_tip_female, bean.getDisplayName(), bean.getCoins() + "");
            } else {
                message = ResourceUtils.getStringFormatted(R.string.string_kick_failed_guard_tip_male, bean.getDisplayName(), bean.getCoins() + "");
            }
        } else {
            if (bean.getGendar().value() == Gendar.Female.value()) {
                message = ResourceUtils.getStringFormatted(R.string.string_kick_failed_tip_female, bean.getDisplayName(), bean.getCoins() + "");
            } else {
                message = ResourceUtils.getStringFormatted(R.string.string_kick_failed_tip_male, bean.getDisplayName(), bean.getCoins() + "");
            }
        }
        // The prefix is added after formatting, so the marker search below runs over the final
        // text.
        message = ResourceUtils.getString2(R.string.string_game_room_private_msg) + message;
        SpannableString spannableString = new SpannableString(message);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF7B500)), 0, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        RemoteImageDrawable remoteImageDrawable = new RemoteImageDrawable(bean.getShieldPic(), tvFirst, tvSecond, ResourceUtils.dpToPxRounded(16f));
        remoteImageDrawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(18f), ResourceUtils.dpToPxRounded(18f));
        CenterImageSpan imageSpan = new CenterImageSpan(remoteImageDrawable);
        int startIndex = spannableString.toString().indexOf("***");
        spannableString.setSpan(imageSpan, startIndex, startIndex + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Builds a line from server-provided text. For type 2, clickStr is appended after a space and
     * the nickname is bolded when the text contains it. If isClick is set, clickStr becomes a blue
     * underlined link: type 1 links to a send action with the nickname and uid, and other types
     * link to a generic action holding the bean. If isClick is not set, a type-2 line shows
     * clickStr as a green badge when pending or a red badge for a friend.
     */
    public static CharSequence buildTopTopText(GoodsActionMenu host, TopTopMsgBean bean, TextView tvFirst, TextView tvSecond) {
        String showText = "";
        showText = ResourceUtils.getString2(R.string.string_game_room_private_msg) + bean.toptopText;
        if (bean.type == 2) {
            showText = showText + " " + bean.clickStr;
        }
        SpannableString ss = new SpannableString(showText);
        // The bold span goes on the first occurrence of the nickname, which may sit inside the
        // server text before the appended part.
        if (bean.type == 2 && showText.contains(bean.nickname)) {
            int nameStartIndex = showText.indexOf(bean.nickname);
            int nameEndIndex = nameStartIndex + bean.nickname.length();
            ss.setSpan(new StyleSpan(Typeface.BOLD), nameStartIndex, nameEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // For types other than 2, clickStr is not appended, so it must already be inside
        // toptopText. Otherwise indexOf gives -1 and any span placed on it fails.
        int voiceStartIndex = showText.indexOf(bean.clickStr);
        int voiceEndIndex = voiceStartIndex + bean.clickStr.length();
        // For type 2, indexOf finds the first copy of clickStr, which is the server text's own
        // copy if it contains one and the appended copy otherwise.
        if (bean.isClick) {
            ss.setSpan(new UnderlineSpan(), voiceStartIndex, voiceEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), voiceStartIndex, voiceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bean.type == 1) {
                ss.setSpan(new ClickableLinkSpan(new SendStringLongAction(host.activity, bean.nickname, bean.uid)), voiceStartIndex, voiceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ss.setSpan(new ClickableLinkSpan(new TopTopMsgAction(host.activity, bean)), voiceStartIndex, voiceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            // States other than pending and friend leave clickStr without any style on this path.
            if (bean.type == 2) {
                if (bean.friendRequestEnum.code == FriendRequestEnum.ISREQUEST.code) {
                    ss.setSpan(new RelativeSizeSpan(0.9f), voiceStartIndex, voiceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.color2BCA7E),
                            Color.WHITE, true), voiceStartIndex, voiceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (bean.friendRequestEnum.code == FriendRequestEnum.ISFRIEND.code) {
                    ss.setSpan(new RelativeSizeSpan(0.9f), voiceStartIndex, voiceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new RoundBackgroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D),
                            Color.WHITE, true), voiceStartIndex, voiceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // Set in every case, so a clickable clickStr works in either view.
        tvFirst.setHighlightColor(Color.TRANSPARENT);
        tvFirst.setMovementMethod(LinkMovementMethod.getInstance());
        tvSecond.setHighlightColor(Color.TRANSPARENT);
        tvSecond.setMovementMethod(LinkMovementMethod.getInstance());
        return ss;
    }

    /**
     * Shows the voice-action police notice as a toast instead of returning text. Only optType 3
     * produces a message, and it uses the self template when the current user is the target and
     * the public template otherwise. It is formatted with the same arguments as the voice branches
     * of buildPoliceOptText, without the nickname styling or complaint part.
     */
    public static void showPoliceVoiceToast(GameMsgEntity msgEntity) {
        // The message content must be a PoliceOptChangeUserInfoNty, because the cast fails
        // otherwise.
        PoliceOptChangeUserInfoNty data = (PoliceOptChangeUserInfoNty) msgEntity.content;
        String showText;
        if (MeService.isMe(data.optedUid)) {
            //自己的提示
            if (data.optType == 3) {
                //语音
                showText = ResourceUtils.getStringFormatted(R.string.string_top_police_opt_voice_self, data.policeNick, data.optResult);
            } else {
                showText = null;
            }
        } else {
            if (data.optType == 3) {
                //语音
                showText = ResourceUtils.getStringFormatted(R.string.string_top_police_opt_voice_public, data.policeNick, data.optedName, data.optResult);
            } else {
                showText = null;
            }
        }
        // No toast is shown for any other action type or when formatting gives an empty string.
        if (CheckUtils.isNotEmptyString(showText)) {
            ToastUtil.show(showText);
        }
    }

}
