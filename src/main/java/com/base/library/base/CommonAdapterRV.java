/*
 * A generic RecyclerView adapter base that binds a list of items to ViewHolderRV rows, with
 * subclasses supplying convert() to fill a row from one item. onCreateViewHolder picks a layout
 * from the view type and then calls onViewHolderCreated, which attaches the click and long-click
 * handlers. Those handlers look up the holder's current adapter position when tapped and pass it
 * to the registered listener. The adapter keeps the caller's list by reference, so the data
 * methods change or replace that list and then notify RecyclerView.
 */
package com.base.library.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapterRV<T> extends RecyclerView.Adapter<ViewHolderRV> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener = null;
    private OnItemLongClickListener mOnItemLongClickListener = null;
    private OnItemChildClickListener mOnItemChildClickListener = null;
    private OnItemChildLongClickListener mOnItemChildLongClickListener = null;

    /**
     * Swaps in the given list without copying it; a null list shows zero rows, because
     * getItemCount checks for null.
     */
    public void setmDatas(List<T> mDatas) {
        this.mDatas = mDatas;
        this.notifyDataSetChanged();
    }


    /**
     * getItemCount and getData accept a null list, but insertData and removeData dereference it
     * and need a non-null, mutable list.
     */
    public CommonAdapterRV(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @Override
    public ViewHolderRV onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderRV viewHolder;
        // A non-zero view type is mapped to a layout id; zero uses the default layout
        if (viewType != 0) {
            // By default getItemIdType returns viewType unchanged, so a multi-type subclass must
            // either return layout ids from getItemViewType or override getItemIdType to map each
            // type to a layout.
            viewHolder = ViewHolderRV.createViewHolder(mContext, parent, getItemIdType(viewType));
        } else {
            viewHolder = ViewHolderRV.createViewHolder(mContext, parent, mLayoutId);
        }
        // Runs once per created holder, not on each bind.
        onViewHolderCreated(viewHolder, viewHolder.getConvertView(), viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolderRV holder, int position) {
        // position indexes mDatas directly, so the list must match what RecyclerView was last
        // notified about.
        convert(holder, mDatas.get(position));
    }

    /**
     * An override that skips the super call leaves the item click listeners unattached.
     */
    public void onViewHolderCreated(ViewHolderRV holder, View itemView, int viewType) {
        bindViewClickListener(holder, viewType);
    }

    public int getItemIdType(int viewType) {
        return viewType;
    }

    public abstract void convert(ViewHolderRV holder, T t);


    /**
     * Runs only when a holder is created, so listeners set after rows already exist do not reach
     * those rows.
     */
    protected void bindViewClickListener(final ViewHolderRV viewHolder, int viewType) {
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time rather than captured at creation, because a holder is
                    // recycled across positions; NO_POSITION is returned, for example, while the
                    // item is being removed.
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    setOnItemClick(v, position);
                }
            });
        }

        if (mOnItemLongClickListener != null) {
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                    return setOnItemLongClick(v, position);
                }
            });
        }

    }

    protected void setOnItemClick(View v, int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(this, v, position);
        }
    }

    /**
     * With no listener this returns false, so the long press is passed on.
     */
    protected boolean setOnItemLongClick(View v, int position) {
        boolean consumed = false;
        if (mOnItemLongClickListener != null) {
            consumed = mOnItemLongClickListener.onItemLongClick(this, v, position);
        }
        return consumed;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setNewData(List<T> newData) {
        this.mDatas = newData;
        notifyDataSetChanged();
    }

    public void insertData(T data) {
        // Uses a full refresh rather than an item-level insert notification.
        mDatas.add(data);
        notifyDataSetChanged();
    }

    public void removeData(T data) {
        // The index is taken before removal because the item is gone afterwards. remove(Object)
        // drops the first equal element, matching indexOf; for example, removing a from [a, b, a]
        // gives position 0. An absent item gives -1, so nothing changes and nothing is notified.
        int position = mDatas.indexOf(data);
        mDatas.remove(data);
        if (position>-1) {
            notifyItemRemoved(position);
        }
    }

    public List<T> getData() {
        // For a null list this returns a new empty list each time, so items added to it never
        // reach the adapter.
        return mDatas == null ? new ArrayList<T>() : mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter<ViewHolderRV> adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView.Adapter<ViewHolderRV> adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(RecyclerView.Adapter<ViewHolderRV> adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(RecyclerView.Adapter<ViewHolderRV> adapter, View view, int position);
    }
}
