/*
 * Lets the user choose an in-person or metro handover for a recycling transaction, pick an address
 * or metro station and a pickup time, and then moves on to FaceRecycleActivity. loadData starts a
 * chain of three requests: pickup dates, then metro lines, then service-area points.
 * OnRequestResponse starts each next request only after the previous one succeeds. Text typed in
 * the first address field feeds a debounced Rx search that fills a result list, and a picked
 * result is tested against the service-area polygons. Each selection change calls
 * refreshNextButton, which enables the next button only when the chosen mode is complete and
 * writes the address into the shared transaction.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.TransactionBaseActivity;
import qualador.aihuishouapp.recycle.adapter.SearchAddressRecycleViewAdapter;
import qualador.aihuishouapp.recycle.entity.MetorLinesEntity;
import qualador.aihuishouapp.recycle.entity.SearchAddressEntity;
import qualador.aihuishouapp.recycle.entity.SupportAddressEntity;
import qualador.aihuishouapp.recycle.request.GetMetroInfoRequest;
import qualador.aihuishouapp.recycle.request.GetOndoorOverlayRequest;
import qualador.aihuishouapp.recycle.request.GetPickUpdatesRequest;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.SearchAddressService;
import qualador.aihuishouapp.recycle.ui.EditTextWithDel;
import qualador.aihuishouapp.recycle.ui.HorizontalDivider;
import qualador.aihuishouapp.recycle.utils.HttpMethods;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.request.BaseRequest;
import com.qualador.commonlibrary.utils.BaseUtil;
import com.qualador.officiallibrary.entity.MetroInfoEntity;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.bigkoo.pickerview.OptionsPickerView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.RxLifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 主要用于选择面交和地铁交易
 */

public class FaceRecycleSelectActivity extends TransactionBaseActivity implements IRequestListener {


    @BindView(R.id.iv_face_icon)
    ImageView ivFaceIcon;
    @BindView(R.id.iv_tube_icon)
    ImageView ivTubeIcon;
    @BindView(R.id.iv_choose_face)
    ImageView ivChooseFace;
    @BindView(R.id.tv_to_express)
    TextView tvToExpress;
    @BindView(R.id.iv_choose_tube)
    ImageView ivChooseTube;
    @BindView(R.id.iv_icon_right)
    ImageView ivIconRight;
    @BindView(R.id.iv_icon_right_choose)
    ImageView ivIconRightChoose;
    @BindView(R.id.rl_face_select)
    RelativeLayout rlFaceSelect;
    @BindView(R.id.tv_address_level1)
    EditTextWithDel tvAddressLevel1;
    @BindView(R.id.tv_address_level2)
    EditTextWithDel tvAddressLevel2;
    @BindView(R.id.ll_face_select)
    LinearLayout llFaceSelect;
    @BindView(R.id.rl_face_time)
    RelativeLayout rlFaceTime;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.rl_tube_select)
    RelativeLayout rlTubeSelect;
    @BindView(R.id.iv_icon_right_tube)
    ImageView ivIconRightTube;
    @BindView(R.id.ll_tube_selected)
    LinearLayout llTubeSelected;
    @BindView(R.id.rl_tube_time)
    RelativeLayout rlTubeTime;
    @BindView(R.id.tv_tube_time)
    TextView tvTubeTime;
    @BindView(R.id.tv_face_time)
    TextView tvFaceTime;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.tv_to_sub)
    TextView tvToSub;
    @BindView(R.id.ll_no_support)
    LinearLayout llNoSupport;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tube_info)
    TextView tvTubeInfo;
    @BindView(R.id.iv_back)
    ImageView ivBack;


    private SearchAddressRecycleViewAdapter addressAdapter;
    /**
     * The adapter is built over this exact list, so onLoadSearchResult refills it in place rather
     * than replacing it.
     */
    private List<SearchAddressEntity.ResultBean> addressResults = new ArrayList<>();

    private int tubeStationId;
    /**
     * All three requests report back to this activity through OnRequestResponse, which tells them
     * apart by reference.
     */
    private GetPickUpdatesRequest pickUpdatesRequest = new GetPickUpdatesRequest(this);
    private GetMetroInfoRequest metroInfoRequest = new GetMetroInfoRequest(this);
    private GetOndoorOverlayRequest ondoorOverlayRequest = new GetOndoorOverlayRequest(this);

    /**
     * This one picker serves both the in-person time row and the metro time row;
     * onPickerTimeSelected routes the choice by selectedPickUpType.
     */
    private OptionsPickerView<PickUpdateData> faceTimePicker = null;
    private OptionsPickerView tubeLinePicker = null;

    /**
     * Each item pairs the formatted text shown in the picker with the raw timestamp string that
     * submitPickUp later parses.
     */
    private ArrayList<PickUpdateData> pickUpdateItems = new ArrayList<>();

    private MetorLinesEntity metroLinesEntity;

    /**
     * Stays null until a time is picked, and refreshNextButton treats null as incomplete.
     */
    private String faceTimestamp = null, tubeTimestamp = null;
    private Boolean tubeStationSelected = false;
    public static final int PICK_TYPE_FACE = 0;
    private static final int PICK_TYPE_TUBE = 1;
    /**
     * -1 means no mode has been chosen yet; refreshNextButton and submitPickUp match no case then,
     * so the button stays disabled.
     */
    int selectedPickUpType = -1;
    private ArrayList<MetorLinesEntity.DataBean> metroLines = new ArrayList<>();
    /**
     * Parallel to metroLines: metroSiteGroups.get(i) holds the stations of metroLines.get(i), the
     * two-level shape the line/station picker takes.
     */
    private ArrayList<ArrayList<MetorLinesEntity.DataBean.MetroSitesBean>> metroSiteGroups = new ArrayList<>();

    @Override
    protected void initInject() {
        AppApplication.get()
                .getTransactionComponent()
                .inject(this);
    }

    @Override
    protected void initVars() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        setContentView(R.layout.activity_face_recover);
        ButterKnife.bind(this);
        // Support code 1 reveals the in-person option and 2 the metro option; other codes are
        // ignored.
        for (int pickUpType : transaction.getSupportPickUpTypes()) {
            if (pickUpType == 1) rlFaceSelect.setVisibility(View.VISIBLE);
            if (pickUpType == 2) rlTubeSelect.setVisibility(View.VISIBLE);
        }
        // The button starts unclickable until refreshNextButton finds a complete selection.
        btnNextStep.setClickable(false);

        addressAdapter = new SearchAddressRecycleViewAdapter(addressResults);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setAdapter(addressAdapter);
        rvAddress.addItemDecoration(new HorizontalDivider(this, false, false));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.activity_face_select_recycle_address_empty, null);
        // The adapter shows this inflated view while the result list is empty.
        addressAdapter.setEmptyView(emptyView);
        //列表的item点击事件
        addressAdapter.setOnRecyclerViewItemClickListener(this::onAddressItemClick);

        tvAddressLevel1.setLeftDrwableDismiss();
        tvAddressLevel2.setLeftDrwableDismiss();

        faceTimePicker = new OptionsPickerView<>(this);
        faceTimePicker.setOnoptionsSelectListener(this::onFaceTimePicked);

        tubeLinePicker = new OptionsPickerView(this);
        tubeLinePicker.setOnoptionsSelectListener(this::onMetroStationPicked);

        //文字改变监听事件
        RxTextView.textChanges(tvAddressLevel1)
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                //在主线程订阅输入框的文字变化
                .subscribeOn(AndroidSchedulers.mainThread())
                //将事件交由规定的调度器执行
                .observeOn(Schedulers.io())
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter(this::validateAddressInput)
                .map(sequence -> TextUtils.isEmpty(sequence) ? null : sequence.toString())
                .switchMap(this::searchAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSearchResult, this::onSearchError);


        // The second address field only re-checks the button; it never triggers a search.
        RxTextView.textChanges(tvAddressLevel2)
                .subscribe(this::onAddressTextChanged);

    }

    //列表项点击事件
    void onAddressItemClick(View v, int position) {
        // setText below emits into the search stream, so the flag is raised first and the search
        // that text causes is dropped once in handleSearchResult. For example, tapping a hit "X"
        // hides the list, and about 500 ms later the search for "X" returns and is discarded, so
        // the list stays hidden.
        suppressSearch = true;
        tvAddressLevel1.setText(addressAdapter.getItem(position).getName());
        llAddress.setVisibility(View.GONE);
        suppressSearch = true;
        // The coverage check runs after the list is hidden, so an uncovered place swaps to the
        // no-support panel instead.
        checkLocationCovered(addressAdapter.getItem(position).getLocation());
        refreshNextButton();
    }

    //选择面交时间
    void onFaceTimePicked(int opt1, int arg2, int arg3){
        try {
            this.onPickerTimeSelected(opt1);
        } catch (Exception e) {}
    }

    //选择地铁站点
    void onMetroStationPicked(int options1, int option2, int options3){
        try {
            // For example, options1 = 1 and option2 = 3 select metroLines.get(1) and
            // metroSiteGroups.get(1).get(3), and the transaction receives both ids.
            this.updateMetroSelection(options1, option2);
            MetroInfoEntity metroInfo = new MetroInfoEntity(
                    this.metroLines.get(options1).getId(),
                    this.metroSiteGroups.get(options1).get(option2).getId()
            );
            this.transaction.setMetroInfo(metroInfo);
        } catch (Exception e) {}
    }

    //判断输入框中的文字不为空,否则重置地址相关视图
    Boolean validateAddressInput(CharSequence sequence){
        // Runs inside the search stream after observeOn(Schedulers.io()), so the view reset must
        // be posted to the UI thread. Empty text stops here and never reaches searchAddress. The
        // stream waits 500 ms of quiet typing first, and switchMap drops an unfinished search once
        // newer text arrives.
        boolean isValid = true;
        if(TextUtils.isEmpty(sequence)) {
            isValid = false;
            this.runOnUiThread(this::resetAddressViews);
        }
        return isValid;
    }

    //隐藏搜索列表,禁止点击下一步按钮
    void resetAddressViews() {
        // refreshNextButton runs last and can still enable the button in metro mode, because metro
        // completeness does not depend on the address.
        this.btnNextStep.setClickable(false);
        this.btnNextStep.setBackgroundColor(Color.parseColor("#E6E6E6"));
        this.llAddress.setVisibility(View.GONE);
        this.llNoSupport.setVisibility(View.GONE);
        this.refreshNextButton();
    }

    private SearchAddressService searchAddressService;
    private boolean suppressSearch = false;

    {
        // Runs at construction, before any lifecycle callback, so the service exists when
        // initViews subscribes.
        searchAddressService = HttpMethods.getInstance().getAddressService();
    }

    Observable searchAddress(String key){
        // Retries through RetryWithDelay(3, 2000). A final failure shows the error toast and
        // completes empty, so one failed search does not end the outer text-change subscription.
        return searchAddressService
                    .searchAddress(HttpMethods.getInstance().getMapparams(key, AppApplication.get().getCityName()))
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(this::onSearchError)
                    .onErrorResumeNext(Observable.empty());
    }

    //处理地址搜索结果
    void handleSearchResult(Object result) {
        // The flag set by onAddressItemClick suppresses exactly one result and is then cleared.
        if(this.suppressSearch) {
            this.suppressSearch = false;
        } else {
            this.onLoadSearchResult((SearchAddressEntity)result);
        }
    }

    void onSearchError(Object error) {
        ToastUtils.showErrorToast(this, "网络异常,请检查网络");
    }

    void onAddressTextChanged(CharSequence s) {
        // Non-empty text re-checks every condition; empty text disables the button directly.
        if(!TextUtils.isEmpty(s)) {
            this.refreshNextButton();
        } else {
            this.btnNextStep.setClickable(false);
            this.btnNextStep.setBackgroundColor(Color.parseColor("#E6E6E6"));
        }
    }

    private void checkLocationCovered(SearchAddressEntity.ResultBean.LocationBean location) {
        // No check happens while the polygons are not loaded yet, when there is no location, or
        // when either coordinate is exactly 0.0. For example, a hit at lat 0.0 leaves both panels
        // unchanged.
        if(!BaseUtil.isListEmpty(this.supportPolygons) && location != null && location.getLat() != 0.0D && location.getLng() != 0.0D) {
            boolean covered = false;

            // A point counts as covered if any polygon contains it; the loop stops at the first
            // match.
            for(int index = 0; index < this.supportPolygons.size(); ++index) {
                if(SpatialRelationUtil.isPolygonContainsPoint(
                        this.supportPolygons.get(index),
                                new LatLng(location.getLat(),location.getLng())
                         )
                ) {
                    covered = true;
                    break;
                }
            }

            // A covered address leaves the panels as they are, since the caller has already hidden
            // the list.
            if(!covered) {
                this.llNoSupport.setVisibility(View.VISIBLE);
                this.llAddress.setVisibility(View.GONE);
            }

        }
    }


    public void onLoadError(Object e) {
        gLogger.debug("e" + e.getClass());
        if (this != null) {
            Toast.makeText(this, "网络异常,请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    public void onLoadSearchResult(SearchAddressEntity e) {
        gLogger.debug("e" + e.getClass());
        // A fresh result always shows the list and hides the no-support panel, undoing an earlier
        // uncovered check.
        llAddress.setVisibility(View.VISIBLE);
        llNoSupport.setVisibility(View.GONE);
        addressAdapter.setSearchKeyword(tvAddressLevel1.getText().toString());
        addressResults.clear();
        addressResults.addAll(e.getResult());
        addressAdapter.notifyDataChangedAfterLoadMore(false);
    }

    private void updateMetroSelection(int lineIndex, int siteIndex) {
        // Shows the line name, the station name and the suffix 站, e.g. line "L" and station "S"
        // give "LS站".
        tvTubeInfo.setText(metroLines.get(lineIndex).getName() +
                metroSiteGroups.get(lineIndex).get(siteIndex).getName() + "站");
        // The station choice counts toward completeness only through the flag below;
        // refreshNextButton reads the flag.
        tubeStationId = metroSiteGroups.get(lineIndex).get(siteIndex).getId();
        tubeStationSelected = true;
        refreshNextButton();
    }

    private void onPickerTimeSelected(int position) {
        // Routes the single time picker's choice to the active mode; with no mode chosen, the pick
        // is ignored.
        if (selectedPickUpType == PICK_TYPE_FACE) {
            tvFaceTime.setText(pickUpdateItems.get(position).getPickerViewText());
            faceTimestamp = pickUpdateItems.get(position).getTimestamp();
            refreshNextButton();
        } else if (selectedPickUpType == PICK_TYPE_TUBE) {
            tvTubeTime.setText(pickUpdateItems.get(position).getPickerViewText());
            tubeTimestamp = pickUpdateItems.get(position).getTimestamp();
            refreshNextButton();
        }
    }

    private void refreshNextButton() {
        switch (selectedPickUpType) {
            case PICK_TYPE_FACE:
                // In-person mode needs a time and both address parts. When complete, it stores
                // them joined with no separator, e.g. "A" and "B" become "AB".
                if (faceTimestamp == null || TextUtils.isEmpty(tvAddressLevel1.getText())
                      || TextUtils.isEmpty(tvAddressLevel2.getText())) {
                    btnNextStep.setClickable(false);
                    btnNextStep.setBackgroundColor(Color.parseColor("#E6E6E6"));
                } else {
                    transaction.setAddress(tvAddressLevel1.getText().toString() + tvAddressLevel2.getText().toString());
                    btnNextStep.setClickable(true);
                    btnNextStep.setBackgroundColor(Color.parseColor("#FCDB00"));
                }
                break;
            case PICK_TYPE_TUBE:
                // Metro mode needs only a time and a station; the address fields are not
                // consulted.
                if (tubeTimestamp == null || !tubeStationSelected) {
                    btnNextStep.setClickable(false);
                    btnNextStep.setBackgroundColor(Color.parseColor("#E6E6E6"));
                } else {
                    btnNextStep.setClickable(true);
                    btnNextStep.setBackgroundColor(Color.parseColor("#FCDB00"));
                }
                break;
        }
    }

    @Override
    protected void loadData() {
        // Only the first request starts here; the metro and service-area requests follow from
        // OnRequestResponse.
        pickUpdatesRequest.executeAsync();
    }

    private List<List<SupportAddressEntity.DataBean>> supportAddressGroups = new ArrayList<>();
    /**
     * supportAddressGroups holds the raw point lists, and supportPolygons holds the same points as
     * LatLng lists that checkLocationCovered tests.
     */
    private List<List<LatLng>> supportPolygons = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // Back first closes whichever picker is open. Only when none is showing does it notify the
        // transaction and leave.
        if (faceTimePicker.isShowing()) {
            faceTimePicker.dismiss();
        } else if (tubeLinePicker.isShowing()) {
            tubeLinePicker.dismiss();
        } else {
            transaction.onRecoverStepOneExit();
            super.onBackPressed();
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_face_time, R.id.rl_face_select, R.id.rl_tube_select, R.id.btn_next_step, R.id.ll_tube_selected, R.id.rl_tube_time, R.id.tv_to_sub, R.id.tv_to_express})
    public void onClick(View view) {
        Tracker tracker = AppApplication.getTracker();
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_face_time:
                hideSoftKeyboard();
                // rl_tube_time below opens this same picker; the result depends on the mode set at
                // pick time.
                faceTimePicker.show();
                break;
            case R.id.rl_face_select:
                if (null != tracker)
                    TrackHelper.track()
                            .event("FaceRecycle", "Click")
                            .name("OnSiteTrading")
                            .with(tracker);
                ivFaceIcon.setImageResource(R.mipmap.activity_face_recover_choose_select);
                ivTubeIcon.setImageResource(R.mipmap.activity_face_recover_choose_unselected);
                llFaceSelect.setVisibility(View.VISIBLE);
                llTubeSelected.setVisibility(View.GONE);
                // Switching modes keeps the other mode's picked values, so switching back restores
                // its completeness.
                selectedPickUpType = PICK_TYPE_FACE;
                refreshNextButton();
                break;
            case R.id.rl_tube_select:
                if (null != tracker)
                    TrackHelper.track()
                            .event("FaceRecycle", "Click")
                            .name("SubwayTrading")
                            .with(tracker);
                ivTubeIcon.setImageResource(R.mipmap.activity_face_recover_choose_select);
                ivFaceIcon.setImageResource(R.mipmap.activity_face_recover_choose_unselected);
                llFaceSelect.setVisibility(View.GONE);
                llTubeSelected.setVisibility(View.VISIBLE);
                selectedPickUpType = PICK_TYPE_TUBE;
                refreshNextButton();
                break;
            case R.id.ll_tube_selected:
                hideSoftKeyboard();
                tubeLinePicker.show();
                break;
            case R.id.rl_tube_time:
                hideSoftKeyboard();
                faceTimePicker.show();
                break;
            case R.id.btn_next_step:
                submitPickUp();
                break;
            case R.id.tv_to_sub:
                ivTubeIcon.setImageResource(R.mipmap.activity_face_recover_choose_select);
                ivFaceIcon.setImageResource(R.mipmap.activity_face_recover_choose_unselected);
                llNoSupport.setVisibility(View.GONE);
                llFaceSelect.setVisibility(View.GONE);
                llTubeSelected.setVisibility(View.VISIBLE);
                // Clearing the text goes through the search stream: the empty value fails
                // validateAddressInput, which resets the address views.
                tvAddressLevel1.setText("");
                selectedPickUpType = PICK_TYPE_TUBE;
                refreshNextButton();
                break;
            case R.id.tv_to_express:
                // The express path leaves step one, opens ExpressRecycleActivity and finishes this
                // screen.
                transaction.onRecoverStepOneExit();
                startActivity(new Intent(this, ExpressRecycleActivity.class));
                finish();
                break;
        }
    }

    private void submitPickUp() {
        Intent intent = new Intent();
        // Pickup types 1 and 2 match the support codes read in initViews. Long.parseLong needs the
        // stored timestamp, which refreshNextButton requires before enabling the button.
        switch (selectedPickUpType) {
            case PICK_TYPE_FACE:
                transaction.setPickUpType(1);
                transaction.setPickUpDate(Long.parseLong(faceTimestamp));
                intent.setClass(this, FaceRecycleActivity.class);
                startActivity(intent);
                break;
            case PICK_TYPE_TUBE:
                transaction.setPickUpType(2);
                transaction.setPickUpDate(Long.parseLong(tubeTimestamp));
                intent.setClass(this, FaceRecycleActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void OnRequestResponse(BaseRequest request) {
        if (request == pickUpdatesRequest) {
            if (pickUpdatesRequest.getErrorCode() == 0) {
                metroInfoRequest.executeAsync();
                // Keeps the raw timestamp strings beside their display text for later parsing.
                pickUpdateItems = buildPickUpItems((ArrayList<String>) pickUpdatesRequest.getList());
                faceTimePicker.setPicker(pickUpdateItems);
                faceTimePicker.setCyclic(false);
                faceTimePicker.setCancelable(true);
            }
        } else if (request == metroInfoRequest) {
            if (metroInfoRequest.getErrorCode() == 0) {
                try {
                    // The service-area request starts before the metro data is parsed, so a
                    // parsing exception in this block does not stop it.
                    ondoorOverlayRequest.executeAsync();
                    metroLinesEntity = metroInfoRequest.getMetorLinesEntity();
                    if (metroLinesEntity != null) {
                        // A city with zero metro lines hides the metro option even if the
                        // transaction supports it.
                        if (metroLinesEntity.getData().size() == 0) {
                            rlTubeSelect.setVisibility(View.GONE);
                        }
                        metroLines.addAll(metroInfoRequest.getMetorLinesEntity().getData());
                        for (MetorLinesEntity.DataBean line : metroLines) {
                            metroSiteGroups.add((ArrayList<MetorLinesEntity.DataBean.MetroSitesBean>) line.getMetroSites());
                        }
                        tubeLinePicker.setPicker(metroLines, metroSiteGroups,true);
                        faceTimePicker.setCyclic(false);
                        faceTimePicker.setCancelable(true);
                    }
                }catch (Exception e){

                }
            }
        } else if (request == ondoorOverlayRequest) {
            // Results that arrive after the activity has begun finishing are ignored.
            if (ondoorOverlayRequest.isSuccess() && !isFinishing()) {
                try {
                    supportAddressGroups = ondoorOverlayRequest.getSupportAddressEntity().getData();
                    buildSupportPolygons((ArrayList<List<SupportAddressEntity.DataBean>>) supportAddressGroups);
                } catch (Exception e) {
                }
            }
        }

    }

    @Override
    public void onRequestTimeBeyondAppoint() {

    }

    private void buildSupportPolygons(ArrayList<List<SupportAddressEntity.DataBean>> supportAddressGroups) {
        // Rebuilds from scratch; each group becomes one polygon with its points in the order they
        // arrived.
        supportPolygons.clear();
        List<LatLng> polygon;
        for (int i = 0; i < supportAddressGroups.size(); i++) {
            polygon = new ArrayList<>();
            for (int j = 0; j < supportAddressGroups.get(i).size(); j++) {
                polygon.add(new LatLng(supportAddressGroups.get(i).get(j).getLat(), supportAddressGroups.get(i).get(j).getLng()));
            }
            supportPolygons.add(polygon);
        }
    }

    private ArrayList<PickUpdateData> buildPickUpItems(ArrayList<String> pickUpdates) {
        ArrayList<PickUpdateData> pickUpdateItems = new ArrayList<>();
        for (String pickUpdate : pickUpdates) {
            // TimeUtils formats the display text, and the original string is kept for
            // Long.parseLong in submitPickUp.
            pickUpdateItems.add(new PickUpdateData(TimeUtils.timestampTodateAndWeek_(pickUpdate), pickUpdate));
        }
        return pickUpdateItems;
    }

    protected void hideSoftKeyboard() {
        // peekDecorView returns null when the window has no decor view yet, and then nothing is
        // hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
