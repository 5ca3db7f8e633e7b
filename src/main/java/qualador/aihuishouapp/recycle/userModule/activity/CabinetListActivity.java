/*
 * Shows parcel lockers near a place in a list, nearest first. initData starts from the user's
 * stored location; the place row opens CabinetSearchActivity, and its result replaces the place
 * text and reloads around the returned point. Each load converts the point with bd09ToGcj02, asks
 * the common service for lockers, measures and sorts them with nearestFirst, and refills the one
 * cabinets list that the adapter shows and the map screen is handed.
 */
package qualador.aihuishouapp.recycle.userModule.activity;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.basics.config.DominConfig;
import qualador.aihuishouapp.basics.repository.RepositoryHelper;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.LatLngTransformUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressCabinet;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The parcel lockers around the user, nearest first. The place row opens the address search, and
 * the lockers around the picked place replace the list; a tapped locker opens the locker map.
 */
public class CabinetListActivity extends BaseCompatActivity {

    private static final int REQUEST_SEARCH_ADDRESS = 1;

    /**
     * Built when the activity object is created, from the base URL configured at that moment.
     */
    private final CommonService commonService = RepositoryHelper.INSTANCE
            .getApiService(DominConfig.INSTANCE.getBaseUrl()).getApiService(CommonService.class);
    /**
     * The adapter holds this same list, so loads clear and refill it in place rather than replace
     * it.
     */
    private final List<ExpressCabinet> cabinets = new ArrayList<>();
    private BaseQuickAdapter<ExpressCabinet, BaseViewHolder> cabinetAdapter;
    private TextView placeText;
    private TextView emptyText;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CabinetListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cabinet_list;
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.tv_title)).setText("附近快递柜");
        findViewById(R.id.layout_back).setOnClickListener(view -> finish());
        placeText = findViewById(R.id.tv_search);
        // The search screen answers in onActivityResult under REQUEST_SEARCH_ADDRESS.
        placeText.setOnClickListener(view -> CabinetSearchActivity.start(this, REQUEST_SEARCH_ADDRESS));
        emptyText = findViewById(R.id.tv_empty);
        cabinetAdapter = new BaseQuickAdapter<ExpressCabinet, BaseViewHolder>(R.layout.item_cabinet_list, cabinets) {
            @Override
            protected void convert(BaseViewHolder helper, ExpressCabinet item) {
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_address, item.getAddress())
                        .setText(R.id.tv_distance, LocationUtil.formatDistance(item.getDistance()));
            }
        };
        // The map screen gets a copy of the current list and the tapped index, so it opens in the
        // same nearest-first order.
        cabinetAdapter.setOnRecyclerViewItemClickListener((view, position) -> CabinetMapActivity.start(this, cabinets, position));
        RecyclerView recyclerView = findViewById(R.id.rv_cabinet);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(cabinetAdapter);
    }

    /** The user's place is kept in BD-09; lockers and distances are in GCJ-02. */
    @Override
    protected void initData() {
        loadCabinets(LatLngTransformUtil.bd09ToGcj02(UserUtils.getLatitude(), UserUtils.getLongitude()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, or one that returns no data, leaves the list as it was.
        if (requestCode == REQUEST_SEARCH_ADDRESS && resultCode == RESULT_OK && data != null) {
            placeText.setText(data.getStringExtra("address"));
            // Missing lat or lon extras default to 0, and that point is still converted and
            // searched.
            loadCabinets(LatLngTransformUtil.bd09ToGcj02(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lon", 0)));
        }
    }

    private void loadCabinets(LatLng place) {
        // On success the list is rebuilt from the result; on failure a toast shows the error and
        // the lockers already shown stay.
        commonService.getExpressCabinets(1, place.latitude, place.longitude)
                .compose(RxUtil.applySchedulers(this))
                .subscribe(result -> {
                    cabinets.clear();
                    // An empty or missing result leaves the list cleared and shows the empty text.
                    if (!Util.isEmpty(result.getData())) {
                        cabinets.addAll(nearestFirst(result.getData(), place));
                    }
                    cabinetAdapter.notifyDataSetChanged();
                    // The empty text reflects the list after filtering, so a result whose lockers
                    // all lack coordinates also shows it.
                    emptyText.setVisibility(cabinets.isEmpty() ? View.VISIBLE : View.GONE);
                }, throwable -> ToastUtils.showThrowable(this, throwable));
    }

    /**
     * The found lockers that have both coordinates, each given its distance from place, nearest
     * first. Lockers with a blank latitude or longitude can't be measured and are left out; a
     * coordinate that is no number throws NumberFormatException. The distance in metres is
     * truncated to a long: 812.9 m becomes 812 and sorts before 813.
     */
    public static List<ExpressCabinet> nearestFirst(List<ExpressCabinet> found, LatLng place) {
        // A new list is returned, but each distance is written onto the passed-in cabinet objects
        // themselves.
        List<ExpressCabinet> measured = new ArrayList<>();
        for (ExpressCabinet cabinet : found) {
            if (TextUtils.isEmpty(cabinet.getLatitude()) || TextUtils.isEmpty(cabinet.getLongitude())) {
                continue;
            }
            LatLng location = new LatLng(Double.valueOf(cabinet.getLatitude()), Double.valueOf(cabinet.getLongitude()));
            cabinet.setDistance((long) DistanceUtil.getDistance(location, place));
            measured.add(cabinet);
        }
        // Equal distances keep their found order, because Collections.sort is stable.
        Collections.sort(measured, (o1, o2) -> Long.compare(o1.getDistance(), o2.getDistance()));
        return measured;
    }
}
