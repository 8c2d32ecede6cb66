/*
 * Shows the coupon codes of a group-buy purchase, passed as the "pass" string list, under a header
 * with the shop name and expiry date. Tapping the header opens the order detail or the group
 * detail, according to the "is" extra, and closes this screen. The header send button joins all
 * the codes into one string and hands it to beginSend from BaseSendActivity.
 */
package com.obveria.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.oto.adapter.MyCouponImageAdapter;
import com.obveria.oto.base.BaseSendActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCouponImageList extends BaseSendActivity implements View.OnClickListener {

	
	private Context context;
	private RelativeLayout coupon_top_layout;
	private TextView coupon_shop_name_textview;
	private TextView coupon_info_textview;
	
	private ListView coupon_image_listview;


	private MyCouponImageAdapter adapter;
	private List<String> list;
	/**
	 * The "groupurl" extra, or "messageurl" when that is absent; it is forwarded to the order
	 * detail screen.
	 */
	private String groupurl;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coupon_image_list);
		context = this;
		list = new ArrayList<String>();
		initView();
		initInfo();
		initLis();
	}
	private void initView(){
		coupon_top_layout = (RelativeLayout) findViewById(R.id.coupon_top_layout);
		coupon_shop_name_textview = (TextView) findViewById(R.id.coupon_shop_name_textview);
		coupon_info_textview = (TextView) findViewById(R.id.coupon_info_textview);

		coupon_image_listview = (ListView) findViewById(R.id.coupon_image_listview);

	}
	private void initInfo(){
		bindExit();
		setHeadName(R.string.group_list);
		String name = getIntent().getStringExtra("name");
		String time = getIntent().getStringExtra("time");
		coupon_shop_name_textview.setText(name);
		coupon_info_textview.setText("有效期至：" + time);
		
		// The "pass" extra must be present, since addAll rejects a null list.
		list.addAll(getIntent().getStringArrayListExtra("pass"));
		adapter = new MyCouponImageAdapter(context, list);
		coupon_image_listview.setAdapter(adapter);
		// Shows the send icon in the header; onClick handles its clicks under
		// window_head_right_image_one.
		setHeadBtnClick(R.drawable.head_send_btn,this); 
		if(getIntent().getStringExtra("groupurl")==null){
			groupurl = getIntent().getStringExtra("messageurl");
		}
		else
		groupurl = getIntent().getStringExtra("groupurl");
	}
	private void initLis(){
		coupon_top_layout.setOnClickListener(this);
		coupon_top_layout.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.coupon_top_layout:
			String id = getIntent().getStringExtra("groupId");
			// The "is" extra must be present; "1" leads to the order detail and anything else to
			// the group detail.
			if(getIntent().getStringExtra("is").equals("1")){
				Intent intent = new Intent(context, OrderDetailActivity.class);
				intent.putExtra("groupurl", getIntent().getStringExtra("groupurl"));
				intent.putExtra("id", id);
				intent.putExtra("name", getIntent().getStringExtra("name"));
				// This later groupurl extra replaces the one put just above it, so the value sent
				// is the field, with its messageurl fallback.
				intent.putExtra("groupurl", groupurl);
				intent.putExtra("price", getIntent().getStringExtra("price"));
				intent.putExtra("grouppic", getIntent().getStringExtra("grouppic"));
				intent.putExtra("group_brief", getIntent().getStringExtra("group_brief"));
				intent.putExtra("orderid", getIntent().getStringExtra("orderid"));
				intent.putExtra("group_brief", getIntent().getStringExtra("group_brief"));
				startActivity(intent);
			}
			else{
				Intent intent = new Intent(context, GroupDetailActivity.class);
				// The group detail gets the "id" extra, not "groupId".
				intent.putExtra("id", getIntent().getStringExtra("id"));
				startActivity(intent);
				}
			// Closes this screen on both paths.
			finish();
			break;
		case R.id.window_head_right_image_one:
			StringBuilder sb = new StringBuilder();
			// Codes are joined with no separator, so "A1" and "B2" give "A1B2".
			for(int i=0;i<list.size();i++){
				sb.append(list.get(i));
			}
			beginSend(sb.toString());
			break;
		}
	}
	
}
