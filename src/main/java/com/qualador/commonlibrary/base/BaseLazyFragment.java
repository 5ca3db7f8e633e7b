/*
 * Turns the separate fragment callbacks (resume, pause, pager hint, hidden change) into one
 * visible or invisible signal. Each callback calls updateVisibility, which works out visibility
 * from the current state and acts only when it differs from the last result. The view must exist
 * for the fragment to count as visible. A hint that arrives before onViewCreated therefore takes
 * effect at the next resume.
 */
package com.qualador.commonlibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualador.commonlibrary.BaseFragment;

import butterknife.ButterKnife;

/**
 * Base of the tab and pager fragments. Inflates the layout (through data binding when {@link #useDataBinding}),
 * binds the annotated views, calls {@link #initView} once the view exists, {@link #onLazyLoad} the first time the
 * fragment is seen, and {@link #onVisible} / {@link #onInvisible} each time it is shown or hidden (resumed and
 * paused, selected in a pager, or shown and hidden in a transaction).
 */
public abstract class BaseLazyFragment extends BaseFragment {
    protected Context mContext;

    /**
     * Set in onViewCreated and cleared in onDestroyView; the fragment is never visible without it.
     */
    private boolean viewCreated;
    private boolean visibleToUser;
    /**
     * Never reset, so onLazyLoad runs once per fragment object even when its view is destroyed and
     * built again.
     */
    private boolean lazyLoaded;
    /**
     * Changed only through setLoaded and read only through getPageState.
     */
    private boolean loaded;

    protected abstract int getLayoutId();

    protected boolean useDataBinding() {
        return false;
    }

    protected void onBindingReady(ViewDataBinding binding) {
    }

    protected void initView() {
    }

    /** The first time the fragment is seen. */
    protected void onLazyLoad() {
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    /** Whether the fragment is on screen now. */
    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    /** Whether the page's content has been loaded. */
    public boolean getPageState() {
        return loaded;
    }

    protected void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (useDataBinding()) {
            // attachToParent is false because the container adds the returned root itself.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            onBindingReady(binding);
            return binding.getRoot();
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Set before initView, and visibility is first worked out at the following resume, so
        // onLazyLoad normally comes after initView.
        viewCreated = true;
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so any visibility check after this counts the fragment as not
        // visible.
        viewCreated = false;
        super.onDestroyView();
    }

    private void updateVisibility() {
        // All four must hold. For example, a resumed, unhidden page in a pager that is not the
        // selected one has a false hint, so it stays invisible.
        boolean visible = viewCreated && isResumed() && getUserVisibleHint() && !isHidden();
        // Only a change acts, so repeated callbacks with the same state call no hook.
        if (visible == visibleToUser) {
            return;
        }
        visibleToUser = visible;
        if (visible) {
            // On the first showing only, the lazy load runs before onVisible.
            if (!lazyLoaded) {
                lazyLoaded = true;
                onLazyLoad();
            }
            onVisible();
        } else {
            onInvisible();
        }
    }
}
