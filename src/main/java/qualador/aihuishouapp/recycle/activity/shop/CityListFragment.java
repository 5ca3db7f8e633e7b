/*
 * Lists cities in a RecyclerView and reports the tapped one to the host activity. onCreate injects
 * commonService and builds an empty adapter, and onViewCreated attaches that adapter and starts
 * loadCities. When the request succeeds, loadCities replaces the adapter's data. The host
 * reference kept between onAttach and onDetach supplies the context for the layout and receives
 * clicks as a SelectCityListener.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.adapter.CityRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.entity.RegionEntity;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.ui.HorizontalDivider;
import qualador.aihuishouapp.recycle.utils.LogUtils;

import android.app.Activity;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class CityListFragment extends RxFragment {
    @Inject
    CommonService commonService;
    @BindView(R.id.rv_city)
    RecyclerView cityRV;

    /**
     * Held only while the fragment is attached; the click handler checks it for null, so a tap
     * after detach is dropped.
     */
    private Activity activity;

    private CityRecyclerViewAdapter cityAdapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppApplication.getInstance().getAppComponent().inject(this);
        // Starts empty so the list can be attached before the network response arrives.
        cityAdapter = new CityRecyclerViewAdapter(new ArrayList<>());
        cityAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The host activity must implement SelectCityListener, or this cast throws
                // ClassCastException.
                if (activity != null) {
                    ((SelectCityListener) activity).onCitySelected(cityAdapter.getItem(i));
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_city_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Relies on onAttach having already stored the activity, which the fragment lifecycle does
        // before views are created.
        cityRV.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
        cityRV.setHasFixedSize(true);
        cityRV.addItemDecoration(new HorizontalDivider(activity.getApplicationContext(), false, true));
        cityRV.setAdapter(cityAdapter);
        loadCities();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }


    /**
     * RetryWithDelay sits before flatMap, so it sees only failures of the request itself. A reply
     * with a code other than "200" becomes an error after that point and goes straight to
     * LogUtils, leaving the list as it was. bindToLifecycle ends the subscription along with the
     * fragment.
     */
    protected void loadCities() {
        commonService.getCityList()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(response -> {
                    if ("200".equals(response.getCode())) {
                        return Observable.just(response.getData().getAllCities());
                    }
                    return Observable.error(new Throwable(response.getMessage()));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(trendingRepositories -> cityAdapter.setNewData(trendingRepositories),
                        LogUtils::logError);

    }

    /**
     * Implemented by the hosting activity to receive the selected RegionEntity.
     */
    public interface SelectCityListener {
        void onCitySelected(RegionEntity entity);
    }
}
