/*
 * Shows the phone's contacts matched against game accounts and lets the user add, accept or invite
 * each one. A refresh reads the address book on an io thread, normalizes every number into a
 * code-number key in phoneNameMap, and uploads the keys. The matched list comes back as an Otto
 * event, gets the local names restored and fills the adapter. Row actions park the contact in
 * registeredContacts (by uid) or invitingContacts (by localFlag) while a request runs, and the
 * matching result event updates that row; results whose sender is not this page are ignored.
 */
package com.game.ui.friends;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.json.JsonBuilder;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.auth.model.Area;
import base.auth.utils.AuthLogger;
import base.common.device.TelephonyInfo;
import base.sys.share.lib.GameShareType;
import base.sys.share.model.SharePlatform;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.user.GameContactInfo;
import com.game.net.GameBuddyRelationRequests;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.GameInviteUserHandler;
import com.game.net.apihandler.GameUserContactFriendsHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.ui.adapter.GameContactFriendsAdapter;
import com.game.ui.dialog.GameFriendsCountLimitDialog;
import com.game.ui.viewholder.GameContactFriendsViewHolder;
import com.game.util.GameLogger;
import com.lanvalix.api.ShareApi;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.ApiErrorHandler;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;

import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

/**
 * ContactFriendsActivity
 * 联系人好友
 */
public class ContactFriendsActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener,
        NiceSwipeRefreshLayout.NiceRefreshListener, GameContactFriendsViewHolder.ContactActionListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    /**
     * Maps each normalized phone key to its local display name; rebuilt on every refresh and read
     * again when the server results arrive.
     */
    private HashMap<String, String> phoneNameMap = new HashMap<>();
    /**
     * Registered contacts with an apply or accept request in flight, keyed by uid; an entry is
     * removed only on a successful result.
     */
    private LongSparseArray<GameContactInfo> registeredContacts = new LongSparseArray<>();
    /**
     * Unregistered contacts with an invite in flight, keyed by localFlag; an entry is removed when
     * a successful result for that flag arrives.
     */
    private LongSparseArray<GameContactInfo> invitingContacts = new LongSparseArray<>();
    private GameContactFriendsAdapter contactAdapter;
    private LoadingDialog loadingDialog;

    /**
     * Takes the dialling code from the SIM country, falling back to the login language, and
     * returns "966" when nothing matches or anything throws. Entries of phone_country_codes are
     * split on ":" and only four-part ones count. The first entry whose second part equals the
     * lookup string, ignoring case, wins and its first part is returned; for example, entry
     * "A:B:C:D" with lookup "b" yields "A".
     */
    private String getCountryCode() {
        String selectCode = "966";
        String result;
        try {
            result = TelephonyInfo.getSimCountryIso();
            GameLogger.debug("ContactAuthNumCheck", "getSimCountry:" + result);
            if (CheckUtils.isStringEmpty(result)) {
                result = LangPref.getCurrentLanguageForLogin();
            }
            GameLogger.debug("ContactAuthNumCheck", "getCurrentLanguageForLogin:" + result);
            if (CheckUtils.isNotEmptyString(result)) {
                String[] countries = ResourceUtils.getStringArray2(R.array.phone_country_codes);

                int totalSize = countries.length;
                for (int i = 0; i < totalSize; i++) {

                    String item = countries[i];
                    Area area = new Area();
                    String[] strs = item.split(":");

                    if (strs.length == 4) {
                        area.isTitle = false;
                        area.code = strs[0];
                        area.countryCode = strs[1];
                        area.country = strs[2];
                        area.firstChar = trimIfNotEmpty(strs[3]);
                        if (result.equalsIgnoreCase(area.countryCode)) {
                            selectCode = area.code;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure in the lookup is only logged, and the default code is returned.
            AuthLogger.logError("ContactAuthNumCheck", e);
        }
        GameLogger.debug("ContactAuthNumCheck", "selectCode:" + selectCode);
        return selectCode;
    }

    /**
     * Clears phoneNameMap first, then fills it from the name and number columns; a null cursor
     * returns the empty key set's text "[]". The result is the key set printed as "[k1, k2]", so
     * duplicates collapse and a repeated number keeps the name of the last row read. Key order
     * follows the HashMap.
     */
    private String collectContactPhones() {
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds
                        .Phone.NUMBER}, null, null, null);
        phoneNameMap.clear();
        if (CheckUtils.isNull(cursor)) {
            return phoneNameMap.keySet().toString();
        }
        int loop = 0;
        int dataId;
        int displayNameId;
        String phones;
        String displayNameStr;
        JSONArray myArray = new JSONArray();
        int i = 0;
        String countryCode = getCountryCode();
        while (loop < cursor.getCount()) {
            cursor.moveToPosition(loop);
            dataId = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            displayNameId = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            phones = cursor.getString(dataId);
            displayNameStr = cursor.getString(displayNameId);//联系人名字
            // For example, "+1 555 123 4567" has its first space turned into a dash, then spaces
            // and plus signs are removed, giving "1-5551234567". A number with no dash, such as
            // "555 1234", becomes countryCode + "-5551234". A number that already holds a dash is
            // never prefixed.
            if (!TextUtils.isEmpty(phones)) {
                phones = phones.trim();
                if (phones.contains("+") && phones.contains(" ")) {
                    phones = phones.replaceFirst(" ", "-");
                }
                phones = phones.replace(" ", "");
                phones = phones.replace("+", "");
                if (!phones.contains("-")) {
                    phones = countryCode + "-" + phones;
                }
                phoneNameMap.put(phones, displayNameStr);
                try {
                    myArray.put(i, phones);
                    ++i;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            ++loop;
        }
        cursor.close();
        return phoneNameMap.keySet().toString();
    }

    private String trimIfNotEmpty(String string) {
        return CheckUtils.isNotEmptyString(string) ? string.trim() : string;
    }

    @Override
    public void onRefresh() {
        // The contact read runs on the io scheduler because it queries the content resolver. The
        // brackets are stripped, so "[a, b]" becomes "a, b" and "[]" becomes "". The upload then
        // goes out on the main thread, and the list itself is filled later by
        // onMatchAddressBookResult.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(new Func1<Object, String>() {
                    @Override
                    public String call(Object o) {
                        String result = collectContactPhones();
                        if (!TextUtils.isEmpty(result)) {
                            result = result.replace("[", "").replace("]", "");
                        }
                        return result;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        GameNetRequests2.uploadContactFriends(getPageName(), result, phoneNameMap);
                    }
                }, new Action1<Throwable>() {
                    // The Failed state is shown only when there are no rows yet, so earlier data
                    // stays visible.
                    @Override
                    public void call(Throwable throwable) {
                        pullRefreshLayout.failRefresh();
                        if (contactAdapter.isEmptyData()) {
                            pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                        }
                    }
                });
    }

    @Override
    public void onContactAction(GameContactInfo contactInfo) {
        // Three cases are checked in order, and a contact that matches none of them gets no
        // request. A registered contact with no relation gets an apply request tagged as coming
        // from the address book, with both phone numbers in the extra JSON.
        if (contactInfo.isRegistered && PbGameBuddy.GameBuddyRelationStatus.kRelationNone.getNumber() == contactInfo
                .relation) {//注册用户，未申请
            registeredContacts.put(contactInfo.uid, contactInfo);
            JsonBuilder builder = new JsonBuilder();
            String meMobile = MeExtendPref.getUserMobileOid();
            // Takes the part after the first dash of the user's own mobile; with no dash, indexOf
            // is -1 and the whole string is kept. For example, "1-5551234" gives "5551234".
            String myPhone = meMobile.substring(meMobile.indexOf("-") + 1);
            if (CheckUtils.isNotEmptyString(myPhone)) {
                builder.putString("myphone", myPhone);
            }

            // After this line and the next, the phone holds no spaces or dashes; for example,
            // "1-555 1234" becomes "15551234".
            String phone = contactInfo.phone.replace(" ", "");
            phone = phone.replace("-", "");
            phone = phone.substring(phone.indexOf("-") + 1);
            if (CheckUtils.isNotEmptyString(phone)) {
                builder.putString("phone", phone);
            }
            String pageName = getPageName();
            builder.close();
            GameBuddyRelationRequests.modifyRelationWithSource(pageName, contactInfo.uid,
                    PbGameBuddy.GameBuddyRelationOpt.kApply, PbGameBuddy.GameBuddySource.kFromAddressBook,
                    builder.toString());
        } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply.getNumber() == contactInfo.relation) {//待处理
            registeredContacts.put(contactInfo.uid, contactInfo);
            GameBuddyRelationRequests.modifyRelation(getPageName(), contactInfo.uid, PbGameBuddy.GameBuddyRelationOpt.kAccept);
        } else if (!contactInfo.isRegistered && contactInfo.inviteable && !contactInfo.invited) {//判断好先是否可邀请
            invitingContacts.put(contactInfo.localFlag, contactInfo);
            LoadingDialog.showLoading(loadingDialog);
            // contactInfo.code must parse as a decimal int, or Integer.valueOf throws
            // NumberFormatException.
            GameNetRequests2.inviteUserToGame(getPageName(), contactInfo
                    .localFlag, MeService.getMeUid(), LangPref.getCurrentLanguage(), contactInfo.name,
                    Integer.valueOf(contactInfo.code), contactInfo.phone);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // commonToolbar and pullRefreshLayout are used right after setContentView, so they must
        // already be bound by then.
        setContentView(R.layout.activity_contact_friends);
        commonToolbar.setToolbarClickListener(this);
        contactAdapter = new GameContactFriendsAdapter(this, this);
        View emptyView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        BitmapViewUtils.setResource((ImageView) emptyView.findViewById(R.id.ic_empty), R.drawable.pic_empty_friends);
        TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string
                .string_contact_empty_content);
        // The retry button on the Failed view restarts the refresh.
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id
                .id_load_refresh), new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                pullRefreshLayout.startRefresh();
            }
        });
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        // All contacts arrive in one upload result, so paging is turned off.
        recyclerView.setLoadEnable(false);
        recyclerView.setPreloadCount(-1);
        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(contactAdapter);
        // Created before the first refresh; onContactAction shows it and onInviteHandlerResult
        // dismisses it.
        loadingDialog = LoadingDialog.create(this);
        // The listener is attached before startRefresh so the opening refresh has a listener to
        // reach.
        pullRefreshLayout.setNiceRefreshListener(this);
        pullRefreshLayout.startRefresh();
    }

    @Subscribe
    public void onInviteHandlerResult(GameInviteUserHandler.Result result) {
        // Any result for this page dismisses the loading dialog, even one whose contact is no
        // longer pending.
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        LoadingDialog.dismissLoading(loadingDialog);
        // inviteResult true marks the contact invited and opens the share flow; false marks it no
        // longer inviteable and shows the limit toast. When the request itself fails, the pending
        // entry is kept and a common error is shown.
        if (result.flag) {
            if (CheckUtils.isNotNull(invitingContacts.get(result.localFlag))) {
                GameContactInfo contactInfo = invitingContacts.get(result.localFlag);
                if (result.inviteResult) {
                    contactInfo.invited = true;
                    ShareApi.shareWithUid(SharePlatform.Note, null, GameShareType.APP_SHARE.value);
                } else {
                    contactInfo.inviteable = false;
                    ToastUtil.showResToast(R.string.string_invite_contact_limit);
                }
                contactAdapter.updateData(contactInfo);
                invitingContacts.remove(result.localFlag);
            }
        } else {
            ApiErrorHandler.showCommonError(result.errorCode);
        }
    }

    @Subscribe
    public void onMatchAddressBookResult(GameUserContactFriendsHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                if (CheckUtils.allNotNull(contactAdapter, pullRefreshLayout)) {
                    List<GameContactInfo> contacts = result.contacts;
                    if (CheckUtils.isNotEmptyCollection(contacts)) {
                        for (GameContactInfo contactInfo : contacts) {
                            // A server entry gets its local address book name back only when its
                            // phone equals a normalized key from collectContactPhones; any other
                            // entry keeps the server name.
                            if (phoneNameMap.containsKey(contactInfo.phone)) {
                                contactInfo.name = phoneNameMap.get(contactInfo.phone);
                            }
                        }
                    }
                    // updateDatas gets the list even when it is null or empty, and the status then
                    // follows whether the adapter holds any rows.
                    pullRefreshLayout.completeRefresh();
                    contactAdapter.updateDatas(contacts);
                    if (contactAdapter.isEmptyData()) {
                        pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                    } else {
                        pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                    }
                }
            } else {
                pullRefreshLayout.failRefresh();
                if (contactAdapter.isEmptyData()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                }
            }
        }
    }

    @Subscribe
    public void onRelationModifyHandlerResult(RelationModifyHandler.Result result) {
        // Only results for contacts this page is still waiting on are handled.
        if (result.isSenderEqualTo(getPageName()) && CheckUtils.isNotNull(registeredContacts.get(result.toUid))) {
            if (result.flag) {
                GameContactInfo contactInfo = registeredContacts.get(result.toUid);
                // A successful apply moves the row to kRelationApply and a successful accept moves
                // it to kRelationBuddy. Any other opt leaves the row unchanged but still clears
                // the pending entry.
                if (result.gameBuddyRelationOpt.getNumber() == PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber()) {
                    contactInfo.relation = PbGameBuddy.GameBuddyRelationStatus.kRelationApply.getNumber();
                    contactAdapter.updateData(contactInfo);
                } else if (result.gameBuddyRelationOpt.getNumber() == PbGameBuddy.GameBuddyRelationOpt.kAccept
                        .getNumber()) {
                    contactInfo.relation = PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy.getNumber();
                    contactAdapter.updateData(contactInfo);
                }
                registeredContacts.remove(result.toUid);
            } else {
                // 好友上限提示
                if (4 == result.errorCode && result.friendsLimitCount != 0) {
                    // Reached for error code 4 with a nonzero friendsLimitCount, and shows that
                    // count. On any failure the pending entry stays, so a retry overwrites it.
                    GameFriendsCountLimitDialog.newInstance(getSupportFragmentManager(), result.friendsLimitCount);
                } else {
                    ApiErrorHandler.showCommonError(result.errorCode);
                }
            }
        }
    }

    /**
     * Only the first toolbar option has an action: it goes back.
     */
    @Override
    public void onToolbarFirstOptionClick() {
        onBackKey();
    }

    @Override
    public void onToolbarSecondOptionClick() {

    }

    @Override
    public void onToolbarThirdOptionClick() {

    }


    @Override
    public void onExtraSecondOptionClick(View view) {

    }
}
