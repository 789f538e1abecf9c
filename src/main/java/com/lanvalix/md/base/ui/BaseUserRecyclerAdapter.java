/*
 * Adapter base for MDBaseUser items that adds a set of user ids for membership checks. Its other
 * overrides only pass through to BaseRecyclerAdapter with the narrower item type.
 */
package com.lanvalix.md.base.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvalix.data.model.MDBaseUser;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class BaseUserRecyclerAdapter<T extends RecyclerView.ViewHolder, VH extends MDBaseUser> extends BaseRecyclerAdapter<T, VH> {

    /**
     * Nothing in this class adds to the set, so containsUserId returns false until other code
     * fills it. The inherited add, delete and reset paths do not touch it.
     */
    protected HashSet<Long> userIds = new HashSet();

    public BaseUserRecyclerAdapter(Context context) {
        super(context);
    }

    public boolean containsUserId(long userId) {
        return userIds.contains(userId);
    }

    @Override
    public void addData(int position, VH item) {
        super.addData(position, item);
    }

    @Override
    public void deleteData(VH value) {
        super.deleteData(value);
    }

    @Override
    public VH getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void updateData(VH value) {
        super.updateData(value);
    }

    @Override
    public boolean hasData(VH value) {
        return super.hasData(value);
    }

    @Override
    public ArrayList<VH> getCacheDatas() {
        return super.getCacheDatas();
    }


}
