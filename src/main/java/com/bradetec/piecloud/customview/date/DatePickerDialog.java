/*
 * Wraps an inflated DatePicker in an alert dialog. initialize and the setters store state in
 * fields before the dialog is built. onCreateDialog then applies the year bounds and start date
 * and wires the date changes, the OK button and the cycle row. Every date that is delivered passes
 * through dateSet.
 */
package com.bradetec.piecloud.customview.date;

import android.app.Dialog;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bradetec.piecloud.R;

import java.util.Calendar;

/**
 * Picks a day (month 0-based, as Calendar has it) and hands it to the listener, at once when
 * closeOnSingleTapDay is set, else on OK. Below the calendar, an optional row shows the days files
 * are kept (cycleDay) and runs the cycle-time listener when tapped.
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    /**
     * The start date given to the picker; each date delivered through dateSet overwrites it.
     */
    private int year, month, day;
    private int minYear = 1900, maxYear = 2100;
    private boolean vibrate = true;
    private boolean closeOnSingleTapDay = true;
    private boolean cycleTimeVisible;
    private boolean cycleTimeClickable = true;
    private View.OnClickListener onCycleTimeClickListener;
    private View cycleRow;
    /**
     * Null until onCreateDialog has run, so callers can set its text only after the dialog is
     * created.
     */
    public TextView cycleDay;

    /**
     * Call it before the dialog is created, because onCreateDialog reads these fields once.
     */
    public void initialize(OnDateSetListener listener, int year, int month, int day, boolean vibrate) {
        this.listener = listener;
        this.year = year;
        this.month = month;
        this.day = day;
        this.vibrate = vibrate;
    }

    public void setYearRange(int minYear, int maxYear) {
        this.minYear = minYear;
        this.maxYear = maxYear;
    }

    public boolean getVibrate() {
        return vibrate;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public boolean isCloseOnSingleTapDay() {
        return closeOnSingleTapDay;
    }

    public void setCloseOnSingleTapDay(boolean closeOnSingleTapDay) {
        this.closeOnSingleTapDay = closeOnSingleTapDay;
    }

    public void setOnCycleTimeClickListener(View.OnClickListener listener) {
        onCycleTimeClickListener = listener;
    }

    public void setCycleTimeVisivle(boolean visible) {
        cycleTimeVisible = visible;
        // Before the view exists only the field is set, and onCreateDialog applies it later.
        if (cycleRow != null) cycleRow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Whether tapping the cycle-time row does anything. */
    public void setCycleTimeClickListener(boolean clickable) {
        cycleTimeClickable = clickable;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_date_picker_uibase, null);
        DatePicker picker = view.findViewById(R.id.date_picker);
        Calendar bound = Calendar.getInstance();
        // Only year, month and day are set, so the bounds keep the current time of day. With the
        // defaults the range runs from 1 January 1900 to 31 December 2100.
        bound.set(minYear, Calendar.JANUARY, 1);
        picker.setMinDate(bound.getTimeInMillis());
        bound.set(maxYear, Calendar.DECEMBER, 31);
        picker.setMaxDate(bound.getTimeInMillis());
        picker.init(year, month, day, (v, y, m, d) -> {
            if (vibrate) v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            // With closeOnSingleTapDay, each date change is delivered and the dialog closes at
            // once; otherwise changes only move the picker until OK.
            if (closeOnSingleTapDay) {
                dateSet(y, m, d);
                dismiss();
            }
        });
        cycleRow = view.findViewById(R.id.cycle_row);
        cycleDay = view.findViewById(R.id.cycle_day);
        setCycleTimeVisivle(cycleTimeVisible);
        cycleRow.setOnClickListener(v -> {
            if (cycleTimeClickable && onCycleTimeClickListener != null) {
                // The row closes the picker and runs its listener without delivering a date, and
                // it does so only when clickable and a listener is set.
                dismiss();
                onCycleTimeClickListener.onClick(v);
            }
        });
        // OK delivers the date the picker shows at that moment; Cancel closes without calling the
        // listener.
        return new AlertDialog.Builder(requireContext())
                .setView(view)
                .setPositiveButton(R.string.public_ok, (d, w) ->
                        dateSet(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()))
                .setNegativeButton(R.string.public_cancel, null)
                .create();
    }

    private void dateSet(int y, int m, int d) {
        year = y;
        month = m;
        day = d;
        // A null listener is skipped; the fields still take the chosen date.
        if (listener != null) listener.onDateSet(this, y, m, d);
    }
}
