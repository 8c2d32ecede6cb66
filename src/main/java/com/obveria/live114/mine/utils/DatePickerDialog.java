/*
 * Builds a dialog anchored to the bottom of the screen, with three LoopView wheels for year, month
 * and day, limited to dates from 1900 up to a latest date. The Builder stores the initial
 * selection and the limits, fills the wheels in create, and rebuilds the month and day lists when
 * the wheels report a new selection. As a result the day list follows the real length of the
 * chosen month. Confirm hands real year, month and day numbers to the listener; cancel only
 * dismisses and notifies.
 */
package com.obveria.live114.mine.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obveria.live114.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 年月日滚轮选择框。setSelectYear/Month/Day 传入的是 年-1、月-1、日-1；
 * setMaxYear/Month/Day 传入可选的最晚日期；选中结果以 [年, 月, 日] 返回
 */
public class DatePickerDialog extends Dialog {

    private static final int MIN_YEAR = 1900;

    public interface OnDateSelectedListener {
        void onDateSelected(int[] dates);

        void onCancel();
    }

    private DatePickerDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        /**
         * A value of -1 means no year was set, and create then starts on the latest year.
         */
        private int selectYear = -1;
        private int selectMonth;
        private int selectDay;
        /**
         * Zero in maxYear means the current year; zero in maxMonth or maxDay means that part has
         * no cap.
         */
        private int maxYear;
        private int maxMonth;
        private int maxDay;
        private LoopView yearLoopView;
        private LoopView monthLoopView;
        private LoopView dayLoopView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectYear(int year) {
            selectYear = year;
            return this;
        }

        public Builder setSelectMonth(int month) {
            selectMonth = month;
            return this;
        }

        public Builder setSelectDay(int day) {
            selectDay = day;
            return this;
        }

        public Builder setMaxYear(int year) {
            maxYear = year;
            return this;
        }

        public Builder setMaxMonth(int month) {
            maxMonth = month;
            return this;
        }

        public Builder setMaxDay(int day) {
            maxDay = day;
            return this;
        }

        public DatePickerDialog create() {
            final DatePickerDialog dialog = new DatePickerDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_date_picker);
            yearLoopView = (LoopView) dialog.findViewById(R.id.date_picker_year_lv);
            monthLoopView = (LoopView) dialog.findViewById(R.id.date_picker_month_lv);
            dayLoopView = (LoopView) dialog.findViewById(R.id.date_picker_day_lv);
            if (maxYear == 0) {
                maxYear = Calendar.getInstance().get(Calendar.YEAR);
            }
            yearLoopView.setArrayList(numbers(MIN_YEAR, maxYear));
            // With maxYear 2000 and no selection, the position is 100, the last entry.
            // setSelectYear(1989) gives 1989 + 1 - 1900 = 90, which shows 1990.
            yearLoopView.setPosition(selectYear < 0 ? maxYear - MIN_YEAR : selectYear + 1 - MIN_YEAR);
            // Months are filled before the month position is set, and days before the day
            // position, because setPosition clamps to the current list size and updateDays reads
            // the selected year and month.
            updateMonths();
            monthLoopView.setPosition(selectMonth);
            updateDays();
            dayLoopView.setPosition(selectDay);
            yearLoopView.setListener(new LoopListener() {
                @Override
                public void onItemSelect(int item) {
                    // A new year can shrink the month list when it lands on maxYear, so days are
                    // rebuilt after months and use the clamped month.
                    updateMonths();
                    updateDays();
                }
            });
            monthLoopView.setListener(new LoopListener() {
                @Override
                public void onItemSelect(int item) {
                    updateDays();
                }
            });
            dialog.findViewById(R.id.date_picker_cancel_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
            dialog.findViewById(R.id.date_picker_confirm_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        // The day is read straight from its wheel plus one; getYear and getMonth
                        // already add their offsets, giving for example [1990, 2, 28].
                        listener.onDateSelected(new int[]{getYear(), getMonth(), dayLoopView.getSelectedItem() + 1});
                    }
                }
            });
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            // A MATCH_PARENT width makes the bottom-anchored dialog span the full screen width.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            return dialog;
        }

        private int getYear() {
            return MIN_YEAR + yearLoopView.getSelectedItem();
        }

        private int getMonth() {
            return monthLoopView.getSelectedItem() + 1;
        }

        /** 选到最晚的那一年时，月份只到 maxMonth */
        private void updateMonths() {
            // Example: with maxYear 2000 and maxMonth 6, the list runs 1 to 6 when 2000 is
            // selected and 1 to 12 for any other year. setArrayList keeps the old index, clamped
            // to the new size.
            monthLoopView.setArrayList(numbers(1, getYear() == maxYear && maxMonth > 0 ? maxMonth : 12));
        }

        /** 天数按年月算，选到最晚的那一月时只到 maxDay */
        private void updateDays() {
            Calendar calendar = Calendar.getInstance();
            // clear drops the current time fields so only year, month and day 1 count. Calendar
            // months are zero-based, hence getMonth() - 1.
            calendar.clear();
            calendar.set(getYear(), getMonth() - 1, 1);
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Example: February 2000 has 29 days; with maxYear 2000, maxMonth 2 and maxDay 15, the
            // list stops at 15.
            if (getYear() == maxYear && getMonth() == maxMonth && maxDay > 0) {
                days = Math.min(days, maxDay);
            }
            dayLoopView.setArrayList(numbers(1, days));
        }

        /**
         * Inclusive on both ends; if from is greater than to, the list is empty.
         */
        private static List<String> numbers(int from, int to) {
            List<String> list = new ArrayList<String>();
            for (int i = from; i <= to; i++) {
                list.add(String.valueOf(i));
            }
            return list;
        }
    }
}
