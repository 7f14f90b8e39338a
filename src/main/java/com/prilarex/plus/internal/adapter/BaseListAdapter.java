/*
 * Backs a ListView-style BaseAdapter with one mutable list of T and a single row layout resource.
 * getView gets a holder from ViewHolder.get, passing the context, the recycled view, the parent,
 * the layout and the position. It then hands that holder and the item at that position to the
 * subclass's convert and returns the holder's view. The add, insert, clear and remove methods all
 * edit that one list. Some notify observers at once, and others leave notifying to the caller
 * through an isChange flag.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected final int layoutRes;
    /**
     * This is the only list the adapter reads. getDatas hands out this same instance, so edits
     * made through it change what getCount and getView see.
     */
    protected List<T> data;
    protected Context context;

    public BaseListAdapter(Context context, int layoutRes) {
        this.context = context;
        LayoutInflater.from(this.context);
        this.layoutRes = layoutRes;
        data = new ArrayList<>();
    }

    public abstract void convert(ViewHolder holder, T item, int position);

    private ViewHolder createViewHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder.get(context, convertView, parent, layoutRes, position);
    }

    /**
     * With isLoadMore true the items are appended. Otherwise the list is replaced, so passing null
     * with false empties it. Both paths notify.
     */
    public void addData(List<T> newData, boolean isLoadMore) {
        if (isLoadMore) {
            if (null != newData) {
                data.addAll(newData);
            }
        } else {
            data.clear();
            if (null != newData) {
                data.addAll(newData);
            }
        }
        notifyDataSetChanged();
    }

    public void addItemData(T item, boolean isChange) {
        data.add(item);
        if (isChange) {
            notifyDataSetChanged();
        }
    }

    public void clearData(boolean isChange) {
        if (isChange) {
            if (null != data && data.size() > 0) {
                data.clear();
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    public List<T> getDatas() {
        return data;
    }

    @Override
    public T getItem(int position) {
        // Returns null instead of throwing for positions outside 0..size-1, for example position 5
        // on a 5-item list.
        if (null == data || position < 0 || position > data.size() - 1) {
            return null;
        }
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = createViewHolder(position, convertView, parent);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public void remove(int pos) {
        if (null != data && data.size() > 0) {
            data.remove(pos);
            notifyDataSetChanged();
        }
    }

    /**
     * dataIndex must lie in 0..size, and inserting at size appends. The Collection overloads below
     * need a non-null collection, which ArrayList.addAll requires.
     */
    public void addItemData(T data, int dataIndex, boolean isChange) {
        this.data.add(dataIndex, data);
        if (isChange) {
            notifyDataSetChanged();
        }
    }

    public void addItemData(Collection<? extends T> data, int dataIndex, boolean isChange) {
        this.data.addAll(dataIndex, data);
        if (isChange) {
            notifyDataSetChanged();
        }
    }

    public void addItemData(Collection<? extends T> data, boolean isChange) {
        this.data.addAll(data);
        if (isChange) {
            notifyDataSetChanged();
        }
    }
}
