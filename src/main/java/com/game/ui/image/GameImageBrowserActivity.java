/*
 * Image browser whose bottom area uses the avatar layout and which does nothing when the shown
 * image changes.
 */
package com.game.ui.image;

import com.game.friends.android.R;
import com.lanvalix.md.image.browser.ui.MDImageBrowserInfo;

public class GameImageBrowserActivity extends GameImageBrowserBaseActivity {

    @Override

    protected int getBottomLayoutId() {
        return R.layout.md_activity_image_browers_avatar;
    }

    @Override
    protected void onCurrentInfoChanged(MDImageBrowserInfo imageBrowserInfo) {
    }
}
