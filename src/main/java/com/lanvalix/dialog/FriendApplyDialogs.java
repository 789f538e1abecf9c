/*
 * Shows a single-choice dialog with request code 730, titled with the delete-apply text. It holds
 * one delete item with id 731 that carries the caller's source object.
 */
package com.lanvalix.dialog;

import base.sys.activity.BaseActivity;

import app.util.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.md.dialog.utils.DialogItem;

import java.util.ArrayList;

public class FriendApplyDialogs extends DefaultDialogHelper {
    public static void showDeleteFriendApplyDialog(BaseActivity activity, Object source) {
        ArrayList<DialogItem> list = new ArrayList<>();
        // Inserting at index 0 of an empty list is the same as appending.
        list.add(0, new DialogItem(ResourceUtils.getString2(R.string.string_delete), 731, source));
        DialogHelper.showSingleChoiceDialog(activity,
                ResourceUtils.getString2(R.string.string_game_friend_apply_delete),
                list,
                730);
    }
}
