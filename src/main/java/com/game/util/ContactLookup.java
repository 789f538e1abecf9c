/*
 * Looks up a device contact's display name for a phone number by normalizing the query, scanning
 * every phone row of the contacts provider and returning the name of the first row whose
 * normalized number contains the query or is contained in it. It needs the contacts permission
 * checked through PermissionRequester. It returns null on blank input, missing permission, no
 * match or any thrown error, which is logged.
 */
package com.game.util;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;
import base.sys.permission.PermissionRequester;
import base.sys.permission.PermissionSource;

import app.util.CheckUtils;

public class ContactLookup {
    /**
     * 获取联系人名字
     */
    public static String findContactNameByPhone(String searchKey) {
        if(CheckUtils.isStringEmpty(searchKey)) {
            return null;
        }

        // Trims and strips spaces, plus signs and hyphens so differently formatted numbers compare
        // equally; for example "+1 555-0100" becomes "15550100".
        searchKey=searchKey.trim();
        searchKey=searchKey.replace(" ", "");
        searchKey=searchKey.replace("+", "");
        searchKey=searchKey.replace("-", "");
        searchKey=searchKey.replace("+", "");

        Cursor phones = null;
        try {
            if(PermissionRequester.hasPermissions(PermissionSource.MOBILE_CONTACT)) {
                String[] PHONES_PROJECTION = new String[] {
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER };
                phones = AppInfoUtils.getAppContext().getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        PHONES_PROJECTION, null, null, null);
                for(int i = 0; i < phones.getCount(); i++) {
                    phones.moveToPosition(i);
                    int numberFieldColumnIndex = phones
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int displayNameFieldColumnIndex = phones
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    String contactNumber = phones.getString(numberFieldColumnIndex).trim();
                    contactNumber=contactNumber.replace(" ", "");
                    contactNumber=contactNumber.replace("+", "");
                    contactNumber=contactNumber.replace("-", "");
                    contactNumber=contactNumber.replace("+", "");
                    String contactName = phones.getString(displayNameFieldColumnIndex);
                    if(TextUtils.isEmpty(contactNumber)) {
                        continue;
                    }
                    // Matching is by substring in either direction, so a stored "555 0100"
                    // (normalized "5550100") matches the query "15550100"; rows are checked in
                    // cursor order and the first hit wins.
                    if(contactNumber.contains(searchKey) || searchKey.contains(contactNumber)) {
                        return contactName;
                    }
                }
            }
        }catch (Throwable e){
            TopLogger.logThrowable(e);
        }finally {
            // The finally block closes the cursor on every exit path, including the early return
            // from inside the loop.
            if(CheckUtils.isNotNull(phones)) {
                phones.close();
            }
        }
        return null;
    }
}
