/*
 * Supplies rows for a city list grouped by sort letter, showing a letter header only above the
 * first city of each group. For each row, getView takes the character code from
 * getSectionForPosition and passes it to getPositionForSection, which scans from the top for the
 * first row with that initial. Only the row the scan returns shows the header. The list is kept as
 * passed, not copied, so cities sharing an initial must sit next to each other for each group to
 * get exactly one header.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.CitySortModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.List;

public class CityListViewSortAdapter extends BaseAdapter implements SectionIndexer {

    private List<CitySortModel> citySortModels = null;
    private Context context;
    // hides the category header of the first item
    private Boolean hideFirstLetter = false;

    public CityListViewSortAdapter(Context mContext, List<CitySortModel> list) {
        context = mContext;
        citySortModels = list;

    }


    public void setHideFirstLetter(Boolean hideFirstLetter) {
        this.hideFirstLetter = hideFirstLetter;
    }

    public int getCount() {
        return citySortModels.size();
    }

    public Object getItem(int position) {
        return citySortModels.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * The ViewHolder is stored as the row's tag on first inflation and read back when the row is
     * recycled, so each row looks up its views only once.
     */
    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        final CitySortModel mContent = citySortModels.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.activity_city_select_listview_item_select_city, null);
            viewHolder.cityNameView = view.findViewById(R.id.tv_city_name);
            view.setTag(viewHolder);
            viewHolder.categoryView = view.findViewById(R.id.tv_catagory);


        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The section is the character code of the row's first sort letter. With rows "A", "A",
        // "B", row 1 yields 65 and the scan returns 0, so row 1 hides its header while row 2 shows
        // "B".
        int section = getSectionForPosition(position);

        if (position == getPositionForSection(section)) {
            viewHolder.categoryView.setVisibility(View.VISIBLE);
            viewHolder.categoryView.setText(mContent.getSortLetters());
        } else {
            viewHolder.categoryView.setVisibility(View.GONE);
        }

        // This runs after the header decision, so for row 0 it overrides a header the group check
        // made visible.
        if (hideFirstLetter && position == 0) {
            viewHolder.categoryView.setVisibility(View.GONE);
        }

        viewHolder.cityNameView.setText(this.citySortModels.get(position).getName());

        return view;

    }


    final static class ViewHolder {
        TextView categoryView;
        TextView cityNameView;
    }


    public Object[] getSections() {
        return null;
    }


    /**
     * Returns the first row whose uppercased first sort letter equals sectionIndex, or -1 if none
     * does. Each sort string must be non-empty, or charAt(0) throws.
     */
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = citySortModels.get(i).getSortLetters();

            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first character's code as it is stored, without uppercasing.
     */
    public int getSectionForPosition(int position) {
        return citySortModels.get(position).getSortLetters().charAt(0);
    }

}
