/*
 * RecyclerView adapter base that keeps its items in an ArrayList and offers add, delete, update,
 * replace and append operations that notify the view. headerCount shifts adapter positions:
 * positionGet adds it to a list index in updateData and in the append notification. getItemCount
 * and getItem use raw list indexes. The unique flag only affects appends, where it drops incoming
 * items that are already in the list.
 */
package com.lanvalix.md.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CheckUtils;

import base.common.logger.TestLogger;
import base.common.logger.TopLogger;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T extends RecyclerView.ViewHolder, V> extends RecyclerView.Adapter<T> {
    /**
     * getCacheDatas returns this same list, so a caller that modifies it skips the notify calls.
     */
    protected ArrayList<V> cacheDatas = new ArrayList();
    protected LayoutInflater mInflater;
    protected int headerCount;
    protected boolean unique = false;

    public BaseRecyclerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public BaseRecyclerAdapter(Context context, List<V> dataList) {
        this(context);
        if (!CheckUtils.isCollectionEmpty(dataList)) {
            cacheDatas.addAll(dataList);
        }
    }

    public void setUnique(boolean unique) {
        this.unique = unique;
    }

    public boolean isUnique() {
        return unique;
    }

    /**
     * Skips an item that is already present, compared by equals. An out-of-range position throws
     * inside the try and is only logged. A successful insert refreshes the whole list.
     */
    public void addData(int position, V item) {
        if (!cacheDatas.contains(item)) {
            try {
                cacheDatas.add(position, item);
                notifyDataSetChanged();
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
    }

    /**
     * Removes every equal occurrence, one per loop pass, with a full refresh after each. For
     * example, deleting a from [a, b, a] loops twice and leaves [b].
     */
    public void deleteData(V value) {
        if (cacheDatas.contains(value)) {
            try {
                while (true) {
                    int index = cacheDatas.indexOf(value);
                    if (index != -1) {
                        TestLogger.logDebug("MDBaseRecyclerAdapter deleteData:" + index);
                        cacheDatas.remove(value);
                        notifyDataSetChanged();
                    } else {
                        break;
                    }
                }
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
    }

    /**
     * Replaces the contents without notifying the view, so the caller must trigger a refresh.
     */
    public void resetDatas(List<V> dataList) {
        cacheDatas.clear();
        if (!CheckUtils.isCollectionEmpty(dataList)) {
            cacheDatas.addAll(dataList);
        }
        TestLogger.logDebug("MDBaseRecyclerAdapter resetDatas:" + cacheDatas.size());
    }

    /**
     * Refreshes only the first equal item, at its list index plus headerCount. An item not in the
     * list is ignored.
     */
    public void updateData(V value) {
        try {
            int index = cacheDatas.indexOf(value);
            if (index != -1) {
                notifyItemChanged(positionGet(index));
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }


    }

    public boolean hasData(V value) {
        return cacheDatas.contains(value);
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    public int getHeaderCount() {
        return headerCount;
    }

    public int positionGet(int position) {
        return headerCount + position;
    }

    public void updateDatas(List<V> dataList) {
        updateDatas(dataList, false);
    }

    /**
     * A pull-up append keeps the existing items and announces only the new range. Otherwise the
     * list is replaced and fully refreshed, and a null or empty argument leaves it empty.
     */
    public void updateDatas(List<V> dataList, boolean isPullingUp) {
        // 是否为上拉加载更多
        if (isPullingUp) {
            // 数据是否有效
            if (!CheckUtils.isCollectionEmpty(dataList)) {
                // 计算列表起始
                int index = getItemCount() + headerCount;
                // With unique set, duplicates are removed from the caller's own list. The inserted
                // count is that list's size after the removal.
                if (unique) {
                    dataList.removeAll(cacheDatas);
                }
                cacheDatas.addAll(dataList);
                // index was read before addAll, so with 10 items and 1 header, 5 new items are
                // reported as inserted at positions 11 through 15.
                notifyItemRangeInserted(index, dataList.size());
            }
        } else {
            cacheDatas.clear();
            if (!CheckUtils.isCollectionEmpty(dataList)) {
                cacheDatas.addAll(dataList);
            }
            TestLogger.logDebug("MDBaseRecyclerAdapter cacheDatas:" + cacheDatas.size());
            notifyDataSetChanged();
        }
    }

    public View inflateLayout(int resId, ViewGroup parent) {
        return mInflater.inflate(resId, parent, false);
    }

    /**
     * Takes a raw list index with no header offset. An index outside the list throws.
     */
    public V getItem(int position) {
        return cacheDatas.get(position);
    }

    public void clear() {
        cacheDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cacheDatas.size();
    }

    public ArrayList<V> getCacheDatas() {
        return cacheDatas;
    }

    public boolean isEmptyData() {
        return cacheDatas.isEmpty();
    }
}
