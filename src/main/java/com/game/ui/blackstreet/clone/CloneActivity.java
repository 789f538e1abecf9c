/*
 * Shows the cloning page for the CLONE goods item and runs its multi-page flow. Each refresh reads
 * the stored CLONE goods. If its end time is after the server time, the frame id_valid_frame is
 * shown and CloneValidInputIdFragment is pushed into it. Otherwise a purchase panel is shown,
 * priced from the month price. Pages in the frame are tracked in fragmentStack and switched by
 * hiding and showing rather than replacing, so earlier pages stay attached with their state. The
 * close button and back key both pop one page, and only leave through onBackKey once a single page
 * remains. Area picker results are rebroadcast, and purchase, recharge and weapon events are
 * forwarded to the base class.
 */
package com.game.ui.blackstreet.clone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import base.auth.model.Area;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.goods.BlackStoreGoods;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.ui.blackstreet.BaseBlackStreetPayActivity;
import com.game.ui.util.event.WeaponEvent;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.main.ui.LazyFragment;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import game.pref.GoodsPref;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class CloneActivity extends BaseBlackStreetPayActivity {

    @BindView(R.id.id_valid_frame)
    FrameLayout validFrame;
    /**
     * Pages in push order; the last element is the page currently shown, and the pop methods
     * reveal pages counted back from the end.
     */
    private List<LazyFragment> fragmentStack = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloning;
    }

    @Override
    protected void refreshPage() {
        ViewVisibleUtils.setVisibleGone(titleText, true);
        TextViewUtils.setText(titleText,R.string.string_cloning);
        BlackStoreGoods goods= GoodsPref.getGoodsByType(GoodsType.CLONE);
        // The item counts as active only when it exists and its end time is strictly later than
        // the server time carried on the same record; equal times, or a missing item, fall into
        // the purchase branch.
        if(CheckUtils.isNotNull(goods) && goods.endTime>goods.sysCurTime){
            BitmapViewUtils.setBackgroundResourceSafely(typeBg, R.drawable.bg_time2);
            ViewVisibleUtils.setVisibleGone(invalidView,false);
            ViewVisibleUtils.setVisibleGone(validFrame,true);
            // A new input-ID page is built and pushed on each active refresh, on top of whatever
            // the stack already holds.
            addFragment(new CloneValidInputIdFragment(),null);
        }else{
            ViewVisibleUtils.setVisibleGone(invalidView,true);
            ViewVisibleUtils.setVisibleGone(validFrame,false);
            BitmapViewUtils.setBackgroundResourceSafely(typeBg,R.color.white);
            BitmapViewUtils.setResource(goodsTopIconIv,R.drawable.ic_cloing);
            TextViewUtils.setText(goodsDescTv,R.string.string_cloning_use_introduction);
            // goods may be null in this branch, because a missing item also lands here; the buy
            // button is shown only when a month price comes back.
            BlackStoreGoods.PriceBean price=findMonthPrice(goods);
            if(CheckUtils.isNotNull(price)){
                ViewVisibleUtils.setVisibleGone(goodsBuyView,true);
                TextViewUtils.setText(goodsBuyTv, ResourceUtils.getStringFormatted(R.string.string_buy,
                    String.valueOf(price.coinPrice)));
            }else{
                ViewVisibleUtils.setVisibleGone(goodsBuyView,false);
            }
        }
    }

    @Override
    protected void initViews() {
        // The purchase-success banner is hidden before the first refresh.
        ViewVisibleUtils.setVisibleGone(purchaseSuccessView,false);
        refreshPage();
    }

    @Override
    protected void initListeners() {
    }

    @OnClick({R.id.id_close_view, R.id.ic_purchase_success_view, R.id.id_goods_buy_view})
    public void onclick(View view){
        int id = view.getId();
         // Close pops a single page, so it leaves the activity only from the bottom page, the same
         // path as the back key.
         if(id == R.id.id_close_view){
            popFragment();
        }else if(id== R.id.id_goods_buy_view){
             showChargeConfirmDialog();
         }else if(id== R.id.ic_purchase_success_view){
             // The pending auto-hide task is cancelled before hiding, so it does not fire later
             // against a banner that is already gone.
             purchaseSuccessView.removeCallbacks(hidePurchaseSuccessTask);
             ViewVisibleUtils.setVisibleGone(purchaseSuccessView,false);
         }
    }

    public void popFragment(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Needs two or more pages. Example: [A, B, C] hides C, shows B and leaves [A, B]. With one
        // page or none, the press is treated as leaving the activity.
        if(CheckUtils.isNotEmptyCollection(fragmentStack) && fragmentStack.size()>1){
            LazyFragment unuseFragment= fragmentStack.get(fragmentStack.size() - 2);
            LazyFragment topFragment = fragmentStack.get(fragmentStack.size() - 1);
            // The page being revealed is attached to the frame first if it is not attached yet;
            // otherwise only the top page is hidden.
            if(!unuseFragment.isAdded()){
                transaction.hide(topFragment);
                transaction.add(R.id.id_valid_frame, unuseFragment);
            }else {
                transaction.hide(topFragment);
            }
            // The popped page is only hidden and dropped from the list; it stays attached to the
            // fragment manager.
            fragmentStack.remove(fragmentStack.size()-1);
            transaction.show(unuseFragment);
            // commitAllowingStateLoss lets the pop run even after the activity has saved its
            // state, at the risk that the change is lost on restore.
            transaction.commitAllowingStateLoss();
        }else{
           onBackKey();
        }
    }

    public void popTwoFragments(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Needs three or more pages. Example: [A, B, C] hides B and C, shows A and leaves [A].
        // With fewer pages nothing happens; unlike popFragment, there is no fallback to onBackKey.
        if(CheckUtils.isNotEmptyCollection(fragmentStack) && fragmentStack.size()>2){
            LazyFragment unuseFragment= fragmentStack.get(fragmentStack.size() - 3);
            LazyFragment midFragment = fragmentStack.get(fragmentStack.size() - 2);
            LazyFragment topFragment = fragmentStack.get(fragmentStack.size() - 1);
            if(!unuseFragment.isAdded()){
                transaction.hide(midFragment);
                transaction.hide(topFragment);
                transaction.add(R.id.id_valid_frame, unuseFragment);
            }else {
                transaction.hide(midFragment);
                transaction.hide(topFragment);
            }
            fragmentStack.remove(fragmentStack.size()-1);
            fragmentStack.remove(fragmentStack.size()-1);
            transaction.show(unuseFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Pushes a page: it hides the current top, attaches fragment to the frame if needed and shows
     * it. The given bundle, even null, replaces the fragment's arguments on every call.
     */
    public void addFragment(LazyFragment fragment, Bundle bundle) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment.setArguments(bundle);
        if (!fragment.isAdded()){
            if(CheckUtils.isNotEmptyCollection(fragmentStack)){
                transaction.hide(fragmentStack.get(fragmentStack.size() - 1));
                transaction.add(R.id.id_valid_frame, fragment);
            }else {
                transaction.add(R.id.id_valid_frame, fragment);
            }

        }else{
            if(CheckUtils.isNotEmptyCollection(fragmentStack)){
                transaction.hide(fragmentStack.get(fragmentStack.size() - 1));
            }
        }
        //输入验证码页面返回无需再次显示账号输入框，如果此页面发生修改需要修改此处代码逻辑
        if(fragment instanceof CloneVerificationAccountContentFragment || fragment instanceof CloneConfirmFragment){
            // The earlier pages are dropped from the list, but their fragments remain attached and
            // hidden in the frame.
            fragmentStack.clear();
        }
        // Appended after any clear, so the new page always ends up on top and, after a clear, is
        // also the only entry.
        fragmentStack.add(fragment);
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result carrying the selected Area
        if (454 == requestCode
                && Activity.RESULT_OK == resultCode && CheckUtils.isNotNull(data)) {
            // The picked Area arrives as a Serializable extra under "tag". It is passed on only
            // with a non-empty country code, the same check CloneInputPhoneFragment.onAreaEvent
            // applies.
            Area area = (Area) data.getSerializableExtra("tag");
            if (CheckUtils.isNotNull(area) && CheckUtils.isNotEmptyString(area.countryCode)) {
                Area.postGameEvent(area);
            }
        }
    }

    @Override
    @Subscribe
    public void onBlackStoreBlackPurchaseHandlerResult(BlackStorePurchaseHandler.Result result) {
        super.onBlackStoreBlackPurchaseHandlerResult(result);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key down and always goes to popFragment, so the default back
        // handling never runs from here.
        if(event.getAction()== KeyEvent.ACTION_DOWN&&event.getKeyCode()== KeyEvent.KEYCODE_BACK){
            popFragment();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent rse) {
        super.onRechargeSuccessEvent(rse);
    }

    @Override
    @Subscribe
    public void onWeaponEvent(WeaponEvent event){
        super.onWeaponEvent(event);
    }
}
