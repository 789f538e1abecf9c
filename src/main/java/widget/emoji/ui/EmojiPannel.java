/*
 * Sets up the chat emoji panel. It attaches a new pager adapter to the view pager, links the tab
 * indicator to that pager, stores the send listener in the shared BaseEmojiPanel singleton, and
 * fills the adapter with three fixed packs. With force the packs are built and bound at once, and
 * the sticker tab is preselected. Without force they are built on an IO thread and bound back on
 * the main thread. Listener access and activity-destroy cleanup pass straight through to
 * BaseEmojiPanel.
 */
package widget.emoji.ui;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import androidx.fragment.app.FragmentActivity;

import com.game.friends.android.R;
import com.lanvalix.model.emoji.PasterPackItem;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.emoji.SmilyService;

import java.util.ArrayList;
import java.util.List;

public enum EmojiPannel {

    INSTANCE;

    /**
     * Runs SmilyService.loadSmilyData before building the list. List order sets tab order: index 0
     * is smileys, 1 is food and 2 is stickers.
     */
    private List<PasterPackItem> buildDefaultPacks() {
        SmilyService.loadSmilyData();

        List<PasterPackItem> packs = new ArrayList<>();
        packs.add(new PasterPackItem("SMILEY_PACK", "", PasterType.PASTER_STATIC, R.drawable.ic_chat_emoji));
        packs.add(new PasterPackItem("SMILEY_PACK_FOOD", "", PasterType.PASTER_STATIC, R.drawable.game_emoji_1f95e));
        packs.add(new PasterPackItem("TOPTOP_STICKERS1", "", PasterType.PASTER_STATIC, R.drawable.img_toppy_sticker));
        return packs;
    }

    public void createChatEmojiPannel(FragmentActivity context, PasterItemSendListener pasterItemSendListener, ParentViewPager viewPager, EmojiPannelIndicator tabIndicator) {
        createChatEmojiPannel(context, pasterItemSendListener, false, viewPager, tabIndicator);
    }

    public void createChatEmojiPannel(final FragmentActivity context, PasterItemSendListener pasterItemSendListener, boolean force, final ParentViewPager pager, final EmojiPannelIndicator tabIndicator) {
        // The theme is applied before the adapter creates any fragments, so their views use the
        // emoji style.
        context.setTheme(R.style.ThemeEmoji);
        setPasterItemSendListener(pasterItemSendListener);
        // Passing true makes the adapter's bindTab show tab icons instead of hiding the tab views.
        final PasterPagerAdapter adapter = new PasterPagerAdapter(context.getSupportFragmentManager(), true);
        pager.setAdapter(adapter);
        // The adapter is still empty here, so the sync done inside setViewPager binds a source
        // with count 0 and selects no page.
        tabIndicator.setViewPager(pager);
        if (force) {
            List<PasterPackItem> packs = buildDefaultPacks();
            adapter.setPacks(packs);
            // With the three default packs this check passes, so index 2 (the sticker pack) is
            // stored before binding. bindPasterAdapter then moves the pager to page 2.
            if (packs.size() >= 3) {
                tabIndicator.setSelectItem(2);
            }
            tabIndicator.bindPasterAdapter(adapter);
        } else {
            // packs are built off the main thread, then bound on the main thread
            Observable.just(0)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
                    .map(new Func1<Object, List<PasterPackItem>>() {
                        @Override
                        public List<PasterPackItem> call(Object ignore) {
                            // Runs on the IO scheduler chosen by the first observeOn.
                            return buildDefaultPacks();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<PasterPackItem>>() {
                        @Override
                        public void call(List<PasterPackItem> data) {
                            // Runs on the main thread because it touches views. No index is preset
                            // on this path, so the indicator keeps its current selectedIndex,
                            // clamped to the last pack.
                            adapter.setPacks(data);
                            tabIndicator.bindPasterAdapter(adapter);
                        }
                    });
        }

    }

    private void setPasterItemSendListener(PasterItemSendListener pasterItemSendListener) {
        BaseEmojiPanel.INSTANCE.setPasterItemSendListener(pasterItemSendListener);
    }

    public PasterItemSendListener getPasterItemSendListener() {
        return BaseEmojiPanel.INSTANCE.getPasterItemSendListener();
    }

    /**
     * Drops the shared listener so the singleton no longer holds a reference from the destroyed
     * activity.
     */
    public void onActivityDestory() {
        BaseEmojiPanel.INSTANCE.onActivityDestory();
    }
}
