/*
 * Binds the order comment screen's views to an OrderCommentViewModel in both directions. In
 * executeBindings it reads the view model's observable fields: three integer scores, three item
 * labels, the comment text and a size text. It then pushes them into three RatingBars, several
 * TextViews and an EditText. Three inverse listeners copy the user's rating and text edits back
 * into those fields. Field callbacks, setViewModel and invalidateAll record changes as bits in
 * mDirtyFlags under the object lock, and executeBindings takes and clears the bits, then refreshes
 * only the affected views. Click listeners send the back icon, tips row and submit text to the
 * view model, and the two included layouts are invalidated, queried and executed together with
 * this binding.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ActivityOrderCommentLayoutBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Describes the layouts included in the root at binding index 0: the no-network and loading
     * layouts fill slots 15 and 16 of the bindings array that the constructor reads.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 is the size of the array mapBindings fills, so every index the constructor reads
        // (0 to 18) must fall inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"common_no_network", "common_loading"},
            new int[] {15, 16},
            new int[] {R.layout.common_no_network, R.layout.common_loading});
        // Views that have only an id and no bound expression are found by id and go to slots 17
        // and 18, which is why tvTitle and rvCommentImg get no setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.rv_comment_img, 18);
    }
    // views
    private OnClickListenerImpl mSubmitQualadorAppRecycleActivityCommentOrderCommentViewModel;
    /**
     * This field and the submit and back listener fields are created on first use in
     * executeBindings and then reused; each rebind only swaps the view model they forward clicks
     * to.
     */
    private OnClickListenerImpl1 mTipsQualadorAppRecycleActivityCommentOrderCommentViewModel;
    private OnClickListenerImpl2 mBackQualadorAppRecycleActivityCommentOrderCommentViewModel;
    public final android.widget.EditText etCommentContent;
    public final android.widget.ImageView ivBackIcon;
    /**
     * Nested binding for the included no-network layout; its pending state, invalidation and
     * execution are chained into this binding's.
     */
    private final qualador.aihuishouapp.databinding.CommonNoNetworkBinding mboundView01;
    private final android.widget.FrameLayout mboundView0;
    /**
     * Nested binding for the included loading layout, chained the same way as mboundView01.
     */
    private final qualador.aihuishouapp.databinding.CommonLoadingBinding mboundView11;
    /**
     * Shows getScoreString of scoret next to ratingbarId3.
     */
    private final android.widget.TextView mboundView10;
    /**
     * Shows the contentSize text.
     */
    private final android.widget.TextView mboundView12;
    /**
     * Receives the tips click listener.
     */
    private final android.widget.LinearLayout mboundView13;
    /**
     * Shows getScoreString of scoref next to ratingbarId1.
     */
    private final android.widget.TextView mboundView4;
    /**
     * Shows getScoreString of scores next to ratingbarId2.
     */
    private final android.widget.TextView mboundView7;
    /**
     * Its rating is written from scoref and read back by ratingListener1; bars 2 and 3 pair with
     * scores and scoret in the same way.
     */
    public final android.widget.RatingBar ratingbarId1;
    public final android.widget.RatingBar ratingbarId2;
    public final android.widget.RatingBar ratingbarId3;
    public final androidx.recyclerview.widget.RecyclerView rvCommentImg;
    /**
     * Receives the submit click listener.
     */
    public final android.widget.TextView textView2;
    public final android.widget.TextView tvName1;
    public final android.widget.TextView tvName2;
    public final android.widget.TextView tvName3;
    public final android.widget.TextView tvTitle;
    // variables
    private qualador.aihuishouapp.recycle.activity.comment.OrderCommentViewModel mViewModel;
    // listeners
    private androidx.databinding.InverseBindingListener contentListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes, through the watcher attached in executeBindings.
        // It stores the current text in viewModel.content and does nothing when the view model or
        // its content field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCommentContent);
            // localize variables for thread safety
            // viewModel
            qualador.aihuishouapp.recycle.activity.comment.OrderCommentViewModel viewModel = mViewModel;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

            if (viewModel != null) {
                viewModelContent = viewModel.content;
                if (viewModelContent != null) {
                    // Setting the field notifies onChangeViewModelContent, which marks 0x40 and
                    // schedules a rebind. The setText that follows writes the same text back, and
                    // the text adapter treats that as no change, so the round trip stops there.
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies ratingbarId1's rating into viewModel.scoref whenever the bar reports a change.
     */
    private androidx.databinding.InverseBindingListener ratingListener1 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.scoref.get()
            //         is viewModel.scoref.set((int) callbackArg_0)
            float callbackArg_0 = ratingbarId1.getRating();
            // localize variables for thread safety
            // viewModel.scoref
            androidx.databinding.ObservableInt viewModelScoref = null;
            // viewModel
            qualador.aihuishouapp.recycle.activity.comment.OrderCommentViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModelScoref = viewModel.scoref;
                if (viewModelScoref != null) {
                    // The int cast truncates the float rating, so 3.5 is stored as 3. If that
                    // changes the stored value, the rebind that follows sets the bar to 3.0; if
                    // the stored value was already 3, ObservableInt does not notify and the bar
                    // keeps 3.5.
                    viewModelScoref.set(((int) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same round trip as ratingListener1, from ratingbarId2 into viewModel.scores, with the same
     * truncation.
     */
    private androidx.databinding.InverseBindingListener ratingListener2 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.scores.get()
            //         is viewModel.scores.set((int) callbackArg_0)
            float callbackArg_0 = ratingbarId2.getRating();
            // localize variables for thread safety
            // viewModel.scores
            androidx.databinding.ObservableInt viewModelScores = null;
            // viewModel
            qualador.aihuishouapp.recycle.activity.comment.OrderCommentViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModelScores = viewModel.scores;
                if (viewModelScores != null) {
                    viewModelScores.set(((int) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same round trip as ratingListener1, from ratingbarId3 into viewModel.scoret.
     */
    private androidx.databinding.InverseBindingListener ratingListener3 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.scoret.get()
            //         is viewModel.scoret.set((int) callbackArg_0)
            float callbackArg_0 = ratingbarId3.getRating();
            // localize variables for thread safety
            // viewModel
            qualador.aihuishouapp.recycle.activity.comment.OrderCommentViewModel viewModel = mViewModel;
            // viewModel.scoret
            androidx.databinding.ObservableInt viewModelScoret = null;

            if (viewModel != null) {
                viewModelScoret = viewModel.scoret;
                if (viewModelScoret != null) {
                    viewModelScoret.set(((int) callbackArg_0));
                }
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = -1;

    /**
     * Takes each view and nested binding from the 19-slot array that mapBindings builds from root.
     * It then clears the tags used to find them and stores this binding on root; the final
     * invalidateAll schedules the first full pass. The 8 passed to the superclass is the number of
     * observable slots (ids 0 to 7) used by updateRegistration and onFieldChange.
     */
    public ActivityOrderCommentLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.etCommentContent = (android.widget.EditText) bindings[11];
        this.etCommentContent.setTag(null);
        this.ivBackIcon = (android.widget.ImageView) bindings[1];
        this.ivBackIcon.setTag(null);
        this.mboundView01 = (qualador.aihuishouapp.databinding.CommonNoNetworkBinding) bindings[15];
        // Makes this binding the parent of the included binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (qualador.aihuishouapp.databinding.CommonLoadingBinding) bindings[16];
        setContainedBinding(this.mboundView11);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.ratingbarId1 = (android.widget.RatingBar) bindings[3];
        this.ratingbarId1.setTag(null);
        this.ratingbarId2 = (android.widget.RatingBar) bindings[6];
        this.ratingbarId2.setTag(null);
        this.ratingbarId3 = (android.widget.RatingBar) bindings[9];
        this.ratingbarId3.setTag(null);
        this.rvCommentImg = (androidx.recyclerview.widget.RecyclerView) bindings[18];
        this.textView2 = (android.widget.TextView) bindings[14];
        this.textView2.setTag(null);
        this.tvName1 = (android.widget.TextView) bindings[2];
        this.tvName1.setTag(null);
        this.tvName2 = (android.widget.TextView) bindings[5];
        this.tvName2.setTag(null);
        this.tvName3 = (android.widget.TextView) bindings[8];
        this.tvName3.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[17];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x200, the full-refresh bit. Every block in executeBindings
     * tests a mask that contains 0x200, so one pass re-reads every field, and only this bit
     * attaches the text and rating listeners. The nested bindings are invalidated before the
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or either included binding has queued work.
     * The lock guards only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 15 is accepted, and it goes to setViewModel; any other id returns false so
     * the caller knows it was ignored. A value that is not an OrderCommentViewModel fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 15 :
                setViewModel((qualador.aihuishouapp.recycle.activity.comment.OrderCommentViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x100, which is in every field mask (each tests 0x300 plus its own bit). The next
     * pass therefore re-reads every field of the new view model and rebuilds the click listeners.
     * With null, that pass unregisters all eight observables, clears the click listeners and shows
     * zero scores and null texts.
     */
    public void setViewModel(qualador.aihuishouapp.recycle.activity.comment.OrderCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public qualador.aihuishouapp.recycle.activity.comment.OrderCommentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Dispatches a change by the local id given to updateRegistration: 0 scores, 1 scoreItemf, 2
     * contentSize, 3 scoref, 4 scoreItems, 5 scoreItemt, 6 content, 7 scoret. Each handler sets
     * one bit, 0x1 through 0x80 in the same order, and returns whether a rebind is needed; an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScores((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelScoreItemf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContentSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelScoref((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelScoreItems((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelScoreItemt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelScoret((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which ObservableInt and ObservableField report when set, marks the bit and
     * asks for a rebind; any other field id is ignored. The other handlers follow the same rule.
     */
    private boolean onChangeViewModelScores(androidx.databinding.ObservableInt ViewModelScores, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes tvName1.
     */
    private boolean onChangeViewModelScoreItemf(androidx.databinding.ObservableField<java.lang.String> ViewModelScoreItemf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes mboundView12.
     */
    private boolean onChangeViewModelContentSize(androidx.databinding.ObservableField<java.lang.String> ViewModelContentSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes ratingbarId1 and mboundView4.
     */
    private boolean onChangeViewModelScoref(androidx.databinding.ObservableInt ViewModelScoref, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes tvName2.
     */
    private boolean onChangeViewModelScoreItems(androidx.databinding.ObservableField<java.lang.String> ViewModelScoreItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes tvName3.
     */
    private boolean onChangeViewModelScoreItemt(androidx.databinding.ObservableField<java.lang.String> ViewModelScoreItemt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the EditText.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes ratingbarId3 and mboundView10.
     */
    private boolean onChangeViewModelScoret(androidx.databinding.ObservableInt ViewModelScoret, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so changes that arrive during this pass set
     * new bits for the next pass and are not lost. It reads values for each dirty group first and
     * applies them to views afterwards. Bits: 0x1 scores, 0x2 scoreItemf, 0x4 contentSize, 0x8
     * scoref, 0x10 scoreItems, 0x20 scoreItemt, 0x40 content, 0x80 scoret, 0x100 view model, 0x200
     * full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelScoreString3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentSize = null;
        int viewModelScoresGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelScoreItemf = null;
        java.lang.String viewModelContentSizeGet = null;
        java.lang.String viewModelScoreItemfGet = null;
        java.lang.String viewModelScoreItemsGet = null;
        androidx.databinding.ObservableInt viewModelScoret = null;
        java.lang.String viewModelScoreItemtGet = null;
        java.lang.String viewModelScoreString1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        // Read once into a local so every block in this pass uses the same view model, even if
        // setViewModel runs meanwhile.
        qualador.aihuishouapp.recycle.activity.comment.OrderCommentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelScoreItems = null;
        int viewModelScoretGet = 0;
        java.lang.String viewModelScoreString2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScoreItemt = null;
        androidx.databinding.ObservableInt viewModelScores = null;
        int viewModelScorefGet = 0;
        androidx.databinding.ObservableInt viewModelScoref = null;
        java.lang.String viewModelContentGet = null;
        OnClickListenerImpl viewModelSubmitAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelTipsAndroidViewViewOnClickListener = null;

        // 0x3ff is the union of all ten bits; when none is set the read phase is skipped and the
        // locals keep their defaults.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Click listeners depend only on the view model, so they are rebuilt only for a new
            // view model or a full refresh. With a null view model they stay null, and the views
            // lose their click listeners.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onSubmitClicked
                        viewModelSubmitAndroidViewViewOnClickListener = (((mSubmitQualadorAppRecycleActivityCommentOrderCommentViewModel == null) ? (mSubmitQualadorAppRecycleActivityCommentOrderCommentViewModel = new OnClickListenerImpl()) : mSubmitQualadorAppRecycleActivityCommentOrderCommentViewModel).setValue(viewModel));
                        // read viewModel::onTipsClicked
                        viewModelTipsAndroidViewViewOnClickListener = (((mTipsQualadorAppRecycleActivityCommentOrderCommentViewModel == null) ? (mTipsQualadorAppRecycleActivityCommentOrderCommentViewModel = new OnClickListenerImpl1()) : mTipsQualadorAppRecycleActivityCommentOrderCommentViewModel).setValue(viewModel));
                        // read viewModel::onBackClicked
                        viewModelBackAndroidViewViewOnClickListener = (((mBackQualadorAppRecycleActivityCommentOrderCommentViewModel == null) ? (mBackQualadorAppRecycleActivityCommentOrderCommentViewModel = new OnClickListenerImpl2()) : mBackQualadorAppRecycleActivityCommentOrderCommentViewModel).setValue(viewModel));
                    }
            }

            // Example: a change to scores sets 0x1, and 0x1 & 0x301 is nonzero, so this block runs
            // and so does the apply block with the same mask, which updates ratingbarId2 and
            // mboundView7. The other blocks skip unless 0x100 or 0x200 is also set.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel != null ? viewModel.scores.get() : 0
                    viewModelScores = null;

                    if (viewModel != null) {
                        // read viewModel.scores
                        viewModelScores = viewModel.scores;
                    }
                    // Moves slot 0's listener onto the current scores observable and drops any
                    // listener on a previous view model's field; with null it only unregisters.
                    updateRegistration(0, viewModelScores);


                    if (viewModelScores != null) {
                        // read viewModel.scores.get()
                        viewModelScoresGet = viewModelScores.get();
                    }

                    // read viewModel != null ? viewModel.getScoreString(viewModel.scores.get()) : null
                    viewModelScoreString1 = null;

                    // getScoreString is still called when scores is null, using the default 0.
                    if (viewModel != null) {

                            // read viewModel.getScoreString(viewModel.scores.get())
                            viewModelScoreString1 = viewModel.getScoreString(viewModelScoresGet);
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel != null ? viewModel.scoreItemf.get() : null
                    viewModelScoreItemf = null;
                    viewModelScoreItemfGet = null;

                    if (viewModel != null) {
                        // read viewModel.scoreItemf
                        viewModelScoreItemf = viewModel.scoreItemf;
                    }
                    // Each later block registers its own slot the same way, so one changed field
                    // wakes only its own block.
                    updateRegistration(1, viewModelScoreItemf);


                    if (viewModelScoreItemf != null) {
                        // read viewModel.scoreItemf.get()
                        viewModelScoreItemfGet = viewModelScoreItemf.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel != null ? viewModel.contentSize.get() : null
                    viewModelContentSize = null;
                    viewModelContentSizeGet = null;

                    if (viewModel != null) {
                        // read viewModel.contentSize
                        viewModelContentSize = viewModel.contentSize;
                    }
                    updateRegistration(2, viewModelContentSize);


                    if (viewModelContentSize != null) {
                        // read viewModel.contentSize.get()
                        viewModelContentSizeGet = viewModelContentSize.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel != null ? viewModel.scoref.get() : null
                    viewModelScoref = null;

                    if (viewModel != null) {
                        // read viewModel.scoref
                        viewModelScoref = viewModel.scoref;
                    }
                    updateRegistration(3, viewModelScoref);


                    if (viewModelScoref != null) {
                        // read viewModel.scoref.get()
                        viewModelScorefGet = viewModelScoref.get();
                    }

                    // read viewModel != null ? viewModel.getScoreString(viewModel.scoref.get()) : null
                    viewModelScoreString2 = null;

                    if (viewModel != null) {

                            // read viewModel.getScoreString(viewModel.scoref.get())
                            viewModelScoreString2 = viewModel.getScoreString(viewModelScorefGet);
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel != null ? viewModel.scoreItems.get() : null
                    viewModelScoreItems = null;
                    viewModelScoreItemsGet = null;

                    if (viewModel != null) {
                        // read viewModel.scoreItems
                        viewModelScoreItems = viewModel.scoreItems;
                    }
                    updateRegistration(4, viewModelScoreItems);


                    if (viewModelScoreItems != null) {
                        // read viewModel.scoreItems.get()
                        viewModelScoreItemsGet = viewModelScoreItems.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel != null ? viewModel.scoreItemt.get() : null
                    viewModelScoreItemt = null;
                    viewModelScoreItemtGet = null;

                    if (viewModel != null) {
                        // read viewModel.scoreItemt
                        viewModelScoreItemt = viewModel.scoreItemt;
                    }
                    updateRegistration(5, viewModelScoreItemt);


                    if (viewModelScoreItemt != null) {
                        // read viewModel.scoreItemt.get()
                        viewModelScoreItemtGet = viewModelScoreItemt.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel != null ? viewModel.content.get() : null
                    viewModelContent = null;
                    viewModelContentGet = null;

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(6, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel != null ? viewModel.scoret.get() : null
                    viewModelScoret = null;
                    viewModelScoretGet = 0;

                    if (viewModel != null) {
                        // read viewModel.scoret
                        viewModelScoret = viewModel.scoret;
                    }
                    updateRegistration(7, viewModelScoret);


                    if (viewModelScoret != null) {
                        // read viewModel.scoret.get()
                        viewModelScoretGet = viewModelScoret.get();
                    }

                    // read viewModel != null ? viewModel.getScoreString(viewModel.scoret.get()) : null
                    viewModelScoreString3 = null;

                    if (viewModel != null) {

                            // read viewModel.getScoreString(viewModel.scoret.get())
                            viewModelScoreString3 = viewModel.getScoreString(viewModelScoretGet);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {

            // Writes the text only when content, the view model or a full refresh is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCommentContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on a full refresh, which the constructor triggers. The listeners read
            // mViewModel when an event fires, so they need no change when the view model is
            // replaced. The watcher sends every text change to contentListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCommentContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentListener);
            // Each bar reports rating changes to its own inverse listener, which copies the value
            // into the matching score field.
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingbarId1, (android.widget.RatingBar.OnRatingBarChangeListener)null, ratingListener1);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingbarId2, (android.widget.RatingBar.OnRatingBarChangeListener)null, ratingListener2);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingbarId3, (android.widget.RatingBar.OnRatingBarChangeListener)null, ratingListener3);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Back icon to onBackClicked, tips row to onTipsClicked, submit text to
            // onSubmitClicked; a null listener removes the click handler.
            this.ivBackIcon.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewModelTipsAndroidViewViewOnClickListener);
            this.textView2.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelScoreString3);
            // The int score is widened to a float. If it differs from the bar's current rating,
            // ratingListener3 fires and stores the same int, which raises no further change.
            this.ratingbarId3.setRating(viewModelScoretGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // contentSize text, refreshed on bit 0x4 or a view-model or full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelContentSizeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // scoref drives both the first bar and its score text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelScoreString2);
            this.ratingbarId1.setRating(viewModelScorefGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelScoreString1);
            // scores drives both the second bar and its score text.
            this.ratingbarId2.setRating(viewModelScoresGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The three item labels each have their own bit, so one label can change without
            // touching the others.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName1, viewModelScoreItemfGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName2, viewModelScoreItemsGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName3, viewModelScoreItemtGet);
        }
        // The included bindings run after this binding's views are set, each doing only its own
        // pending work.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to; executeBindings sets it before the listener is
         * attached.
         */
        private qualador.aihuishouapp.recycle.activity.comment.OrderCommentViewModel value;
        /**
         * Returns this listener, or null when the view model is null, so the result can go
         * straight to setOnClickListener and clear it.
         */
        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.comment.OrderCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the click to VdsAgent.onClick, then to the view model's onSubmitClicked with the
         * clicked view.
         */
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onSubmitClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.comment.OrderCommentViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.activity.comment.OrderCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the click to VdsAgent.onClick, then to onTipsClicked.
         */
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onTipsClicked(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.comment.OrderCommentViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl2 setValue(qualador.aihuishouapp.recycle.activity.comment.OrderCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the click to VdsAgent.onClick, then to onBackClicked.
         */
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onBackClicked(arg0);
        }
    }
    // Inflate
    public static ActivityOrderCommentLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is true,
     * and returns the binding created for it.
     */
    public static ActivityOrderCommentLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ActivityOrderCommentLayoutBinding>inflate(inflater, qualador.aihuishouapp.R.layout.activity_order_comment_layout, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderCommentLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderCommentLayoutBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then checks the root's tag through bind.
        return bind(inflater.inflate(qualador.aihuishouapp.R.layout.activity_order_comment_layout, null, false), bindingComponent);
    }
    /**
     * Uses the default binding component.
     */
    public static ActivityOrderCommentLayoutBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry the tag layout/activity_order_comment_layout_0; any other tag, or no
     * tag, throws a RuntimeException that names the tag found.
     */
    public static ActivityOrderCommentLayoutBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_comment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderCommentLayoutBinding(bindingComponent, view);
    }
}
