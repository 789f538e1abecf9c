// Stand-in for Google app invites' invitation result.
package com.google.android.gms.appinvite;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

public interface AppInviteInvitationResult {

    Status getStatus();

    Intent getInvitationIntent();
}
