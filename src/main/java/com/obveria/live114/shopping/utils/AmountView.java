/*
 * Compound view that inflates view_amount and wires a decrease and an increase button to a
 * quantity held in amount, bounded below by 1 and above by goods_storage. Every change goes
 * through showAmount, which redraws the number and disables whichever button sits at its bound.
 * Only onClick notifies the listener, so setAmount, setCount and setGoods_storage change the view
 * silently.
 */
package com.obveria.live114.shopping.utils;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obveria.live114.R;

/**
 * 数量加减控件："-" 最少到 1，"+" 最多到库存；只有点按钮改变数量时才回调监听
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    /**
     * Starts at 1 with a stock of 1, so both buttons begin disabled until setGoods_storage raises
     * the limit.
     */
    private int amount = 1;
    private int goods_storage = 1;
    private final TextView amountTv;
    private final TextView decreaseTv;
    private final TextView increaseTv;
    private OnAmountChangeListener mListener;

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        amountTv = (TextView) findViewById(R.id.amount_count_tv);
        decreaseTv = (TextView) findViewById(R.id.amount_decrease_tv);
        increaseTv = (TextView) findViewById(R.id.amount_increase_tv);
        decreaseTv.setOnClickListener(this);
        increaseTv.setOnClickListener(this);
        // Shows the starting value and button states before any setter runs.
        showAmount();
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }

    /**
     * 库存，即可选的最大数量
     */
    public void setGoods_storage(int goods_storage) {
        // Does not clamp amount: lowering the stock below the current amount leaves the amount
        // unchanged and only disables the increase button.
        this.goods_storage = goods_storage;
        showAmount();
    }

    /**
     * 在界面线程上显示数量，不回调监听
     */
    public void setCount(Activity activity, final int count) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setAmount(count);
            }
        });
    }

    /**
     * 设置数量，不回调监听
     */
    public void setAmount(int amount) {
        // No range check, so 0 or a value above the stock is shown as given; clicks then only
        // allow steps back toward the range, e.g. at 0 only increase is enabled.
        this.amount = amount;
        showAmount();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Example with stock 3: at 3 a plus click returns early, at 2 a minus click gives 1, then
        // a further minus is ignored; ignored clicks neither redraw nor notify.
        if (id == R.id.amount_decrease_tv && amount > 1) {
            amount--;
        } else if (id == R.id.amount_increase_tv && amount < goods_storage) {
            amount++;
        } else {
            return;
        }
        showAmount();
        if (mListener != null) {
            // Passes this view, so one listener shared by several views can tell them apart.
            mListener.onAmountChange(this, amount);
        }
    }

    private void showAmount() {
        amountTv.setText(String.valueOf(amount));
        decreaseTv.setEnabled(amount > 1);
        increaseTv.setEnabled(amount < goods_storage);
    }
}
