/*
 * Shows each string of the list as one coupon code row.
 */
package com.obveria.oto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obveria.live114.R;

import java.util.List;

/**
 * 团购券码
 */
public class MyCouponImageAdapter extends ArrayAdapter<String> {

	public MyCouponImageAdapter(Context context, List<String> data) {
		super(context, 0, data);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Only a missing row is inflated. No holder is kept, so the text view is looked up again
		// on every bind.
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(R.layout.item_coupon_code, null);
		}
		TextView code = (TextView) view.findViewById(R.id.item_coupon_code_textview);
		code.setText(getItem(position));
		return view;
	}
}
