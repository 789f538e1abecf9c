/*
 * Entry activity for incoming links. onCreate checks Google Play services; when they are available
 * it builds a GoogleApiClient with the AppInvite API and asks for the invitation, whose result
 * reaches handleInvitation through InviteResultCallback. Without the services, or after an
 * exception, handleInvitation runs with a null result and falls back to the activity's own intent
 * data. handleDeepLink either opens the link now or stores it in DeepLinkState for after login,
 * and its result decides whether the loading page is started. handleInvitation always finishes the
 * activity.
 */
package com.lanvalix.sys.outpage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.analytics.SessionEvents;
import app.link.LinkOpener;
import app.util.CheckUtils;

import com.game.sys.GameWebLinks;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.lanvalix.login.ui.LoadActivity;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.model.pref.data.UserPref;

import base.common.logger.TopLogger;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;

public class OutPageDynamicLinkActivity extends MDBaseActivity implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * Built only when Play services are available; otherwise it stays null, which onDestroy checks
     * for.
     */
    GoogleApiClient apiClient;

    /**
     * Holds the activity weakly so a pending result does not keep it alive; handleInvitation
     * returns early when the activity is gone.
     */
    private class InviteResultCallback<GoogleAppInviteInvitationResult extends AppInviteInvitationResult> implements ResultCallback<AppInviteInvitationResult> {
        private WeakReference<MDBaseActivity> activityRef;

        InviteResultCallback(MDBaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResult(AppInviteInvitationResult invitation) {
            MDBaseActivity activity = activityRef.get();
            handleInvitation(activity, invitation);
        }
    }

    /**
     * Returns true when the loading page should open. Logged in: a lucky-match ad link returns
     * true without being opened; any other link is opened, returning true only if openLink
     * returned false. Logged out: the link is stored for after login and true is returned.
     */
    private boolean handleDeepLink(Activity activity, String deepLink) {
        if (UserPref.isLogined()) {
            if (GameWebLinks.isLuckyMatchAdUrl(deepLink)) {
                return true;
            } else {
                return !LinkOpener.openLink(activity, deepLink);
            }
        } else {//requires signin
            DeepLinkState.setRequestUrlAfterLogin(deepLink);
        }
        return true;
    }

    private void handleInvitation(Activity activity, AppInviteInvitationResult invitationResult) {
        if (CheckUtils.isNull(activity)) {
            return;
        }

        // Stays true if anything below throws, so the loading page still opens after an error.
        boolean needOpenLoad = true;
        try {
            if (!CheckUtils.isNull(invitationResult) && invitationResult.getStatus().isSuccess()) {
                // Extract information from the intent
                Intent intent = invitationResult.getInvitationIntent();
                String deepLink = AppInviteReferral.getDeepLink(intent);
                AppLinkLog.logAppLink("deepLink" + deepLink);
                // The invitation link is URL-decoded with UTF-8 before any matching.
                deepLink = URLDecoder.decode(deepLink,"UTF-8");
                AppLinkLog.logAppLink("deepLink decode:" + deepLink);
                needOpenLoad = handleDeepLink(activity, deepLink);
            } else {
                AppLinkLog.logAppLink("deepLink getInvitation: not found.");
                // Fallback for a missing or failed invitation: the link comes from the intent that
                // started this activity.
                Intent intent = activity.getIntent();
                if (!CheckUtils.isNull(intent)) {
                    Uri dataUri = intent.getData();
                    AppLinkLog.logAppLink("deepLink getInvitation intent:" + dataUri.toString());
                    String dataUriStr = URLDecoder.decode(dataUri.toString(),"UTF-8");
                    AppLinkLog.logAppLink("deepLink getInvitation intent decode:" + dataUriStr);
                    // An http or https link containing fb_action_ids is turned into a game room
                    // link. Example: ?roomid=123&uid=abc gives adduid 0, since "abc" fails to
                    // parse, and a room link for "123" with uid 0. The parameters are read from
                    // the undecoded URI.
                    if (!CheckUtils.isStringEmpty(dataUriStr)
                            && (dataUriStr.startsWith("http://") || dataUriStr.startsWith("https://"))
                            && dataUriStr.contains("fb_action_ids")) {
                        AppLinkLog.logAppLink("deepLink getInvitation fb link:"
                                + dataUriStr);
                        Uri tmpUri = dataUri;
                        //房间信息
                        String roomId = tmpUri.getQueryParameter("roomid");
                        String uid = tmpUri.getQueryParameter("uid");
                        long adduid = 0;
                        try {
                            adduid = Long.valueOf(uid);
                        } catch (Throwable e) {
                            TopLogger.logThrowable(e);
                        }
                        // With no roomid, the decoded URL is passed on unchanged.
                        if (!CheckUtils.isStringEmpty(roomId)) {
                            dataUriStr = GameWebLinks.buildGameRoomLink(roomId, adduid);
                        }
                    }
                    needOpenLoad = handleDeepLink(activity, dataUriStr);
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        AppLinkLog.logAppLink("deepLink finish:" + needOpenLoad);

        //启动Loading页面并finish
        if (needOpenLoad) {
            Intent i = new Intent(activity, LoadActivity.class);
            i.putExtra("isFromOut",true);
            activity.startActivity(i);
        }
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionEvents.trackSourceEvent("app_open", "deepLink");
        AppLinkLog.logAppLink("deepLink start");

        // Stays false when Play services are unavailable or setup throws, which sends control to
        // the intent fallback below.
        boolean noError = false;
        try {
            int i = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
            if (i != ConnectionResult.SUCCESS) {
                noError = false;
            } else {
                apiClient = new GoogleApiClient.Builder(this)
                        .enableAutoManage(this, this)
                        .addApi(AppInvite.API)
                        .build();

                // The false argument asks Play services not to launch the deep link itself; the
                // callback handles it.
                AppInvite.AppInviteApi.getInvitation(apiClient, this, false)
                        .setResultCallback(new InviteResultCallback(this));
                noError = true;
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            noError = false;
            AppLinkLog.logAppLink("deepLink start:" + e);
            // handleInvitation below still runs after this and finishes the activity again.
            finish();
        }
        if (!noError) {
            AppLinkLog.logAppLink("deepLink no google service");
            handleInvitation(this, null);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters this activity and disconnects the client only when it was built.
        super.onDestroy();
        if (!CheckUtils.isNull(apiClient)) {
            try {
                apiClient.unregisterConnectionFailedListener(this);
                apiClient.disconnect();
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}
