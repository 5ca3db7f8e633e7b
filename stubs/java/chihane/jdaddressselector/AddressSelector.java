// Replacement for JDAddressSelector's AddressSelector: a view listing provinces, then the cities, counties and streets of each choice; when a level has nothing below it the chosen levels go to the listener.
package chihane.jdaddressselector;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector {
    private static final int LEVEL_PROVINCE = 0;
    private static final int LEVEL_CITY = 1;
    private static final int LEVEL_COUNTY = 2;
    private static final int LEVEL_STREET = 3;

    private final LinearLayout view;
    private final TextView pathView;
    private final ListView listView;
    private final ArrayAdapter<String> listAdapter;
    private final List<Object> items = new ArrayList<>();
    private AddressProvider addressProvider;
    private OnAddressSelectedListener listener;
    private int level;
    private Province province;
    private City city;
    private County county;

    public AddressSelector(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        pathView.setPadding(padding, padding, padding, padding);
        listView = new ListView(context);
        listAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(listAdapter);
        view.addView(pathView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (300 * context.getResources().getDisplayMetrics().density)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                choose(items.get(position));
            }
        });
    }

    public View getView() {
        return view;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setAddressProvider(AddressProvider addressProvider) {
        this.addressProvider = addressProvider;
        level = LEVEL_PROVINCE;
        province = null;
        city = null;
        county = null;
        addressProvider.provideProvinces(new AddressProvider.AddressReceiver<Province>() {
            @Override
            public void send(List<Province> data) {
                show(LEVEL_PROVINCE, data);
            }
        });
    }

    private void choose(Object item) {
        if (level == LEVEL_PROVINCE) {
            province = (Province) item;
            addressProvider.provideCitiesWith(province.id, new AddressProvider.AddressReceiver<City>() {
                @Override
                public void send(List<City> data) {
                    show(LEVEL_CITY, data);
                }
            });
        } else if (level == LEVEL_CITY) {
            city = (City) item;
            addressProvider.provideCountiesWith(city.id, new AddressProvider.AddressReceiver<County>() {
                @Override
                public void send(List<County> data) {
                    show(LEVEL_COUNTY, data);
                }
            });
        } else if (level == LEVEL_COUNTY) {
            county = (County) item;
            addressProvider.provideStreetsWith(county.id, new AddressProvider.AddressReceiver<Street>() {
                @Override
                public void send(List<Street> data) {
                    show(LEVEL_STREET, data);
                }
            });
        } else {
            finish((Street) item);
        }
    }

    private void show(int newLevel, List<?> data) {
        if (newLevel > LEVEL_PROVINCE && (data == null || data.isEmpty())) {
            finish(null);
            return;
        }
        level = newLevel;
        items.clear();
        listAdapter.clear();
        if (data != null) {
            for (Object item : data) {
                items.add(item);
                listAdapter.add(nameOf(item));
            }
        }
        listAdapter.notifyDataSetChanged();
        pathView.setText(path());
    }

    private void finish(Street street) {
        if (listener != null) {
            listener.onAddressSelected(province, city, county, street);
        }
    }

    private String path() {
        StringBuilder sb = new StringBuilder();
        for (Object chosen : new Object[] {province, city, county}) {
            if (chosen != null) {
                sb.append(nameOf(chosen)).append(' ');
            }
        }
        return sb.append("请选择").toString();
    }

    private static String nameOf(Object item) {
        if (item instanceof Province) {
            return ((Province) item).name;
        } else if (item instanceof City) {
            return ((City) item).name;
        } else if (item instanceof County) {
            return ((County) item).name;
        }
        return ((Street) item).name;
    }
}
