/*
 * Avatar variant of the image browser: it uses its own bottom bar layout and does nothing when a
 * page is selected. When the Otto bus delivers a MeExtendUpdateEvent matching the avatar wall
 * update type, it builds a new adapter from the current infos and sets it on the pager. This drops
 * the cached pages, so every image loads again, and then the activity returns to the page that was
 * current.
 */
package com.lanvalix.md.image.browser.ui;

import com.game.friends.android.R;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.event.model.MDUpdateMeExtendType;
import com.lanvalix.event.model.MeExtendUpdateEvent;

import app.util.CheckUtils;

import com.squareup.otto.Subscribe;

import java.util.List;

public class MDImageBrowserAvatarActivity extends MDImageBrowserBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_image_browers_avatar;
    }

    @Override
    protected void onImageSelected(MDImageBrowserInfo imageInfo) {
    }

    @Subscribe
    public void onUpdateExtendMeEvent(MeExtendUpdateEvent event) {
        if (event.matches(MDUpdateMeExtendType.USER_AVATAR_WALL_UPDATE)) {
            EventLog.eventD("MDImageBrowserAvatarActivity onUpdateExtendMeEvent:" + MDUpdateMeExtendType.USER_AVATAR_WALL_UPDATE);
            if (CheckUtils.isNotNull(adapter)) {
                List<MDImageBrowserInfo> infos = this.adapter.getInfos();
                this.adapter = new MDImageBrowserAdapter(this, infos, fromSource, uid);
                viewPager.setAdapter(adapter);
                // setCurrentItem(0) on a pager already at 0 fires no page-selected callback, so
                // the listener is called directly to refresh the index text.
                if (this.currentIndex == 0) {
                    pageChangeListener.onPageSelected(0);
                } else {
                    viewPager.setCurrentItem(this.currentIndex);
                }
            }

        }
    }
}
