/*
 * Binds the recycle-guide layout to a RecycleGuideViewModel: the constructor looks up each view
 * once, then executeBindings sets click listeners and visibilities on those views. The views are
 * updated through mDirtyFlags, a bit set in which bits 0 to 2 mark the three ObservableInt
 * question fields, bit 3 marks the view model and bit 4 marks a full refresh. Setters and
 * field-change callbacks set bits and request a rebind, and executeBindings reads and clears them
 * under the object lock before touching views. The static inflate and bind methods are the entry
 * points, and the nested listener holders forward clicks to view-model methods.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Holds typed references to the layout's views; public fields are the views found by id, private
 * fields are views reached only through binding tags.
 */
public class ActivityRecycleGuideBinding extends ViewDataBinding {
    /**
     * The layout includes no other binding layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps ids of views that have no binding tag to their slot in the bindings array; these slots
     * (34 to 40) follow the tagged slots 0 to 33, which is why the array has 41 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The keys must be ids present in activity_recycle_guide, or mapBindings leaves the slot
        // empty and the cast field becomes null.
        sViewsWithIds.put(R.id.rl_back, 34);
        sViewsWithIds.put(R.id.tv_title, 35);
        sViewsWithIds.put(R.id.textView, 36);
        sViewsWithIds.put(R.id.iv_question1, 37);
        sViewsWithIds.put(R.id.iv_question2, 38);
        sViewsWithIds.put(R.id.iv_question3, 39);
        sViewsWithIds.put(R.id.tv_content3, 40);
    }
    // views
    public final android.widget.ImageView ivBackIcon;
    /**
     * The three question icons are id-only views; no binding expression touches them, so the
     * constructor neither clears nor sets their tags.
     */
    public final android.widget.ImageView ivQuestion1;
    public final android.widget.ImageView ivQuestion2;
    public final android.widget.ImageView ivQuestion3;
    public final android.widget.LinearLayout llContactCs;
    /**
     * Private views are only reached by executeBindings, which gives them listeners or visibility
     * values.
     */
    private final android.widget.LinearLayout llRecycleRoot;
    private final android.widget.TextView tvGroup1Item2;
    private final android.widget.TextView tvGroup1Item1;
    private final android.widget.TextView tvGroup1Item3;
    private final android.widget.LinearLayout llGroup2;
    private final android.widget.TextView tvGroup2Item0;
    private final android.widget.TextView tvGroup2Item2;
    private final android.widget.TextView tvGroup2Item1;
    private final android.widget.TextView tvGroup2Item3;
    private final android.widget.LinearLayout llGroup4;
    private final android.widget.TextView tvGroup4Item0;
    private final android.widget.TextView tvFeedback;
    private final android.widget.TextView tvGroup4Item3;
    private final android.widget.TextView tvGroup4Item1;
    private final android.widget.TextView tvGroup4Item8;
    private final android.widget.RelativeLayout rlQuestion1;
    private final android.view.View dividerQuestion1;
    private final android.widget.RelativeLayout rlQuestion2;
    private final android.view.View dividerQuestion2;
    private final android.widget.RelativeLayout rlQuestion3;
    private final android.widget.LinearLayout llGroup3;
    private final android.widget.LinearLayout llQuestion3Answer;
    private final android.widget.TextView tvGroup0;
    private final android.widget.TextView tvGroup3Item0;
    private final android.widget.TextView tvGroup3Item4;
    private final android.widget.TextView tvGroup3Item1;
    private final android.widget.TextView tvGroup3Item5;
    private final android.widget.LinearLayout llGroup1;
    private final android.widget.TextView tvGroup1Item0;
    public final android.widget.RelativeLayout rlBack;
    public final android.widget.TextView textView;
    public final android.widget.TextView tvBtn;
    public final android.widget.TextView tvContent1;
    public final android.widget.TextView tvContent2;
    public final android.widget.TextView tvContent3;
    public final android.widget.TextView tvTitle;
    // variables
    private qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel viewModel;
    // listeners
    private OnClickListenerImpl orderCenterListener;
    /**
     * Listener holders are created lazily on the first bind with a non-null view model and then
     * kept, so later rebinds only swap the model they point to through setValue.
     */
    private OnClickListenerImpl1 goDetailListener;
    private OnClickListenerImpl2 question2Listener;
    private OnClickListenerImpl3 backListener;
    private OnClickListenerImpl4 kefuListener;
    private OnClickListenerImpl5 question3Listener;
    private OnClickListenerImpl6 question1Listener;
    private OnClickListenerImpl7 feedBackListener;

    /**
     * The 3 passed to super is the number of observable slots this binding tracks, matching local
     * field ids 0 to 2 used by updateRegistration and onFieldChange.
     */
    public ActivityRecycleGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // mapBindings walks the inflated tree and fills each slot either by the view's binding tag
        // index or by the id mapping in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 41, includedLayouts, sViewsWithIds);
        this.ivBackIcon = (android.widget.ImageView) bindings[1];
        // Views found through a binding tag have that tag cleared afterwards so the tag is free
        // for other uses; views found by id keep theirs.
        this.ivBackIcon.setTag(null);
        this.ivQuestion1 = (android.widget.ImageView) bindings[37];
        this.ivQuestion2 = (android.widget.ImageView) bindings[38];
        this.ivQuestion3 = (android.widget.ImageView) bindings[39];
        this.llContactCs = (android.widget.LinearLayout) bindings[33];
        this.llContactCs.setTag(null);
        this.llRecycleRoot = (android.widget.LinearLayout) bindings[0];
        this.llRecycleRoot.setTag(null);
        this.tvGroup1Item2 = (android.widget.TextView) bindings[10];
        // Group and item views receive a fixed string tag in the form group or group_item,
        // replacing the binding tag; all of them share the single goDetail listener, so the tag is
        // the per-view value that remains on each one.
        this.tvGroup1Item2.setTag("1_2");
        this.tvGroup1Item1 = (android.widget.TextView) bindings[11];
        this.tvGroup1Item1.setTag("1_1");
        this.tvGroup1Item3 = (android.widget.TextView) bindings[12];
        this.tvGroup1Item3.setTag("1_3");
        this.llGroup2 = (android.widget.LinearLayout) bindings[13];
        this.llGroup2.setTag("2");
        this.tvGroup2Item0 = (android.widget.TextView) bindings[14];
        this.tvGroup2Item0.setTag("2_0");
        this.tvGroup2Item2 = (android.widget.TextView) bindings[15];
        this.tvGroup2Item2.setTag("2_2");
        this.tvGroup2Item1 = (android.widget.TextView) bindings[16];
        this.tvGroup2Item1.setTag("2_1");
        this.tvGroup2Item3 = (android.widget.TextView) bindings[17];
        this.tvGroup2Item3.setTag("2_3");
        this.llGroup4 = (android.widget.LinearLayout) bindings[18];
        this.llGroup4.setTag("4");
        this.tvGroup4Item0 = (android.widget.TextView) bindings[19];
        this.tvGroup4Item0.setTag("4_0");
        this.tvFeedback = (android.widget.TextView) bindings[2];
        this.tvFeedback.setTag(null);
        this.tvGroup4Item3 = (android.widget.TextView) bindings[20];
        this.tvGroup4Item3.setTag("4_3");
        this.tvGroup4Item1 = (android.widget.TextView) bindings[21];
        this.tvGroup4Item1.setTag("4_1");
        this.tvGroup4Item8 = (android.widget.TextView) bindings[22];
        this.tvGroup4Item8.setTag("4_8");
        this.rlQuestion1 = (android.widget.RelativeLayout) bindings[23];
        this.rlQuestion1.setTag(null);
        this.dividerQuestion1 = (android.view.View) bindings[25];
        this.dividerQuestion1.setTag(null);
        this.rlQuestion2 = (android.widget.RelativeLayout) bindings[26];
        this.rlQuestion2.setTag(null);
        this.dividerQuestion2 = (android.view.View) bindings[28];
        this.dividerQuestion2.setTag(null);
        this.rlQuestion3 = (android.widget.RelativeLayout) bindings[29];
        this.rlQuestion3.setTag(null);
        this.llGroup3 = (android.widget.LinearLayout) bindings[3];
        this.llGroup3.setTag("3");
        this.llQuestion3Answer = (android.widget.LinearLayout) bindings[30];
        this.llQuestion3Answer.setTag(null);
        this.tvGroup0 = (android.widget.TextView) bindings[32];
        this.tvGroup0.setTag("0");
        this.tvGroup3Item0 = (android.widget.TextView) bindings[4];
        this.tvGroup3Item0.setTag("3_0");
        this.tvGroup3Item4 = (android.widget.TextView) bindings[5];
        this.tvGroup3Item4.setTag("3_4");
        this.tvGroup3Item1 = (android.widget.TextView) bindings[6];
        this.tvGroup3Item1.setTag("3_1");
        this.tvGroup3Item5 = (android.widget.TextView) bindings[7];
        this.tvGroup3Item5.setTag("3_5");
        this.llGroup1 = (android.widget.LinearLayout) bindings[8];
        this.llGroup1.setTag("1");
        this.tvGroup1Item0 = (android.widget.TextView) bindings[9];
        this.tvGroup1Item0.setTag("1_0");
        // rlBack, textView, tvContent3 and the other id-mapped views are never tag-cleared because
        // mapBindings did not locate them by a binding tag.
        this.rlBack = (android.widget.RelativeLayout) bindings[34];
        this.textView = (android.widget.TextView) bindings[36];
        this.tvBtn = (android.widget.TextView) bindings[31];
        this.tvBtn.setTag(null);
        this.tvContent1 = (android.widget.TextView) bindings[24];
        this.tvContent1.setTag(null);
        this.tvContent2 = (android.widget.TextView) bindings[27];
        this.tvContent2.setTag(null);
        this.tvContent3 = (android.widget.TextView) bindings[40];
        this.tvTitle = (android.widget.TextView) bindings[35];
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // The first rebind is scheduled with flag 0x10 set, so the initial executeBindings runs
        // every block even before a view model is set.
        invalidateAll();
    }

    /**
     * Forces a full refresh by setting only the flag-4 bit, which every mask in executeBindings
     * includes.
     */
    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough because 0x10 already selects every update
        // block, so pending bits lose nothing.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set; with no included bindings there is
     * nothing else to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 15 is accepted and routed to setViewModel; any other id returns false and
     * changes nothing, while a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 15 :
                setViewModel((qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 3 (0x8) so the next bind refreshes listeners and all three question fields; passing
     * null is allowed and leads to null listeners and zero visibility values.
     */
    public void setViewModel(qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel getViewModel() {
        return viewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration (0 for question1, 1 for question2, 2
     * for question3); returning true tells the base class to schedule a rebind, and unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onQuestion1Changed((ObservableInt) object, fieldId);
            case 1 :
                return onQuestion2Changed((ObservableInt) object, fieldId);
            case 2 :
                return onQuestion3Changed((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks question1 dirty with bit 0x1; any other id returns false so no rebind
     * is requested for it.
     */
    private boolean onQuestion1Changed(ObservableInt Question1, int fieldId) {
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
    /**
     * Same pattern as question1, using bit 0x2 for question2.
     */
    private boolean onQuestion2Changed(ObservableInt Question2, int fieldId) {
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
    /**
     * Same pattern as question1, using bit 0x4 for question3.
     */
    private boolean onQuestion3Changed(ObservableInt Question3, int fieldId) {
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

    /**
     * Applies pending changes to the views: it gathers values under the dirty bits, then sets
     * listeners and visibilities in separate blocks so each kind of change touches only its own
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change that arrives while views
        // are being updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a question field is
        // null: null listeners and visibility 0.
        int viewModelQuestion1Get = 0;
        qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt question2 = null;
        int viewModelQuestion2Get = 0;
        qualador.aihuishouapp.databinding.ActivityRecycleGuideBinding.OnClickListenerImpl orderCenterJavaLangObjectNullableJavaLangObject = null;
        qualador.aihuishouapp.databinding.ActivityRecycleGuideBinding.OnClickListenerImpl1 goDetailJavaLangObjectNullableJavaLangObject = null;
        androidx.databinding.ObservableInt question1 = null;
        qualador.aihuishouapp.databinding.ActivityRecycleGuideBinding.OnClickListenerImpl2 question2JavaLangObjectNullableJavaLangObject = null;
        qualador.aihuishouapp.databinding.ActivityRecycleGuideBinding.OnClickListenerImpl3 backJavaLangObjectNullableJavaLangObject = null;
        qualador.aihuishouapp.databinding.ActivityRecycleGuideBinding.OnClickListenerImpl4 kefuJavaLangObjectNullableJavaLangObject = null;
        int viewModelQuestion3Get = 0;
        androidx.databinding.ObservableInt question3 = null;
        qualador.aihuishouapp.databinding.ActivityRecycleGuideBinding.OnClickListenerImpl5 question3JavaLangObjectNullableJavaLangObject = null;
        qualador.aihuishouapp.databinding.ActivityRecycleGuideBinding.OnClickListenerImpl6 question1JavaLangObjectNullableJavaLangObject = null;
        qualador.aihuishouapp.databinding.ActivityRecycleGuideBinding.OnClickListenerImpl7 feedBackJavaLangObjectNullableJavaLangObject = null;

        // 0x1f covers all five bits; with no bit set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is bits 3 and 4, so listeners are rebuilt only when the view model is replaced
            // or everything is invalidated, never on a question change; with a null view model the
            // locals stay null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel::clickOrderCenter
                if (this.orderCenterListener == null) {
                this.orderCenterListener = new OnClickListenerImpl();
            }
                // setValue returns the holder itself for a non-null model and null otherwise, so
                // the local is either a working listener or null.
                orderCenterJavaLangObjectNullableJavaLangObject = this.orderCenterListener.setValue(viewModel);


                // read viewModel::goDetailClick
                if (this.goDetailListener == null) {
                this.goDetailListener = new OnClickListenerImpl1();
            }
                goDetailJavaLangObjectNullableJavaLangObject = this.goDetailListener.setValue(viewModel);


                // read viewModel::onClickQuestion2
                if (this.question2Listener == null) {
                this.question2Listener = new OnClickListenerImpl2();
            }
                question2JavaLangObjectNullableJavaLangObject = this.question2Listener.setValue(viewModel);


                // read viewModel::onBackClick
                if (this.backListener == null) {
                this.backListener = new OnClickListenerImpl3();
            }
                backJavaLangObjectNullableJavaLangObject = this.backListener.setValue(viewModel);


                // read viewModel::onClickKefu
                if (this.kefuListener == null) {
                this.kefuListener = new OnClickListenerImpl4();
            }
                kefuJavaLangObjectNullableJavaLangObject = this.kefuListener.setValue(viewModel);


                // read viewModel::onClickQuestion3
                if (this.question3Listener == null) {
                this.question3Listener = new OnClickListenerImpl5();
            }
                question3JavaLangObjectNullableJavaLangObject = this.question3Listener.setValue(viewModel);


                // read viewModel::onClickQuestion1
                if (this.question1Listener == null) {
                this.question1Listener = new OnClickListenerImpl6();
            }
                question1JavaLangObjectNullableJavaLangObject = this.question1Listener.setValue(viewModel);


                // read viewModel::onFeedBackClick
                if (this.feedBackListener == null) {
                this.feedBackListener = new OnClickListenerImpl7();
            }
                feedBackJavaLangObjectNullableJavaLangObject = this.feedBackListener.setValue(viewModel);
            }
            // 0x19 is bit 0 plus bits 3 and 4; for example, after question1 changes the flags are
            // 0x1, 0x1 & 0x19 is nonzero so this block runs, while 0x1 & 0x1a and 0x1 & 0x1c are
            // zero and the other questions are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question1
                        question1 = viewModel.question1;
                    }
                // Moves the slot-0 observer onto the current question1 object, or drops it when
                // null, so after a view-model swap changes to the old ObservableInt no longer mark
                // this binding dirty.
                updateRegistration(0, question1);
                if (question1 != null) {
                    // read viewModel.question1.get()
                    viewModelQuestion1Get = question1.get();
                }
            }
            // 0x1a is bit 1 plus bits 3 and 4, selecting question2 the same way.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question2
                        question2 = viewModel.question2;
                    }
                updateRegistration(1, question2);
                if (question2 != null) {
                    // read viewModel.question2.get()
                    viewModelQuestion2Get = question2.get();
                }
            }
            // 0x1c is bit 2 plus bits 3 and 4, selecting question3 the same way.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question3
                        question3 = viewModel.question3;
                    }
                updateRegistration(2, question3);
                if (question3 != null) {
                    // read viewModel.question3.get()
                    viewModelQuestion3Get = question3.get();
                }
            }
        }
        // Every group and item view shares the one goDetail listener, while back, contact,
        // feedback, the three questions and the button each get their own; a null view model sets
        // all of them to null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivBackIcon.setOnClickListener(backJavaLangObjectNullableJavaLangObject);
            this.llContactCs.setOnClickListener(kefuJavaLangObjectNullableJavaLangObject);
            this.tvGroup1Item2.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.tvGroup1Item1.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.tvGroup1Item3.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.llGroup2.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.tvGroup2Item0.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.tvGroup2Item2.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.tvGroup2Item1.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.tvGroup2Item3.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.llGroup4.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.tvGroup4Item0.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.tvFeedback.setOnClickListener(feedBackJavaLangObjectNullableJavaLangObject);
            this.tvGroup4Item3.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.tvGroup4Item1.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.tvGroup4Item8.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.rlQuestion1.setOnClickListener(question1JavaLangObjectNullableJavaLangObject);
            this.rlQuestion2.setOnClickListener(question2JavaLangObjectNullableJavaLangObject);
            this.rlQuestion3.setOnClickListener(question3JavaLangObjectNullableJavaLangObject);
            this.llGroup3.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.tvGroup0.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.tvGroup3Item0.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.tvGroup3Item4.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.tvGroup3Item1.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.tvGroup3Item5.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.llGroup1.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.tvGroup1Item0.setOnClickListener(goDetailJavaLangObjectNullableJavaLangObject);
            this.tvBtn.setOnClickListener(orderCenterJavaLangObjectNullableJavaLangObject);
        }
        // The int is passed straight to setVisibility, so the question fields must hold View
        // visibility constants; a null field gives 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.dividerQuestion1.setVisibility(viewModelQuestion1Get);
            this.tvContent1.setVisibility(viewModelQuestion1Get);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.dividerQuestion2.setVisibility(viewModelQuestion2Get);
            this.tvContent2.setVisibility(viewModelQuestion2Get);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Question 3 toggles only its answer container, with no divider or content text as for
            // questions 1 and 2.
            this.llQuestion3Answer.setVisibility(viewModelQuestion3Get);
        }
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    public static ActivityRecycleGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds this binding from it, attaching to root only
     * when attachToRoot is true.
     */
    public static ActivityRecycleGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRecycleGuideBinding) DataBindingUtil.inflate(inflater, R.layout.activity_recycle_guide, root, attachToRoot, bindingComponent);
    }
    public static ActivityRecycleGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the root tag check still applies.
     */
    public static ActivityRecycleGuideBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_recycle_guide, null, false), bindingComponent);
    }
    public static ActivityRecycleGuideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view, such as one produced by the inflate overloads above.
     */
    public static ActivityRecycleGuideBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of activity_recycle_guide carries this tag; a view from any other layout, or
        // with no tag, throws RuntimeException here instead of failing later on a bad cast.
        if (!"layout/activity_recycle_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecycleGuideBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel value;
        /**
         * Returning null for a null model lets the caller hand null straight to
         * setOnClickListener; the holder still stores the null, so it only gets a click if it was
         * attached earlier with a model.
         */
        public OnClickListenerImpl setValue(qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            // VdsAgent.onClick receives the listener and the clicked view before the view-model
            // method is called.
            VdsAgent.onClick(this, arg0);
            this.value.clickOrderCenter(arg0); 
        }
    }
    /**
     * This holder is shared by all group and item views, so goDetailClick receives the clicked
     * view and can tell which one it was.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel value;
        public OnClickListenerImpl1 setValue(qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.goDetailClick(arg0); 
        }
    }
    /**
     * Forwards taps on the second question row to onClickQuestion2.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel value;
        public OnClickListenerImpl2 setValue(qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onClickQuestion2(arg0); 
        }
    }
    /**
     * Forwards taps on the back icon to onBackClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel value;
        public OnClickListenerImpl3 setValue(qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Forwards taps on the contact layout to onClickKefu.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel value;
        public OnClickListenerImpl4 setValue(qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onClickKefu(arg0); 
        }
    }
    /**
     * Forwards taps on the third question row to onClickQuestion3.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel value;
        public OnClickListenerImpl5 setValue(qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onClickQuestion3(arg0); 
        }
    }
    /**
     * Forwards taps on the first question row to onClickQuestion1.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel value;
        public OnClickListenerImpl6 setValue(qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onClickQuestion1(arg0); 
        }
    }
    /**
     * Forwards taps on the feedback text to onFeedBackClick.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel value;
        public OnClickListenerImpl7 setValue(qualador.aihuishouapp.recycle.activity.home.RecycleGuideViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @Instrumented
        public void onClick(android.view.View arg0) {
            VdsAgent.onClick(this, arg0);
            this.value.onFeedBackClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.question1
        flag 1 (0x2L): viewModel.question2
        flag 2 (0x4L): viewModel.question3
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
