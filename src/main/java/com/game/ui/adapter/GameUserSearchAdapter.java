/*
 * Renders search results that mix user rows and title rows in one list, choosing the row kind from
 * each SearchUser's type field. getItemViewType supplies that type, onCreateViewHolder turns it
 * into a holder, and both kinds are bound through bindSearchUser.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.SearchUser;
import com.game.ui.viewholder.GameUserSearchTitleViewHolder;
import com.game.ui.viewholder.GameUserSearchViewHolder;
import com.game.ui.viewholder.SearchUserViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

import java.util.List;

public class GameUserSearchAdapter extends BaseRecyclerAdapter<SearchUserViewHolder, SearchUser> {

  private View.OnClickListener clickListener;

  public GameUserSearchAdapter(Context context, View.OnClickListener clickListener) {
    super(context);
    this.clickListener = clickListener;
  }

  @Override
  public SearchUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Type 0 builds a user row wired to the shared click listener. Every other value, not just 1,
    // builds a title row with no listener.
    if (viewType == 0) {
      return new GameUserSearchViewHolder(inflateLayout(R.layout.game_item_friend_search_user, parent), clickListener);
    } else {
      return new GameUserSearchTitleViewHolder(inflateLayout(R.layout.game_item_friend_search_title, parent));
    }
  }

  @Override
  public void onBindViewHolder(SearchUserViewHolder holder, int position) {
    holder.bindSearchUser(getItem(position));
  }

  @Override
  public int getItemViewType(int position) {
    List<SearchUser> list = getCacheDatas();
    // Positions at or past the end of the cached list report type 0, the user layout, instead of
    // indexing out of range. The list must be non-null, because size() is called on it.
    if (position >= list.size()) {
      return 0;
    }
    return list.get(position).type;
  }
}
