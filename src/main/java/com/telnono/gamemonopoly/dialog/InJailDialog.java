/*
 * Shows an in-jail message and a pay text supplied by the caller, and keeps an inJail flag that
 * also switches a mask overlay. getInJail returns the last value passed to setInJail, and false
 * before any call.
 */
package com.telnono.gamemonopoly.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telnono.gamemonopoly.R;

public class InJailDialog extends FrameLayout{

	private View rootView;
	private TextView content;
	private TextView payText;
	private FrameLayout mask;
	private boolean inJail;

	public InJailDialog(Context context) {
		super(context);
		initViews(context);
	}

	public InJailDialog(Context context, AttributeSet attrs){
		super(context,attrs);
		initViews(context);
	}
	
	private void initViews(Context context){
		rootView = LayoutInflater.from(context).inflate(R.layout.in_jail_dialog, this);
		
		content = (TextView)rootView.findViewById(R.id.in_jail_content);
		payText = (TextView)rootView.findViewById(R.id.pay_jail_text);
		mask = (FrameLayout)rootView.findViewById(R.id.mask);
	}
	
	/**
	 * The mask follows the opposite of the flag: it is GONE, taking no space, while in jail and
	 * VISIBLE otherwise.
	 */
	public void setInJail(boolean inJail){
		this.inJail = inJail;
		if (inJail) {
			mask.setVisibility(View.GONE);
		} else {
			mask.setVisibility(View.VISIBLE);
		}
	}
	
	public boolean getInJail() {
		return inJail;
	}
	
	public void setContent(String str) {
		content.setText(str);
	}
	
	public void setPayText(String str) {
		payText.setText(str);
	}
}
