/*
 * Builds a bottom dialog in code from an AppointTimeEntity: a day column and, unless hideTime is
 * set, a time column twice as wide. showDialog builds the dialog once and reuses it. Tapping a day
 * either completes the pick through the single listener (hideTime) or redraws both columns.
 * Tapping a slot makes it the only selected slot across all days, notifies the multi listener and
 * closes the dialog. Selection is stored by changing the entity's own objects in place.
 */
package qualador.aihuishouapp.recycle.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import qualador.aihuishouapp.recycle.entity.AppointTimeEntity;
import qualador.aihuishouapp.recycle.entity.AppointTimeEntity.OptionalDate;
import qualador.aihuishouapp.recycle.entity.AppointTimeEntity.OptionalDateTime;

/**
 * A sheet from the bottom for choosing an appointment: the days on the left, the time slots of the chosen day on
 * the right (or, when time is hidden, just the day). Slots that are not enabled can't be chosen.
 */
public class AppointTimeDialog {

    public interface OnSelectMultiListener {
        void onMultiSelect(OptionalDate date, OptionalDateTime time);
    }

    public interface OnSelectSingleListener {
        void onSingleSelect(OptionalDate date);
    }

    private static final int COLOR_ACCENT = Color.parseColor("#FF6632");
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#CCCCCC");

    private final Activity activity;
    private final AppointTimeEntity entity;
    private final boolean hideTime;
    private String title = "";
    private String emptyTip = "暂无可选时间";
    private OnSelectMultiListener multiListener;
    private OnSelectSingleListener singleListener;
    /**
     * Created lazily by showDialog and reused for every later show.
     */
    private Dialog dialog;
    private LinearLayout dayColumn;
    private LinearLayout timeColumn;
    /**
     * The day whose slots fill the time column. showDays sets it, and the redraw after a slot is
     * picked uses it.
     */
    private OptionalDate shownDay;

    public AppointTimeDialog(Activity activity, AppointTimeEntity entity, boolean hideTime) {
        this.activity = activity;
        this.entity = entity;
        this.hideTime = hideTime;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    /** What the sheet says when there is no day to choose. */
    public void setEmptyTip(String emptyTip) {
        this.emptyTip = emptyTip == null ? "" : emptyTip;
    }

    public void setOnSelectMultiListener(OnSelectMultiListener listener) {
        this.multiListener = listener;
    }

    public void setOnSelectItemListener(OnSelectSingleListener listener) {
        this.singleListener = listener;
    }

    public void showDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Building only once keeps the current selection between shows. Title or tip changes made
        // after the first show are never reflected.
        if (dialog == null) {
            dialog = build();
        }
        dialog.show();
    }

    private Dialog build() {
        Dialog sheet = new Dialog(activity);
        sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView titleView = text(title, 16, COLOR_TEXT);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, dp(14), 0, dp(14));
        root.addView(titleView);
        // A null entity, or a null or empty day list, shows the empty tip, and the columns are
        // never created.
        List<OptionalDate> days = entity == null ? null : entity.getOptionalDates();
        if (days == null || days.isEmpty()) {
            TextView empty = text(emptyTip, 14, COLOR_DISABLED);
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(0, dp(40), 0, dp(40));
            root.addView(empty);
        } else {
            LinearLayout columns = new LinearLayout(activity);
            columns.setOrientation(LinearLayout.HORIZONTAL);
            dayColumn = column();
            timeColumn = column();
            // Weights 1 and 2 give the day column a third of the width when times are shown. With
            // hideTime it is alone and takes the whole row.
            columns.addView(scroll(dayColumn), new LinearLayout.LayoutParams(0, dp(280), 1));
            if (!hideTime) {
                columns.addView(scroll(timeColumn), new LinearLayout.LayoutParams(0, dp(280), 2));
            }
            root.addView(columns);
            showDays(days);
        }
        sheet.setContentView(root);
        Window window = sheet.getWindow();
        if (window != null) {
            // A transparent window background, bottom gravity and full width make the dialog sit
            // as a sheet along the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return sheet;
    }

    private void showDays(List<OptionalDate> days) {
        dayColumn.removeAllViews();
        OptionalDate selected = null;
        // If more than one day is marked selected, the last one wins, because the loop does not
        // stop early.
        for (OptionalDate day : days) {
            if (day.isSelected()) {
                selected = day;
            }
        }
        // With times shown, the first day is used when none is marked, so the time column is never
        // left without a day. This default is not written back to the entity. With hideTime no day
        // is highlighted until one is tapped.
        if (selected == null && !hideTime) {
            selected = days.get(0);
        }
        for (OptionalDate day : days) {
            // Falls back to the raw optional-date value when the display string is null or empty.
            TextView row = text(day.getDateString() == null || day.getDateString().isEmpty() ? day.getOptionalDate() : day.getDateString(),
                    14, day == selected ? COLOR_ACCENT : COLOR_TEXT);
            row.setPadding(dp(16), dp(12), dp(16), dp(12));
            row.setBackgroundColor(day == selected ? Color.WHITE : Color.parseColor("#F7F7F7"));
            // The lambda captures this row's day. The whole list is passed so the click handler
            // can clear the other days.
            row.setOnClickListener(v -> onDayClicked(days, day));
            dayColumn.addView(row);
        }
        shownDay = selected;
        if (!hideTime) {
            showTimes(selected);
        }
    }

    private void onDayClicked(List<OptionalDate> days, OptionalDate day) {
        if (hideTime) {
            for (OptionalDate other : days) {
                // Exactly the tapped day ends up selected, compared by identity.
                other.setSelected(other == day);
            }
            if (singleListener != null) {
                singleListener.onSingleSelect(day);
            }
            // In day-only mode a tap completes the choice, so the dialog closes right after the
            // listener returns.
            dialog.dismiss();
            return;
        }
        for (OptionalDate other : days) {
            other.setSelected(other == day);
        }
        // Rebuilds the day column and, through showDays, the time column for the newly selected
        // day.
        showDays(days);
    }

    private void showTimes(OptionalDate day) {
        timeColumn.removeAllViews();
        // A day without slots shows the empty tip in the time column instead.
        List<OptionalDateTime> times = day == null ? null : day.getOptionalDateTimes();
        if (times == null || times.isEmpty()) {
            TextView empty = text(emptyTip, 14, COLOR_DISABLED);
            empty.setPadding(dp(16), dp(12), dp(16), dp(12));
            timeColumn.addView(empty);
            return;
        }
        for (OptionalDateTime time : times) {
            // Disabled wins over selected: a disabled slot is grey even if it is marked selected.
            TextView row = text(time.getStandardDisplay(), 14,
                    !time.getEnabled() ? COLOR_DISABLED : time.isSelected() ? COLOR_ACCENT : COLOR_TEXT);
            row.setPadding(dp(16), dp(12), dp(16), dp(12));
            // A disabled view delivers no clicks, so the listener below fires only for enabled
            // slots.
            row.setEnabled(time.getEnabled());
            row.setOnClickListener(v -> onTimeClicked(day, time));
            timeColumn.addView(row);
        }
    }

    private void onTimeClicked(OptionalDate day, OptionalDateTime time) {
        // Clears every slot of every day, so at most one slot in the whole entity stays selected.
        // The entity is non-null here, because slot rows exist only when days were shown.
        for (OptionalDate other : entity.getOptionalDates()) {
            if (other.getOptionalDateTimes() != null) {
                for (OptionalDateTime slot : other.getOptionalDateTimes()) {
                    slot.setSelected(slot == time);
                }
            }
        }
        if (multiListener != null) {
            multiListener.onMultiSelect(day, time);
        }
        // Redraws the time column so the reused dialog shows the new choice the next time it
        // opens.
        showTimes(shownDay);
        dialog.dismiss();
    }

    private LinearLayout column() {
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    }

    private View scroll(View content) {
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(content);
        return scroll;
    }

    private TextView text(String value, int sizeSp, int color) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        return view;
    }

    private int dp(float value) {
        // The cast truncates: 14 dp at density 2.75 is 38.5 and becomes 38, whereas Util.dip2px
        // rounds.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
