/*
 * Screen for choosing a new avatar photo from one of three sources, shown as pages of a ViewPager
 * with a tab strip and three source buttons kept in step. A button click and a page swipe both end
 * in selectSource, which marks exactly one button selected and moves the pager to the matching
 * page. onCreate reads the caller's tag, opens an image-only selection in ImageSelectDispatcher
 * and starts on page 0, and finish clears that dispatcher state again. An OK result for request
 * code 1 is handed to ImageCaptureUtils with the tag, and a filter event carrying the same tag
 * closes the screen.
 */
package com.lanvalix.md.image.select.avatar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.common.image.ImageSelectFileType;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.image.select.utils.ImageCaptureUtils;
import com.lanvalix.md.image.select.utils.ImageSelectDispatcher;
import com.lanvalix.md.main.ui.MainPagerAdapter;

import com.squareup.otto.Subscribe;

import widget.md.view.layout.MicoTabLayout;

public class MDImageSelectAvatarNewActivity extends MDBaseActivity {
    @BindView(R.id.id_view_pager)
    protected ViewPager viewPager;
    @BindView(R.id.id_tab_layout)
    protected MicoTabLayout tabLayout;
    @BindView(R.id.id_choose_photo_phone)
    ImageView photoPhone;
    @BindView(R.id.id_choose_photo_ins)
    ImageView photoIns;
    @BindView(R.id.id_choose_photo_facebook)
    ImageView photoFacebook;

    protected MainPagerAdapter pagerAdapter;

    /**
     * Value of the FROM_TAG intent extra, or null when the caller sets none. It is passed along
     * with captured photos and decides which filter events close this screen.
     */
    protected String fromTag;

    private MainPagerAdapter createPagerAdapter() {
        return new MainPagerAdapter(getSupportFragmentManager(), 12);
    }

    // Highlights the source button of the given page (0 phone, 1 ins, 2 facebook) and shows that page.
    private void selectSource(int position) {
        // A position outside 0 to 2 matches no case and changes nothing, neither the buttons nor
        // the page.
        switch (position) {
            case 0:
                photoPhone.setSelected(true);
                photoIns.setSelected(false);
                photoFacebook.setSelected(false);
                viewPager.setCurrentItem(0);
                break;
            case 1:
                photoPhone.setSelected(false);
                photoIns.setSelected(true);
                photoFacebook.setSelected(false);
                viewPager.setCurrentItem(1);
                break;
            case 2:
                photoPhone.setSelected(false);
                photoIns.setSelected(false);
                photoFacebook.setSelected(true);
                viewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void finish() {
        // Clears dispatcher state before the activity goes away, so any exit through finish,
        // including the one in onImageFilterEvent, leaves no selection behind.
        ImageSelectDispatcher.clearAll();
        super.finish();

    }

    @OnClick({R.id.id_choose_photo_phone, R.id.id_choose_photo_ins, R.id.id_choose_photo_facebook})
    public void handleChooseAlbum(View view) {
        // Maps each button id to the same page index that onPageSelected passes in, so clicks and
        // swipes select sources the same way.
        switch (view.getId()) {
            case R.id.id_choose_photo_phone:
                selectSource(0);
                break;
            case R.id.id_choose_photo_ins:
                selectSource(1);
                break;
            case R.id.id_choose_photo_facebook:
                selectSource(2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 is handled here. Cancelled or other results go to
        // super and are otherwise ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ImageCaptureUtils.handleCapturedPhoto(MDImageSelectAvatarNewActivity.this, fromTag, ImageFilterSourceType.ALBUM_EDIT_AVATAR);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ma_activity_avatar_select_new);

        ActivityUiUtils.setBackNavigation(toolbar,this);
        ToolbarHelper.setToolbarTitle(toolbar,R.string.string_profile_photo_add);


        if (null != viewPager) {
            // Keeps up to three pages on each side of the current one alive, so switching between
            // the source pages does not rebuild them.
            viewPager.setOffscreenPageLimit(3);
            pagerAdapter = createPagerAdapter();
            viewPager.setAdapter(pagerAdapter);

            if (null != tabLayout) {
                tabLayout.setupWithViewPager(viewPager);
            }
            // Swipes feed back into selectSource, so the highlighted button follows whichever page
            // becomes visible.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    selectSource(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

        // Read before the selection starts, so both the capture result and event matching see the
        // caller's tag.
        fromTag = getIntent().getStringExtra("FROM_TAG");

        // Opens an image-only selection in the dispatcher. Its matching clearAll call is in
        // finish.
        ImageSelectDispatcher.startSelection(1, null, ImageSelectFileType.TYPE_IMAGE);
        // Starts with the phone button highlighted and page 0 shown.
        selectSource(0);
    }


    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        // Events for other tags are ignored. A match closes this screen through finish, which also
        // clears the dispatcher.
        if (MDImageFilterEvent.isMatch(event, fromTag)) {
            finish();
        }
    }

}
