/*
 * Holds the feedback select TextView, which the matching binding class fills by id.
 */
package com.lanvalix.md.main.me.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;

public class MDFeedbackAdapter$ViewHolder {

        @BindView(R.id.id_feedback_select_tv)
        public TextView id_feedback_select_tv;
    }
