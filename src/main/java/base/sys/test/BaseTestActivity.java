/*
 * Base for debug pages that show a vertical list of text rows. onCreate sets up the shared layout,
 * toolbar title, back navigation and status-bar colour, and finds the row container. Only then
 * does it call populateItems(), where subclasses call addItem() once per row. Each row's click
 * goes through a listener that holds the activity weakly and passes it to that row's ItemAction.
 */
package base.sys.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.sys.activity.BaseActivity;

import com.game.sys.statusbar.StatusBarUtils;

import com.lanvalix.md.base.ui.ActivityUiUtils;

import java.lang.ref.WeakReference;

import lib.basement.R;

import widget.ui.view.utils.TextViewUtils;

/**
 * 测试通用的页面
 */
public abstract class BaseTestActivity extends BaseActivity {
	/**
	 * Does nothing on click if the weakly held activity has been cleared or no action was given.
	 */
	private class ItemClickListener implements View.OnClickListener {
		private WeakReference<BaseActivity> activityRef;
		private ItemAction action;

		public ItemClickListener(BaseActivity activity, ItemAction action) {
			this.activityRef = new WeakReference<BaseActivity>(activity);
			this.action = action;
		}

		@Override
		public void onClick(View v) {
			BaseActivity activity = activityRef.get();
			if (CheckUtils.isNotNull(activity) &&
					CheckUtils.isNotNull(action)) {
				action.perform(activity, v);
			}
		}
	}

	public interface ItemAction {
		void perform(BaseActivity baseActivity, View itemView);
	}

	protected Toolbar toolbar;
	public LinearLayout container;

	/**
	 * Must run after onCreate has set container, as it does from populateItems; before that,
	 * container is null. A null action leaves the row with no click listener, which makes it
	 * display-only. Returns the row so the caller can later change its text with setItemText().
	 */
	protected View addItem(String text, ItemAction action) {
		View itemView = LayoutInflater.from(this).inflate(R.layout.item_test_layout, null);
		TextView testTv = itemView.findViewById(R.id.id_item_test_tv);
		TextViewUtils.setText(testTv, text);
		if (CheckUtils.isNotNull(action)) {
			itemView.setOnClickListener(new ItemClickListener(this, action));
		}
		container.addView(itemView);
		return itemView;
	}

	protected void setItemText(View itemView, String text) {
		TextView testTv = itemView.findViewById(R.id.id_item_test_tv);
		TextViewUtils.setText(testTv, text);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_layout);
		toolbar = (Toolbar) findView(R.id.id_toolbar);
		String title = getTestTitle();
		// An empty title leaves the toolbar's existing title unchanged.
		if (!CheckUtils.isStringEmpty(title)) {
			toolbar.setTitle(title);
		}
		ActivityUiUtils.setBackNavigation(toolbar, this);
		StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.white));
		// container has to be assigned before populateItems runs, because every addItem call adds
		// its row to it.
		container = findViewById(R.id.id_test_lv);
		populateItems(savedInstanceState);
	}

	protected abstract void populateItems(Bundle savedInstanceState);

	/**
	 * Left empty, so this page takes no action on that event.
	 */
	@Override
	protected void handleSameUidSignIn(long uid) {

	}

	protected abstract String getTestTitle();
}
