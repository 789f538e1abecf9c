// Stand-in for Google app invites (not served here): no invitation was sent to this install, so the result is not a success.
package com.google.android.gms.appinvite;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class AppInvite {

    public static final Api<Void> API = new Api<>("AppInvite.API");

    public static final InviteApi AppInviteApi = new InviteApi();

    public static final class InviteApi {
        public PendingResult<AppInviteInvitationResult> getInvitation(GoogleApiClient client, Activity activity, boolean launchDeepLink) {
            return new PendingResult<>(new AppInviteInvitationResult() {
                @Override
                public Status getStatus() {
                    return new Status(false);
                }

                @Override
                public Intent getInvitationIntent() {
                    return null;
                }
            });
        }
    }
}
