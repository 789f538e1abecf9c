/*
 * Fragment pager adapter that turns each PasterPackItem into a page fragment and also draws that
 * pack's tab for the indicator. Three fixed pack ids map to smiley and sticker picker fragments.
 * Other packs get a loader or a paster grid fragment, depending on pasterType. Created fragments
 * are kept in a map keyed by pack id, so a pack resolves to the same instance each time. State
 * restore is overridden to do nothing, and instantiateItem sets a class loader on each fragment's
 * saved-state bundle through reflection.
 */
package widget.emoji.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.game.image.display.ViewImageLoader;
import com.lanvalix.imageloader.ImageDisplayHelper;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.emoji.PasterType;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import widget.emoji.ui.paster.PasterLoaderFragment;
import widget.emoji.ui.paster.PasterPagerFragment;
import widget.emoji.ui.picker.SmilyPagerFragment;
import widget.emoji.ui.picker.StickersPagerFragment;

public class PasterPagerAdapter extends FragmentStatePagerAdapter implements PasterTabProvider {

    /**
     * setPacks replaces the contents in place, so this list reference never changes.
     */
    List<PasterPackItem> packs = new ArrayList<>();

    /**
     * When false, each tab view is made invisible but still takes up its space.
     */
    private boolean tabsVisible = false;

    /**
     * Keys are pack ids, with "ed" appended for loader packs. A loader fragment and a grid
     * fragment for the same id therefore get separate entries.
     */
    private Map<String, Fragment> fragmentCache = new HashMap<String, Fragment>();

    public PasterPagerAdapter(FragmentManager fm, boolean visible) {
        super(fm);
        tabsVisible = visible;
    }

    /**
     * The three fixed ids are checked before pasterType, so their type is ignored. A pack with id
     * "SMILEY_PACK" is built once with SmilyPagerFragment.newInstance(8) and then served from the
     * cache.
     */
    private Fragment resolveFragment(PasterPackItem pack) {
        String packId = pack.pasterPackId;
        Fragment fragment;
        if (packId.equals("SMILEY_PACK")) {
            fragment = getCachedFragment(packId);
            if (CheckUtils.isNull(fragment)) {
                fragment = SmilyPagerFragment.newInstance(8);
                fragmentCache.put(packId, fragment);
            }
        } else if (packId.equals("SMILEY_PACK_FOOD")) {
            fragment = getCachedFragment(packId);
            if (CheckUtils.isNull(fragment)) {
                fragment = SmilyPagerFragment.newInstance(2);
                fragmentCache.put(packId, fragment);
            }
        } else if (packId.equals("TOPTOP_STICKERS1")) {
            fragment = getCachedFragment(packId);
            if (CheckUtils.isNull(fragment)) {
                fragment = StickersPagerFragment.newInstance(1);
                fragmentCache.put(packId, fragment);
            }
        } else {
            // PASTER_LOAD packs are cached under the id plus "ed". For example, id "p1" is stored
            // under key "p1ed".
            if (PasterType.PASTER_LOAD == pack.pasterType) {
                fragment = getCachedFragment(packId + "ed");
                if (CheckUtils.isNull(fragment)) {
                    fragment = PasterLoaderFragment.newInstance(pack.pasterPackId);
                    fragmentCache.put(packId + "ed", fragment);
                }
            } else {
                fragment = getCachedFragment(packId);
                if (CheckUtils.isNull(fragment)) {
                    fragment = PasterPagerFragment.newInstance(pack.pasterPackId);
                    fragmentCache.put(packId, fragment);
                }
            }
        }

        return fragment;
    }

    /**
     * Returns null for an id that was never cached.
     */
    private Fragment getCachedFragment(String packId) {
        if (fragmentCache.containsKey(packId)) {
            return fragmentCache.get(packId);
        } else {
            return null;
        }
    }

    /**
     * Called by the indicator's TabAdapter for each tab. Cover order: a non-empty pasterTabCover
     * is loaded as a file key, otherwise a nonzero drawResId is shown, otherwise a fixed fallback
     * file key is loaded.
     */
    @Override
    public void bindTab(int position, EmojiPannelIndicator.TabView view) {
        if (tabsVisible) {
            view.setVisibility(View.VISIBLE);
            // The position stays in range because the indicator's count comes from getCount, which
            // is the size of packs.
            PasterPackItem item = packs.get(position);
            String imageKey = item.pasterTabCover;
            if (CheckUtils.isStringEmpty(imageKey)) {
                if (item.drawResId != 0) {
                    ViewImageLoader.showResourceId(item.drawResId, view.icon);
                } else {
                    ImageDisplayHelper.loadFile("458042603995586568", view.icon);
                }
            } else {
                ImageDisplayHelper.loadFile(imageKey, view.icon);
            }
        } else {
            view.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * The empty body skips FragmentStatePagerAdapter's restore of saved fragment states.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Copies the caller's items into the adapter's own list, then refreshes the pager. The
     * fragment cache is not cleared, so a pack id seen before gets its earlier fragment back.
     */
    public void setPacks(List<PasterPackItem> packs) {
        this.packs.clear();
        this.packs.addAll(packs);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return packs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The base class calls this only when it has no fragment for the position, and the cache
        // then decides whether a new one is built.
        PasterPackItem pack = packs.get(position);
        return resolveFragment(pack);
    }

    @SuppressWarnings("deprecation") @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns the fragment it already holds for this position or gets one from
        // getItem.
        Object fragment = super.instantiateItem(container, position);
        try {
            // Reads the private field by name. If the field is missing or cannot be read, the
            // exception is logged and the fragment is returned unchanged.
            Field field = Fragment.class.getDeclaredField("mSavedFragmentState");
            field.setAccessible(true);
            Bundle savedInstances = (Bundle) field.get(fragment);
            if (null != savedInstances) {
                // Gives the saved bundle the fragment classes' loader so the Parcelables in it can
                // be unpacked.
                savedInstances.setClassLoader(Fragment.class.getClassLoader());
            }

        } catch (Exception e) {
            TopLogger.logThrowable(e);
        }

        return fragment;
    }
}
