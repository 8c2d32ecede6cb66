/*
 * Contract for pager pages with two calls, show and hide, and no state.
 */
package com.obveria.live114.community.view;

/**
 *
 * 切换页卡View的初始化接口，统一为所有ViewPager的页卡设置初始化数据
 *
 */
public interface ViewBaseAction {

	public void show();
	public void hide();

}
