// Replacement for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (androidx RecyclerView): binds a list to rows of one layout, with header/footer/empty views, load-more paging and item/child click listeners.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected List<T> mData;

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private View emptyView;

    private boolean loadMoreEnable;
    private boolean loadingMore;
    private int pageSize = -1;
    private boolean loadAnimation;

    private RequestLoadMoreListener requestLoadMoreListener;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    private OnRecyclerViewItemChildClickListener onRecyclerViewItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(Context context, int layoutResId, List<T> data) {
        this(layoutResId, data);
        this.mContext = context;
    }

    /** Binds one item of the list to its row. */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        loadingMore = false;
        notifyDataSetChanged();
    }

    // ---- header, footer, empty view ----

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = newContainer(header);
        }
        detach(header);
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = newContainer(footer);
        }
        detach(footer);
        footerLayout.addView(footer);
        notifyDataSetChanged();
    }

    public void removeAllHeaderView() {
        if (headerLayout != null) {
            headerLayout.removeAllViews();
            headerLayout = null;
            notifyDataSetChanged();
        }
    }

    public void removeAllFooterView() {
        if (footerLayout != null) {
            footerLayout.removeAllViews();
            footerLayout = null;
            notifyDataSetChanged();
        }
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return footerLayout == null ? 0 : 1;
    }

    /** Shown in place of the rows while the list is empty; null removes it. */
    public void setEmptyView(View emptyView) {
        if (emptyView != null) {
            detach(emptyView);
        }
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    // ---- load more ----

    /** Turns paging on: when the last row shows and at least pageSize items are listed, the load-more listener is asked for the next page. */
    public void openLoadMore(int pageSize, boolean enable) {
        this.pageSize = pageSize;
        this.loadMoreEnable = enable;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        this.requestLoadMoreListener = listener;
    }

    /** Ends a page load; isNextLoad tells whether more pages follow. */
    public void notifyDataChangedAfterLoadMore(boolean isNextLoad) {
        loadMoreEnable = isNextLoad;
        loadingMore = false;
        notifyDataSetChanged();
    }

    /** Appends a loaded page and ends the load; isNextLoad tells whether more pages follow. */
    public void notifyDataChangedAfterLoadMore(List<T> data, boolean isNextLoad) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataChangedAfterLoadMore(isNextLoad);
    }

    public boolean isLoadMore() {
        return loadMoreEnable && pageSize != -1 && requestLoadMoreListener != null && mData.size() >= pageSize;
    }

    /**
     * This stub only records the flag and never reads it, so rows appear without animation; the
     * library animates each row as it is attached.
     */
    public void openLoadAnimation() {
        this.loadAnimation = true;
    }

    // ---- listeners ----

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.onRecyclerViewItemClickListener = listener;
    }

    public void setOnRecyclerViewItemChildClickListener(OnRecyclerViewItemChildClickListener listener) {
        this.onRecyclerViewItemChildClickListener = listener;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        int count = getHeaderLayoutCount() + getFooterLayoutCount();
        if (mData.isEmpty() && emptyView != null) {
            return count + 1;
        }
        return count + mData.size() + (isLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        int index = position - headerCount;
        if (mData.isEmpty() && emptyView != null) {
            return index == 0 ? EMPTY_VIEW : FOOTER_VIEW;
        }
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        index -= mData.size();
        if (index < getFooterLayoutCount()) {
            return FOOTER_VIEW;
        }
        return LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        mLayoutInflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = new BaseViewHolder(detach(headerLayout));
                break;
            case FOOTER_VIEW:
                holder = new BaseViewHolder(detach(footerLayout));
                break;
            case EMPTY_VIEW:
                holder = new BaseViewHolder(detach(emptyView));
                break;
            case LOADING_VIEW:
                // The loading row here is a bare ProgressBar, where the library inflates its own
                // loading layout for this row.
                holder = new BaseViewHolder(new ProgressBar(parent.getContext()));
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                bindItemListeners(holder);
                break;
        }
        holder.adapter = this;
        return holder;
    }

    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected BaseViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return new BaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                // Asked after this layout pass, so the listener may change the data at once.
                holder.itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        requestNextPage();
                    }
                });
                break;
            default:
                int index = position - getHeaderLayoutCount();
                convert((K) holder, mData.get(index));
                break;
        }
    }

    private void requestNextPage() {
        if (isLoadMore() && !loadingMore) {
            loadingMore = true;
            requestLoadMoreListener.onLoadMoreRequested();
        }
    }

    private void bindItemListeners(final BaseViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                if (onRecyclerViewItemClickListener != null && position >= 0) {
                    onRecyclerViewItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    private static LinearLayout newContainer(View child) {
        LinearLayout layout = new LinearLayout(child.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    // ---- listener types ----

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRecyclerViewItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * A child view's click listener for a row of this adapter (given to BaseViewHolder#setOnClickListener):
     * a click reaches the OnRecyclerViewItemChildClickListener with the row's position in the data.
     */
    public class OnItemChildClickListener implements View.OnClickListener {
        /** The row the clicked child belongs to (set by BaseViewHolder#setOnClickListener, or by the caller). */
        public BaseViewHolder mViewHolder;

        @Override
        public void onClick(View v) {
            if (onRecyclerViewItemChildClickListener != null && mViewHolder != null) {
                int position = mViewHolder.getLayoutPosition() - getHeaderLayoutCount();
                onRecyclerViewItemChildClickListener.onItemChildClick(BaseQuickAdapter.this, v, position);
            }
        }
    }
}
