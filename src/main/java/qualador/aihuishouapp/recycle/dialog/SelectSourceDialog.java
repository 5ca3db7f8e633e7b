/*
 * Presents a bottom DialogPlus list of three fixed acquisition sources, with the first
 * preselected, and reports the chosen name. The constructor fills the list and then builds the
 * dialog and a RecyclerView adapter over that same list, so changing the entities' selected flags
 * and notifying the adapter is enough to redraw the checks. Tapping a row makes it the only
 * selected entry, passes its name to the OnSelectListener and closes the dialog; the dialog and
 * list are kept, so the last choice stays marked on the next showDialog.
 */
package qualador.aihuishouapp.recycle.dialog;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.SourceEntity;
import qualador.aihuishouapp.recycle.utils.DialogUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.listener.OnClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectSourceDialog {

    private Context context;
    private DialogPlus dialog;
    private List<SourceEntity> sources = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private OnSelectListener selectListener;

    public SelectSourceDialog(Context context) {
        this.context = context;
        initSources();
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_source, null);
        // Only a tap on the close icon, whose id comes from the login library's resources,
        // dismisses from this handler.
        this.dialog = DialogUtils.createDialog(context, view, true, true, Gravity.BOTTOM, new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogPlus, View view) {
                if (view.getId() == qualador.aihuishouapp.lib.login.R.id.iv_close) {
                    dialogPlus.dismiss();
                }
            }
        }, null);

        RecyclerView recyclerView = view.findViewById(R.id.rv_select);
        adapter = new BaseQuickAdapter(R.layout.item_list_selecte_layout, sources) {

            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindSource(helper, (SourceEntity) item);
            }

            protected void bindSource(BaseViewHolder helper, SourceEntity item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.getView(R.id.rl_content).setSelected(item.isSelected());
                helper.setVisible(R.id.imageViewCheckMark, item.isSelected());
            }
        };
        adapter.setOnRecyclerViewItemClickListener((vi, position) -> {
            // Example: tapping position 1 clears all three flags, sets entry 1, redraws the list,
            // and the listener receives entry 1's name.
            for (SourceEntity source : sources)
                source.setSelected(false);
            SourceEntity entity = sources.get(position);
            entity.setSelected(true);
            adapter.notifyDataSetChanged();
            if (selectListener != null) selectListener.onSelect(entity.getName());
            dialog.dismiss();
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initSources() {
        sources.clear();
        sources.add(new SourceEntity("自购", true));
        sources.add(new SourceEntity("他人赠送", false));
        sources.add(new SourceEntity("活动获得", false));
    }

    /**
     * Does nothing if the dialog was not built.
     */
    public void showDialog() {
        if (dialog == null) return;
        dialog.show();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public interface OnSelectListener {
        /**
         * select item
         */
        void onSelect(String text);
    }
}
