/*
 * Shows a full-screen explanation of a player's role in the kill game. showIntro creates the
 * dialog, sets the identity and shows it. The identity is saved under "identity" and read back in
 * onCreate when the dialog is recreated. initViews chooses the title text, colour, two images and
 * a description for People, Police or Killer, colouring the other roles' names inside the
 * description. Tapping the root layout or the close icon, or pressing back, dismisses it.
 */
package com.game.ui.dialog.room;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.util.log.GameLog;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.FullScreenDialog;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;

public class KillIdentityIntroDialog extends FullScreenDialog {
    /**
     * Must be set through setIdentity or restored state before initViews runs, because initViews
     * switches on it.
     */
    private KillPlayerIdentity identity;
    @BindView(R.id.id_kill_identity_desc_tv)
    public TextView identityDescTv;
    @BindView(R.id.id_kill_identity_iv)
    public ImageView identityIv;
    @BindView(R.id.id_kill_identity_title_tv)
    public TextView identityTitleTv;
    @BindView(R.id.id_kill_identity_tv)
    public ImageView identityTv;

    /**
     * With a null manager or identity, nothing is created or shown.
     */
    public static void showIntro(FragmentManager fragmentManager, KillPlayerIdentity player) {
        if (CheckUtils.isNull(fragmentManager) || CheckUtils.isNull(player)) {
            return;
        }
        KillIdentityIntroDialog introDialog = new KillIdentityIntroDialog();
        introDialog.setIdentity(player);
        introDialog.showDialog(fragmentManager);
    }

    @Override
    public void initViews(View view) {
        // Other keys, and a back press that CheckUtils reports as a quick click, are passed on
        // unhandled.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && !CheckUtils.isQuickClick()) {
                dismiss();
                return true;
            }
            return false;
        });
        // These role names are looked up as substrings in each description to find the ranges to
        // colour.
        String killerText = ResourceUtils.getString2(R.string.kill_identity_killers);
        String policeText = ResourceUtils.getString2(R.string.kill_identity_polices);
        String civilianText = ResourceUtils.getString2(R.string.kill_identity_civilians);
        // A switch on a null enum throws NullPointerException, so a null identity fails here.
        switch (this.identity) {
            // For a civilian, the police name inside the description is coloured.
            case People:
                TextViewUtils.setText(this.identityTitleTv, R.string.kill_identity_civilian);
                TextViewUtils.setTextColor(this.identityTitleTv, ResourceUtils.getColor2(R.color.color50C500));
                BitmapViewUtils.setResource(this.identityIv, R.drawable.kill_select_identity_civilian);
                // Right-to-left layouts get the _ar drawable; all others get _en.
                BitmapViewUtils.setResource(this.identityTv, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_select_identity_civilian_ar : R.drawable.kill_select_identity_civilian_en);
                try {
                    String civilianStr = ResourceUtils.getString2(R.string.kill_game_select_identity_result_people_desc);
                    // If the description does not contain policeText, indexOf returns -1 and
                    // setSpan throws. The catch then logs it, and identityDescTv keeps its layout
                    // text. For a match at 10 with a length of 6, the span covers 10 to 16.
                    int policeIndex = civilianStr.indexOf(policeText);
                    int policeIndexEnd = policeIndex + policeText.length();
                    SpannableString hight = new SpannableString(civilianStr);
                    hight.setSpan(new ForegroundColorSpan(Color.parseColor("#3BAAFF")), policeIndex, policeIndexEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    TextViewUtils.setText(this.identityDescTv, hight);
                    // Both the try and the catch end in break, so no case falls through to the
                    // next one.
                    break;
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                    break;
                }
            // For police, the killer name inside the description is coloured.
            case Police:
                TextViewUtils.setText(this.identityTitleTv, R.string.kill_identity_police);
                TextViewUtils.setTextColor(this.identityTitleTv, ResourceUtils.getColor2(R.color.color00A9FF));
                BitmapViewUtils.setResource(this.identityIv, R.drawable.kill_select_identity_police);
                BitmapViewUtils.setResource(this.identityTv, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_select_identity_police_ar : R.drawable.kill_select_identity_police_en);
                try {
                    String policeStr = ResourceUtils.getString2(R.string.kill_game_select_identity_result_police_desc);
                    int killerIndex = policeStr.indexOf(killerText);
                    int killerIndexEnd = killerIndex + killerText.length();
                    SpannableString hight2 = new SpannableString(policeStr);
                    hight2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2900")), killerIndex, killerIndexEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    TextViewUtils.setText(this.identityDescTv, hight2);
                    break;
                } catch (Throwable e2) {
                    GameLog.logThrowable(e2);
                    break;
                }
            // For a killer, both the civilian and police names are coloured, each with a separate
            // colour. A failed lookup of either name skips setting the whole description.
            case Killer:
                TextViewUtils.setText(this.identityTitleTv, R.string.kill_identity_killer);
                TextViewUtils.setTextColor(this.identityTitleTv, ResourceUtils.getColor2(R.color.colorFF2900));
                BitmapViewUtils.setResource(this.identityIv, R.drawable.kill_select_identity_killer);
                BitmapViewUtils.setResource(this.identityTv, ActivityUiUtils.isRtl(getContext()) ? R.drawable.kill_select_identity_killer_ar : R.drawable.kill_select_identity_killer_en);
                try {
                    String killerStr = ResourceUtils.getString2(R.string.kill_game_select_identity_result_kill_desc);
                    int policeIndex2 = killerStr.indexOf(policeText);
                    int policeIndexEnd2 = policeIndex2 + policeText.length();
                    int civilianIndex = killerStr.indexOf(civilianText);
                    int civilianIndexEnd = civilianIndex + civilianText.length();
                    SpannableString hight3 = new SpannableString(killerStr);
                    hight3.setSpan(new ForegroundColorSpan(Color.parseColor("#50C500")), civilianIndex, civilianIndexEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    hight3.setSpan(new ForegroundColorSpan(Color.parseColor("#00A9FF")), policeIndex2, policeIndexEnd2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    TextViewUtils.setText(this.identityDescTv, hight3);
                    break;
                } catch (Throwable e3) {
                    GameLog.logThrowable(e3);
                    break;
                }
            // Any other identity leaves the views as the layout defines them.
            default:
                break;
        }
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        super.showDialog(fragmentManager);
    }

    public void setIdentity(KillPlayerIdentity identity) {
        this.identity = identity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored value is used only when setIdentity has not already set one.
        if (savedInstanceState != null && this.identity == null) {
            this.identity = (KillPlayerIdentity) savedInstanceState.getSerializable("identity");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by onCreate when the dialog is recreated.
        outState.putSerializable("identity", this.identity);
    }

    /**
     * Both the full-screen root and the close icon dismiss the dialog; the binding wires them with
     * debounced listeners.
     */
    @OnClick({R.id.id_root_layout, R.id.id_kill_close_iv})
    public void onViewClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.kill_game_identity_intro_dialog_layout;
    }
}
