/*
 * Callback pair for dialog results, keyed by the requestCode the dialog was opened with: either a
 * chosen DialogWhich plus a message, or a selected DialogItem.
 */
package app.bridge;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;

public interface DialogListener {

    void onDialogChoice(int requestCode, DialogWhich which, BaseActivity activity, String msg);
    
    void onDialogAction(int requestCode, DialogItem action, BaseActivity activity);

}
