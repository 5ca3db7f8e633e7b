/*
 * Binds a layout of three rating bars with their labels and score texts, a content text, and back
 * and share controls to an OrderCommentShowViewModel, along with two included child bindings.
 * setViewModel or any of twelve watched observables sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes a snapshot of those bits, re-reads only the flagged
 * view-model values, and writes them into text, visibility, rating and click-listener properties.
 * Each rating bar also writes back: a user change is cast to int and stored in its matching
 * ObservableInt, which sets its dirty bit again. A binding is built through inflate or bind, and
 * view updates show only after the requested rebind pass runs.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.comment.OrderCommentShowViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * One instance exists per inflated view tree. All view fields are fixed at construction;
 * afterwards only the view-model reference, the cached click listeners and the dirty bits change.
 */
public class ActivityShowCommentBinding extends ViewDataBinding {
    
    /**
     * Describes the two layouts included under root index 0. Their child bindings land in slots 15
     * and 16 of the bindings array that mapBindings fills in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 20 must equal the count passed to mapBindings in the constructor, because
        // both describe the same array: slots 0–14 hold tagged views, 15–16 the includes, and
        // 17–19 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"common_no_network", "common_loading"},
            new int[] {15, 16},
            new int[] {qualador.aihuishouapp.R.layout.common_no_network,
                qualador.aihuishouapp.R.layout.common_loading});
        // Views that have no bound expressions are located by resource id instead of by binding
        // tag. For that reason the constructor stores slots 17, 18 and 19 without clearing their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_title, 17);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.rv_comment_img, 18);
        sViewsWithIds.put(qualador.aihuishouapp.R.id.textView2, 19);
    }
    // views
    public final android.widget.ImageView ivBackIcon;
    /**
     * Child binding for the included no-network layout. invalidateAll, hasPendingBindings and
     * executeBindings all forward to it together with mboundView16.
     */
    private final qualador.aihuishouapp.databinding.CommonNoNetworkBinding mboundView15;
    private final android.widget.FrameLayout mboundView0;
    private final qualador.aihuishouapp.databinding.CommonLoadingBinding mboundView16;
    /**
     * Shows getScoreString of viewModel.scoret, next to ratingbarId3, which shows the raw int
     * value.
     */
    private final android.widget.TextView mboundView12;
    /**
     * Shows viewModel.content, with its visibility driven separately by commentContentVisibility.
     */
    private final android.widget.TextView mboundView13;
    /**
     * Receives the share click listener, and its visibility comes from commentShareVisibility.
     */
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shares the back click listener with ivBackIcon, but its visibility follows
     * commentBackTextVisibility rather than commentBackIconVisibility.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Only its visibility is bound, from commentSuccessVisibility.
     */
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows getScoreString of viewModel.scoref, paired with ratingbarId1.
     */
    private final android.widget.TextView mboundView6;
    /**
     * Shows getScoreString of viewModel.scores, paired with ratingbarId2.
     */
    private final android.widget.TextView mboundView9;
    /**
     * Two-way bound: executeBindings writes scoref into it, and a user change flows back through
     * mboundView5androidScorefAttrChanged.
     */
    public final android.widget.RatingBar ratingbarId1;
    public final android.widget.RatingBar ratingbarId2;
    public final android.widget.RatingBar ratingbarId3;
    /**
     * Found by id only. Nothing in this class writes to it, so it keeps whatever adapter or state
     * the owner of the binding gives it.
     */
    public final androidx.recyclerview.widget.RecyclerView rvCommentImg;
    public final android.widget.TextView textView2;
    public final android.widget.TextView tvName1;
    public final android.widget.TextView tvName2;
    public final android.widget.TextView tvName3;
    public final android.widget.TextView tvTitle;
    // variables
    private OrderCommentShowViewModel mViewModel;
    /**
     * Cached across rebinds. executeBindings creates it once, then only calls setValue with the
     * current view model, so the same object is reattached instead of a new allocation on every
     * pass.
     */
    private OnClickListenerImpl mViewModelOnBackClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnShareClickedAndroidViewViewOnClickListener;
    /**
     * Runs when ratingbarId1's rating changes, and copies it into viewModel.scoref. The float is
     * cast to int, which truncates, so a rating of 3.5 is stored as 3. It does nothing if the view
     * model or its scoref field is null at call time.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidScorefAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.scoref
            //         is viewModel.scoref.set((int) callbackArg_0)
            float callbackArg_0 = ratingbarId1.getRating();
            // viewModel.scoref
            androidx.databinding.ObservableInt viewModelScoref = null;
            // viewModel
            qualador.aihuishouapp.recycle.activity.comment.OrderCommentShowViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelScoref = viewModel.scoref;

                boolean viewModelScorefJavaLangObjectNull = false;
                viewModelScorefJavaLangObjectNull = (viewModelScoref) != (null);
                if (viewModelScorefJavaLangObjectNull) {



                    // Setting the observable fires onScorefChange, which marks bit 0x10. The next
                    // pass then pushes the truncated value and its score string back into
                    // ratingbarId1 and mboundView6.
                    viewModelScoref.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the scoref listener, but for ratingbarId2 and viewModel.scores. It reads
     * mViewModel when the change happens, so it does not need to be rebuilt when the view model is
     * replaced.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidScoresAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.scores
            //         is viewModel.scores.set((int) callbackArg_0)
            float callbackArg_0 = ratingbarId2.getRating();
            // viewModel.scores
            androidx.databinding.ObservableInt viewModelScores = null;
            // viewModel
            qualador.aihuishouapp.recycle.activity.comment.OrderCommentShowViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelScores = viewModel.scores;

                boolean viewModelScoresJavaLangObjectNull = false;
                viewModelScoresJavaLangObjectNull = (viewModelScores) != (null);
                if (viewModelScoresJavaLangObjectNull) {



                    // The storing cast drops any fraction, so 4.5 becomes 4, and the pass that
                    // follows redraws ratingbarId2 at 4.
                    viewModelScores.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for ratingbarId3 and viewModel.scoret. A change here sets bit 0x400, which
     * updates mboundView12 and ratingbarId3.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidScoretAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.scoret
            //         is viewModel.scoret.set((int) callbackArg_0)
            float callbackArg_0 = ratingbarId3.getRating();
            // viewModel.scoret
            androidx.databinding.ObservableInt viewModelScoret = null;
            // viewModel
            qualador.aihuishouapp.recycle.activity.comment.OrderCommentShowViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelScoret = viewModel.scoret;

                boolean viewModelScoretJavaLangObjectNull = false;
                viewModelScoretJavaLangObjectNull = (viewModelScoret) != (null);
                if (viewModelScoretJavaLangObjectNull) {



                    viewModelScoret.set(((int) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Takes a root that must already carry the binding tags of this layout. The public bind method
     * checks the root tag before calling this.
     */
    public ActivityShowCommentBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves 12 local observable slots, matching the localFieldId cases 0–11 handled in
        // onFieldChange and the slots used by updateRegistration in executeBindings.
        super(bindingComponent, root, 12);
        // Walks the view tree once and returns an array indexed by slot. Tagged views fill 0–14,
        // included bindings fill 15–16, and id-mapped views fill 17–19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.ivBackIcon = (android.widget.ImageView) bindings[1];
        // Clearing the binding tag stops a later mapBindings walk from treating this view as
        // unbound, and frees the tag for other uses.
        this.ivBackIcon.setTag(null);
        this.mboundView15 = (qualador.aihuishouapp.databinding.CommonNoNetworkBinding) bindings[15];
        // Registers the include as a child, so lifecycle and rebind scheduling of this binding
        // reach it too.
        setContainedBinding(this.mboundView15);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (qualador.aihuishouapp.databinding.CommonLoadingBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ratingbarId1 = (android.widget.RatingBar) bindings[5];
        this.ratingbarId1.setTag(null);
        this.ratingbarId2 = (android.widget.RatingBar) bindings[8];
        this.ratingbarId2.setTag(null);
        this.ratingbarId3 = (android.widget.RatingBar) bindings[11];
        this.ratingbarId3.setTag(null);
        this.rvCommentImg = (androidx.recyclerview.widget.RecyclerView) bindings[18];
        this.textView2 = (android.widget.TextView) bindings[19];
        this.tvName1 = (android.widget.TextView) bindings[4];
        this.tvName1.setTag(null);
        this.tvName2 = (android.widget.TextView) bindings[7];
        this.tvName2.setTag(null);
        this.tvName3 = (android.widget.TextView) bindings[10];
        this.tvName3.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[17];
        // Tags the root with this binding, so that DataBindingUtil can later look the binding up
        // from the view.
        setRootTag(root);
        // Forces the first full pass, so every view gets its initial value and the rating-bar
        // listeners get installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 13 (0x2000). Every update mask in executeBindings includes that
                // bit (for example 0x3001 = 0x2000 | 0x1000 | 0x1), so this single bit makes every
                // block run. It is also the only bit that installs the rating-bar listeners.
                mDirtyFlags = 0x2000L;
        }
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        // Schedules executeBindings rather than running it at once, so several invalidations
        // before the next frame merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 15 :
                // The cast throws ClassCastException if an object of another type is passed under
                // id 15.
                setViewModel((qualador.aihuishouapp.recycle.activity.comment.OrderCommentShowViewModel) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the reference without a null check; a null view model makes the next pass fall back
     * to null strings, 0 values and no click listeners.
     */
    public void setViewModel(OrderCommentShowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 12 (0x1000) is part of every update mask, so changing the view model re-reads
            // all twelve observables and rebuilds both click listeners. It does not reinstall the
            // rating-bar listeners, which only bit 13 triggers.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies property-change callbacks registered on this binding under id 15, the same id
        // that setVariable accepts.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public OrderCommentShowViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommentBackIconVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onScoresChange((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onScoreItemfChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onCommentSuccessVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onScorefChange((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onScoreItemsChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onScoreItemtChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onCommentContentVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onCommentShareVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onContentChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onScoretChange((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onCommentBackTextVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onCommentBackIconVisibilityChange(androidx.databinding.ObservableInt ViewModelCommentBackIconVisibility, int fieldId) {
        // Only fieldId 0 marks the bit, and returning true lets the base class request a rebind.
        // Any other fieldId is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onScoresChange(androidx.databinding.ObservableInt ViewModelScores, int fieldId) {
        // Slot 1, viewModel.scores: sets bit 0x2, which re-reads scores and its score string for
        // mboundView9 and ratingbarId2.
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
    private boolean onScoreItemfChange(androidx.databinding.ObservableField<String> ViewModelScoreItemf, int fieldId) {
        // Slot 2, viewModel.scoreItemf: sets bit 0x4, which refreshes only tvName1.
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
    private boolean onCommentSuccessVisibilityChange(androidx.databinding.ObservableInt ViewModelCommentSuccessVisibility, int fieldId) {
        // Slot 3, viewModel.commentSuccessVisibility: sets bit 0x8, which refreshes only the
        // visibility of mboundView3.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onScorefChange(androidx.databinding.ObservableInt ViewModelScoref, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onScoreItemsChange(androidx.databinding.ObservableField<String> ViewModelScoreItems, int fieldId) {
        // Slot 5, viewModel.scoreItems: sets bit 0x20, which refreshes only tvName2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onScoreItemtChange(androidx.databinding.ObservableField<String> ViewModelScoreItemt, int fieldId) {
        // Slot 6, viewModel.scoreItemt: sets bit 0x40, which refreshes only tvName3.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCommentContentVisibilityChange(androidx.databinding.ObservableInt ViewModelCommentContentVisibility, int fieldId) {
        // Slot 7, viewModel.commentContentVisibility: sets bit 0x80, for the visibility of
        // mboundView13.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCommentShareVisibilityChange(androidx.databinding.ObservableInt ViewModelCommentShareVisibility, int fieldId) {
        // Slot 8, viewModel.commentShareVisibility: sets bit 0x100, for the visibility of
        // mboundView14.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onContentChange(androidx.databinding.ObservableField<String> ViewModelContent, int fieldId) {
        // Slot 9, viewModel.content: sets bit 0x200, for the text of mboundView13.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onScoretChange(androidx.databinding.ObservableInt ViewModelScoret, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCommentBackTextVisibilityChange(androidx.databinding.ObservableInt ViewModelCommentBackTextVisibility, int fieldId) {
        // Slot 11, viewModel.commentBackTextVisibility: sets bit 0x800, for the visibility of
        // mboundView2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelCommentBackIconVisibility = null;
        int viewModelCommentBackIconVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelScores = null;
        int viewModelScoresInt = 0;
        java.lang.String viewModelGetScoreStringScores = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScoreItemf = null;
        java.lang.String viewModelScoreItemfJavaLangStringNull = null;
        qualador.aihuishouapp.recycle.activity.comment.OrderCommentShowViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        OnClickListenerImpl viewModelOnBackClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnShareClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt viewModelCommentSuccessVisibility = null;
        int viewModelCommentSuccessVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelScoref = null;
        int viewModelScorefInt0 = 0;
        java.lang.String viewModelGetScoreStringScoref = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScoreItems = null;
        java.lang.String viewModelScoreItemsJavaLangStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScoreItemt = null;
        java.lang.String viewModelScoreItemtJavaLangStringNull = null;
        androidx.databinding.ObservableInt viewModelCommentContentVisibility = null;
        int viewModelCommentContentVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelCommentShareVisibility = null;
        int viewModelCommentShareVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableInt viewModelScoret = null;
        int viewModelScoretInt0 = 0;
        java.lang.String viewModelGetScoreStringScoret = null;
        androidx.databinding.ObservableInt viewModelCommentBackTextVisibility = null;
        int viewModelCommentBackTextVisibilityGet = 0;

        // 0x3fff covers all 14 bits (0–13). When none is set, no values are read and every local
        // keeps its null or 0 default.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block's mask is its own bit plus 0x1000 (view model replaced) plus 0x2000 (full
            // invalidate), so it runs when its observable changed or when everything must be
            // re-read.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentBackIconVisibility
                        viewModelCommentBackIconVisibility = viewModel.commentBackIconVisibility;
                    }
                    // Registers the current observable in slot 0 and replaces any earlier one, so
                    // changes from a replaced view model stop reaching this binding. Passing null
                    // removes the registration.
                    updateRegistration(0, viewModelCommentBackIconVisibility);


                    // A null observable leaves the local at 0, and that raw int is then passed to
                    // setVisibility on ivBackIcon.
                    if (viewModelCommentBackIconVisibility != null) {
                        // read viewModel.commentBackIconVisibility.get()
                        viewModelCommentBackIconVisibilityGet = viewModelCommentBackIconVisibility.get();
                    }
            }
            // Trace of a scores change: onScoresChange sets bit 0x2, so dirtyFlags & 0x3002 is
            // nonzero. This block re-registers slot 1, reads the int, and converts it with
            // getScoreString; later the 0x3002 write block sets mboundView9 and ratingbarId2.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scores
                        viewModelScores = viewModel.scores;
                    }
                    updateRegistration(1, viewModelScores);


                    if (viewModelScores != null) {
                        // read viewModel.scores.get()
                        viewModelScoresInt = viewModelScores.get();
                    }


                    // The score string is computed even when scores itself is null, using the
                    // default 0, as long as the view model is non-null.
                    if (viewModel != null) {
                        // read viewModel.getScoreString(viewModel.scores.get())
                        viewModelGetScoreStringScores = viewModel.getScoreString(viewModelScoresInt);
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreItemf
                        viewModelScoreItemf = viewModel.scoreItemf;
                    }
                    updateRegistration(2, viewModelScoreItemf);


                    if (viewModelScoreItemf != null) {
                        // read viewModel.scoreItemf.get()
                        viewModelScoreItemfJavaLangStringNull = viewModelScoreItemf.get();
                    }
            }
            // Bit 0x3000 has no observable of its own. The click listeners depend only on which
            // view model is set, so they are rebuilt only when it changes or on full invalidation.
            if ((dirtyFlags & 0x3000L) != 0) {


                    // read (viewModel) != (null)
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // With a null view model both listener locals stay null, and the write phase below
                // clears the click listeners on all three views.
                if (viewModelJavaLangObjectNull) {


                        // read viewModel::onBackClicked
                        viewModelOnBackClickedAndroidViewViewOnClickListener = (((mViewModelOnBackClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackClickedAndroidViewViewOnClickListener).setValue(viewModel));


                        // read viewModel::onShareClicked
                        viewModelOnShareClickedAndroidViewViewOnClickListener = (((mViewModelOnShareClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnShareClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnShareClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // Slot 3 block: reads commentSuccessVisibility, defaulting to 0 when it is missing.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentSuccessVisibility
                        viewModelCommentSuccessVisibility = viewModel.commentSuccessVisibility;
                    }
                    updateRegistration(3, viewModelCommentSuccessVisibility);


                    if (viewModelCommentSuccessVisibility != null) {
                        // read viewModel.commentSuccessVisibility.get()
                        viewModelCommentSuccessVisibilityGet = viewModelCommentSuccessVisibility.get();
                    }
            }
            // Same shape as the scores block, for scoref in slot 4 feeding mboundView6 and
            // ratingbarId1.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoref
                        viewModelScoref = viewModel.scoref;
                    }
                    updateRegistration(4, viewModelScoref);


                    if (viewModelScoref != null) {
                        // read viewModel.scoref.get()
                        viewModelScorefInt0 = viewModelScoref.get();
                    }


                    if (viewModel != null) {
                        // read viewModel.getScoreString(viewModel.scoref.get())
                        viewModelGetScoreStringScoref = viewModel.getScoreString(viewModelScorefInt0);
                    }
            }
            // Slot 5 block. A null scoreItems leaves tvName2 with null text.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreItems
                        viewModelScoreItems = viewModel.scoreItems;
                    }
                    updateRegistration(5, viewModelScoreItems);


                    if (viewModelScoreItems != null) {
                        // read viewModel.scoreItems.get()
                        viewModelScoreItemsJavaLangStringGet = viewModelScoreItems.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreItemt
                        viewModelScoreItemt = viewModel.scoreItemt;
                    }
                    updateRegistration(6, viewModelScoreItemt);


                    if (viewModelScoreItemt != null) {
                        // read viewModel.scoreItemt.get()
                        viewModelScoreItemtJavaLangStringNull = viewModelScoreItemt.get();
                    }
            }
            // Slot 7 block. The content text and its visibility have separate bits, so one can
            // change without rewriting the other.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentContentVisibility
                        viewModelCommentContentVisibility = viewModel.commentContentVisibility;
                    }
                    updateRegistration(7, viewModelCommentContentVisibility);


                    if (viewModelCommentContentVisibility != null) {
                        // read viewModel.commentContentVisibility.get()
                        viewModelCommentContentVisibilityGet = viewModelCommentContentVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentShareVisibility
                        viewModelCommentShareVisibility = viewModel.commentShareVisibility;
                    }
                    updateRegistration(8, viewModelCommentShareVisibility);


                    if (viewModelCommentShareVisibility != null) {
                        // read viewModel.commentShareVisibility.get()
                        viewModelCommentShareVisibilityGet = viewModelCommentShareVisibility.get();
                    }
            }
            // Slot 9 block: reads the content string, leaving null when the observable is missing.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(9, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // Slot 10 block, for scoret feeding mboundView12 and ratingbarId3.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoret
                        viewModelScoret = viewModel.scoret;
                    }
                    updateRegistration(10, viewModelScoret);


                    if (viewModelScoret != null) {
                        // read viewModel.scoret.get()
                        viewModelScoretInt0 = viewModelScoret.get();
                    }


                    if (viewModel != null) {
                        // read viewModel.getScoreString(viewModel.scoret.get())
                        viewModelGetScoreStringScoret = viewModel.getScoreString(viewModelScoretInt0);
                    }
            }
            // Slot 11 block, for the visibility of the back text view mboundView2.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentBackTextVisibility
                        viewModelCommentBackTextVisibility = viewModel.commentBackTextVisibility;
                    }
                    updateRegistration(11, viewModelCommentBackTextVisibility);


                    if (viewModelCommentBackTextVisibility != null) {
                        // read viewModel.commentBackTextVisibility.get()
                        viewModelCommentBackTextVisibilityGet = viewModelCommentBackTextVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {

                // The same back listener instance goes to both ivBackIcon and mboundView2, so
                // either view triggers onBackClicked on the view model.
                this.ivBackIcon.setOnClickListener(viewModelOnBackClickedAndroidViewViewOnClickListener);
                this.mboundView14.setOnClickListener(viewModelOnShareClickedAndroidViewViewOnClickListener);
                this.mboundView2.setOnClickListener(viewModelOnBackClickedAndroidViewViewOnClickListener);
        }
        // Write phase: each block below repeats a read-phase mask, so a view is touched only when
        // a value it depends on may have changed.
        if ((dirtyFlags & 0x3001L) != 0) {

                this.ivBackIcon.setVisibility(viewModelCommentBackIconVisibilityGet);
        }
        // Text and stars come from the same int. With scoret = 4, ratingbarId3 shows 4 and
        // mboundView12 shows getScoreString(4).
        if ((dirtyFlags & 0x3400L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelGetScoreStringScoret);
                // Setting the rating here can fire the scoret inverse listener; it stores the same
                // int back into scoret.
                this.ratingbarId3.setRating(viewModelScoretInt0);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelContentGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

                this.mboundView13.setVisibility(viewModelCommentContentVisibilityGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                this.mboundView14.setVisibility(viewModelCommentShareVisibilityGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

                this.mboundView2.setVisibility(viewModelCommentBackTextVisibilityGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                this.mboundView3.setVisibility(viewModelCommentSuccessVisibilityGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGetScoreStringScoref);
                this.ratingbarId1.setRating(viewModelScorefInt0);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelGetScoreStringScores);
                this.ratingbarId2.setRating(viewModelScoresInt);
        }
        // The inverse listeners read mViewModel at call time, so they are installed only on full
        // invalidation (bit 0x2000) and are not rebuilt when the view model changes.
        if ((dirtyFlags & 0x2000L) != 0) {

                // The null first argument means no extra user change listener; the adapter calls
                // only the inverse listener when the rating changes.
                androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingbarId1, (android.widget.RatingBar.OnRatingBarChangeListener)null, mboundView5androidScorefAttrChanged);
                androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingbarId2, (android.widget.RatingBar.OnRatingBarChangeListener)null, mboundView8androidScoresAttrChanged);
                androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingbarId3, (android.widget.RatingBar.OnRatingBarChangeListener)null, mboundView11androidScoretAttrChanged);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName1, viewModelScoreItemfJavaLangStringNull);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName2, viewModelScoreItemsJavaLangStringGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName3, viewModelScoreItemtJavaLangStringNull);
        }
        // Includes are executed after this binding's own views, in the order no-network then
        // loading.
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }

    /**
     * Convenience overload that uses the process-wide default DataBindingComponent.
     */
    public static ActivityShowCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShowCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through its mapper; the
        // result is cast to this class.
        return (ActivityShowCommentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_show_comment, root, attachToRoot, bindingComponent);
    }
    public static ActivityShowCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShowCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container. The view is
        // then passed through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_show_comment, null, false), bindingComponent);
    }
    public static ActivityShowCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShowCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag that marks it as this layout's root. Any other view,
        // including one with a null tag, throws before construction.
        if (!"layout/activity_show_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShowCommentBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that receives clicks; it is replaced on each pass through setValue.
         */
        private qualador.aihuishouapp.recycle.activity.comment.OrderCommentShowViewModel value;
        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.comment.OrderCommentShowViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the view gets no click listener at all
            // instead of one that would call through a null reference.
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            // VdsAgent.onClick receives this listener and the view first, before the view model
            // handles the click.
            VdsAgent.onClick(this, arg0);
            // value is non-null whenever this instance is attached to a view, because
            // executeBindings calls setValue only with a non-null view model.
            this.value.onBackClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.comment.OrderCommentShowViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in gives null out, so the share view
         * is left without a listener.
         */
        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.activity.comment.OrderCommentShowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            // Forwards the clicked view to onShareClicked. Only mboundView14 gets this listener.
            this.value.onShareClicked(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentBackIconVisibility
        flag 1 (0x2L): viewModel.scores
        flag 2 (0x4L): viewModel.scoreItemf
        flag 3 (0x8L): viewModel.commentSuccessVisibility
        flag 4 (0x10L): viewModel.scoref
        flag 5 (0x20L): viewModel.scoreItems
        flag 6 (0x40L): viewModel.scoreItemt
        flag 7 (0x80L): viewModel.commentContentVisibility
        flag 8 (0x100L): viewModel.commentShareVisibility
        flag 9 (0x200L): viewModel.content
        flag 10 (0x400L): viewModel.scoret
        flag 11 (0x800L): viewModel.commentBackTextVisibility
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
