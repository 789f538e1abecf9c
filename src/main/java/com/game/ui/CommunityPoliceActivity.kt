/*
 * Lists the users of one game room for a community police user and carries out three privileges on
 * them: mute, avatar removal and name removal. onCreate registers two socket events, reads the
 * room from the intent and builds the list, and the first refresh asks the server for the examine
 * list, whose @Subscribe reply fills the adapter. A row button goes through sendPoliceAction to a
 * user-state query, and that reply's handler edits the row in place, posts a privilege update and
 * may open a confirm dialog. Socket broadcasts with isUpdate set edit rows the same way, and a
 * page-close broadcast finishes the activity. The adapter's cached rows are the only row store,
 * and every path mutates those beans directly.
 */
package com.game.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import app.util.CheckUtils
import base.common.logger.TestLogger
import com.game.friends.android.R
import com.game.model.AvatarOrNameOtyBean
import com.game.model.PoliceExamineListItemBean
import com.game.model.PolicePrivilegeTypeEnum
import com.game.model.room.GameRoomIdentity
import com.game.net.GameNetRequests2
import com.game.net.GameRoomRequests
import com.game.net.apihandler.CommunityPoliceQueryUserStateHandler
import com.game.net.sockethandler.PoliceExamineListHandler
import com.game.ui.adapter.PolicePrivilegeAdapter
import com.game.ui.dialog.PrivilegePromptDialog
import com.game.ui.dialog.PrivilegeUseConfirmDialog
import com.lanvalix.dialog.LoadingDialog
import com.lanvalix.dialog.ToastUtil
import com.lanvalix.imageloader.BitmapViewUtils
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.md.main.widget.PullRefreshLayout
import com.lanvalix.micosocket.SocketEventCenter
import com.lanvalix.net.utils.ApiErrorTips
import game.pref.TopTopPref
import com.squareup.otto.Subscribe
import widget.nice.swipe.MultiSwipeRefreshLayout
import widget.nice.swipe.NiceSwipeRefreshLayout
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil

class CommunityPoliceActivity : MDBaseActivity(),
    NiceSwipeRefreshLayout.NiceRefreshListener,
    SocketEventCenter.SocketEventListener {

    /**
     * Created in initViews; sendPoliceAction shows it before a state query, and it is hidden when
     * the matching reply arrives.
     */
    private lateinit var customProgressDialog: LoadingDialog
    /**
     * Created in initViews; its cached data list holds the rows that findExamineItem searches and
     * the handlers mutate in place, so it must exist before any reply or broadcast is handled.
     */
    private lateinit var policePrivilegeAdapter: PolicePrivilegeAdapter

    /**
     * Bound by ButterKnife from the layout; initViews dereferences it right after setContentView,
     * so binding has to be complete by then.
     */
    @BindView(R.id.id_community_police_recycler)
    lateinit var pullRefreshLayout: PullRefreshLayout

    /**
     * Read once from the intent extra; it stays null when the extra is missing and is passed
     * unchanged to every list request.
     */
    private var roomIdentity: GameRoomIdentity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_police)

        // Registered before initViews starts the first refresh; the matching unregister calls are
        // in onDestroy.
        SocketEventCenter.getInstance()
            .register(this, SocketEventCenter.POLICE_PAGE_CLOSE)
            .register(this, SocketEventCenter.POLICE_PRIVILEGE_UPDATE)

        val intent = intent
        if (null != intent) {
            // The cast yields null for a missing extra and throws if the extra holds another type.
            roomIdentity = intent.getSerializableExtra("room_identity") as GameRoomIdentity?
        }

        initViews()
    }

    /**
     * Unregisters the same two events registered in onCreate, so the event center no longer calls
     * back into a finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        SocketEventCenter.getInstance()
            .unregister(this, SocketEventCenter.POLICE_PAGE_CLOSE)
            .unregister(this, SocketEventCenter.POLICE_PRIVILEGE_UPDATE)
    }

    /**
     * Builds the loading dialog and the adapter, wires the status views, attaches the adapter and
     * starts the first refresh; onCreate calls it once, after setContentView.
     */
    private fun initViews() {
        customProgressDialog = LoadingDialog.create(this)
        policePrivilegeAdapter = PolicePrivilegeAdapter(this)
        // The three listeners are mute, remove avatar and remove name, in that order. Each reads
        // its row's bean from the view tag R.id.info_tag, so the adapter must set that tag on the
        // buttons or the hard cast throws.
        policePrivilegeAdapter.setClickListeners(
            View.OnClickListener { view ->
                var policeExamineListItemBean = ViewUtil.getTag(view, R.id.info_tag) as PoliceExamineListItemBean

                sendPoliceAction(
                    PolicePrivilegeTypeEnum.ShutUp,
                    policeExamineListItemBean.uid,
                    policeExamineListItemBean.name,
                    policeExamineListItemBean.userAvatar
                )
            },
            View.OnClickListener { view ->
                var policeExamineListItemBean = ViewUtil.getTag(view, R.id.info_tag) as PoliceExamineListItemBean
                sendPoliceAction(
                    PolicePrivilegeTypeEnum.RemoveAvatar,
                    policeExamineListItemBean.uid,
                    policeExamineListItemBean.name,
                    policeExamineListItemBean.userAvatar
                )
            },
            View.OnClickListener { view ->
                var policeExamineListItemBean = ViewUtil.getTag(view, R.id.info_tag) as PoliceExamineListItemBean
                sendPoliceAction(
                    PolicePrivilegeTypeEnum.RemoveName,
                    policeExamineListItemBean.uid,
                    policeExamineListItemBean.name,
                    policeExamineListItemBean.userAvatar
                )
            }
        )



        // The empty view shown when a successful reply leaves the adapter with no rows gets its
        // picture and text here.
        val emptyView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty)
        val ivEmpty = emptyView.findViewById<View>(R.id.ic_empty) as ImageView
        BitmapViewUtils.setResource(ivEmpty, R.drawable.pic_empty_friends_2)
        val tvEmpty = emptyView.findViewById<View>(R.id.tv_empty) as TextView
        TextViewUtils.setText(tvEmpty, R.string.string_no_other_user_in_room)

        // The failed view appears only when a list request fails while no rows are loaded; its
        // button restarts the refresh.
        val failedView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed)
        var refreshSwhiteView = failedView.findViewById<View>(R.id.id_load_refresh)
        ViewUtil.setOnClickListener(refreshSwhiteView, View.OnClickListener {
            pullRefreshLayout.startRefresh()
        })

        // Set before the startRefresh call below, so the first refresh reaches onRefresh.
        pullRefreshLayout.setNiceRefreshListener(this)
        val niceRecyclerView = pullRefreshLayout.recyclerView
        // Paging is off; the whole list comes from one onRefresh request.
        niceRecyclerView.setLoadEnable(false)
        // A vertical list; NiceRecyclerView draws no divider between rows.
        niceRecyclerView.setLinearLayoutManager()
        niceRecyclerView.adapter = policePrivilegeAdapter

        // Triggers the initial load; the result arrives in onPoliceExamineListHandlerResult.
        pullRefreshLayout.startRefresh()
    }

    /**
     * pageName is the sender tag that both reply handlers compare against with isSenderEqualTo.
     */
    override fun onRefresh() {
        GameRoomRequests.getPoliceExamineList(pageName, roomIdentity)
    }

    override fun onLoadMore() {

    }

    /**
     * Called by the row buttons with that row's uid, name and avatar; the reply to the query it
     * sends is handled in onCommunityPoliceQueryUserStateHandlerResult, which branches on
     * result.type.
     */
    private fun sendPoliceAction(
        type: PolicePrivilegeTypeEnum,
        uid: Long,
        name: String,
        userAvatar: String
    ) {
        // When the pref reports true, this tap only shows the privilege prompt and calls
        // dismissPoliceDialog; no query is sent and no loading dialog appears.
        if (TopTopPref.isPoliceDialogShown()) {
            PrivilegePromptDialog.create(supportFragmentManager)
            TopTopPref.dismissPoliceDialog()
        } else {
            // The loading dialog stays up until a reply tagged with this pageName arrives.
            LoadingDialog.showLoading(customProgressDialog)
            GameNetRequests2.queryCommunityPoliceUserState(
                pageName,
                uid,
                type,
                name,
                userAvatar
            )
        }
    }

    /**
     * Scans the adapter's cached rows in order and returns the first with this uid. It returns
     * null when the user is not in the loaded list, and the later ?.apply blocks then skip the row
     * update. Every cached entry is cast to PoliceExamineListItemBean, so the list must hold only
     * that type.
     */
    private fun findExamineItem(uid: Long): PoliceExamineListItemBean? {
        for (index in 0 until policePrivilegeAdapter.getCacheDatas().size) {
            if (uid == (policePrivilegeAdapter.getCacheDatas()[index] as PoliceExamineListItemBean).uid) {
                return policePrivilegeAdapter.getCacheDatas()[index] as PoliceExamineListItemBean?
            }
        }
        return null
    }

    /**
     * The close icon finishes the page; the other icon shows the prompt dialog directly, without
     * checking or changing the pref used in sendPoliceAction.
     */
    @OnClick(R.id.id_close_img, R.id.id_att_img)
    fun onClick(view: View) {
        when (view.id) {
            R.id.id_close_img -> finish()
            R.id.id_att_img -> PrivilegePromptDialog.create(supportFragmentManager)
        }
    }

    /**
     * Handles the examine list reply for this page; the refresh spinner stops on both success and
     * failure.
     */
    @Subscribe
    fun onPoliceExamineListHandlerResult(result: PoliceExamineListHandler.Result) {
        if (result.isSenderEqualTo(pageName)) {
            pullRefreshLayout.stopRefresh()
            if (result.flag) {
                // A successful reply replaces the rows, then the status view follows the row
                // count: zero rows shows the empty view, otherwise the list.
                policePrivilegeAdapter.updateDatas(result.policeExamineListItemBeanList)
                if (policePrivilegeAdapter.isEmptyData) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty)
                } else {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal)
                }
            } else {
                // On failure, loaded rows are kept and only an error tip shows; with no rows, the
                // failed view and its retry button replace the list.
                if (policePrivilegeAdapter.isEmptyData) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed)
                } else {
                    ApiErrorTips.showError(result.errorCode)
                }

            }
        }
    }

    /**
     * Handles the user-state reply to sendPoliceAction. It branches on result.type only when flag
     * and inSameRoom are both true, and a type matching none of the three enum values changes
     * nothing. Each branch builds a bean with isUpdate false and posts it as
     * POLICE_PRIVILEGE_UPDATE whatever the outcome, so this page's own onReceiveMsgBroadcast skips
     * it if it is delivered here.
     */
    @Subscribe
    fun onCommunityPoliceQueryUserStateHandlerResult(result: CommunityPoliceQueryUserStateHandler.Result) {
        if (result.isSenderEqualTo(pageName)) {
            // Hidden before any branch, so the dialog closes on success, on failure and when the
            // user has left the room.
            LoadingDialog.dismissLoading(customProgressDialog)
            if (result.flag) {
                if (result.inSameRoom) {
                    // May be null when the user is not among the loaded rows; the reply is then
                    // acted on without touching the list.
                    val policeExamineListItemBean = findExamineItem(result.uid)
                    when (result.type) {
                        PolicePrivilegeTypeEnum.ShutUp.value -> {
                            val avatarOrNameOtyBean = AvatarOrNameOtyBean(
                                result.uid,
                                PolicePrivilegeTypeEnum.ShutUp,
                                avatar = result.avatar,
                                name = result.name,
                                isShutUp = true,
                                isRemoveSuccess = false,
                                statusBeforeRequest = 0,
                                isUpdate = false
                            )
                            SocketEventCenter.getInstance().post(
                                SocketEventCenter.POLICE_PRIVILEGE_UPDATE,
                                avatarOrNameOtyBean
                            )
                            // If the user is not yet muted, the confirm dialog opens with the mute
                            // time and gender from the reply, and the row's micStatus becomes 1.
                            // If the user is already muted, micStatus becomes 2 and a toast says
                            // so.
                            if (!result.isShutUp) {
                                PrivilegeUseConfirmDialog.newInstance(
                                    supportFragmentManager,
                                    PolicePrivilegeTypeEnum.ShutUp,
                                    result.uid,
                                    result.avatar,
                                    result.name,
                                    result.shutUptime,
                                    result.gendar
                                )
                                // Inside apply, this is the found bean, so updateData(this) and
                                // updateData(this@apply) in the branches below pass the same row
                                // object.
                                policeExamineListItemBean?.apply {
                                    micStatus = 1
                                    // Avatar and name are overwritten only by valid strings, so an
                                    // invalid value in the reply keeps the row's current text;
                                    // every branch below repeats this rule.
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.avatar)) {
                                        userAvatar =
                                            avatarOrNameOtyBean.avatar
                                    }
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.name)) {
                                        name = avatarOrNameOtyBean.name
                                    }
                                    policePrivilegeAdapter.updateData(this)
                                }
                            } else {

                                policeExamineListItemBean?.apply {
                                    micStatus = 2
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.avatar)) {
                                        userAvatar = avatarOrNameOtyBean.avatar

                                    }
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.name)) {
                                        name = avatarOrNameOtyBean.name
                                    }
                                    policePrivilegeAdapter.updateData(this@apply)
                                }
                                ToastUtil.showResToast(R.string.string_user_is_shut_up)
                            }
                        }
                        // Same shape as the mute branch, but keyed on canRemove: a removable
                        // avatar sets avatarStatus 1 and opens the confirm dialog, otherwise
                        // avatarStatus becomes 0 and the string_user_avatar_changed toast shows.
                        PolicePrivilegeTypeEnum.RemoveAvatar.value -> {
                            val avatarOrNameOtyBean = AvatarOrNameOtyBean(
                                result.uid,
                                PolicePrivilegeTypeEnum.RemoveAvatar,
                                avatar = result.avatar,
                                name = result.name,
                                isShutUp = false,
                                isRemoveSuccess = false,
                                statusBeforeRequest = 0,
                                isUpdate = false
                            )
                            SocketEventCenter.getInstance().post(
                                SocketEventCenter.POLICE_PRIVILEGE_UPDATE,
                                avatarOrNameOtyBean
                            )
                            // Here the row's avatarStatus is set before the confirm dialog opens,
                            // the reverse of the mute branch's order.
                            if (result.canRemove) {
                                policeExamineListItemBean?.apply {
                                    avatarStatus = 1
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.avatar)) {
                                        userAvatar =
                                            avatarOrNameOtyBean.avatar
                                    }
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.name)) {
                                        name = avatarOrNameOtyBean.name
                                    }
                                    policePrivilegeAdapter.updateData(this)
                                }
                                PrivilegeUseConfirmDialog.newInstance(
                                    supportFragmentManager,
                                    PolicePrivilegeTypeEnum.RemoveAvatar,
                                    result.uid,
                                    result.avatar,
                                    result.name,
                                    result.shutUptime,
                                    result.gendar
                                )
                            } else {
                                policeExamineListItemBean?.apply {
                                    avatarStatus = 0
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.avatar)) {
                                        userAvatar =
                                            avatarOrNameOtyBean.avatar
                                    }
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.name)) {
                                        name = avatarOrNameOtyBean.name
                                    }
                                    policePrivilegeAdapter.updateData(this@apply)
                                }
                                ToastUtil.showResToast(R.string.string_user_avatar_changed)
                            }

                        }
                        // Mirrors the avatar branch for the name, using nameStatus and the
                        // string_user_name_changed toast.
                        PolicePrivilegeTypeEnum.RemoveName.value -> {
                            val avatarOrNameOtyBean = AvatarOrNameOtyBean(
                                result.uid,
                                PolicePrivilegeTypeEnum.RemoveName,
                                avatar = result.avatar,
                                name = result.name,
                                isShutUp = false,
                                isRemoveSuccess = false,
                                statusBeforeRequest = 0,
                                isUpdate = false
                            )
                            SocketEventCenter.getInstance().post(
                                SocketEventCenter.POLICE_PRIVILEGE_UPDATE,
                                avatarOrNameOtyBean
                            )
                            if (result.canRemove) {
                                policeExamineListItemBean?.apply {
                                    nameStatus = 1
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.avatar)) {
                                        userAvatar =
                                            avatarOrNameOtyBean.avatar
                                    }
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.name)) {
                                        name = avatarOrNameOtyBean.name
                                    }
                                    policePrivilegeAdapter.updateData(this)
                                }
                                PrivilegeUseConfirmDialog.newInstance(
                                    supportFragmentManager,
                                    PolicePrivilegeTypeEnum.RemoveName,
                                    result.uid,
                                    result.avatar,
                                    result.name,
                                    result.shutUptime,
                                    result.gendar
                                )
                            } else {
                                policeExamineListItemBean?.apply {
                                    nameStatus = 0
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.avatar)) {
                                        userAvatar =
                                            avatarOrNameOtyBean.avatar
                                    }
                                    if (CheckUtils.isValidString(avatarOrNameOtyBean.name)) {
                                        name = avatarOrNameOtyBean.name
                                    }
                                    policePrivilegeAdapter.updateData(this@apply)
                                }
                                ToastUtil.showResToast(R.string.string_user_name_changed)
                            }

                        }
                    }
                } else {
                    // The target is no longer in this room, so after the toast the whole page
                    // closes instead of acting on a stale row.
                    ToastUtil.showResToast(R.string.string_user_is_run)
                    finish()
                }
            } else {
                // A failed query shows the error tip for its code and leaves the row unchanged.
                ApiErrorTips.showError(result.errorCode)
            }
        }
    }

    /**
     * POLICE_PAGE_CLOSE closes the page. POLICE_PRIVILEGE_UPDATE edits the matching row, but only
     * for beans with isUpdate true, which excludes the beans this activity posts itself.
     */
    override fun onReceiveMsgBroadcast(eventId: Int, vararg args: Any?) {
        if (eventId == SocketEventCenter.POLICE_PAGE_CLOSE) {
            finish()
        } else if (eventId == SocketEventCenter.POLICE_PRIVILEGE_UPDATE) {
            // The poster must pass an AvatarOrNameOtyBean as the first argument; anything else
            // fails the cast.
            val avatarOtyBean = args[0] as AvatarOrNameOtyBean
            if (avatarOtyBean.isUpdate) {
                val policeExamineListItemBean = findExamineItem(avatarOtyBean.uid)
                policeExamineListItemBean?.apply {
                    when (avatarOtyBean.type) {
                        PolicePrivilegeTypeEnum.ShutUp -> {
                            // Example: isShutUp false with isRemoveSuccess true still gives
                            // micStatus 2; only when both are false does micStatus become 1.
                            micStatus = if (avatarOtyBean.isShutUp || avatarOtyBean.isRemoveSuccess) {
                                2
                            } else {
                                1
                            }
                            TestLogger.debug("xq_dnlsadas", "policeExamineListItemBean.micStatus: $micStatus")
                            if (CheckUtils.isValidString(avatarOtyBean.avatar)) {
                                userAvatar =
                                    avatarOtyBean.avatar
                            }
                            if (CheckUtils.isValidString(avatarOtyBean.name)) {
                                name = avatarOtyBean.name
                            }
                            policePrivilegeAdapter.updateData(this@apply)
                        }

                        PolicePrivilegeTypeEnum.RemoveAvatar -> {
                            // A failed removal steps the status back by one from
                            // statusBeforeRequest: 1 gives 0 and 2 gives 1, while any other value
                            // leaves avatarStatus as it was. A successful removal sets 2. Example:
                            // statusBeforeRequest 2 with isRemoveSuccess false leaves avatarStatus
                            // at 1.
                            if (!avatarOtyBean.isRemoveSuccess) {
                                if (avatarOtyBean.statusBeforeRequest == 1) {
                                    avatarStatus = 0
                                } else if (avatarOtyBean.statusBeforeRequest == 2) {
                                    avatarStatus = 1
                                }
                            } else {
                                avatarStatus = 2
                            }
                            TestLogger.debug("xq_dnlsadas", "policeExamineListItemBean.avatarStatus: $avatarStatus")

                            // The valid-string rule for avatar and name applies here just as in
                            // the reply handler.
                            if (CheckUtils.isValidString(avatarOtyBean.avatar)) {
                                userAvatar =
                                    avatarOtyBean.avatar
                            }
                            if (CheckUtils.isValidString(avatarOtyBean.name)) {
                                name = avatarOtyBean.name
                            }
                            policePrivilegeAdapter.updateData(this@apply)
                        }
                        // Same step-back rule as the avatar case, applied to nameStatus: a failed
                        // removal from 1 gives 0, from 2 gives 1, and success gives 2.
                        PolicePrivilegeTypeEnum.RemoveName -> {
                            if (!avatarOtyBean.isRemoveSuccess) {
                                if (avatarOtyBean.statusBeforeRequest == 1) {
                                    nameStatus = 0
                                } else if (avatarOtyBean.statusBeforeRequest == 2) {
                                    nameStatus = 1
                                }
                            } else {
                                nameStatus = 2
                            }
                            TestLogger.debug("xq_dnlsadas", " policeExamineListItemBean.nameStatus: $nameStatus")

                            if (CheckUtils.isValidString(avatarOtyBean.avatar)) {
                                userAvatar =
                                    avatarOtyBean.avatar
                            }
                            if (CheckUtils.isValidString(avatarOtyBean.name)) {
                                name = avatarOtyBean.name
                            }
                            policePrivilegeAdapter.updateData(this@apply)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
