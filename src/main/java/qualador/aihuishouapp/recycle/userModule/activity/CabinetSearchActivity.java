/*
 * Presents an address search screen that another activity opens for a result. Typing in the search
 * field drives network searches that fill a list, and tapping an entry sends its address and
 * coordinates back to the caller and closes the screen. The results list is shared with the
 * adapter: the adapter reads it, and the subscriber clears and refills it on the main thread. The
 * text subscription is disposed when the activity is destroyed.
 */
package qualador.aihuishouapp.recycle.userModule.activity;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.adapter.SearchAddressRecycleViewAdapter;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.entity.SearchAddressEntity;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.SearchAddressService;
import qualador.aihuishouapp.recycle.ui.ClearEditText;
import qualador.aihuishouapp.recycle.utils.HttpMethods;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CabinetSearchActivity extends BaseCompatActivity {

    @BindView(R.id.tv_search)
    ClearEditText editTextWithDel;
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    /**
     * This is the same list instance the adapter was built with. It is changed in place and the
     * adapter notified, so assigning a new list here would leave the adapter showing the old one.
     */
    private List<SearchAddressEntity.ResultBean> results = new ArrayList<>();
    private SearchAddressRecycleViewAdapter searchAdapter;
    /**
     * Captured once. When the field is empty it becomes the search keyword, so an empty query
     * searches the user's located city.
     */
    private String currentLocation;

    private SearchAddressService searchService = HttpMethods.getInstance().getSearchAddressService();

    /**
     * The caller receives the outcome in onActivityResult under requestCode. On RESULT_OK the
     * extras "address", "lat" and "lon" are set.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CabinetSearchActivity.class), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cabinet_search;
    }

    @Override
    protected void initViewsAndEvents() {
        searchAdapter = new SearchAddressRecycleViewAdapter(results);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(CabinetSearchActivity.this));
        mRecyclerView.setAdapter(searchAdapter);
        // Read before the text subscription starts. RxTextView.textChanges emits the field's
        // current, empty text on subscribe, so after the debounce this city name is searched as
        // soon as the screen opens.
        currentLocation = LocationUtil.getLocationCityName();
        searchAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            SearchAddressEntity.ResultBean bean = results.get(position);
            // An entry without a location is ignored and the screen stays open. The returned
            // address is district followed directly by name, with no separator.
            if (bean != null && bean.getLocation() != null) {
                Intent intent = new Intent();
                intent.putExtra("address", bean.getDistrict() + bean.getName());
                intent.putExtra("lat", bean.getLocation().getLat());
                intent.putExtra("lon", bean.getLocation().getLng());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // An empty input falls back to searching the current location
        RxTextView.textChanges(editTextWithDel).
                compose(RxLifecycle.bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY)).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(Schedulers.io()).
                debounce(500, TimeUnit.MILLISECONDS).
                map(charSequence -> TextUtils.isEmpty(charSequence) ? currentLocation : charSequence.toString()).
                switchMap(keyword -> searchService.searchAddress(HttpMethods.getInstance().getSearchAddressParams(keyword, AppApplication.getInstance().getCityName()))
                        .retryWhen(new RetryWithDelay())
                        .onErrorResumeNext(Observable.empty())).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(searchAddressEntity -> {
                    // Reached on the main thread only for the latest keyword. switchMap drops an
                    // in-flight search when a newer debounced keyword arrives. A search that still
                    // fails after RetryWithDelay is turned into an empty stream, so nothing
                    // arrives and the previous list stays. The highlight keyword is read from the
                    // field, so an empty field gives an empty highlight even though the city name
                    // was searched.
                    searchAdapter.setSearchKeyword(editTextWithDel.getText().toString());
                    // Results are replaced wholesale. When Util.isEmpty reports the result empty,
                    // the list stays cleared.
                    results.clear();
                    if (!Util.isEmpty(searchAddressEntity.getResult())) {
                        results.addAll(searchAddressEntity.getResult());
                    }
                    searchAdapter.notifyDataSetChanged();
                }, throwable -> {
                });
    }


    /**
     * Finishes without setResult, so the caller receives the default RESULT_CANCELED with no
     * extras.
     */
    @OnClick(R.id.layout_back)
    public void onBackClick() {
        finish();
    }
}
