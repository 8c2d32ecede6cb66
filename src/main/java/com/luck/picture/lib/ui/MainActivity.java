/*
 * Hosts one of two embedded picture-grid screens inside the body container of this activity group,
 * and the two tab views switch between them. Each tab click stores its index in flag and calls
 * showView. showView clears the container and builds grid options from the launching intent's
 * options, or from defaults. It then starts PictureImageGridActivity through the local activity
 * manager and adds that window's decor view to the container. initMainView must run before
 * showView, because showView uses the container field.
 */
package com.luck.picture.lib.ui;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.luck.picture.lib.R;
import com.luck.picture.lib.model.FunctionOptions;

public class MainActivity extends ActivityGroup {

	private LinearLayout headview, bodyView;
	private LinearLayout one, two;
    /**
     * Index of the tab being shown: 0 for the multi-item grid and 1 for the single-selection grid.
     * onCreate shows tab 0 first.
     */
    private int flag = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		initMainView();
		showView(flag);
		one.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				flag = 0;
				showView(flag);

			}
		});
		two.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			    flag = 1;
				showView(flag);

			}
		});

	}

	/**
	 * 获取内容布局
	 */
	public void initMainView() {
		bodyView = (LinearLayout) findViewById(R.id.body);
		one = (LinearLayout) findViewById(R.id.one);
		two = (LinearLayout) findViewById(R.id.two);
	}

	/**
	 * Description:刷新内容视图
	 */

	public void showView(int flag) {
		// Any value other than 0 or 1 falls to default and leaves the container and its current
		// content unchanged.
		switch (flag) {
			case 0:
			    bodyView.removeAllViews();

                // Options come from the "function_options" extra of the intent that started this
                // activity; when that extra is absent, the builder's defaults are used.
                FunctionOptions picLiveOption= (FunctionOptions) getIntent().getSerializableExtra("function_options");

                if (picLiveOption==null){
                    picLiveOption=new FunctionOptions.Builder().create();
                }
                picLiveOption.setType(1);
                Intent liveintent = new Intent(MainActivity.this,PictureImageGridActivity.class);
                liveintent.putExtra("function_options", picLiveOption);
                // The child activity is registered under the id "one", and its decor view becomes
                // the container's only child because removeAllViews ran first.
                View oneView = getLocalActivityManager().startActivity("one", liveintent).getDecorView();
                overridePendingTransition(R.anim.slide_bottom_in,0);
            	bodyView.addView(oneView);
				break;
			case 1:
				// 单选
                bodyView.removeAllViews();

				FunctionOptions picSingleOption= (FunctionOptions) getIntent().getSerializableExtra("function_options");

                if (picSingleOption==null){
                    picSingleOption=new FunctionOptions.Builder().create();
                }
                // Single selection means type 2, at most one item and select mode 1. Case 0 uses
                // type 1 and keeps whatever maximum count the options carry.
                picSingleOption.setType(2);
                picSingleOption.setMaxSelectNum(1);
                picSingleOption.setSelectMode(1);

                Intent singleintent = new Intent(MainActivity.this,PictureImageGridActivity.class);
                singleintent.putExtra("function_options", picSingleOption);
				bodyView.addView(getLocalActivityManager().startActivity("two", singleintent).getDecorView());
				
				break;


			
			default:
				break;
		}

	}
	
	

}
