/*
 * Feeds the home property list: each AppProperty becomes a row of view type 0 bound to an
 * ItemPropertyViewModel, and an optional footer of type 1 follows the last row when showFooter is
 * true. getItemViewType, createItemViewHolder and bindItem share the index rule that positions
 * below the list size are properties and any later position is the footer. The list is swapped
 * wholesale by setProperties, and callers must notify the adapter themselves, as HomeActivity
 * does.
 */
package com.qualador.official.phonechecksystem.business.home;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ItemHomePropertyBinding;
import qualador.aihuishouapp.databinding.ItemHomePropertyFooterBinding;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualador.official.phonechecksystem.business.home.viewmodel.ItemFooterViewModel;
import com.qualador.official.phonechecksystem.business.home.viewmodel.ItemPropertyViewModel;
import com.qualador.official.phonechecksystem.model.AppProperty;

import java.util.Collections;
import java.util.List;

public class ItemPropertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<AppProperty> properties;
    /**
     * Adds one footer position after the properties when true; the constructor sets it false.
     */
    private boolean showFooter;

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    class PropertyViewHolder extends ViewHolder {
        final ItemHomePropertyBinding binding;

        public PropertyViewHolder(ItemHomePropertyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindProperty(AppProperty property) {
            // A recycled holder keeps its view model and only gets the new property; a fresh
            // holder gets a new ItemPropertyViewModel.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new ItemPropertyViewModel(context, property));
            } else {
                binding.getViewModel().setProperty(property);
            }
            // Loads the icon font from assets on every bind and applies it to the name text.
            Typeface mTypeface = Typeface.createFromAsset(context.getAssets(), "iconfont.ttf");
            binding.nameText.setTypeface(mTypeface);
        }
    }

    class FooterViewHolder extends ViewHolder {
        final ItemHomePropertyFooterBinding binding;

        public FooterViewHolder(ItemHomePropertyFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindFooter() {
            // The footer view model carries no per-row data, so it is created once per holder and
            // kept on rebind.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new ItemFooterViewModel(context));
            }
        }
    }

    public ItemPropertyAdapter(Context context) {
        this.showFooter = false;
        this.context = context;
        // Starts empty so getItemCount works before the first setProperties call.
        this.properties = Collections.emptyList();
    }

    public void setProperties(List<AppProperty> properties) {
        this.properties = properties;
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, so the footer never shows alone. Example: 3 properties
        // with showFooter true give 4 rows, position 3 being the footer.
        if (!properties.isEmpty()) {
            return showFooter ? properties.size() + 1 : properties.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                ItemHomePropertyBinding propertyBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_property,
                                parent, false);
                return new PropertyViewHolder(propertyBinding);
            case 1:
                ItemHomePropertyFooterBinding footerBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_property_footer,
                                parent, false);
                return new FooterViewHolder(footerBinding);
        }
        // getItemViewType only returns 0 or 1, so the adapter's own types never reach this line.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public void bindItem(ViewHolder viewHolder, int position) {
        // Any holder that is not a property row is treated as the footer.
        if (viewHolder instanceof PropertyViewHolder) {
            ((PropertyViewHolder) viewHolder).bindProperty(properties.get(position));
        } else {
            ((FooterViewHolder) viewHolder).bindFooter();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position < properties.size() ? 0 : 1;
    }
}
