/*
 * Shows a link taken from the intent extra "link" and asks the user whether to visit it.
 * Continuing opens the link through LinkOpener and closes the screen; the back text and the
 * toolbar back close it without opening anything. The content view is set before initLinkView,
 * which needs the text view and toolbar.
 */
package com.game.ui.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.link.LinkOpener;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.MDBaseActivity;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.TextViewUtils;

public class JumpLinkTipsActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener {

	private String linkUrl;
	@BindView(R.id.id_url_text)
	TextView linkText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jump_link_tips);
		initLinkView();
	}

	private void initLinkView() {
		commonToolbar.setToolbarClickListener(this);
		// The same string is shown in linkText and later handed to LinkOpener.
		linkUrl = getIntent().getStringExtra("link");
		TextViewUtils.setText(linkText, linkUrl);
	}


	@OnClick({R.id.id_continue_to_visit_text, R.id.id_back_text})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.id_continue_to_visit_text:
				// finish runs after openLink, so this screen closes once the link has been handed
				// off.
				LinkOpener.openLink(this, linkUrl);
				finish();
				break;
			case R.id.id_back_text:
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * The toolbar extra options have no action on this screen.
	 */
	@Override
	public void onExtraSecondOptionClick(View headerRightExtraSecond) {
	}

	@Override
	public void onPageBack() {
		finish();
	}

	@Override
	public void onExtraOptionClick() {
	}
}
