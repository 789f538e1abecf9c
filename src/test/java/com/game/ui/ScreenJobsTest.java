package com.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.Instrumentation;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.LruCache;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.room.GameRoomIdentity;
import com.game.sys.GameWebLinks;
import com.game.ui.activity.RamadanSendCoinActivity;
import com.game.ui.audit.AuditGradeActivity;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.sys.share.ShareLoadingActivity;
import base.sys.share.lib.ShareMidFBActivity;
import base.sys.share.model.ShareModel;
import base.sys.share.model.SharePlatform;
import share.util.ShareOptions;
import widget.ui.view.utils.ViewUtil;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import com.game.ui.audit.AuditMainActivity;
import com.game.ui.audit.AuditNameAndAvatarActivity;
import com.game.ui.bind.BindAccountBeforeResetPwdActivity;
import com.game.ui.bind.BindTipActivity;
import com.game.ui.bind.ChangePhoneNumTipsActivity;
import com.game.ui.blackstreet.BackTimeActivity;
import com.game.ui.blackstreet.BlackStreetActivity;
import com.game.ui.blackstreet.BlackStreetVisibleOnLineActivity;
import com.game.ui.blackstreet.TimeThiefAndStrengthenActivity;
import com.game.ui.blackstreet.clone.CloneActivity;
import com.facebook.login.LoginManager;
import com.game.ui.bind.FaceBookBindActivity;
import com.game.ui.bind.ModifyPwdVerifyActivity;
import com.game.ui.bind.PhoneBindAuthPasswordActivity;
import com.game.ui.bind.PhoneBindSuccessActivity;
import com.game.ui.bind.SocialBindSuccessActivity;
import com.game.ui.chat.GameChatSettingActivity;
import com.game.ui.friends.ContactFriendsActivity;
import com.game.ui.friends.FriendsApplyActivity;
import com.game.ui.friends.FriendsSearchActivity;
import com.game.ui.garage.GarageActivity;
import com.game.ui.loginforsaudi.LoginTopIdActivity;
import com.game.ui.profile.GameMedalAndLevelActivity;
import com.game.ui.profile.GameProfileAvatarEditActivity;
import com.game.ui.profile.GameProfileEditActivity;
import com.game.ui.profile.GameRankTitleActivity;
import com.game.ui.profile.GameTaskActivity;
import com.game.ui.profile.VipShopActivity;
import com.game.ui.qrcode.ScanQRCodeActivity;
import com.game.ui.setting.GameAboutActivity;
import com.game.ui.setting.GameUserSettingActivity;
import com.game.ui.wealth.WealthFriendsListActivity;
import com.game.ui.weaponshop.WeaponShopActivity;
import com.game.util.navigation.GameNavigator;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.google.protobuf.ByteString;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanvalix.data.store.UserInfoCache;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.md.login.ui.MicoPhonePasswordActivity;
import com.lanvalix.md.login.ui.ResetPasswordActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ChatType;


import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.MeExtendUtils;
import base.sys.web.WebNavigator;
import base.sys.web.WebViewActivity;
import base.sys.web.WebViewJsBridge;
import game.pref.GameUserPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import server.AppOnStandIn;
import widget.qrcode.camera.CameraManager;

/**
 * The screens of the profile drawer, the friends and the shops, each reached the way the app
 * reaches it from the main screen of a signed-in user, on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {

    private static final String AREA = "966";
    private static final String PHONE = "501234567";

    private SignedInApp app;
    private MDMainActivity main;

    @Before
    public void setUp() throws Exception {
        // The app keeps its users in memory for the process: this test's own, as a new install's.
        StoreService.INSTANCE.stopStoreService();
        ((LruCache<?, ?>) ReflectionHelpers.getStaticField(UserInfoCache.class, "cache")).evictAll();
        app = new SignedInApp("Mira");
        main = app.main;
    }

    @After
    public void tearDown() {
        try {
            if (app != null) {
                app.stop();
            }
        } finally {
            StoreService.INSTANCE.stopStoreService();
            ((LruCache<?, ?>) ReflectionHelpers.getStaticField(UserInfoCache.class, "cache")).evictAll();
            // A store that a test bound goes with it.
            GooglePayService.INSTANCE.dispose();
        }
    }

    private <T extends Activity> T opened(Class<T> type) {
        Activity screen = app.follow(main);
        assertTrue("opened " + screen, type.isInstance(screen));
        assertFalse(screen.isFinishing());
        return type.cast(screen);
    }

    /** The text of a view in the list's first row that has it; null while the list shows no such row. */
    private static String firstRow(RecyclerView list, int viewId) {
        for (int row = 0; row < list.getChildCount(); row++) {
            TextView view = list.getChildAt(row).findViewById(viewId);
            if (view != null) {
                return view.getText().toString();
            }
        }
        return null;
    }

    /** The list's row whose view shows the text; null while it shows none. */
    private static View row(RecyclerView list, int viewId, String text) {
        for (int row = 0; row < list.getChildCount(); row++) {
            TextView view = list.getChildAt(row).findViewById(viewId);
            if (view != null && text.equals(view.getText().toString())) {
                return list.getChildAt(row);
            }
        }
        return null;
    }

    @Test
    public void profileEditShowsTheName() throws Exception {
        GameProfileEditActivity edit = (GameProfileEditActivity) app.tap(main, R.id.id_user_edit_iv);
        assertEquals("Mira", ((TextView) edit.findViewById(R.id.id_newaccount_nickname_et)).getText().toString());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(edit.getWindow().getDecorView()));
    }

    /** The avatar in the profile drawer opens the avatar edit, whose own avatar opens the album; each reads. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theAvatarEditAndItsAlbumRead() throws Exception {
        app.tap(main, R.id.id_user_avatar_view);
        SignedInApp.drawFrames(main);
        RoomJobSupport.finger(main.findViewById(R.id.id_game_slide_me_layout).findViewById(R.id.id_user_avatar_view));
        SignedInApp.idle();
        GameProfileAvatarEditActivity edit = opened(GameProfileAvatarEditActivity.class);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(edit.getWindow().getDecorView()));
        RoomJobSupport.finger(edit.findViewById(R.id.id_recycler_view).findViewById(R.id.id_user_avatar_iv));
        SignedInApp.idle();
        Activity album = app.follow(edit);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(album.getWindow().getDecorView()));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theSettingsAndTheirAboutPageRead() throws Exception {
        GameUserSettingActivity settings = (GameUserSettingActivity) app.tap(main, R.id.id_profile_setting_view);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(settings.getWindow().getDecorView()));
        GameAboutActivity about = (GameAboutActivity) app.tap(settings, R.id.id_setting_about_view);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(about.getWindow().getDecorView()));
    }

    @Test
    public void profileNameEditIsSaved() throws Exception {
        GameProfileEditActivity edit = (GameProfileEditActivity) app.tap(main, R.id.id_user_edit_iv);
        ((EditText) edit.findViewById(R.id.id_newaccount_nickname_et)).setText("Mira Rose");
        app.tap(edit, R.id.id_save_view_root);
        AppOnStandIn.await(edit::isFinishing);
        assertEquals(edit.getString(R.string.profile_update_succ), ShadowToast.getTextOfLatestToast());
        assertEquals("Mira Rose", MeService.getThisUser().getDisplayName());
    }

    /** Full-width letters and punctuation, as common input methods type them, stay in the name. */
    @Test
    public void profileNameKeepsFullWidthCharacters() throws Exception {
        GameProfileEditActivity edit = (GameProfileEditActivity) app.tap(main, R.id.id_user_edit_iv);
        EditText name = edit.findViewById(R.id.id_newaccount_nickname_et);
        name.setText("Ｍｉｒａ！");
        assertEquals("Ｍｉｒａ！", name.getText().toString());
    }

    @Test
    public void profileGenderAndBirthdayAreSavedAndShownAgain() throws Exception {
        GameProfileEditActivity edit = (GameProfileEditActivity) app.tap(main, R.id.id_user_edit_iv);
        app.tap(edit, R.id.id_rb_sign_female);
        app.tap(edit, R.id.id_profile_birthday_ll);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2000, Calendar.MAY, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedInApp.idle();
        app.tap(edit, R.id.id_save_view_root);
        AppOnStandIn.await(edit::isFinishing);
        GameProfileEditActivity again = (GameProfileEditActivity) app.tap(main, R.id.id_user_edit_iv);
        assertTrue(((CompoundButton) again.findViewById(R.id.id_rb_sign_female)).isChecked());
        assertEquals("17/05/2000", ((TextView) again.findViewById(R.id.id_profile_birthday_tv)).getText().toString());
    }

    @Test
    public void avatarEditTakesABuiltInAvatar() throws Exception {
        GameNavigator.toProfileAvatarEdit(main);
        GameProfileAvatarEditActivity edit = opened(GameProfileAvatarEditActivity.class);
        RecyclerView list = ((PullRefreshLayout) edit.findViewById(R.id.id_recycler_view)).getRecyclerView();
        View[] avatar = {null};
        AppOnStandIn.await(() -> (avatar[0] = IntStream.range(0, list.getChildCount()).mapToObj(list::getChildAt)
                .filter(row -> "default_female_1".equals(ViewUtil.getTag(row, R.id.info_tag))).findFirst().orElse(null)) != null);
        Thread.sleep(450);
        avatar[0].performClick();
        app.tap(edit, R.id.id_edit_avatar_save_view);
        AppOnStandIn.await(edit::isFinishing);
        assertEquals("default_female_1", MeService.getMeAvatar());
    }

    @Test
    public void medalsAndLevelsShowTheGameGradeAndOpenTheRankTitles() throws Exception {
        app.server.addGradeScore(MeService.getMeUid(), 200, 250);
        // Nothing in the app opens this screen but its navigator.
        GameNavigator.toMedalAndLevel(main);
        GameMedalAndLevelActivity medals = opened(GameMedalAndLevelActivity.class);
        RecyclerView levels = ((PullRefreshLayout) medals.findViewById(R.id.id_recycler_view)).getRecyclerView();
        AppOnStandIn.await(() -> "3".equals(firstRow(levels, R.id.id_game_grade_tv)));
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(medals.getWindow().getDecorView()));
        // The levels' header opens each game's rank title.
        Thread.sleep(450);
        levels.getChildAt(0).findViewById(R.id.id_game_medal_level_all_tv).performClick();
        GameRankTitleActivity titles = (GameRankTitleActivity) app.follow(medals);
        RecyclerView list = ((PullRefreshLayout) titles.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        AppOnStandIn.await(() -> "Ludo".equals(firstRow(list, R.id.id_game_name_tv)));
        assertEquals("250/300", firstRow(list, R.id.id_profile_level_num_tv));
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(titles.getWindow().getDecorView()));
    }

    /** Omar, a friend on the server, tapped in the friends list of the main screen: his profile. */
    private View friendsProfile(long omar) throws Exception {
        app.server.makeFriends(omar, MeService.getMeUid());
        app.connect();
        app.tap(main, R.id.id_app_icon_notice_view);
        ViewPager pages = main.findViewById(R.id.id_game_message_view_pager);
        pages.setCurrentItem(1);
        RecyclerView friends = ((PullRefreshLayout) pages.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        // The friend's row comes below the official account's, once the list has the friend.
        AppOnStandIn.await(() -> {
            friends.scrollToPosition(friends.getAdapter().getItemCount() - 1);
            SignedInApp.drawFrames(main);
            return row(friends, R.id.id_user_name_tv, "Omar") != null;
        });
        Thread.sleep(450);
        row(friends, R.id.id_user_name_tv, "Omar").performClick();
        SignedInApp.idle();
        View profile = ShadowDialog.getLatestDialog().findViewById(R.id.id_root_layout);
        AppOnStandIn.await(() -> profile.findViewById(R.id.id_user_info_chat_view).getVisibility() == View.VISIBLE);
        return profile;
    }

    @Test
    public void profileOfAFriendFromTheFriendsListOpensTheChat() throws Exception {
        long omar = app.server.addUser("Omar", "secret12");
        View profile = friendsProfile(omar);
        // The profile as the server has it.
        AppOnStandIn.await(() -> ("ID:" + omar).equals(((TextView) profile.findViewById(R.id.id_user_info_id_tv)).getText().toString()));
        assertEquals("Omar", ((TextView) profile.findViewById(R.id.id_user_name_tv)).getText().toString());
        Thread.sleep(450);
        profile.findViewById(R.id.id_user_info_chat_tv).performClick();
        SignedInApp.idle();
        assertEquals(MDChatActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatSettingsRemoveTheFriend() throws Exception {
        long omar = app.server.addUser("Omar", "secret12");
        friendsProfile(omar).findViewById(R.id.id_user_info_chat_tv).performClick();
        SignedInApp.idle();
        // The chat is closed at the end, as the user leaves it.
        ActivityController<MDChatActivity> chat = Robolectric.buildActivity(MDChatActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        assertTrue(chat.get().findViewById(R.id.id_ktb_extra_option_icon).isShown());
        GameChatSettingActivity settings = (GameChatSettingActivity) app.tap(chat.get(), R.id.id_ktb_extra_option_icon);
        AppOnStandIn.await(() -> ("ID:" + omar).equals(((TextView) settings.findViewById(R.id.id_user_id_tv)).getText().toString())
                && settings.findViewById(R.id.id_game_friends_remove_tv).getVisibility() == View.VISIBLE);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(settings.getWindow().getDecorView()));
        app.tap(settings, R.id.id_game_friends_remove_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.id_alert_dialog_confirm_tv).performClick();
        // No longer friends on the server: the settings close.
        AppOnStandIn.await(settings::isFinishing);
        assertFalse(RelationService.isFriend(chat.get().getFriendUid()));
        chat.pause().stop().destroy();
    }

    @Test
    public void settingsChangeTheLanguage() throws Exception {
        GameUserSettingActivity settings = (GameUserSettingActivity) app.tap(main, R.id.id_profile_setting_view);
        assertEquals("English", ((TextView) settings.findViewById(R.id.id_setting_language_curr_tv)).getText().toString());
        app.tap(settings, R.id.id_setting_language_view);
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        languages.getListView().performItemClick(null, BaseLanguageUtils.Language.PORTUGUESE.ordinal(), 0);
        languages.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The server's config in the new language, then the main screen again, in it.
        MDMainActivity again = (MDMainActivity) app.awaitScreen(settings);
        assertEquals("pt", LangPref.getCurrentLanguage());
        assertEquals("pt", again.getResources().getConfiguration().locale.getLanguage());
    }

    /** Types the number on the phone page, then on the code page that it opens the code that the stand-in sent by SMS; the screen after. */
    private Activity bindPhone(Activity phonePage) throws Exception {
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(phonePage.getWindow().getDecorView()));
        ((EditText) phonePage.findViewById(R.id.id_phone_phone_num_et)).setText(PHONE);
        return enterSmsCode(app.tapAndAwait(phonePage, R.id.id_phone_next));
    }

    private Activity enterSmsCode(Activity codePage) throws Exception {
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(codePage.getWindow().getDecorView()));
        AppOnStandIn.await(() -> app.server.smsTo(AREA, PHONE) != null);
        ((EditText) codePage.findViewById(R.id.id_phone_verification_et)).setText(app.server.smsTo(AREA, PHONE));
        return app.tapAndAwait(codePage, R.id.id_phone_next);
    }

    /** Types the new password twice on the new password page and sends it; the page closes once the server took it. */
    private void setNewPassword(Activity newPasswordPage, String password) throws Exception {
        ((EditText) newPasswordPage.findViewById(R.id.id_phone_verification_password_et)).setText(password);
        ((EditText) newPasswordPage.findViewById(R.id.id_phone_confirm_password_et)).setText(password);
        app.tap(newPasswordPage, R.id.id_phone_next);
        AppOnStandIn.await(newPasswordPage::isFinishing);
    }

    /** Signs in on the top id page with the password, as after a logout: the page closes on the main screen. */
    private void signIn(String password) throws Exception {
        LoginTopIdActivity login = app.open(LoginTopIdActivity.class);
        ((EditText) login.findViewById(R.id.id_toptop_id_et)).setText(String.valueOf(MeExtendUtils.getTopId()));
        ((EditText) login.findViewById(R.id.id_password_et)).setText(password);
        app.tap(login, R.id.id_phone_next);
        AppOnStandIn.await(login::isFinishing);
        // The signed-in app's requests get their answers, so that none answers into the next test.
        AppOnStandIn.await(() -> HttpServiceFactory.getDefaultClient().dispatcher().runningCallsCount() == 0);
        SignedInApp.idle();
    }

    @Test
    public void phoneBinding() throws Exception {
        GameUserSettingActivity settings = (GameUserSettingActivity) app.tap(main, R.id.id_profile_setting_view);
        // The bind asks for the password that the phone signs in with.
        Activity password = bindPhone(app.tap(settings, R.id.id_bind_phone_view));
        ((EditText) password.findViewById(R.id.id_phone_verification_password_et)).setText("phone123");
        PhoneBindSuccessActivity bound = (PhoneBindSuccessActivity) app.tapAndAwait(password, R.id.id_phone_next);
        assertEquals("+" + AREA + " " + PHONE, ((TextView) bound.findViewById(R.id.id_phone_phone_num_tv)).getText().toString());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(bound.getWindow().getDecorView()));
        TextView number = settings.findViewById(R.id.id_phone_number_tv);
        AppOnStandIn.await(() -> number.getVisibility() == View.VISIBLE && PHONE.equals(number.getText().toString()));
        // A tap on the bound phone's row shows it again; its change of number first tells what a change does.
        Activity shown = app.tap(settings, R.id.id_bind_phone_view);
        RoomJobSupport.finger(shown.findViewById(R.id.id_change_phone_num_text));
        SignedInApp.idle();
        Activity tips = app.follow(shown);
        assertTrue(tips instanceof ChangePhoneNumTipsActivity);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(tips.getWindow().getDecorView()));
    }

    @Test
    public void phoneBindingTakesTheCodeThatANewIntentBrings() throws Exception {
        GameUserSettingActivity settings = (GameUserSettingActivity) app.tap(main, R.id.id_profile_setting_view);
        Activity sent = bindPhone(app.tap(settings, R.id.id_bind_phone_view));
        // The password page is open with an older code when the code that the SMS brought comes as a new intent.
        Activity password = app.open(PhoneBindAuthPasswordActivity.class, new Intent(sent.getIntent()).putExtra("verifycode", "older"));
        new Instrumentation().callActivityOnNewIntent(password, sent.getIntent());
        ((EditText) password.findViewById(R.id.id_phone_verification_password_et)).setText("phone123");
        assertTrue(app.tapAndAwait(password, R.id.id_phone_next) instanceof PhoneBindSuccessActivity);
    }

    @Test
    public void facebookBindingFromTheSettings() throws Exception {
        FaceBookBindActivity bind = openBinding(R.id.id_bind_facebook_view);
        // The bind screen signs in with Facebook, and the server finds the account of its token.
        assertTrue(app.follow(bind).isFinishing());
        SocialBindSuccessActivity bound = confirmBinding(bind);
        assertEquals(1, bound.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void facebookBindingThatAnotherUserHoldsIsRefused() throws Exception {
        // The Facebook account is bound to another user already: the server refuses the bind.
        app.server.bindFacebook(app.server.addUser("Omar", "secret12") - 100000, LoginManager.TEST_USER_ID);
        FaceBookBindActivity bind = openBinding(R.id.id_bind_facebook_view);
        app.follow(bind);
        SocialBindSuccessActivity refused = confirmBinding(bind);
        assertEquals(0, refused.getIntent().getIntExtra("type", 1));
        assertFalse(refused.findViewById(R.id.id_bind_success_title).isShown());
        assertTrue(refused.findViewById(R.id.tv_bind_fb_fail_desc).isShown());
    }

    @Test
    public void snapchatBindingFromTheSettings() throws Exception {
        FaceBookBindActivity bind = openBinding(R.id.id_bind_snapchat_view);
        // The bind screen signs in with Snapchat, whose account the server binds to the user.
        app.follow(bind);
        SocialBindSuccessActivity bound = confirmBinding(bind);
        assertEquals(1, bound.getIntent().getIntExtra("type", 0));
    }

    /** The bind screen that the settings' row opens. */
    private FaceBookBindActivity openBinding(int rowId) throws Exception {
        GameUserSettingActivity settings = (GameUserSettingActivity) app.tap(main, R.id.id_profile_setting_view);
        return (FaceBookBindActivity) app.tap(settings, rowId);
    }

    /** Confirms the account that the bind screen shows once its profile came; the result page. */
    private SocialBindSuccessActivity confirmBinding(FaceBookBindActivity bind) throws Exception {
        AppOnStandIn.await(() -> bind.findViewById(R.id.ll_bind_fb_container).getVisibility() == View.VISIBLE);
        SocialBindSuccessActivity result = (SocialBindSuccessActivity) app.tapAndAwait(bind, R.id.bt_bind_facebook_confirm);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(result.getWindow().getDecorView()));
        return result;
    }

    @Test
    public void friendsApplyListsWhoAskedAndAcceptsThem() throws Exception {
        app.server.askToBeFriends(app.server.addUser("Omar", "secret12"), MeService.getMeUid());
        app.connect();
        GameWebLinks.handleUrl(main, GameWebLinks.buildToptopWebLink("/game/friends/apply"));
        // The link goes to the main screen, which is running: it comes as a new intent.
        new Instrumentation().callActivityOnNewIntent(main, shadowOf(main).getNextStartedActivity());
        SignedInApp.idle();
        FriendsApplyActivity applies = opened(FriendsApplyActivity.class);
        RecyclerView list = ((PullRefreshLayout) applies.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        AppOnStandIn.await(() -> "Omar".equals(firstRow(list, R.id.id_user_name_tv)));
        Thread.sleep(450);
        list.getChildAt(0).findViewById(R.id.id_user_relation_ship_opt_tv).performClick();
        AppOnStandIn.await(() -> applies.getString(R.string.string_game_friends_relation_added)
                .equals(firstRow(list, R.id.id_user_relation_ship_opt_tv)));
        // "Added" reads on its button's ground: white, as the button's word.
        assertEquals(android.graphics.Color.WHITE, ((TextView) list.getChildAt(0).findViewById(R.id.id_user_relation_ship_opt_tv)).getCurrentTextColor());
    }

    /**
     * A new user's Chats tab, with no chats, offers the share options, each one's word under its
     * picture.
     */
    @Test
    public void theEmptyChatsTabOffersTheShareOptions() throws Exception {
        app.tap(main, R.id.id_app_icon_notice_view);
        View share = main.findViewById(R.id.id_share_common_layout);
        AppOnStandIn.await(() -> {
            SignedInApp.drawFrames(main);
            return share != null && share.isShown() && RoomJobSupport.find(share, v -> v.getId() == R.id.text && v.getWidth() > 0) != null;
        });
        View option = (View) RoomJobSupport.find(share, v -> v.getId() == R.id.text).getParent();
        View picture = option.findViewById(R.id.icon);
        TextView word = option.findViewById(R.id.text);
        assertTrue(picture.getHeight() > 0 && word.getText().length() > 0);
        assertFalse(RoomJobSupport.overlap(picture, word));
    }

    @Test
    public void friendsApplyLeavesOutBlockedUsers() throws Exception {
        long omar = app.server.addUser("Omar", "secret12");
        app.server.askToBeFriends(omar, MeService.getMeUid());
        app.server.block(MeService.getMeUid(), omar - 100000);
        // Blocked, Omar asks again from his device; Lina asks too.
        app.server.requestFrom(omar, 0x230001, PbGameBuddy.GameBuddyRelationOptReq.newBuilder().setToUin(MeService.getMeUid())
                .setOpt(PbGameBuddy.GameBuddyRelationOpt.kApply).build().toByteArray());
        app.server.askToBeFriends(app.server.addUser("Lina", "secret12"), MeService.getMeUid());
        app.connect();
        GameWebLinks.handleUrl(main, GameWebLinks.buildToptopWebLink("/game/friends/apply"));
        new Instrumentation().callActivityOnNewIntent(main, shadowOf(main).getNextStartedActivity());
        SignedInApp.idle();
        RecyclerView list = ((PullRefreshLayout) opened(FriendsApplyActivity.class).findViewById(R.id.id_refresh_layout)).getRecyclerView();
        AppOnStandIn.await(() -> "Lina".equals(firstRow(list, R.id.id_user_name_tv)));
        assertEquals(1, java.util.stream.IntStream.range(0, list.getChildCount())
                .filter(row -> list.getChildAt(row).findViewById(R.id.id_user_name_tv) != null).count());
    }

    @Test
    public void theChatsFriendRequestsRowOpensTheRequestsWhoseAcceptsMakeFriends() throws Exception {
        long omar = app.server.addUser("Omar", "secret12");
        long lina = app.server.addUser("Lina", "secret12");
        app.server.askToBeFriends(omar, MeService.getMeUid());
        app.server.askToBeFriends(lina, MeService.getMeUid());
        app.connect();
        // The Chats tab of the main screen's messages drawer.
        app.tap(main, R.id.id_app_icon_notice_view);
        RecyclerView chats = ((widget.md.view.swiperefresh.RecyclerSwipeLayout) main.findViewById(R.id.id_game_message_layout)
                .findViewById(R.id.id_swipe_recycler_layout)).getRecyclerView();
        View[] header = new View[1];
        AppOnStandIn.await(() -> {
            SignedInApp.drawFrames(main);
            header[0] = chats.getChildCount() == 0 ? null : chats.getChildAt(0);
            return header[0] != null && header[0].findViewById(R.id.id_notice_count_tv) != null;
        });
        assertEquals(main.getString(R.string.string_game_friends_apply_header),
                ((TextView) ((ViewGroup) header[0]).getChildAt(0)).getText().toString());
        Thread.sleep(450);
        header[0].performClick();
        SignedInApp.idle();
        RecyclerView list = ((PullRefreshLayout) opened(FriendsApplyActivity.class).findViewById(R.id.id_refresh_layout)).getRecyclerView();
        AppOnStandIn.await(() -> row(list, R.id.id_user_name_tv, "Omar") != null && row(list, R.id.id_user_name_tv, "Lina") != null);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(list.getRootView()));
        for (String name : new String[]{"Omar", "Lina"}) {
            Thread.sleep(450);
            row(list, R.id.id_user_name_tv, name).findViewById(R.id.id_user_relation_ship_opt_tv).performClick();
            SignedInApp.idle();
        }
        AppOnStandIn.await(() -> RelationService.isFriend(omar - 100000) && RelationService.isFriend(lina - 100000));
    }

    @Test
    public void garage() throws Exception {
        // The profile tells that the user has a car: the drawer shows its Garage row.
        AppOnStandIn.await(GameUserPref::isUserHasCar);
        SignedInApp.idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.id_my_garage_layout).getVisibility());
        GarageActivity garage = (GarageActivity) app.tap(main, R.id.id_garage);
        // The page says its name, and the car's oil reads its remainder over its tank.
        assertEquals("Garage", ((TextView) garage.findViewById(R.id.id_title_text)).getText().toString());
        RecyclerView cars = ((PullRefreshLayout) garage.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        AppOnStandIn.await(() -> firstRow(cars, R.id.id_max_oil_tv) != null);
        ViewGroup oil = (ViewGroup) cars.getChildAt(0).findViewById(R.id.id_max_oil_tv).getParent();
        StringBuilder reads = new StringBuilder();
        for (int i = 0; i < oil.getChildCount(); i++) {
            reads.append(oil.getChildAt(i) instanceof TextView ? ((TextView) oil.getChildAt(i)).getText() : "");
        }
        assertEquals("20/100", reads.toString());
        // The network fails: a refresh tells that the load failed, and its Retry reads.
        app.server.stop();
        PullRefreshLayout refresh = garage.findViewById(R.id.id_refresh_layout);
        refresh.startRefresh();
        AppOnStandIn.await(() -> refresh.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed).isShown());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(garage.getWindow().getDecorView()));
    }

    @Test
    public void weaponShop() {
        GameNavigator.toWeaponShop(main);
        opened(WeaponShopActivity.class);
    }

    @Test
    public void blackStreet() {
        GameNavigator.toBlackStreet(main);
        opened(BlackStreetActivity.class);
        GameNavigator.toTimeThiefAndStrengthen(main, GoodsType.TIME_THIEF, false);
        opened(TimeThiefAndStrengthenActivity.class);
        GameNavigator.toBackTime(main, false);
        opened(BackTimeActivity.class);
        GameNavigator.toClone(main, false);
        opened(CloneActivity.class);
        GameNavigator.toBlackStreetVisibleOnLine(main, false);
        opened(BlackStreetVisibleOnLineActivity.class);
    }

    @Test
    public void friendsSearchFindsAUserByTopIdAndAsksToAddThem() throws Exception {
        long omar = app.server.addUser("Omar", "secret12");
        app.connect();
        FriendsSearchActivity search = (FriendsSearchActivity) app.tap(main, R.id.id_game_add_view);
        EditText field = search.findViewById(R.id.id_friends_search_et);
        field.setText(String.valueOf(omar));
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = ((PullRefreshLayout) search.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        AppOnStandIn.await(() -> search.getString(R.string.string_append).equals(firstRow(list, R.id.id_user_relation_ship_opt_tv)));
        // Append stands on the found user's line, at the right of his name.
        View name = list.getChildAt(0).findViewById(R.id.id_user_name_tv);
        int[] at = new int[2], appendAt = new int[2];
        name.getLocationInWindow(at);
        list.getChildAt(0).findViewById(R.id.id_user_relation_ship_opt_tv).getLocationInWindow(appendAt);
        assertTrue(appendAt[0] > at[0] + name.getWidth() && appendAt[1] < at[1] + name.getHeight());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(search.getWindow().getDecorView()));
        Thread.sleep(450);
        list.getChildAt(0).findViewById(R.id.id_user_relation_ship_opt_tv).performClick();
        AppOnStandIn.await(() -> search.getString(R.string.string_game_friends_relation_waiting_to_add)
                .equals(firstRow(list, R.id.id_user_relation_ship_opt_tv)));
    }

    @Test
    public void qrCodeScanFromItsLink() {
        GameWebLinks.handleUrl(main, GameWebLinks.buildToptopWebLink("/game/scan"));
        opened(ScanQRCodeActivity.class);
    }

    /** A dialog or the notification shade pauses the room code scan over its live preview: once resumed, it reads a code. */
    @Test
    public void qrCodeScanReadsACodeAfterAPause() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<ScanQRCodeActivity> scan = Robolectric.buildActivity(ScanQRCodeActivity.class).setup();
        SignedInApp.idle();
        SurfaceView preview = (SurfaceView) ((ViewGroup) scan.get().findViewById(R.id.id_qrcode_surface)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        scan.pause().resume();
        Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode("123456", BarcodeFormat.QR_CODE, size.width, size.height);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int at = 0; at < size.width * size.height; at++) {
            frame[at] = code.get(at % size.width, at / size.width) ? 0 : (byte) 255;
        }
        shadowOf(camera).invokePreviewCallback(frame);
        View scanning = scan.get().findViewById(R.id.id_scan_layout_1);
        AppOnStandIn.await(() -> scanning.getVisibility() == View.INVISIBLE);
    }

    /** Sent to the background, the room code scan lets the camera go for other apps; back, it previews again, its torch on as left. */
    @Test
    public void qrCodeScanReleasesTheCameraWhilePaused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<ScanQRCodeActivity> scan = Robolectric.buildActivity(ScanQRCodeActivity.class).setup();
        SignedInApp.idle();
        SurfaceView preview = (SurfaceView) ((ViewGroup) scan.get().findViewById(R.id.id_qrcode_surface)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        scan.get().findViewById(R.id.id_flash_light_img).performClick();
        Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
        scan.pause();
        assertTrue(shadowOf(camera).isReleased());
        scan.resume();
        Camera again = ReflectionHelpers.getField(CameraManager.get(), "camera");
        assertTrue(shadowOf(again).isPreviewing());
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, again.getParameters().getFlashMode());
    }

    @Test
    public void wealthInvitesARecentContact() throws Exception {
        long omar = app.server.addUser("Omar", "secret12");
        app.server.makeFriends(omar, MeService.getMeUid());
        app.connect();
        // Omar writes, and is a recent contact; the stand-in's top ids are 100000 and the uid.
        PbMessage.Msg hello = PbMessage.Msg.newBuilder().setFromUin(omar - 100000).setToUin(MeService.getMeUid()).setFromNick("Omar")
                .setTimestamp(System.currentTimeMillis()).setSeq(1).setContentType(ChatType.TEXT.value())
                .setContent(PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8("Hi")).build().toByteString()).build();
        assertTrue(app.server.push(MeService.getMeUid(), 1286, hello.toByteArray()));
        // The wealth page's script asks for the recent friends to invite.
        WebNavigator.openWebViewLink(main, GameWebLinks.getGoWEndUrl(), true);
        WebViewActivity page = (WebViewActivity) app.follow(main);
        ((WebViewJsBridge) shadowOf((WebView) page.findViewById(R.id.load_webview)).getJavascriptInterface("Android"))
                .h5_wealthRecentFriend("{\"id\":1}");
        SignedInApp.idle();
        WealthFriendsListActivity wealth = (WealthFriendsListActivity) app.follow(page);
        RecyclerView list = ((PullRefreshLayout) wealth.findViewById(R.id.id_recycler_view)).getRecyclerView();
        AppOnStandIn.await(() -> row(list, R.id.id_user_name_tv, "Omar") != null);
        Thread.sleep(450);
        row(list, R.id.id_user_name_tv, "Omar").findViewById(R.id.id_invite_state_tv).performClick();
        AppOnStandIn.await(() -> wealth.getString(R.string.string_game_invited).equals(
                ((TextView) row(list, R.id.id_user_name_tv, "Omar").findViewById(R.id.id_invite_state_tv)).getText().toString()));
    }

    @Test
    public void aPhoneThatAnotherAccountHasIsNotBound() throws Exception {
        app.server.bindPhone(app.server.addUser("Omar", "secret12") - 100000, AREA + "-" + PHONE);
        GameUserSettingActivity settings = (GameUserSettingActivity) app.tap(main, R.id.id_profile_setting_view);
        Activity phonePage = app.tap(settings, R.id.id_bind_phone_view);
        ((EditText) phonePage.findViewById(R.id.id_phone_phone_num_et)).setText(PHONE);
        app.tap(phonePage, R.id.id_phone_next);
        AppOnStandIn.await(() -> main.getString(R.string.string_bind_phone_has_bind).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(app.follow(phonePage));
        assertNull(app.server.smsTo(AREA, PHONE));
    }

    @Test
    public void accountSecurityChangesThePasswordOnceTheBoundPhoneHasItsSmsCode() throws Exception {
        app.server.bindPhone(MeService.getMeUid(), AREA + "-" + PHONE);
        GameUserSettingActivity settings = (GameUserSettingActivity) app.tap(main, R.id.id_profile_setting_view);
        ModifyPwdVerifyActivity verify = (ModifyPwdVerifyActivity) app.tapAndAwait(settings, R.id.id_modify_pwd_view);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(verify.getWindow().getDecorView()));
        setNewPassword(enterSmsCode(app.tap(verify, R.id.id_verify_text)), "river7Q");
        signIn("river7Q");
    }

    @Test
    public void passwordResetFromTheLoginPageByTheBoundPhone() throws Exception {
        app.server.bindPhone(MeService.getMeUid(), AREA + "-" + PHONE);
        // The login page's forgotten password goes by phone: the number opens its password page, whose own
        // forgotten password sends the SMS code that leads to the new password.
        LoginTopIdActivity login = app.open(LoginTopIdActivity.class);
        app.tap(login, R.id.id_forgot_pwd);
        ShadowDialog.getLatestDialog().findViewById(R.id.id_phone_frame).performClick();
        SignedInApp.idle();
        Activity numberPage = app.follow(login);
        ((EditText) numberPage.findViewById(R.id.id_phone_phone_num_et)).setText(PHONE);
        Activity passwordPage = app.tapAndAwait(numberPage, R.id.id_phone_next);
        setNewPassword(enterSmsCode(app.tap(passwordPage, R.id.id_phone_verification_forgot_password_tv)), "river7Q");
        signIn("river7Q");
    }

    @Test
    public void passwordResetFromItsLinkGoesOnWithTheCurrentPassword() throws Exception {
        GameWebLinks.handleUrl(main, GameWebLinks.buildToptopWebLink("/game/resetpassword"));
        ResetPasswordActivity reset = opened(ResetPasswordActivity.class);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(reset.getWindow().getDecorView()));
        ((EditText) reset.findViewById(R.id.id_phone_verification_password_et)).setText("secret12");
        assertTrue(app.tapAndAwait(reset, R.id.id_phone_next) instanceof MicoPhonePasswordActivity);
    }

    @Test
    public void bindTipFromItsLinkOffersTheBindings() {
        GameWebLinks.handleUrl(main, GameWebLinks.buildToptopWebLink("/connectsocial/tip"));
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(opened(BindTipActivity.class).getWindow().getDecorView()));
    }

    @Test
    public void passwordResetWithoutABoundAccountBindsAPhoneWithTheNewPassword() throws Exception {
        GameUserSettingActivity settings = (GameUserSettingActivity) app.tap(main, R.id.id_profile_setting_view);
        BindAccountBeforeResetPwdActivity bindFirst = (BindAccountBeforeResetPwdActivity) app.tapAndAwait(settings, R.id.id_modify_pwd_view);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(bindFirst.getWindow().getDecorView()));
        Activity password = bindPhone(app.tap(bindFirst, R.id.id_bound_by_phone));
        ((EditText) password.findViewById(R.id.id_phone_verification_password_et)).setText("river7Q");
        assertTrue(app.tapAndAwait(password, R.id.id_phone_next) instanceof PhoneBindSuccessActivity);
        signIn("river7Q");
    }

    @Test
    public void auditIsForCommunityPoliceOnly() {
        com.lanvalix.navigation.GameNavigator.openAuditMain(main, false);
        assertTrue(app.follow(main).isFinishing());
        GameUserPref.setCivilizedPolice(true);
        com.lanvalix.navigation.GameNavigator.openAuditMain(main, false);
        opened(AuditMainActivity.class);
        // A room opens the community police page for its own room.
        com.lanvalix.navigation.GameNavigator.openCommunityPolice(main, true, GameRoomIdentity.buildGameRoomIdentity(1001));
        opened(CommunityPoliceActivity.class);
    }

    @Test
    public void communityPoliceRejectANewUsersNameAndTakeTheReward() throws Exception {
        long omar = app.server.addUser("Omar", "secret12");
        app.server.appointPolice(MeService.getMeUid());
        // The avatar opens the profile drawer, which asks the server whether the user is a police.
        app.tap(main, R.id.id_user_avatar_view);
        View audit = main.findViewById(R.id.id_profile_audit_view);
        SignedInApp.drawFrames(main);
        AppOnStandIn.await(() -> audit.getVisibility() == View.VISIBLE);
        AuditMainActivity auditMain = (AuditMainActivity) app.tapAndAwait(main, R.id.id_profile_audit_view);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(auditMain.getWindow().getDecorView()));
        AuditNameAndAvatarActivity check = (AuditNameAndAvatarActivity) app.tapAndAwait(auditMain, R.id.id_name_review_text);
        assertEquals("Omar", ((TextView) check.findViewById(R.id.id_name_text)).getText().toString());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(check.getWindow().getDecorView()));
        // The choices unlock after six seconds; the first answer is confirmed once, in words that read.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        app.tap(check, R.id.id_bad_img);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ShadowDialog.getLatestDialog().findViewById(R.id.id_confirm_text).performClick();
        // No one else is to be checked; the rejected name gave way to a default one.
        AppOnStandIn.await(check::isFinishing);
        assertEquals("User" + omar, app.server.name(omar - 100000));
        // The reward: the check's salary and the rejection's bonus.
        AuditGradeActivity grade = (AuditGradeActivity) app.tapAndAwait(auditMain, R.id.id_reward_img);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(grade.getWindow().getDecorView()));
        app.tap(grade, R.id.id_get_salary_text);
        AppOnStandIn.await(() -> app.server.coins(MeService.getMeUid()) == 30);
    }

    @Test
    public void theAppSharedFromTheDrawerGoesToFacebookAsAShortLink() throws Exception {
        // The share sheet offers Facebook on a device that has its app.
        PackageInfo facebookApp = new PackageInfo();
        facebookApp.packageName = SharePlatform.FACEBOOK.packName;
        shadowOf(main.getPackageManager()).installPackage(facebookApp);
        app.tap(main, R.id.id_profile_share_view);
        String facebook = ShareOptions.createDefaultOption(SharePlatform.FACEBOOK).label;
        RoomJobSupport.tap((View) RoomJobSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof TextView && facebook.equals(((TextView) v).getText().toString())).getParent());
        SignedInApp.idle();
        Activity loading = app.follow(main);
        assertTrue(loading instanceof ShareLoadingActivity);
        ShareMidFBActivity share = (ShareMidFBActivity) app.awaitScreen(loading);
        assertTrue(((ShareModel) share.getIntent().getSerializableExtra("share")).getShareUrl().startsWith(app.server.httpUrl() + "/s/"));
        AppOnStandIn.await(() -> main.getString(R.string.string_share_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void coinsSentToAFriend() throws Exception {
        long omar = app.server.addUser("Omar", "secret12");
        app.server.makeFriends(omar, MeService.getMeUid());
        GameWebLinks.handleUrl(main, GameWebLinks.buildToptopWebLink("/game/sendCoin"));
        RamadanSendCoinActivity send = opened(RamadanSendCoinActivity.class);
        View success = send.findViewById(R.id.id_present_coin_success_view);
        assertEquals(View.GONE, success.getVisibility());
        RecyclerView list = ((PullRefreshLayout) send.findViewById(R.id.id_recycler_view)).getRecyclerView();
        java.util.function.Predicate<View> name = v -> v instanceof TextView && "Omar".equals(((TextView) v).getText().toString());
        AppOnStandIn.await(() -> RoomJobSupport.find(list, name) != null);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(send.getWindow().getDecorView()));
        // While the present runs, a tap on the friend opens the recharge whose coins go as the present.
        View sending = ((View) RoomJobSupport.find(list, name).getParent()).findViewById(R.id.id_sending_view);
        RoomJobSupport.tap(sending);
        // The user buys the first coins on offer (100) from the test's store, which pays.
        RoomJobSupport.topUp(send);
        AppOnStandIn.await(() -> success.getVisibility() == View.VISIBLE);
        assertEquals(100, app.server.coins(omar - 100000));
        assertEquals(0, app.server.coins(MeService.getMeUid()));
    }

    @Test
    public void screensThatNothingOpensYet() {
        assertFalse(app.open(GameTaskActivity.class).isFinishing());
        assertFalse(app.open(VipShopActivity.class).isFinishing());
    }

    @Test
    public void contactFriendsListsTheAddressBooksUsersAndAsksToAddThem() throws Exception {
        long omar = app.server.addUser("Omar", "secret12");
        app.server.bindPhone(omar - 100000, AREA + "-" + PHONE);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.buildContentProvider(AddressBook.class).create(ContactsContract.AUTHORITY).get().contact =
                new Object[]{"Omar B", "+" + AREA + " " + PHONE};
        app.connect();
        // Nothing in the app opens the screen yet.
        ContactFriendsActivity contacts = app.open(ContactFriendsActivity.class);
        RecyclerView list = ((PullRefreshLayout) contacts.findViewById(R.id.id_recycler_view)).getRecyclerView();
        AppOnStandIn.await(() -> "Omar".equals(firstRow(list, R.id.tv_user_name)));
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(contacts.getWindow().getDecorView()));
        list.getChildAt(0).findViewById(R.id.id_user_info_add_tv).performClick();
        AppOnStandIn.await(() -> contacts.getString(R.string.string_game_friends_relation_waiting_to_add)
                .equals(firstRow(list, R.id.id_user_info_add_tv)));
    }

    /** The device's address book: the one contact (name, number) that a test puts there. */
    public static class AddressBook extends ContentProvider {
        private Object[] contact;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor contacts = new MatrixCursor(projection);
            contacts.addRow(contact);
            return contacts;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void profileNameLosesOnlyAStrayControlCharacter() throws Exception {
        GameProfileEditActivity edit = (GameProfileEditActivity) app.tap(main, R.id.id_user_edit_iv);
        EditText name = edit.findViewById(R.id.id_newaccount_nickname_et);
        name.setText("Mi\u0001ra");
        assertEquals("Mira", name.getText().toString());
    }
}
