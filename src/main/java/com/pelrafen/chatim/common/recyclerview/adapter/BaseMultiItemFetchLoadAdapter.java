package com.pelrafen.chatim.common.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrafen.chatim.common.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list adapter with one row kind per renderer class: the subclass names the renderer
 * class of each item, the adapter builds one renderer per row (constructor taking the adapter)
 * and lets it inflate and bind the row.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** What a row renderer does for the adapter. */
    public interface ItemHolder<T> {
        View onCreateView(ViewGroup parent);

        void convert(BaseViewHolder holder, T item, int position);
    }

    protected final RecyclerView recyclerView;
    protected List<T> data;
    private final List<Class<?>> itemTypes = new ArrayList<>();

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        this.data = data == null ? new ArrayList<>() : data;
    }

    /** The renderer class of an item. */
    protected abstract Class<?> getViewHolderClass(T item);

    public List<T> getData() {
        return data;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> type = getViewHolderClass(data.get(position));
        int index = itemTypes.indexOf(type);
        if (index < 0) {
            itemTypes.add(type);
            index = itemTypes.size() - 1;
        }
        return index;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHolder<T> renderer;
        try {
            renderer = (ItemHolder<T>) itemTypes.get(viewType)
                    .getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BaseViewHolder holder = new BaseViewHolder(renderer.onCreateView(parent));
        holder.setRenderer(renderer);
        return (K) holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull K holder, int position) {
        ((ItemHolder<T>) holder.getRenderer()).convert(holder, data.get(position), position);
    }
}
