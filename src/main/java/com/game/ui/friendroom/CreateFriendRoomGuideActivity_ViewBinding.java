/*
 * Butter Knife binding for CreateFriendRoomGuideActivity: the constructor looks up the toolbar,
 * the container and five view stubs in source by id and stores each in the activity's matching
 * field. unbind sets them all back to null. No click listeners are wired here; the overlay methods
 * in the activity attach their own.
 */
package com.game.ui.friendroom;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameViewStub;

import widget.md.view.layout.CommonToolbar;

public class CreateFriendRoomGuideActivity_ViewBinding implements Unbinder {
    private CreateFriendRoomGuideActivity target;

    public CreateFriendRoomGuideActivity_ViewBinding(CreateFriendRoomGuideActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from source or its view is not the
        // expected type, so every one of these ids must exist in the layout the activity sets.
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.id_frame_container, "field 'container'", FrameLayout.class);
        target.selectRoomTypeGuideVs = Utils.findRequiredViewAsType(source, R.id.id_select_room_type_vs, "field 'selectRoomTypeGuideVs'", GameViewStub.class);
        target.selectRoomTypeThreeVs = Utils.findRequiredViewAsType(source, R.id.id_select_room_type_three_vs, "field 'selectRoomTypeThreeVs'", GameViewStub.class);
        target.selectGameGuideVs = Utils.findRequiredViewAsType(source, R.id.id_select_game_vs, "field 'selectGameGuideVs'", GameViewStub.class);
        target.selectGameGuideMoveVs = Utils.findRequiredViewAsType(source, R.id.id_select_game_move_vs, "field 'selectGameGuideMoveVs'", GameViewStub.class);
        target.selectTopicGuideVs = Utils.findRequiredViewAsType(source, R.id.id_select_topic_vs, "field 'selectTopicGuideVs'", GameViewStub.class);
    }

    @Override
    public void unbind() {
        CreateFriendRoomGuideActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only field references are dropped; the views themselves are left as they are.
        target.commonToolbar = null;
        target.container = null;
        target.selectRoomTypeGuideVs = null;
        target.selectRoomTypeThreeVs = null;
        target.selectGameGuideVs = null;
        target.selectGameGuideMoveVs = null;
        target.selectTopicGuideVs = null;
    }
}
