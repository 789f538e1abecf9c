/*
 * Wires the views of a GoShoppingActivity layout to the activity's fields with ButterKnife, and
 * routes taps on six shop images to the activity's single onViewClick handler. The constructor
 * looks up each view in the given source view and casts it to the field's type. For each clickable
 * image it also keeps a private reference so unbind can detach the listener later. unbind reverses
 * the work: it nulls every field it set on the activity and clears the six click listeners.
 * Construction must come first, and unbind may run only once.
 */
package com.game.ui.toptopshow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;

public class GoShoppingActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. A null value marks the bindings as cleared and makes any further
     * unbind call fail.
     */
    private GoShoppingActivity target;

    /**
     * Kept apart from the activity's fields so that unbind can still reach these views and remove
     * their listeners after it has nulled the activity's references.
     */
    private View viewSeniorClubsImg;
    private View viewAuctionImg;
    private View viewTailorShopImg;
    private View viewCarImg;
    private View viewWeaponShopImg;
    private View viewBlackMarketImg;

    /**
     * Every lookup is required. A missing id, or a view of another class, makes ButterKnife's
     * Utils throw with a message that quotes the descriptive string passed in. A broken layout
     * therefore fails here, at creation, rather than later as a null field.
     */
    public GoShoppingActivity_ViewBinding(final GoShoppingActivity target, View source) {
        this.target = target;

        target.seniorClubsLinear = Utils.findRequiredViewAsType(source, R.id.id_senior_clubs_linear, "field 'seniorClubsLinear'", LinearLayout.class);
        // The view is fetched once as a plain View so that the same instance can be cast into the
        // typed field and also given a click listener.
        View view = Utils.findRequiredView(source, R.id.id_senior_clubs_img, "field 'seniorClubsImg' and method 'onViewClick'");
        target.seniorClubsImg = Utils.castView(view, R.id.id_senior_clubs_img, "field 'seniorClubsImg'", ImageView.class);
        viewSeniorClubsImg = view;
        // All six image listeners funnel into target.onViewClick(v), so that handler tells the
        // shops apart by v's id. The debouncing base class drops further clicks on any debounced
        // view until a reset it posts to the view has run, so a quick double tap fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.auctionLinear = Utils.findRequiredViewAsType(source, R.id.id_auction_linear, "field 'auctionLinear'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.id_auction_img, "field 'auctionImg' and method 'onViewClick'");
        target.auctionImg = Utils.castView(view2, R.id.id_auction_img, "field 'auctionImg'", ImageView.class);
        viewAuctionImg = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tailorShopLinear = Utils.findRequiredViewAsType(source, R.id.id_tailor_shop_linear, "field 'tailorShopLinear'", LinearLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.id_tailor_shop_img, "field 'tailorShopImg' and method 'onViewClick'");
        target.tailorShopImg = Utils.castView(view3, R.id.id_tailor_shop_img, "field 'tailorShopImg'", ImageView.class);
        viewTailorShopImg = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.carLinear = Utils.findRequiredViewAsType(source, R.id.id_car_linear, "field 'carLinear'", LinearLayout.class);
        View view4 = Utils.findRequiredView(source, R.id.id_car_img, "field 'carImg' and method 'onViewClick'");
        target.carImg = Utils.castView(view4, R.id.id_car_img, "field 'carImg'", ImageView.class);
        viewCarImg = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // No linear container is bound for the weapon shop. Its image goes with weaponFrame, which
        // is bound just below.
        View view5 = Utils.findRequiredView(source, R.id.id_weapon_shop_img, "field 'weaponShopImg' and method 'onViewClick'");
        target.weaponShopImg = Utils.castView(view5, R.id.id_weapon_shop_img, "field 'weaponShopImg'", ImageView.class);
        viewWeaponShopImg = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.weaponFrame = Utils.findRequiredViewAsType(source, R.id.id_weapon_frame, "field 'weaponFrame'", FrameLayout.class);
        target.blackMarketLinear = Utils.findRequiredViewAsType(source, R.id.id_black_market_linear, "field 'blackMarketLinear'", LinearLayout.class);
        View view6 = Utils.findRequiredView(source, R.id.id_black_market_img, "field 'blackMarketImg' and method 'onViewClick'");
        target.blackMarketImg = Utils.castView(view6, R.id.id_black_market_img, "field 'blackMarketImg'", ImageView.class);
        viewBlackMarketImg = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // The remaining views take no clicks: a cloud image and a red-point badge for each shop,
        // the toolbar, and the tailor shop frame.
        target.seniorClubsCloudImg = Utils.findRequiredViewAsType(source, R.id.id_senior_clubs_cloud_img, "field 'seniorClubsCloudImg'", ImageView.class);
        target.auctionCloudImg = Utils.findRequiredViewAsType(source, R.id.id_auction_cloud_img, "field 'auctionCloudImg'", ImageView.class);
        target.carCloudImg = Utils.findRequiredViewAsType(source, R.id.id_car_cloud_img, "field 'carCloudImg'", ImageView.class);
        target.tailorShopRedPoint = Utils.findRequiredViewAsType(source, R.id.id_tailor_shop_red_point, "field 'tailorShopRedPoint'", ImageView.class);
        target.tailorShopCloudImg = Utils.findRequiredViewAsType(source, R.id.id_tailor_shop_cloud_img, "field 'tailorShopCloudImg'", ImageView.class);
        target.weaponRedPoint = Utils.findRequiredViewAsType(source, R.id.id_weapon_red_point, "field 'weaponRedPoint'", ImageView.class);
        target.blackStreetRedPoint = Utils.findRequiredViewAsType(source, R.id.id_black_street_red_point, "field 'blackStreetRedPoint'", ImageView.class);
        target.carRedPoint = Utils.findRequiredViewAsType(source, R.id.id_car_red_point, "field 'carRedPoint'", ImageView.class);
        target.auctionRedPonit = Utils.findRequiredViewAsType(source, R.id.id_auction_red_point, "field 'auctionRedPonit'", ImageView.class);
        target.seniorClubsRedPoint = Utils.findRequiredViewAsType(source, R.id.id_senior_clubs_red_point, "field 'seniorClubsRedPoint'", ImageView.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        target.tailorShopFrame = Utils.findRequiredViewAsType(source, R.id.id_tailor_shop_frame, "field 'tailorShopFrame'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        GoShoppingActivity target = this.target;
        // A second unbind finds target null and throws here instead of touching views that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so from this point any further unbind call throws at the check above.
        this.target = null;

        target.seniorClubsLinear = null;
        target.seniorClubsImg = null;
        target.auctionLinear = null;
        target.auctionImg = null;
        target.tailorShopLinear = null;
        target.tailorShopImg = null;
        target.carLinear = null;
        target.carImg = null;
        target.weaponShopImg = null;
        target.weaponFrame = null;
        target.blackMarketLinear = null;
        target.blackMarketImg = null;

        target.seniorClubsCloudImg = null;
        target.auctionCloudImg = null;
        target.carCloudImg = null;
        target.tailorShopRedPoint = null;
        target.tailorShopCloudImg = null;
        target.weaponRedPoint = null;
        target.blackStreetRedPoint = null;
        target.carRedPoint = null;
        target.auctionRedPonit = null;
        target.seniorClubsRedPoint = null;
        target.commonToolbar = null;
        target.tailorShopFrame = null;

        // Removing each listener drops the anonymous class that captures target, so the views no
        // longer keep the activity reachable. Each kept view reference is then nulled as well.
        viewSeniorClubsImg.setOnClickListener(null);
        viewSeniorClubsImg = null;
        viewAuctionImg.setOnClickListener(null);
        viewAuctionImg = null;
        viewTailorShopImg.setOnClickListener(null);
        viewTailorShopImg = null;
        viewCarImg.setOnClickListener(null);
        viewCarImg = null;
        viewWeaponShopImg.setOnClickListener(null);
        viewWeaponShopImg = null;
        viewBlackMarketImg.setOnClickListener(null);
        viewBlackMarketImg = null;
    }
}
