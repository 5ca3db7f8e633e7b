/*
 * Runs the first step of a recycle order. The user picks either a metro-station hand-over
 * (selectType 1) or a door visit (selectType 2), then fills in a station or an address and a date.
 * loadData starts a chain of requests that continues in OnRequestResponse: pick-up dates first,
 * then metro lines, then service-area polygons, each started only after the previous one succeeds.
 * Typed address text is debounced and searched, and a picked result is tested against the polygons
 * to set inServiceArea. Rx streams over the form fields and the view model's click handlers keep
 * nextEnable current, and doNext reads the timestamps stored here.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityFaceSelectNewBinding;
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
import qualador.aihuishouapp.recycle.ui.HorizontalDivider;
import qualador.aihuishouapp.recycle.utils.HttpMethods;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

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

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The activity is the listener for all three requests it builds, so every response arrives in
 * OnRequestResponse and is matched to its request by reference.
 */
public class FaceSelectNewActivity extends TransactionBaseActivity implements IRequestListener {


    FaceSelectNewViewModel viewModel;
    ActivityFaceSelectNewBinding binding;
    SearchAddressRecycleViewAdapter adapter;

    /**
     * 是否跳过下次关键字变化后的搜素，避免按下搜索的选项后又触发一次搜索
     */
    boolean skipNextSearch;
    /**
     * 当面回收在所选的地址是否支持上门
     */
    boolean inServiceArea;

    MetorLinesEntity metroLinesEntity;
    /**
     * Holds one list of points per area and stays empty until the overlay request succeeds. While
     * it is empty, checkLocationInServiceArea leaves inServiceArea as it is.
     */
    List<List<LatLng>> serviceAreaPolygons = new ArrayList<>();

    /**
     * The adapter is built around this same list, so results are replaced in place rather than by
     * assigning a new list.
     */
    List<SearchAddressEntity.ResultBean> searchResults = new ArrayList<>();

    SearchAddressService addressService = HttpMethods.getInstance().getAddressService();
    /**
     * Each request is given this activity as its listener.
     */
    GetPickUpdatesRequest pickUpDateRequest = new GetPickUpdatesRequest(this);
    GetMetroInfoRequest metroInfoRequest = new GetMetroInfoRequest(this);
    GetOndoorOverlayRequest ondoorOverlayRequest = new GetOndoorOverlayRequest(this);

    OptionsPickerView<PickUpdateData> pickUpDatePicker = null;
    OptionsPickerView metroLinePicker = null;
    /**
     * Replaced when the date response arrives. Picker indexes map straight into this list.
     */
    ArrayList<PickUpdateData> pickUpDates = new ArrayList<>();
    /**
     * Timestamp strings stored with the shown date text. doNext parses the one that matches the
     * chosen mode with Long.parseLong.
     */
    String faceTimestamp = null;
    String subTimestamp = null;

    /**
     * Parallel to metroSiteLists: entry i of metroSiteLists holds the sites of line i. This lets
     * the picker's two linked columns index both lists with the same pair.
     */
    ArrayList<MetorLinesEntity.DataBean> metroLineList = new ArrayList<>();
    ArrayList<ArrayList<MetorLinesEntity.DataBean.MetroSitesBean>> metroSiteLists = new ArrayList<>();
    List<List<SupportAddressEntity.DataBean>> supportAddresses = new ArrayList<>();

    private int metroSiteId;

    /**
     * Created while the activity is constructed, so posted work runs on the main thread after the
     * current layout or focus pass.
     */
    Handler handler = new Handler();

    @Override
    protected void initInject() {
        // Fills transaction, which initViews and the click handlers rely on.
        AppApplication.get().getTransactionComponent()
                .inject(this);
    }

    @Override
    protected void initVars() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_select_new);
        // The view model constructor reads binding.flSub, so the binding must be set before this
        // line.
        viewModel = new FaceSelectNewViewModel(this);
        binding.setViewModel(viewModel);


        binding.etAddress1.setLeftDrwableDismiss();
        binding.etAddress2.setLeftDrwableDismiss();

        // Type 2 shows the metro panel and type 1 shows the door panel. When both are supported,
        // onFaceClicked runs last, so door visit (selectType 2) starts selected.
        List<Integer> supportPickUpTypes = transaction.getSupportPickUpTypes();

        binding.flFace.setVisibility(View.GONE);
        binding.flSub.setVisibility(View.GONE);
        if (supportPickUpTypes.contains(2)) {
            binding.flSub.setVisibility(View.VISIBLE);
            viewModel.onSubClicked(binding.flSub);
        }

        if (supportPickUpTypes.contains(1)) {
            binding.flFace.setVisibility(View.VISIBLE);
            viewModel.onFaceClicked(binding.flFace);
        }

        // RxTextView emits the current text as soon as it is subscribed, so combineLatest below
        // produces a value at once without waiting for edits.
        final Observable<Boolean> addr1Ob = RxTextView.textChanges(binding.etAddress1).map(t -> !TextUtils.isEmpty(t));
        final Observable<Boolean> addr2Ob = RxTextView.textChanges(binding.etAddress2).map(t -> !TextUtils.isEmpty(t));
        final Observable<Boolean> faceTimeOb = RxTextView.textChanges(binding.tvFaceTime).map(t -> !TextUtils.isEmpty(t));
        // 未选择地铁站时文本框显示的是提示文字
        final Observable<Boolean> subStationOb = RxTextView.textChanges(binding.tvMetro)
                .map(t -> !TextUtils.isEmpty(t) && !"请选择地铁站".equals(t.toString()));
        final Observable<Boolean> subTimeOb = RxTextView.textChanges(binding.tvSubTime).map(t -> !TextUtils.isEmpty(t));

        // distinctUntilChanged passes on only real flips of the combined flag. The update method
        // ignores the value unless the matching mode is selected.
        Observable.combineLatest(addr1Ob, addr2Ob, faceTimeOb, (addr1, addr2, faceTime) -> addr1 & addr2 & faceTime)
                .distinctUntilChanged().subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(enable -> updateFaceNextEnable(enable));

        Observable.combineLatest(subStationOb, subTimeOb, (station, time) -> station & time)
                .distinctUntilChanged().subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(enable -> updateSubNextEnable(enable));

        // Search pipeline: edits are bound to the activity lifecycle and debounced by 500 ms.
        // Empty text is dropped after the form is reset. switchMap drops any older search still in
        // flight, so only the latest keyword's result is shown.
        RxTextView.textChanges(binding.etAddress1)
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter(charSequence -> checkAddressNotEmpty(charSequence))
                .map(t -> TextUtils.isEmpty(t) ? null : t.toString()).switchMap(t -> searchAddress(t))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<SearchAddressEntity>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed search is reported in searchAddress and does not reach here. Any other
                // error ends this subscription, so later edits no longer search.
                ToastUtils.showErrorToast(FaceSelectNewActivity.this, "网络异常,请检查网络");
            }

            @Override
            public void onNext(SearchAddressEntity searchAddressEntity) {
                // A result produced by the text change that onAddressItemClick makes is discarded
                // once, so the picked name does not reopen the list.
                if (skipNextSearch) {
                    skipNextSearch = false;
                    return;
                }
                // A fresh result means no address is picked yet, so the earlier service-area
                // verdict is cleared.
                inServiceArea = false;
                onLoadSearchResult(searchAddressEntity);
            }
        });


        // Places the arrows of the two bubble views once their sizes are known. For example, with
        // both widths at 200 px, buFace's arrow sits at 150 px and buSub's at 100 px plus 10 dp.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.buSub.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                binding.buFace.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


                binding.buSub.setArrowPosition(binding.buSub.getMeasuredWidth()/2F + Util.dip2px(FaceSelectNewActivity.this,10));

                gLogger.debug("sub length"+binding.buSub.getMeasuredWidth());
                gLogger.debug("sub buFace"+binding.buFace.getMeasuredWidth());
                // This is integer arithmetic, so a width of 201 gives 150.
                binding.buFace.setArrowPosition(binding.buFace.getMeasuredWidth() * 3 / 4);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Removing the listener makes the placement run only once, on the first layout
                    // pass.
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        adapter = new SearchAddressRecycleViewAdapter(searchResults);
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAddress.setAdapter(adapter);
        binding.rvAddress.addItemDecoration(new HorizontalDivider(this, false, false));
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_face_select_recycle_address_empty, null);
        // The adapter shows this view when the result list is empty.
        adapter.setEmptyView(inflate);

        adapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // 选中后跳过一次后面的搜索
            onAddressItemClick(view, position);
        });


        pickUpDatePicker = new OptionsPickerView<>(this);
        pickUpDatePicker.setOnoptionsSelectListener((options1, option2, options3) -> onDateOptionSelected(options1, option2, options3));

        metroLinePicker = new OptionsPickerView<>(this);
        metroLinePicker.setOnoptionsSelectListener((options1, option2, options3) -> onMetroOptionSelected(options1, option2, options3));

        binding.etAddress1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The post delays the scroll until after the focus change is laid out. The
                    // scroll brings the address field to 202 dp from the top.
                    handler.post(()-> scrollToAddressField());
                }
            }

            void scrollToAddressField() {
                binding.scFace.smoothScrollTo(0, Util.dip2px(FaceSelectNewActivity.this, 202));
            }
        });
    }

    /**
     * 更新当面回收是否的可下一步状态
     * @param aBoolean
     */
    void updateFaceNextEnable(Boolean aBoolean) {
        // Mode 2 (door visit) also needs the address to be inside the service area. Otherwise
        // next stays disabled.
        if (viewModel.selectType.get() == 2)
            viewModel.nextEnable.set(aBoolean && this.inServiceArea);
    }

    /**
     * 更新地铁交易的可下一步状态
     * @param b
     */
    void updateSubNextEnable(Boolean b) {
        // Only metro mode (selectType 1) reacts to the station and time stream.
        if (viewModel.selectType.get() == 1)
            viewModel.nextEnable.set(b);
    }

    /**
     * This runs after debounce, off the main thread, so the reset of view-model state is posted to
     * the UI thread. Returning false stops empty text from being searched.
     */
    Boolean checkAddressNotEmpty(CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) {
            runOnUiThread(() -> resetAddressState());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Clears the service-area verdict and hides both the result list and the not-covered hint,
     * which disables next.
     */
    void resetAddressState() {
        this.inServiceArea = false;

        viewModel.nextEnable.set(false);
        viewModel.showAddress.set(false);
        viewModel.showNoAddress.set(false);
    }

    Observable searchAddress(String s) {
        // Each search is retried up to 3 times with a 2000 ms delay, as configured by
        // RetryWithDelay. A search that still fails is reported and ends empty, so later edits
        // search again.
        return addressService.searchAddress(HttpMethods.getInstance().getMapparams(s, AppApplication.get().getCityName()))
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> ToastUtils.showErrorToast(this, "网络异常,请检查网络"))
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * RecycleView 地址项被点击
     * @param view
     * @param position
     */
    void onAddressItemClick(View view, int position) {
        // Set before the text is replaced, because that replacement starts a search whose result
        // must be skipped.
        skipNextSearch = true;
        // The location is checked first. When it is outside every polygon, that check shows the
        // not-covered hint before the list is hidden below.
        checkLocationInServiceArea(adapter.getItem(position).getLocation());
        viewModel.etAddress1.set(adapter.getItem(position).getName());
        // Puts the cursor after the inserted name.
        binding.etAddress1.setSelection(binding.etAddress1.getText().length());
        viewModel.showAddress.set(false);
    }

    /**
     * 时间选择结果
     * @param options1 选择的时间索引
     * @param option2  没用
     * @param options3 没用
     */
    void onDateOptionSelected(int options1, int option2, int options3) {
        // 返回的分别是三个级别的选中位置
        try {
            // Any exception, such as an index outside pickUpDates, is caught below, and the
            // selection then changes nothing.
            showSelectedTime(options1);
        } catch (Exception e) {

        }
    }

    /**
     * 地铁线选择结果
     * @param options1 选择的地铁线索引
     * @param options2 选择的地铁站索引
     * @param options3 没用
     */
    void onMetroOptionSelected(int options1, int options2, int options3) {
        //返回的分别是三个级别的选中位置
        try {
            showMetroSite(options1, options2);
            // options1 picks the line and options2 picks a site within that line, through the
            // parallel lists. The ids of both are handed to the transaction.
            MetroInfoEntity metroInfoEntity = new MetroInfoEntity(metroLineList.get(options1).getId(),
                    metroSiteLists.get(options1).get(options2).getId());
            transaction.setMetroInfo(metroInfoEntity);
        } catch (Exception e) {

        }
    }

    @Override
    protected void loadData() {
        // Only the first request is started here. The others follow from OnRequestResponse.
        pickUpDateRequest.executeAsync();
    }

    /**
     * 显示选择的地铁站, 更新到选择地铁的文本框中
     * @param options1
     * @param options2
     */
    private void showMetroSite(int options1, int options2) {
        // Builds the label from the line name, then the site name, then the "站" suffix. The darker
        // text color replaces the look of the placeholder.
        viewModel.subText.set(metroLineList.get(options1).getName() + metroSiteLists.get(options1).get(options2).getName() + "站");
        binding.tvMetro.setTextColor(Color.parseColor("#333333"));
        metroSiteId = metroSiteLists.get(options1).get(options2).getId();
    }

    /**
     * 根据回收类型更新预约时间文本框
     * @param options1 时间索引
     */
    private void showSelectedTime(int options1) {
        // The same date index fills the text and timestamp of whichever mode is selected. Other
        // selectType values change nothing.
        if (viewModel.selectType.get() == 2) {
            viewModel.faceTime.set("预约上门：" + pickUpDates.get(options1).getPickerViewText());
            faceTimestamp = pickUpDates.get(options1).getTimestamp();
        } else if (viewModel.selectType.get() == 1) {
            viewModel.subTime.set("预约上门：" + pickUpDates.get(options1).getPickerViewText());
            subTimestamp = pickUpDates.get(options1).getTimestamp();
        }
    }

    /**
     * 根据输入的地址信息判断是否支持上门服务
     */
    private void checkLocationInServiceArea(SearchAddressEntity.ResultBean.LocationBean location) {
        // Returns without touching inServiceArea when no polygons are loaded, when there is no
        // location, or when either coordinate is exactly 0.
        if (BaseUtil.isListEmpty(serviceAreaPolygons) || location == null
                || location.getLat() == 0 || location.getLng() == 0) {
            return;
        }
        inServiceArea = false;
        // Stops at the first polygon that contains the point. The point is reported as not covered
        // only after every polygon has been tested.
        for(int i = 0; i< serviceAreaPolygons.size(); i++){
            boolean isInServiceArea =  SpatialRelationUtil.isPolygonContainsPoint(serviceAreaPolygons.get(i),new LatLng(location.getLat(), location.getLng()));
            if (isInServiceArea) {
                inServiceArea = true;
                break;
            }
        }
        if (!inServiceArea) {
            viewModel.showNoAddress.set(true);
            viewModel.showAddress.set(false);
        }
    }

    public void onLoadSearchResult(SearchAddressEntity e) {
        gLogger.debug("e"+String.valueOf(e.getClass()));


        viewModel.showAddress.set(true);
        viewModel.showNoAddress.set(false);
        // The adapter is given the text currently in the field together with the results for it.
        adapter.setSearchKeyword(binding.etAddress1.getText().toString());
        searchResults.clear();
        searchResults.addAll(e.getResult());
        // Refreshes the adapter after the shared list is refilled. An empty result shows the empty
        // view set in initViews.
        adapter.notifyDataChangedAfterLoadMore(false);
        handler.post(()-> scrollToAddressField());
    }

    void scrollToAddressField() {
        binding.scFace.smoothScrollTo(0, Util.dip2px(FaceSelectNewActivity.this, 202));
    }

    @Override
    public void onBackPressed() {
        // An open picker is closed first. The transaction step is exited only when no picker is
        // showing.
        if (pickUpDatePicker.isShowing()) {
            pickUpDatePicker.dismiss();
        } else if (metroLinePicker.isShowing()) {
            metroLinePicker.dismiss();
        } else {
            transaction.onRecoverStepOneExit();
            super.onBackPressed();
        }
    }

    @Override
    public void OnRequestResponse(BaseRequest request) {
        if (request == pickUpDateRequest) {
            // The metro request starts only after the dates load successfully, and the overlay
            // request only after the metro lines do. A failure stops the chain at that point.
            if (pickUpDateRequest.getErrorCode() == 0) {
                metroInfoRequest.executeAsync();
                pickUpDates = buildPickUpDates((ArrayList<String>) pickUpDateRequest.getList());
                pickUpDatePicker.setPicker(pickUpDates);
                pickUpDatePicker.setCyclic(false);
                pickUpDatePicker.setCancelable(true);
                // The first date is preselected for both modes when the returned list is not
                // empty.
                if (!pickUpDates.isEmpty()) {
                    viewModel.faceTime.set("预约上门：" + pickUpDates.get(0).getPickerViewText());
                    faceTimestamp = pickUpDates.get(0).getTimestamp();
                    viewModel.subTime.set("预约上门：" + pickUpDates.get(0).getPickerViewText());
                    subTimestamp = pickUpDates.get(0).getTimestamp();
                }
            }
        } else if (request == metroInfoRequest) {
            if (metroInfoRequest.getErrorCode() == 0) {
                try {
                    ondoorOverlayRequest.executeAsync();
                    metroLinesEntity = metroInfoRequest.getMetorLinesEntity();
                    if (metroLinesEntity != null) {
                        // When no metro lines are returned, the metro panel is hidden and door
                        // visit is selected.
                        if (metroLinesEntity.getData().size() == 0) {
                            binding.flSub.setVisibility(View.GONE);
                            viewModel.onFaceClicked(binding.flFace);
                        }
                        // Lines are appended, and one site list is added per line, so the two
                        // lists stay index-aligned for the linked picker.
                        metroLineList.addAll((ArrayList<MetorLinesEntity.DataBean>) metroInfoRequest.getMetorLinesEntity().getData());
                        for (MetorLinesEntity.DataBean bean : metroLineList) {
                            ArrayList<MetorLinesEntity.DataBean.MetroSitesBean> sites = (ArrayList<MetorLinesEntity.DataBean.MetroSitesBean>) bean.getMetroSites();
                            metroSiteLists.add(sites);
                        }

                        metroLinePicker.setPicker(metroLineList, metroSiteLists, true);
                        pickUpDatePicker.setCyclic(false);
                        pickUpDatePicker.setCancelable(true);
                    }
                } catch (Exception e) {

                }
            }
        } else if (request == ondoorOverlayRequest) {
            // Skipped while the activity is finishing. Any failure while converting the data
            // leaves the polygons as they were.
            if(ondoorOverlayRequest.isSuccess() && !isFinishing()) {
                try {
                    supportAddresses = ondoorOverlayRequest.getSupportAddressEntity().getData();
                    buildServiceAreas((ArrayList<List<SupportAddressEntity.DataBean>>) supportAddresses);
                } catch (Exception e) {

                }
            }

        }
    }

    /**
     * Pairs each timestamp string with its formatted date. The current time is divided by 1000 to
     * seconds so it can be formatted the same way. When a formatted date contains today's text,
     * the today label is shown.
     */
    private ArrayList<PickUpdateData> buildPickUpDates(ArrayList<String> pickUpDaysTimestamp) {
        ArrayList<PickUpdateData> list = new ArrayList<>();
        for (String s : pickUpDaysTimestamp) {
            list.add(new PickUpdateData(TimeUtils.timestampTodateAndWeek_(s), s));
            if (TimeUtils.timestampTodateAndWeek_(s).contains(TimeUtils.timestampTodateAndWeek_(System.currentTimeMillis() / 1000 + ""))) {
                viewModel.toDayOndoor.set(View.VISIBLE);
            }
        }
        return list;
    }

    protected void hideSoftKeyboard() {
        // peekDecorView returns null before the window's views exist, and in that case nothing is
        // hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onRequestTimeBeyondAppoint() {

    }

    /**
     * Rebuilds the polygons from scratch: one list of points per area, each point made from that
     * entry's lat and lng.
     */
    private void buildServiceAreas(ArrayList<List<SupportAddressEntity.DataBean>> areas) {
        serviceAreaPolygons.clear();
        for (int j =0; j < areas.size(); j++) {
            List<LatLng> latLngs = new ArrayList<>();
            for (int i = 0; i < areas.get(j).size(); i++) {
                latLngs.add(new LatLng(areas.get(j).get(i).getLat(), areas.get(j).get(i).getLng()));
            }
            serviceAreaPolygons.add(latLngs);
        }

    }

}
