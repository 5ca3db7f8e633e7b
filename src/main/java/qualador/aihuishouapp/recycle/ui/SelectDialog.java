/*
 * Holds a picker's data in one of two forms: a flat options list, or parallel lists of days
 * (leftItems) and each day's slots (rightItems, at the same index as its day), with leftPosition
 * and rightPosition as the current choice. Whether options is non-null decides which form every
 * method uses. The dialog is built on the first showDialog and reused; picking a row updates the
 * positions, calls the listener and dismisses. The getters read the current choice through
 * currentSlot.
 */
package qualador.aihuishouapp.recycle.ui;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.ExpressDate;
import qualador.aihuishouapp.recycle.entity.LeftSelectEntity;
import qualador.aihuishouapp.recycle.entity.RightSelectEntity;
import qualador.aihuishouapp.recycle.entity.ShopDate;
import qualador.aihuishouapp.recycle.utils.DialogUtils;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet picker: either days on the left with their time slots on the right, or one list of
 * options. The first day and slot (or the option marked selected) are chosen until the user picks.
 */
public class SelectDialog {

    private final Activity activity;
    private final List<LeftSelectEntity> leftItems = new ArrayList<>();
    private final List<List<RightSelectEntity>> rightItems = new ArrayList<>();
    private List<RightSelectEntity> options;
    private String title;
    private int leftPosition;
    /**
     * In the day form, an index into rightItems.get(leftPosition); in the one-list form, an index
     * into options.
     */
    private int rightPosition;
    /**
     * Built lazily by showDialog, and reset to null by setShopTimeData so that new data gets a new
     * dialog.
     */
    private DialogPlus dialog;
    private OnSelectItemListener onSelectItemListener;

    /**
     * One list of options; the one marked selected (else the first) is the current choice.
     */
    public SelectDialog(Activity activity, List<RightSelectEntity> options) {
        this.activity = activity;
        this.options = options == null ? new ArrayList<>() : options;
        // There is no break, so when several options are marked selected the last one wins; with
        // none marked, rightPosition stays 0.
        for (int i = 0; i < this.options.size(); i++) {
            if (this.options.get(i).isSelected()) {
                rightPosition = i;
            }
        }
    }

    /**
     * Days and their slots. A slot such as "09:00-12:00" shows as it is and keeps its hour ("09")
     * as the time stamp.
     */
    public SelectDialog(Activity activity, List<ExpressDate> dates, String title) {
        this.activity = activity;
        this.title = title;
        if (dates == null) {
            return;
        }
        for (ExpressDate date : dates) {
            // The third argument is true only for the first day, because the list is still empty
            // when that day is added.
            leftItems.add(new LeftSelectEntity(date.getDate(), date.getDate(), leftItems.isEmpty()));
            List<RightSelectEntity> slots = new ArrayList<>();
            if (date.getTimes() != null) {
                for (String time : date.getTimes()) {
                    int colon = time.indexOf(':');
                    // A slot whose first colon is missing, or at index 0, keeps its whole text as
                    // the time stamp.
                    slots.add(new RightSelectEntity(time, colon > 0 ? time.substring(0, colon) : time, slots.isEmpty()));
                }
            }
            // Added even when the day has no times, so rightItems always keeps one entry per day,
            // aligned with leftItems.
            rightItems.add(slots);
        }
    }

    /**
     * A picker with no days yet; setShopTimeData gives it a shop's days and slots.
     */
    public SelectDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * A shop's days and their slots such as "10:00-12:00"; each slot keeps "date start" and "date end"
     * as its start and end time. The first day and slot are chosen until the user picks.
     */
    public void setShopTimeData(List<ShopDate> dates, String title) {
        this.title = title;
        leftItems.clear();
        rightItems.clear();
        leftPosition = 0;
        rightPosition = 0;
        // Dropping the built dialog makes the next showDialog build new lists from the new data
        // instead of reusing the old ones.
        dialog = null;
        if (dates == null) {
            return;
        }
        for (ShopDate date : dates) {
            leftItems.add(new LeftSelectEntity(date.getDate(), date.getDate(), leftItems.isEmpty()));
            List<RightSelectEntity> slots = new ArrayList<>();
            if (date.getTimes() != null) {
                for (String time : date.getTimes()) {
                    RightSelectEntity slot = new RightSelectEntity(time, time, slots.isEmpty());
                    // Split at the first dash: "10:00-12:00" on day D gives start "D 10:00" and
                    // end "D 12:00"; with no dash, or a dash at index 0, both are "D" plus the
                    // whole text.
                    int dash = time.indexOf('-');
                    slot.setStartTime(date.getDate() + " " + (dash > 0 ? time.substring(0, dash) : time));
                    slot.setEndTime(date.getDate() + " " + (dash > 0 ? time.substring(dash + 1) : time));
                    slots.add(slot);
                }
            }
            rightItems.add(slots);
        }
    }

    /**
     * Start time of the current slot, or "" when there is none.
     */
    public String getStartTime() {
        RightSelectEntity slot = currentSlot();
        return slot == null || slot.getStartTime() == null ? "" : slot.getStartTime();
    }

    /**
     * End time of the current slot, or "" when there is none.
     */
    public String getEndTime() {
        RightSelectEntity slot = currentSlot();
        return slot == null || slot.getEndTime() == null ? "" : slot.getEndTime();
    }

    public void dismissPicker() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    /**
     * "day slot" of the current choice, or "" when there is none.
     */
    public String getSelectedDateString() {
        RightSelectEntity slot = currentSlot();
        // Joins the day's and the slot's getDateString texts, not their dates.
        return slot == null ? "" : leftItems.get(leftPosition).getDateString() + " " + slot.getDateString();
    }

    /**
     * "date hour:00:00" of the current choice, or "" when there is none.
     */
    public String getSelectedTime() {
        RightSelectEntity slot = currentSlot();
        // A slot with stamp "09" on day D gives "D 09:00:00".
        return slot == null ? "" : leftItems.get(leftPosition).getDate() + " " + slot.getTimeStamp() + ":00:00";
    }

    public void showDialog() {
        if (dialog == null) {
            // The click callback handles only the cancel view; the list rows get their own
            // listeners below.
            dialog = DialogUtils.createDialog(activity, R.layout.dialog_select_time, (dialogPlus, view) -> {
                if (view.getId() == R.id.tv_cancel) {
                    dialogPlus.dismiss();
                }
            });
            View view = dialog.getHolderView();
            TextView titleView = view.findViewById(R.id.tv_title);
            titleView.setText(title == null ? "" : title);
            ListView leftList = view.findViewById(R.id.lv_left);
            ListView rightList = view.findViewById(R.id.lv_right);
            // In the one-list form, the day list is hidden and the options fill the right list.
            if (options != null) {
                leftList.setVisibility(View.GONE);
                showChoices(rightList, options, rightPosition);
            } else {
                showChoices(leftList, leftItems, leftPosition);
                // With no days, the right list is shown empty rather than indexing into
                // rightItems.
                showChoices(rightList, rightItems.isEmpty() ? new ArrayList<>() : rightItems.get(leftPosition), rightPosition);
                // Tapping a day only swaps the slots shown; the chosen day changes only when a
                // slot is picked. The day's slot is checked only if it is the current day; -1
                // checks none.
                leftList.setOnItemClickListener((parent, item, position, id) ->
                        showChoices(rightList, rightItems.get(position), position == leftPosition ? rightPosition : -1));
            }
            rightList.setOnItemClickListener((AdapterView<?> parent, View item, int position, long id) -> {
                if (options != null) {
                    rightPosition = position;
                    if (onSelectItemListener != null) {
                        onSelectItemListener.onRightItemSelected(options.get(position));
                    }
                } else {
                    // The day is read back from the left list's checked row, which single-choice
                    // mode moves on each day tap, so the shown day becomes the choice here.
                    leftPosition = leftList.getCheckedItemPosition();
                    rightPosition = position;
                    if (onSelectItemListener != null) {
                        onSelectItemListener.onItemSelected(leftItems.get(leftPosition), rightItems.get(leftPosition).get(position));
                    }
                }
                // Every pick closes the dialog; it stays built and is shown again by the next
                // showDialog.
                dialog.dismiss();
            });
        }
        dialog.show();
    }

    private RightSelectEntity currentSlot() {
        if (options != null) {
            // Empty options give null, so the getters return "".
            return options.isEmpty() ? null : options.get(rightPosition);
        }
        // No days, or a current day with no slots, means there is no choice.
        if (rightItems.isEmpty() || rightItems.get(leftPosition).isEmpty()) {
            return null;
        }
        return rightItems.get(leftPosition).get(rightPosition);
    }

    /**
     * Shows each item's getDateString text in single-choice rows and checks only the row at
     * checked; an index outside the list, such as -1, leaves no row checked. Any item that is not
     * a LeftSelectEntity is cast to RightSelectEntity.
     */
    private void showChoices(ListView list, List<?> items, int checked) {
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(item instanceof LeftSelectEntity ? ((LeftSelectEntity) item).getDateString()
                    : ((RightSelectEntity) item).getDateString());
        }
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, texts));
        list.clearChoices();
        if (checked >= 0 && checked < texts.size()) {
            list.setItemChecked(checked, true);
        }
    }

    /**
     * Only one of the two methods is called per pick, depending on which form the picker is in.
     */
    public interface OnSelectItemListener {
        /**
         * A day and one of its slots were picked.
         */
        void onItemSelected(LeftSelectEntity leftItem, RightSelectEntity rightItem);

        /**
         * An option of the one-list form was picked.
         */
        void onRightItemSelected(RightSelectEntity rightItem);
    }
}
