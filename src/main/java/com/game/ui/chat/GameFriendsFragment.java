/*
 * Shows the user's game friends in a pull-to-refresh list, with a header row of share buttons for
 * installed apps and an empty or error header when there are no rows. Starting a refresh calls
 * onRefresh, which sends a request tagged with this fragment's tag name; a matching
 * QueryUserInfoByUidsHandler result goes to loadFriendList, which sorts on an io thread and
 * updates the adapter on the main thread. Deleting a friend goes long press, option dialog, delete
 * GameEvent, confirm dialog, unbuddy request, and then a refresh from onRelationModifyHandler on
 * success. onCloneSuccessBean arms a one-shot scroll that the next successful list load carries
 * out.
 */
package com.game.ui.chat;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CheckUtils;
import app.util.PackageChecker;
import app.util.ResourceUtils;

import base.common.logger.TopLogger;
import base.sys.activity.BaseActivity;
import base.sys.share.model.SharePlatform;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.model.user.GameBuddyInfo;
import com.game.model.user.GameUserInfo;
import com.game.model.user.UserGameBuddyExtendInfoListBean;
import com.game.msg.model.GoodsOrder;
import com.game.net.GameBuddyRelationRequests;
import com.game.net.apihandler.QueryUserInfoByUidsHandler;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.sys.notification.DefaultNotify;
import com.game.sys.share.GameShareLauncher;
import com.game.ui.adapter.GameFriendsSortAdapter;
import com.game.ui.dialog.GameOptTranslationDialog;
import com.game.ui.dialog.GameUserInfoBaseDialog;
import com.game.ui.dialog.alert.GameAlertDialogFactory;
import com.game.ui.dialog.alert.GameDialogActionListener;
import com.game.ui.dialog.alert.GameDialogClickListener;
import com.game.ui.util.GameBuddySortUtil;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.listener.DefaultLongClickListener;
import com.lanvalix.listener.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;
import com.squareup.otto.Subscribe;

/**
 * Subscriber methods act only on results whose sender matches getTagName, so replies to other
 * screens' requests leave this list alone.
 */
public class GameFriendsFragment extends LazyFragment implements NiceSwipeRefreshLayout.NiceRefreshListener {
	/**
	 * Set by the ViewBinding class and cleared to null on unbind, which is why most handlers
	 * null-check it before touching the list.
	 */
	@BindView(R.id.id_refresh_layout)
	PullRefreshLayout pullRefreshLayout;
	/**
	 * Holds the sorted rows; its isEmptyData result decides whether a failed or empty load shows a
	 * header.
	 */
	private GameFriendsSortAdapter adapter;
	/**
	 * Created on the first confirmed delete and reused afterwards; dismissed when this fragment's
	 * relation-modify result arrives.
	 */
	private LoadingDialog loadingDialog;
	/**
	 * Shown as a header only when a load fails and the adapter has no rows; it is removed before
	 * emptyView is added, so the two never show together.
	 */
	private View errorView;
	/**
	 * Shown as a header only when a load succeeds with zero rows.
	 */
	private View emptyView;


	/**
	 * Inflated once and added at header index 0; it holds the five platform buttons below.
	 */
	private View shareView;
	private View facebookView;

	private View snapchatView;

	private View whatsappView;

	private View telegramView;

	private View moreView;

	@Override
	protected int getLayoutId() {
		return R.layout.common_game_pull_refresh_layout;
	}

	/**
	 * Left empty: loading starts from onCreateContentView and from onResume through startRefresh.
	 */
	@Override
	protected void onLazyLoad() {

	}

	/**
	 * Set by onCloneSuccessBean and cleared by the next successful loadFriendList, whether or not
	 * the uid was found.
	 */
	private boolean pendingScrollToUid;
	private long scrollTargetUid;

	/**
	 * Replaced wholesale by each successful query result, never appended to.
	 */
	List<GameBuddyInfo> buddyInfos = new ArrayList<>();

	@Override
	protected void onCreateContentView(View view, LayoutInflater inflater, Bundle savedInstanceState) {
		// Each new view starts with no scroll request.
		pendingScrollToUid=false;
		pullRefreshLayout.setNiceRefreshListener(this);
		NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
		recyclerView.setVerticalScrollBarEnabled(false);
		// The list loads in one page, so onLoadMore has nothing to do.
		recyclerView.setLoadEnable(false);
		this.adapter = new GameFriendsSortAdapter(this.getContext(), new RecyclerItemClickListener((AppCompatActivity) this.getActivity()){
			@Override
			protected void onItemClick(RecyclerView parent, View itemView, int position, AppCompatActivity activity) {
				// The row's data is read from the view tag under R.id.info_tag; the user info
				// dialog opens only when both that data and its userInfo are present.
				GameBuddyExtendInfo gameBuddyExtendInfo = (GameBuddyExtendInfo) ViewUtil.getTag(itemView, R.id.info_tag);
				UserInfo userInfo = gameBuddyExtendInfo.userInfo;
				if (CheckUtils.isNotNull(gameBuddyExtendInfo) && CheckUtils.isNotNull(userInfo)) {
					GameUserInfoBaseDialog.newInstanceWithExtend(new GameUserInfo(userInfo), false, false, gameBuddyExtendInfo, GameFriendsFragment.this.getFragmentManager());
				}

			}
		}, new DefaultLongClickListener((BaseActivity) this.getActivity()){
			@Override
			protected boolean onBaseLongClick(View v, BaseActivity activity) {
				GameBuddyExtendInfo gameBuddyExtendInfo = (GameBuddyExtendInfo) ViewUtil.getTag(v, R.id.info_tag);
				// Only rows whose type is 0 offer the delete option.
				if (CheckUtils.isNotNull(gameBuddyExtendInfo) && gameBuddyExtendInfo.type==0) {
					int[] location = new int[2];
					// The row's screen position and size place the option dialog beside the
					// pressed row; height is passed before width.
					v.getLocationOnScreen(location);

					GameOptTranslationDialog translationDialog = GameOptTranslationDialog.newInstance();
					translationDialog.setLocation(location);
					translationDialog.setPosition(10010);
					translationDialog.setWidth(v.getHeight(), v.getWidth());
					translationDialog.addOption(ResourceUtils.getString2(R.string.string_delete));
					// The listener ignores index and action, so choosing the single added option
					// posts the delete event for this row.
					translationDialog.showWithListener(activity.getSupportFragmentManager(), new GameDialogActionListener() {
						@Override
						public void onAction(int index, int action, Object data) {
							GameEvent.postDeleteFriend(gameBuddyExtendInfo);
						}
					});

				}
				// Returns true for every long press, including rows that got no option dialog.
				return true;
			}
		},
		false);
		recyclerView.setLinearLayoutManager();
		recyclerView.setAdapter(adapter);

		// Inflated without a parent; updateShareVisibility attaches it as a header.
		shareView = View.inflate(getContext(), R.layout.game_friends_share_fb_and_whatsapp, null);


		facebookView = shareView.findViewById(R.id.id_game_play_with_fb_view);
		whatsappView = shareView.findViewById(R.id.id_game_play_with_whatsapp_view);
		snapchatView = shareView.findViewById(R.id.id_game_play_with_shapchat_view);
		telegramView = shareView.findViewById(R.id.id_game_play_with_telegram_view);
		moreView = shareView.findViewById(R.id.id_game_play_with_more_view);

		// Must run after the button lookups above, since it toggles those views and adds the share
		// header first.
		updateShareVisibility();

		emptyView = View.inflate(getContext(), R.layout.layout_empty_common_top_40, null);
		ImageView iconView = emptyView.findViewById(R.id.ic_empty);
		BitmapViewUtils.setResource(iconView, R.drawable.pic_empty_friends);
		// Female users get the female empty text; every other value, including an unknown gender,
		// gets the default text.
		if (Gendar.Female == MeService.getMeGendar()) {
			TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string.string_game_friends_playing_empty_female);
		} else {
			TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string.string_game_friends_playing_empty);
		}
		errorView = View.inflate(getContext(), R.layout.layout_load_network_error, null);
		// The retry button only restarts the refresh, which calls onRefresh again.
		ViewUtil.setOnClickListener(errorView.findViewById(R.id.id_load_refresh), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pullRefreshLayout.startRefresh();
			}
		});


		setupShareButtons();

		// First load for this view; onResume also starts one.
		this.pullRefreshLayout.startRefresh();
	}

	private void setupShareButtons() {
		// One listener serves all five buttons and dispatches by view id; an unlisted id does
		// nothing.
		ViewUtil.setOnClickListener(new RecyclerItemClickListener((AppCompatActivity) this.getActivity()){
			@Override
			protected void onViewClick(View v, AppCompatActivity activity) {
				switch (v.getId()){
					case R.id.id_game_play_with_fb_view:
						GameShareLauncher.shareToPlatform(activity, SharePlatform.MESSENGER);
						break;
					case R.id.id_game_play_with_more_view:
						GameShareLauncher.shareToPlatform(activity,SharePlatform.SYSTEM_SHARE);
						break;
					case R.id.id_game_play_with_shapchat_view:
						GameShareLauncher.shareToPlatform(activity,SharePlatform.SNAP_CHAT);
						break;
					case R.id.id_game_play_with_telegram_view:
						GameShareLauncher.shareToPlatform(activity,SharePlatform.TELEGRAM);
						break;
					case R.id.id_game_play_with_whatsapp_view:
						GameShareLauncher.shareToPlatform(activity,SharePlatform.WHATSAPP);
						break;
				}

			}
		},facebookView,whatsappView,snapchatView,telegramView,moreView);
	}

	// Shows a share button only for the apps that are installed; "more" is always shown.
	private void updateShareVisibility() {
		// Handlers can call this after unbind, when the layout is null.
		if(CheckUtils.isNull(pullRefreshLayout)) {
			return;
		}
		boolean messengerinstalled = PackageChecker.isPackageInstalled(SharePlatform.getPackName(SharePlatform.MESSENGER));
		boolean whatsappinstalled = PackageChecker.isPackageInstalled(SharePlatform.getPackName(SharePlatform.WHATSAPP));
		boolean Snapchatinstalled = PackageChecker.isPackageInstalled(SharePlatform.getPackName(SharePlatform.SNAP_CHAT));
		boolean telegraminstalled = PackageChecker.isPackageInstalled(SharePlatform.getPackName(SharePlatform.TELEGRAM));
		// The header check stops the repeated calls from onResume and refresh events from adding
		// shareView twice.
		if (!pullRefreshLayout.getRecyclerView().isHeaderView(shareView)) {
			pullRefreshLayout.getRecyclerView().addHeaderView(shareView, 0);
		}
		ViewVisibleUtils.setVisibleGone(facebookView, messengerinstalled);
		ViewVisibleUtils.setVisibleGone(whatsappView, whatsappinstalled);
		ViewVisibleUtils.setVisibleGone(telegramView, telegraminstalled);
		ViewVisibleUtils.setVisibleGone(snapchatView, Snapchatinstalled);
		ViewVisibleUtils.setVisibleGone(moreView,true);
	}

	@Subscribe
	public void onCloneSuccessBean(GoodsOrder bean) {
		// Only a count of 2 arms the scroll, and the price field is taken as the uid to find:
		// count 2 and price 1234 make the next load scroll to the buddy with uid 1234.
		if (bean.getCount() == 2) {
			this.pendingScrollToUid = true;
			this.scrollTargetUid = bean.getPrice();
		}
	}

	@Subscribe
	public void onGameEvent(final GameEvent event) {
		// A delete needs a buddy and a live layout; a list refresh event also needs the adapter.
		if (GameEventType.GAME_DELETE_FRIEND == event.gameEventType && CheckUtils.isNotNull(event.gameBuddyInfo) && CheckUtils.isNotNull(this.pullRefreshLayout)) {
			GameAlertDialogFactory.createDeleteFriendDialog((AppCompatActivity) this.getActivity(), event.gameBuddyInfo, new GameDialogClickListener() {
				@Override
				public void onClick2(int action, DialogWhich which, Object extras) {
					if (DialogWhich.DIALOG_POSITIVE == which) {
						// Goes ahead only for the positive button, action 10004 and extras of type
						// GameBuddyExtendInfo; a zero uid stops it before any dialog or request.
						if (10004 == action && CheckUtils.isNotNull(extras) && extras instanceof GameBuddyExtendInfo) {
							GameBuddyExtendInfo gameBuddyExtendInfo = (GameBuddyExtendInfo) extras;
							if (!CheckUtils.isZeroLong(gameBuddyExtendInfo.getUid())) {
								if (CheckUtils.isNull(GameFriendsFragment.this.loadingDialog)) {
									loadingDialog = LoadingDialog.create(GameFriendsFragment.this.getActivity());
								}

								LoadingDialog.showLoading(GameFriendsFragment.this.loadingDialog);
								// Tagged with this fragment's name so onRelationModifyHandler can
								// tell its own reply apart.
								GameBuddyRelationRequests.modifyRelation(GameFriendsFragment.this.getTagName(), gameBuddyExtendInfo.getUid(), PbGameBuddy.GameBuddyRelationOpt.kUnbuddy);
							}
						}
					}
				}
			});
		} else if (GameEventType.GAME_FRIENDS_LIST_REFRESH == event.gameEventType && CheckUtils.isNotNull(this.pullRefreshLayout) && CheckUtils.isNotNull(this.adapter)) {
			// Installed apps may have changed, so button visibility is rechecked before reloading.
			updateShareVisibility();
			this.pullRefreshLayout.startRefresh();
		}

	}

	@Subscribe
	public void onQueryUserInfoByUidsHandler(QueryUserInfoByUidsHandler.Result result) {
		try {
			if (result.isSenderEqualTo(this.getTagName())) {
				// Success with a list goes on to sort and show it; otherwise the spinner stops and
				// the error header appears only if no rows are listed, so a failed refresh keeps
				// the old rows.
				if (result.flag && CheckUtils.isNotNull(result.gameBuddyInfos)) {
					this.buddyInfos = result.gameBuddyInfos;
					this.loadFriendList(this.buddyInfos);
				} else {
					this.pullRefreshLayout.finishRefresh();
					this.pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
					if (this.adapter.isEmptyData()) {
						this.pullRefreshLayout.getRecyclerView().removeHeaderView(this.emptyView);
						if (!this.pullRefreshLayout.getRecyclerView().isHeaderView(this.errorView)) {
							this.pullRefreshLayout.getRecyclerView().addHeaderView(this.errorView);
						}
					}
				}

			}
		} catch (Throwable t) {
			TopLogger.logThrowable(t);
			// Any exception is logged and a null list is passed on; if sorting that throws, the
			// map step yields null and the main-thread step only stops the spinner.
			this.loadFriendList((List) null);
		}

	}

	// Sorts the buddies off the main thread, then shows them and the matching empty or error header.
	private void loadFriendList(final List<GameBuddyInfo> buddies) {
		// just(0) is only a trigger: the sort runs on the io scheduler and the result is delivered
		// on the main thread, where views may be touched.
		Observable.just(0).observeOn(Schedulers.io()).map(new Func1<Object, UserGameBuddyExtendInfoListBean>() {
			@Override
			public UserGameBuddyExtendInfoListBean call(Object o) {
				try {
					// A sort failure is turned into a null bean instead of an error, so the
					// main-thread step still runs and stops the spinner.
					return GameBuddySortUtil.sortBuddiesWithOnlineGroups(buddies, false);
				} catch (Throwable e) {
					TopLogger.logErrorWithCause("finallyHandle", e);
					return null;
				}
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<UserGameBuddyExtendInfoListBean>() {
			@Override
			public void call(UserGameBuddyExtendInfoListBean bean) {
				// The binding clears the layout on unbind, so a result arriving after that is dropped.
				if (CheckUtils.isNull(GameFriendsFragment.this.pullRefreshLayout)) {
					return;
				}
				GameFriendsFragment.this.pullRefreshLayout.finishRefresh();
				GameFriendsFragment.this.pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
				// A null bean leaves rows and headers as they were.
				if (CheckUtils.isNull(bean)) {
					return;
				}
				List<GameBuddyExtendInfo> gameBuddyExtendInfoList = new ArrayList<>();
				List<GameBuddyExtendInfo> friendList = bean.extendInfos;
				if (CheckUtils.isNotNull(friendList)) {
					// Replaces all rows with the sorted list before choosing headers from the new
					// contents.
					GameFriendsFragment.this.adapter.updateDatas(friendList);
					// Zero rows swap the error header for the empty one; any rows remove both.
					if(GameFriendsFragment.this.adapter.isEmptyData()){
						GameFriendsFragment.this.pullRefreshLayout.getRecyclerView().removeHeaderView(GameFriendsFragment.this.errorView);
						if (!GameFriendsFragment.this.pullRefreshLayout.getRecyclerView().isHeaderView(GameFriendsFragment.this.emptyView)) {
							GameFriendsFragment.this.pullRefreshLayout.getRecyclerView().addHeaderView(GameFriendsFragment.this.emptyView);
						}
					}else{
						GameFriendsFragment.this.pullRefreshLayout.getRecyclerView().removeHeaderView(GameFriendsFragment.this.errorView);
						GameFriendsFragment.this.pullRefreshLayout.getRecyclerView().removeHeaderView(GameFriendsFragment.this.emptyView);
					}
					try {
						// Scroll once to the buddy whose uid was set by onCloneSuccessBean.
						if (GameFriendsFragment.this.pendingScrollToUid) {
							int position = -1;
							// Rows with null userInfo are skipped, and if several rows share the
							// uid the last index wins.
							for(int i = 0;i<GameFriendsFragment.this.adapter.getCacheDatas().size();i++){
								if(CheckUtils.isNotNull(GameFriendsFragment.this.adapter.getCacheDatas().get(i).userInfo) && GameFriendsFragment.this.adapter.getCacheDatas().get(i).userInfo.getUid() == GameFriendsFragment.this.scrollTargetUid){
									position = i;
								}
							}
							if (position != -1 ) {
								// Header views sit ahead of the data rows, so the index is shifted
								// by the header count: a match at index 3 with only the share
								// header gives position 4.
								int afterHeaderPosition = position + GameFriendsFragment.this.pullRefreshLayout.getRecyclerView().getHeaderCount();
								// Scrolls only when the shifted position is at most the row count:
								// 4 with 5 rows scrolls, 6 with 5 rows does not.
								if(afterHeaderPosition <= GameFriendsFragment.this.adapter.getCacheDatas().size()){
									GameFriendsFragment.this.pullRefreshLayout.getRecyclerView().scrollToPosition(afterHeaderPosition);
								}
							}
							// Cleared even when no row matched, so a request applies to one load
							// only.
							GameFriendsFragment.this.pendingScrollToUid = false;
						}
					} catch (Throwable t) {

					}
				} else if (GameFriendsFragment.this.adapter.isEmptyData()) {
					GameFriendsFragment.this.pullRefreshLayout.getRecyclerView().removeHeaderView(GameFriendsFragment.this.emptyView);
					if (!GameFriendsFragment.this.pullRefreshLayout.getRecyclerView().isHeaderView(GameFriendsFragment.this.errorView)) {
						GameFriendsFragment.this.pullRefreshLayout.getRecyclerView().addHeaderView(GameFriendsFragment.this.errorView);
					}
				}
			}
		});
	}

	@Subscribe
	public void onRelationModifyHandler(RelationModifyHandler.Result result) {
		// The loading dialog and error code apply only to this fragment's own requests.
		if (result.isSenderEqualTo(this.getTagName())) {
			LoadingDialog.dismissLoading(GameFriendsFragment.this.loadingDialog);
			if (!result.flag) {
				NetErrorHandler.showErrorCode(result.errorCode);
			}

		}

		// This refresh sits outside the sender check, so a successful relation change from any
		// sender reloads the list.
		if (CheckUtils.isNotNull(this.pullRefreshLayout) && CheckUtils.isNotNull(this.adapter) && result.flag) {
			this.pullRefreshLayout.startRefresh();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		updateShareVisibility();
		// Cancels the notification with id 36 on each resume.
		DefaultNotify.cancelNotify(36);
		this.pullRefreshLayout.startRefresh();
	}

	@Subscribe
	public void onUpdateTipEvent(TipUpdateEvent event) {
		if (CheckUtils.isNull(pullRefreshLayout)) {
			return;
		}

		// Reloads only for tip events that include the friend-add type.
		if (event.contains(MDUpdateTipType.TIP_FRIENDS_ADD)) {
			this.pullRefreshLayout.startRefresh();
		}
	}

	@Override
	public void onRefresh() {
		// Replies carry this tag name, which the subscriber methods match.
		GameBuddyRelationRequests.getFriendsListInvite(this.getTagName(), false);
	}

	@Override
	public void onLoadMore() {
	}
}
