/*
 * Shows one editable password row per product and keeps what the user types in a String array
 * indexed by adapter position, so entries survive view recycling. Each bind puts the stored text
 * back, picks a hint from the product's brand id and attaches a fresh watcher that writes edits
 * into that position's slot. checkEnable and getPassList let the owning screen read the entries,
 * and setPassList swaps in another array.
 */
package qualador.aihuishouapp.recycle.activity.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.ui.EditTextWithDel;

import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualador.aihuishouapp.recycle.entity.ProductEntity;

import java.util.List;

public class ExpressPasWordAdapter extends RecyclerView.Adapter<ExpressPasWordAdapter.ViewHolder> {
    private List<ProductEntity> products;
    /**
     * Parallel to products: entry i holds the text for row i and stays null until that row is
     * edited.
     */
    private String[] passwords;

    public ExpressPasWordAdapter(List data) {
        products = data;
        passwords = new String[products.size()];
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.express_password_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ProductEntity entity = products.get(position);
        holder.nameText.setText(entity.getName());
        holder.passwordEdit.setLeftDrwableDismiss();
        // A recycled holder still carries the watcher from its previous position; removing it
        // first stops the setText below from writing this row's text into the old row's slot.
        if(holder.passwordEdit.getTag() instanceof TextWatcher){
            holder.passwordEdit.removeTextChangedListener(((TextWatcher) holder.passwordEdit.getTag()));
        }
        // A null entry shows an empty field.
        holder.passwordEdit.setText(passwords[position]);
        // Brand ids without a case fall through to the generic hint.
        switch (products.get(position).getBrandId()) {
            case 52:
                holder.passwordEdit.setHint("输入开机密码和iCloud帐号（空格区分）");
                break;
            case 184:
                holder.passwordEdit.setHint("输入开机密码和小米帐号（空格区分）");
                break;
            case 7:
                holder.passwordEdit.setHint("输入开机密码和三星帐号（空格区分）");
                break;
            case 24:
                holder.passwordEdit.setHint("输入开机密码和Flyme帐号（空格区分）");

                break;
            case 365:
                holder.passwordEdit.setHint("输入开机密码和乐视帐号（空格区分）");
                break;
            default:
                holder.passwordEdit.setHint("输入开机密码和帐号（空格区分）");
                break;
        }
        TextWatcher textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // position is the one captured at bind time, which is why a new watcher is made on
                // every bind.
                passwords[position] = s.toString();
            }
        };
        holder.passwordEdit.addTextChangedListener(textWatcher);
        // Kept in the tag so the next bind of this holder can find and remove it.
        holder.passwordEdit.setTag(textWatcher);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * True as soon as one entry is non-empty; an empty product list or all-blank entries give
     * false.
     */
    public boolean checkEnable() {
        boolean flag = false;
        for (int i = 0; i < products.size(); i++) {
            if (!TextUtils.isEmpty(passwords[i])) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        EditTextWithDel passwordEdit;
        TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            passwordEdit = itemView.findViewById(R.id.et_pass);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Returns the array itself, so later edits by either the caller or the adapter are seen by
     * both.
     */
    public String[] getPassList() {
        return passwords;
    }

    /**
     * The new array needs at least products.size() entries, since binding and checkEnable index it
     * by position.
     */
    public void setPassList(String[] passwords) {
        this.passwords = passwords;
    }
}
