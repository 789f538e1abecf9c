/*
 * Hosts ShareOptionFragment inside a bottom-sheet dialog. newInstance stores the target list and
 * setListener stores the callback. onCreateView hands both to a new child ShareOptionFragment that
 * it places in a FrameLayout with id R.id.root. For that reason the listener must be set before
 * the view is created. show adds the sheet through a fragment transaction only when it is not
 * already added.
 */
package share.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import base.sys.share.model.ShareTarget;

import lib.basement.R;

public class ShareOptionSheet extends BottomSheetDialogFragment {
    private List<ShareTarget> shares;
    private ShareOptionFragment.OnShareListener listener;

    public static ShareOptionSheet newInstance(List<ShareTarget> sharePlatforms) {
        ShareOptionSheet shareOptionSheet = new ShareOptionSheet();
        shareOptionSheet.shares = sharePlatforms;
        return shareOptionSheet;
    }

    public void setListener(ShareOptionFragment.OnShareListener listener) {
        this.listener = listener;
    }

    public void show(FragmentManager supportFragmentManager) {
        // Running pending transactions first lets isAdded see an earlier show call that is still
        // queued. Without this, two quick calls could add the sheet twice.
        supportFragmentManager.executePendingTransactions();
        if (!isAdded()) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(this, ShareOptionSheet.class.getName());
            // commitAllowingStateLoss lets show run after the host has saved its state, where
            // commit would throw IllegalStateException.
            transaction.commitAllowingStateLoss();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(1);
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getDialog().getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        FrameLayout rootContainer = new FrameLayout(inflater.getContext());
        // The container needs this id because the child transaction below replaces into R.id.root.
        rootContainer.setId(R.id.root);

        ShareOptionFragment fragment = new ShareOptionFragment();
        fragment.setItems(shares);
        fragment.setListener(listener);

        // The child fragment manager ties the content fragment's lifecycle to this sheet.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.root, fragment);
        transaction.commit();
        return rootContainer;
    }

}
