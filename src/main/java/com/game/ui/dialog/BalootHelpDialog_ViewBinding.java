/*
 * Connects BalootHelpDialog to its inflated layout. The constructor looks up each required view in
 * source, stores the four tab labels and the list in the dialog's fields, and sends clicks on the
 * labels, the close view and the root view to the dialog's onClick. It keeps its own reference to
 * each clicked view so unbind can detach the listeners later. unbind can run once; it leaves the
 * dialog's view fields null, and a second call throws IllegalStateException.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class BalootHelpDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there is how a repeated call is detected.
   */
  private BalootHelpDialog target;

  /**
   * Kept only so unbind can remove the click listeners; the close and root views have no field in
   * the dialog.
   */
  private View teamTextView;
  private View bidTextView;
  private View pointsTextView;
  private View settlmentTextView;
  private View closeView;
  private View rootView;

  public BalootHelpDialog_ViewBinding(BalootHelpDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names what
    // needed the view; castView checks the type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.id_team_text, "field 'teamText' and method 'onClick'");
    target.teamText = Utils.castView(view, R.id.id_team_text, "field 'teamText'", TextView.class);
    teamTextView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bid_text, "field 'bidText' and method 'onClick'");
    target.bidText = Utils.castView(view, R.id.id_bid_text, "field 'bidText'", TextView.class);
    bidTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_points_text, "field 'pointsText' and method 'onClick'");
    target.pointsText = Utils.castView(view, R.id.id_points_text, "field 'pointsText'", TextView.class);
    pointsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_settlment_text, "field 'settlmentText' and method 'onClick'");
    target.settlmentText = Utils.castView(view, R.id.id_settlment_text, "field 'settlmentText'", TextView.class);
    settlmentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is only assigned to the dialog, not given a click listener, so no reference to it
    // is kept here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_help_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared straight after the check, so any later call fails at that check.
    BalootHelpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's view fields are nulled, so it no longer holds the views once unbound.
    target.teamText = null;
    target.bidText = null;
    target.pointsText = null;
    target.settlmentText = null;
    target.recyclerView = null;

    // Each listener is removed so these views stop calling into the dialog.
    teamTextView.setOnClickListener(null);
    teamTextView = null;
    bidTextView.setOnClickListener(null);
    bidTextView = null;
    pointsTextView.setOnClickListener(null);
    pointsTextView = null;
    settlmentTextView.setOnClickListener(null);
    settlmentTextView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
