/*
 * Takes the lockers and a chosen index from its intent and adds one marker per locker, with that
 * locker's index in the marker's extra bundle. It shows the chosen locker's name, address and
 * distance and centres the map on it. A marker tap reads the index back and shows that locker the
 * same way. The map view's lifecycle is driven from the activity's own resume, pause and destroy.
 */
package qualador.aihuishouapp.recycle.userModule.activity;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.LatLngTransformUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressCabinet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The given parcel lockers as markers on a map, with the chosen one (nearest first) centred and
 * described below the map; tapping a marker chooses that locker. Lockers carry GCJ-02
 * coordinates, which the map takes in BD-09.
 */
public class CabinetMapActivity extends BaseCompatActivity {

    private MapView mapView;
    private BaiduMap baiduMap;
    private ArrayList<ExpressCabinet> cabinets;

    public static void start(Activity activity, List<ExpressCabinet> cabinets, int position) {
        Intent intent = new Intent(activity, CabinetMapActivity.class);
        // Copied into an ArrayList so the extra is put as a Serializable, which is how
        // initViewsAndEvents reads it back; the lockers must therefore be serializable too.
        intent.putExtra("cabinets", new ArrayList<>(cabinets));
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cabinet_map;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.tv_title)).setText("快递柜地图");
        findViewById(R.id.layout_back).setOnClickListener(view -> finish());
        cabinets = (ArrayList<ExpressCabinet>) getIntent().getSerializableExtra("cabinets");
        mapView = findViewById(R.id.map_view);
        baiduMap = mapView.getMap();
        for (int i = 0; i < cabinets.size(); i++) {
            Bundle extraInfo = new Bundle();
            // The list index travels with the marker so the click listener can find its locker.
            extraInfo.putInt("position", i);
            baiduMap.addOverlay(new MarkerOptions()
                    .position(mapLocation(cabinets.get(i)))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_ondoor_location_bottom))
                    .extraInfo(extraInfo));
        }
        baiduMap.setOnMarkerClickListener(marker -> {
            showCabinet(marker.getExtraInfo().getInt("position"));
            // Returning true marks the click as handled by this listener.
            return true;
        });
        // With no lockers, nothing is filled in below the map and the map keeps its starting
        // position; otherwise the index defaults to 0.
        if (!cabinets.isEmpty()) {
            showCabinet(getIntent().getIntExtra("position", 0));
        }
    }

    private LatLng mapLocation(ExpressCabinet cabinet) {
        // Parses the string coordinates and converts them from GCJ-02 to BD-09; a blank or
        // non-numeric coordinate throws, and the list screen's nearestFirst leaves out lockers
        // with blank ones.
        return LatLngTransformUtil.gcj02ToBd09(Double.valueOf(cabinet.getLatitude()), Double.valueOf(cabinet.getLongitude()));
    }

    private void showCabinet(int position) {
        ExpressCabinet cabinet = cabinets.get(position);
        ((TextView) findViewById(R.id.tv_name)).setText(cabinet.getName());
        ((TextView) findViewById(R.id.tv_address)).setText(cabinet.getAddress());
        ((TextView) findViewById(R.id.tv_distance)).setText(LocationUtil.formatDistance(cabinet.getDistance()));
        // Only moves the centre; the zoom stays as it is.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(mapLocation(cabinet)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super, the reverse of the order used in resume.
        mapView.onDestroy();
        super.onDestroy();
    }
}
