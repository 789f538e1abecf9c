// Stand-in for Google app invites' referral reader: the deep link is the invitation intent's data.
package com.google.android.gms.appinvite;

import android.content.Intent;

public final class AppInviteReferral {

    public static String getDeepLink(Intent intent) {
        return intent.getDataString();
    }
}
