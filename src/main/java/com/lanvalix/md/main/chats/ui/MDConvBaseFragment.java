/*
 * Base fragment for a conversation list inside a swipe layout, where subclasses supply the
 * adapter, the query and the display. A pull refresh calls loadConversations, which runs
 * queryConversations on an IO thread and hands the list to showConversations on the main thread.
 * The adapter outlives view rebuilds, while the chat event receiver and the loading dialog live
 * from onCreate to onDestroy.
 */
package com.lanvalix.md.main.chats.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import base.common.logger.TopLogger;
import app.util.CheckUtils;
import com.game.friends.android.R;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.md.chat.event.ChattingEventHandler;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.md.main.chats.adapter.BaseConvAdapter;
import com.lanvalix.md.main.ui.LazyFragment;

import java.util.List;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Action1;

public abstract class MDConvBaseFragment extends LazyFragment implements
        RecyclerSwipeLayout.LoadListener,
        ChattingEventListener {

    @BindView(R.id.id_swipe_recycler_layout)
    protected RecyclerSwipeLayout chatListLayout;

    protected BaseConvAdapter adapter;

    protected ChattingEventHandler eventListener;
    protected ChattingEventReceiver eventReceiver;
    protected LoadingDialog sessionManager;

    @Override
    protected void onCreateContentView(View contentView, LayoutInflater inflater, Bundle savedInstanceState) {
        // The layout and its load-more footer are turned off here, and onLazyLoad starts the first
        // load.
        chatListLayout.setEnabled(false);
        chatListLayout.setFooterEnabled(false);
        chatListLayout.setIRefreshListener(this);
        ExtendRecyclerView recyclerView = chatListLayout.getRecyclerView();

        // The adapter is created once per fragment instance, so a rebuilt view gets the same
        // adapter and its data back.
        if (null == adapter) {
            adapter = createAdapter(recyclerView);
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onLazyLoad() {
        chatListLayout.startRefreshing();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventListener = new ChattingEventHandler(this);
        // The returned receiver is kept because onDestroy needs it to unregister.
        eventReceiver = ChattingEventUtils.register(getContext(), eventListener);
        sessionManager = LoadingDialog.create(getContext());
    }

    @Override
    public void onDestroy() {
        // Any failure while releasing is logged and swallowed so that super.onDestroy still runs.
        try {
            ChattingEventUtils.unregister(getContext(), eventReceiver);
            eventReceiver = null;
            eventListener = null;

            LoadingDialog.dismissLoading(sessionManager);
            sessionManager = null;

            // Clearing this field makes a late loadConversations result skip its work, since both
            // callbacks check it for null.
            chatListLayout = null;
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        super.onDestroy();
    }

    protected abstract BaseConvAdapter createAdapter(ExtendRecyclerView recyclerView);

    @Override
    public void onPullRefresh() {
        loadConversations();
    }

    @Override
    public void onLoadMore() {

    }

    // queries on a background scheduler and shows the result on the main thread
    protected void loadConversations() {
        // The value 0 only starts the chain. observeOn(io) before map moves queryConversations
        // onto an IO thread, and the second observeOn returns the list to the main thread.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(new Func1<Object, List<MDConvInfo>>() {
                    @Override
                    public List<MDConvInfo> call(Object o) {
                        return queryConversations();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<MDConvInfo>>() {
                    @Override
                    public void call(List<MDConvInfo> newCovList) {
                        // the fragment may already be destroyed when the result arrives
                        if (CheckUtils.allNotNull(chatListLayout, adapter)) {
                            chatListLayout.finishLoad();

                            showConversations(newCovList);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // On a failed query the spinner is stopped if the view still exists, and
                        // the shown list stays as it was.
                        TopLogger.logThrowable(e);
                        if (null != chatListLayout) {
                            chatListLayout.finishLoad();
                        }
                    }
                });
    }

    protected abstract void showConversations(List<MDConvInfo> convInfoList);

    /**
     * Runs on an IO scheduler thread, so implementations must not touch views.
     */
    protected abstract List<MDConvInfo> queryConversations();
}
