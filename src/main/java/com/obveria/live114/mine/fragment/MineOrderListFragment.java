/*
 * Hosts five order-status tabs, with the selected tab's child fragment filling the content
 * container. onCreateView binds the header views with ButterKnife onto the view built by the base
 * class. initView makes this fragment the click listener of each tab layout and opens the
 * pending-payment tab, and onClick maps each tab id to a fresh child fragment. Every tab change
 * goes through controlIsShow to restyle the headers and controlFragment to swap the child, and
 * onDestroyView releases the bindings.
 */
package com.obveria.live114.mine.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obveria.live114.R;
import com.obveria.live114.base.fragment.BaseFragment;

public class MineOrderListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Each tab has a title, an underline and a clickable layout. The title colour and the
     * underline's visibility mark the selected tab, and the layout receives the click.
     */
    @BindView(R.id.order_pending_payment_tv)
    TextView mOrderPendingPaymentTv;
    @BindView(R.id.order_pending_payment_line_tv)
    TextView mOrderPendingPaymentLineTv;
    @BindView(R.id.order_pending_payment_layout)
    LinearLayout mOrderPendingPaymentLayout;
    @BindView(R.id.order_wait_send_goods_tv)
    TextView mOrderWaitSendGoodsTv;
    @BindView(R.id.order_wait_send_goods_line_tv)
    TextView mOrderWaitSendGoodsLineTv;
    @BindView(R.id.order_wait_send_goods_layout)
    LinearLayout mOrderWaitSendGoodsLayout;
    @BindView(R.id.order_wait_receive_tv)
    TextView mOrderWaitReceiveTv;
    @BindView(R.id.order_wait_receive_line_tv)
    TextView mOrderWaitReceiveLineTv;
    @BindView(R.id.order_wait_receive_layout)
    LinearLayout mOrderWaitReceiveLayout;
    @BindView(R.id.order_completed_tv)
    TextView mOrderCompletedTv;
    @BindView(R.id.order_completed_line_tv)
    TextView mOrderCompletedLineTv;
    @BindView(R.id.order_completed_layout)
    LinearLayout mOrderCompletedLayout;
    @BindView(R.id.order_closed_tv)
    TextView mOrderClosedTv;
    @BindView(R.id.order_closed_line_tv)
    TextView mOrderClosedLineTv;
    @BindView(R.id.order_closed_layout)
    LinearLayout mOrderClosedLayout;
    /**
     * Kept from bind so onDestroyView can clear the view fields; it is only set once onCreateView
     * has run.
     */
    Unbinder unbinder;

    /**
     * 在父类创建的视图上绑定 ButterKnife
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Binding is done on the rootView returned by the base class, because the view ids are
        // looked up inside it.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field, so no tab styling may run after this point.
        unbinder.unbind();
    }

    @Override
    public void initView(View view) {
        // One listener serves all five tab layouts, and onClick tells them apart by view id.
        mOrderPendingPaymentLayout.setOnClickListener(this);
        mOrderWaitSendGoodsLayout.setOnClickListener(this);
        mOrderWaitReceiveLayout.setOnClickListener(this);
        mOrderCompletedLayout.setOnClickListener(this);
        mOrderClosedLayout.setOnClickListener(this);

        // The pending-payment tab is the default: its header is styled as selected and its
        // fragment is loaded before any click.
        controlIsShow(true, false, false, false, false);
        PendingPaymentFragment pendingPaymentFragment = new PendingPaymentFragment();
        controlFragment(pendingPaymentFragment);
    }

    @Override
    public void initData() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_list;
    }

    /**
     * 防止内部子fragment重叠，控制 子Fragment的显示
     */
    private void controlFragment(Fragment fragment) {
        // Uses the child fragment manager, so the order lists belong to this fragment rather than
        // to the activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever child sits in R.id.content before adding the new one, so only
        // one order list is shown at a time. commit schedules the change rather than running it at
        // once.
        transaction.replace(R.id.content, fragment);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        // Each branch creates a new fragment instance, so tapping the tab that is already selected
        // reloads it from scratch. Ids that match no case are ignored.
        switch (v.getId()) {
            case R.id.order_pending_payment_layout:
                //待付款
                controlIsShow(true, false, false, false, false);
                PendingPaymentFragment pendingPaymentFragment = new PendingPaymentFragment();
                controlFragment(pendingPaymentFragment);
                break;
            case R.id.order_wait_send_goods_layout:
                //待发货
                controlIsShow(false, true, false, false, false);
                WaitSendGoodsFragment waitSendGoodsFragment = new WaitSendGoodsFragment();
                controlFragment(waitSendGoodsFragment);
                break;
            case R.id.order_wait_receive_layout:
                //待收货
                controlIsShow(false, false, true, false, false);
                WaitReceiveFragment waitReceiveFragment = new WaitReceiveFragment();
                controlFragment(waitReceiveFragment);
                break;
            case R.id.order_completed_layout:
                //已完成
                controlIsShow(false, false, false, true, false);
                CompletedOrderFragment completedOrderFragment = new CompletedOrderFragment();
                controlFragment(completedOrderFragment);
                break;
            case R.id.order_closed_layout:
                //已关闭
                controlIsShow(false, false, false, false, true);
                ClosedOrderFragment closedOrderFragment = new ClosedOrderFragment();
                controlFragment(closedOrderFragment);
                break;
        }
    }

    /**
     * Restyles the five tab headers: the chosen tab's title gets gray_33 and its underline is
     * shown, while every other title gets gray_ad and its underline is hidden. Only the first true
     * flag counts because the branches form an else-if chain, and if all flags are false nothing
     * changes. For example, (false, true, false, false, false) selects the wait-send-goods header.
     */
    private void controlIsShow(boolean isPendingPaymentClick, boolean isWaitSendGoodsClick,
                               boolean isWaitReceiveClick, boolean isCompletedClick, boolean isClosedClick) {
        if (isPendingPaymentClick) {
            mOrderPendingPaymentTv.setTextColor(getResources().getColor(R.color.gray_33));
            mOrderPendingPaymentLineTv.setVisibility(View.VISIBLE);
            mOrderWaitSendGoodsTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderWaitSendGoodsLineTv.setVisibility(View.GONE);
            mOrderWaitReceiveTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderWaitReceiveLineTv.setVisibility(View.GONE);
            mOrderCompletedTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderCompletedLineTv.setVisibility(View.GONE);
            mOrderClosedTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderClosedLineTv.setVisibility(View.GONE);
        } else if (isWaitSendGoodsClick) {
            mOrderWaitSendGoodsTv.setTextColor(getResources().getColor(R.color.gray_33));
            mOrderWaitSendGoodsLineTv.setVisibility(View.VISIBLE);
            mOrderPendingPaymentTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderPendingPaymentLineTv.setVisibility(View.GONE);
            mOrderWaitReceiveTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderWaitReceiveLineTv.setVisibility(View.GONE);
            mOrderCompletedTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderCompletedLineTv.setVisibility(View.GONE);
            mOrderClosedTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderClosedLineTv.setVisibility(View.GONE);
        } else if (isWaitReceiveClick) {
            mOrderWaitReceiveTv.setTextColor(getResources().getColor(R.color.gray_33));
            mOrderWaitReceiveLineTv.setVisibility(View.VISIBLE);
            mOrderPendingPaymentTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderPendingPaymentLineTv.setVisibility(View.GONE);
            mOrderWaitSendGoodsTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderWaitSendGoodsLineTv.setVisibility(View.GONE);
            mOrderCompletedTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderCompletedLineTv.setVisibility(View.GONE);
            mOrderClosedTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderClosedLineTv.setVisibility(View.GONE);
        } else if (isCompletedClick) {
            mOrderCompletedTv.setTextColor(getResources().getColor(R.color.gray_33));
            mOrderCompletedLineTv.setVisibility(View.VISIBLE);
            mOrderPendingPaymentTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderPendingPaymentLineTv.setVisibility(View.GONE);
            mOrderWaitReceiveTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderWaitReceiveLineTv.setVisibility(View.GONE);
            mOrderWaitReceiveTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderWaitReceiveLineTv.setVisibility(View.GONE);
            mOrderWaitSendGoodsTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderWaitSendGoodsLineTv.setVisibility(View.GONE);
            mOrderClosedTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderClosedLineTv.setVisibility(View.GONE);
        } else if (isClosedClick) {
            mOrderClosedTv.setTextColor(getResources().getColor(R.color.gray_33));
            mOrderClosedLineTv.setVisibility(View.VISIBLE);
            mOrderPendingPaymentTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderPendingPaymentLineTv.setVisibility(View.GONE);
            mOrderWaitReceiveTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderWaitReceiveLineTv.setVisibility(View.GONE);
            mOrderWaitSendGoodsTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderWaitSendGoodsLineTv.setVisibility(View.GONE);
            mOrderCompletedTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderCompletedLineTv.setVisibility(View.GONE);
        }
    }
}
