/*
 * Binds the order-result header layout to an OrderResultViewModel: the title text, the visibility
 * of the question icon and of the vacation strip, and five click targets. The view model's
 * observable title, vacationVisibility and questionVisibility are registered as three tracked
 * fields. A change to any of them sets its own dirty bit through onFieldChange. executeBindings
 * then re-reads and reapplies only the views that depend on the set bits. setViewModel or
 * invalidateAll mark everything that depends on the model, including the listeners, which are
 * reused instances that forward clicks to the current model.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.OrderResultViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ActivityOrderResultHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only iv_tips is looked up by id. It has no binding expression, so it gets no tag to clear
     * and is exposed only as a field.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 8 follows the eight tagged views in slots 0 to 7, which is why mapBindings is asked
        // for nine slots.
        sViewsWithIds.put(R.id.iv_tips, 8);
    }
    // views
    public final TextView headerTitleTv;
    public final ImageView ivClose;
    public final ImageView ivTips;
    public final TextView tvVacation;
    public final RelativeLayout vacationRl;
    private final LinearLayout headerLayout;
    private final ImageView homeIv;
    private final ImageView questionIv;
    private final ImageView shareIv;
    // variables
    private OrderResultViewModel viewModel;
    // listeners
    private OnClickListenerImpl questionListener;
    private OnClickListenerImpl1 homeListener;
    private OnClickListenerImpl2 vacationCloseListener;
    private OnClickListenerImpl3 vacationListener;
    private OnClickListenerImpl4 shareListener;
    /**
     * Bit 0x1 is title, 0x2 is vacationVisibility, 0x4 is questionVisibility, 0x8 is the view
     * model and 0x10 is a full invalidate. The initial -1 marks everything pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderResultHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots that updateRegistration fills below: 0 for title, 1
        // for vacationVisibility and 2 for questionVisibility.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.headerTitleTv = (TextView) bindings[2];
        this.headerTitleTv.setTag(null);
        this.ivClose = (ImageView) bindings[7];
        this.ivClose.setTag(null);
        this.ivTips = (ImageView) bindings[8];
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.homeIv = (ImageView) bindings[1];
        this.homeIv.setTag(null);
        this.questionIv = (ImageView) bindings[3];
        this.questionIv.setTag(null);
        this.shareIv = (ImageView) bindings[4];
        this.shareIv.setTag(null);
        this.tvVacation = (TextView) bindings[6];
        this.tvVacation.setTag(null);
        this.vacationRl = (RelativeLayout) bindings[5];
        this.vacationRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask that executeBindings tests (0x18, 0x19, 0x1a, 0x1c), so
            // an invalidate redoes every view update.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 15:
                setViewModel((OrderResultViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(OrderResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 also falls in each mask, because a new model means new observables to read
            // and a new target for the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public OrderResultViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration, so each case sets only the
        // dirty bit of the one observable that fired.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onVacationVisibilityChanged((ObservableInt) object, fieldId);
            case 2 :
                return onQuestionVisibilityChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals that the observable's whole value changed. Other ids are ignored,
            // and returning false tells the caller no rebind is needed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVacationVisibilityChanged(ObservableInt VacationVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onQuestionVisibilityChanged(ObservableInt QuestionVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change during this pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        OrderResultViewModel viewModel = this.viewModel;
        OnClickListenerImpl questionAndroidViewViewOnClickListener = null;
        int viewModelVacationVisibilityGet = 0;
        OnClickListenerImpl1 homeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ivCloseAndroidViewViewOnClickListener = null;
        ObservableField<String> viewModelTitle = null;
        ObservableInt viewModelVacationVisibility = null;
        OnClickListenerImpl3 tvVacationAndroidViewViewOnClickListener = null;
        ObservableInt viewModelQuestionVisibility = null;
        OnClickListenerImpl4 shareIvAndroidViewViewOnClickListener = null;
        int viewModelQuestionVisibilityGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Listeners depend only on the model itself, so a change in the title or a visibility
            // alone leaves them untouched.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClickQuestion
                        questionAndroidViewViewOnClickListener = (questionListener == null) ? (questionListener = new OnClickListenerImpl()) : questionListener;
                        questionAndroidViewViewOnClickListener = questionAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::onClickHome
                        homeAndroidViewViewOnClickListener = (homeListener == null) ? (homeListener = new OnClickListenerImpl1()) : homeListener;
                        homeAndroidViewViewOnClickListener = homeAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::onVacationCloseClick
                        ivCloseAndroidViewViewOnClickListener = (vacationCloseListener == null) ? (vacationCloseListener = new OnClickListenerImpl2()) : vacationCloseListener;
                        ivCloseAndroidViewViewOnClickListener = ivCloseAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::onVacationClick
                        tvVacationAndroidViewViewOnClickListener = (vacationListener == null) ? (vacationListener = new OnClickListenerImpl3()) : vacationListener;
                        tvVacationAndroidViewViewOnClickListener = tvVacationAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::onClickShare
                        shareIvAndroidViewViewOnClickListener = (shareListener == null) ? (shareListener = new OnClickListenerImpl4()) : shareListener;
                        shareIvAndroidViewViewOnClickListener = shareIvAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            // 0x19 is title plus model plus invalidate. For a title-only change the flags are 0x1:
            // this block and the setText block run, but the 0x18 listener block does not.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registering moves the slot-0 listener to the current title observable, or
                    // drops it when the value is null. Later title.set calls then reach
                    // onTitleChanged.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vacationVisibility
                        viewModelVacationVisibility = viewModel.vacationVisibility;
                    }
                    // Same registration pattern for slot 1. With no model,
                    // viewModelVacationVisibilityGet stays 0, which is View.VISIBLE.
                    updateRegistration(1, viewModelVacationVisibility);


                    if (viewModelVacationVisibility != null) {
                        // read viewModel.vacationVisibility.get()
                        viewModelVacationVisibilityGet = viewModelVacationVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.questionVisibility
                        viewModelQuestionVisibility = viewModel.questionVisibility;
                    }
                    // Slot 2 tracks questionVisibility. A null model likewise leaves the value at
                    // 0, so questionIv becomes visible.
                    updateRegistration(2, viewModelQuestionVisibility);


                    if (viewModelQuestionVisibility != null) {
                        // read viewModel.questionVisibility.get()
                        viewModelQuestionVisibilityGet = viewModelQuestionVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.headerTitleTv, viewModelTitleGet);
        }
        // Skipped when only observable bits are set. The locals would still be null then, and
        // applying them would wrongly clear the listeners.
        if ((dirtyFlags & 0x18L) != 0) {

            // All five listeners are null when the model is null, so every click target is
            // detached together.
            this.ivClose.setOnClickListener(ivCloseAndroidViewViewOnClickListener);
            this.homeIv.setOnClickListener(homeAndroidViewViewOnClickListener);
            this.questionIv.setOnClickListener(questionAndroidViewViewOnClickListener);
            this.shareIv.setOnClickListener(shareIvAndroidViewViewOnClickListener);
            this.tvVacation.setOnClickListener(tvVacationAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.questionIv.setVisibility(viewModelQuestionVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.vacationRl.setVisibility(viewModelVacationVisibilityGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderResultViewModel value;
        public OnClickListenerImpl setValue(OrderResultViewModel value) {
            this.value = value;
            // A null model yields null, so setOnClickListener removes the handler rather than
            // keeping a listener bound to nothing.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this,view);
            // value is non-null here because this instance is only attached after setValue
            // received a non-null model. Each listener class reports the click to VdsAgent before
            // calling its model method.
            value.onClickQuestion(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OrderResultViewModel value;
        public OnClickListenerImpl1 setValue(OrderResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this,view);
            value.onClickHome(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private OrderResultViewModel value;
        public OnClickListenerImpl2 setValue(OrderResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this,view);
            value.onVacationCloseClick(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private OrderResultViewModel value;
        public OnClickListenerImpl3 setValue(OrderResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this,view);
            value.onVacationClick(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private OrderResultViewModel value;
        public OnClickListenerImpl4 setValue(OrderResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this,view);
            value.onClickShare(view);
        }
    }
    public static ActivityOrderResultHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderResultHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent  bindingComponent) {
        return (ActivityOrderResultHeaderBinding) DataBindingUtil.inflate(inflater, qualador.aihuishouapp.R.layout.activity_order_result__header, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderResultHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderResultHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(qualador.aihuishouapp.R.layout.activity_order_result__header, null, false), bindingComponent);
    }

    public static ActivityOrderResultHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderResultHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the header layout's tag, otherwise binding would mismatch the slot
        // layout, so a RuntimeException is thrown instead.
        if (!"layout/activity_order_result__header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderResultHeaderBinding(bindingComponent, view);
    }
}
