/*
 * Fills a grid with buttons for hot cities, each labelled with the city name. A click passes that
 * city's name and id to selectCity on the hosting CitySelectActivity, then reports the click to
 * Sensors Data tracking. The list must hold only CityInfo.HotCitiesBean items, and the context
 * must be a CitySelectActivity; otherwise the casts throw ClassCastException.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.entity.CityInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GridViewCityAdapter extends ArrayAdapter {

    private Context activityContext;
    private int layoutResId;

    /**
     * The resource id passed as textViewResourceId is inflated in getView as the whole cell. Its
     * root must be a LinearLayout, and it must contain a Button with id tv_city.
     */
    public GridViewCityAdapter(Context context, int textViewResourceId,     List list) {
        super(context, textViewResourceId, list);
        this.layoutResId = textViewResourceId;
        this.activityContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LinearLayout cityLayout;
        if (convertView == null) {
            cityLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(layoutResId, null);
        } else {
            cityLayout = (LinearLayout) convertView;
        }

        Button button = cityLayout.findViewById(R.id.tv_city);
        // A fresh listener is set on every bind, so a recycled cell always acts on its current
        // position rather than an earlier one.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ((CitySelectActivity) GridViewCityAdapter.this.activityContext).selectCity(getHotCity(position).getName(), getHotCity(position).getId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        button.setText(getHotCity(position).getName());
        return cityLayout;
    }

    /**
     * Casts the stored item, so getItem and both click paths see the same typed city.
     */
    public CityInfo.HotCitiesBean getHotCity(int position) {
        return (CityInfo.HotCitiesBean) super.getItem(position);
    }

    @Override
    public Object getItem(int position) {
        return getHotCity(position);
    }
}
