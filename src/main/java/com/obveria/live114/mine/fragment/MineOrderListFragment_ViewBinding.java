/*
 * Connects MineOrderListFragment to its layout. The constructor, reached through ButterKnife.bind,
 * finds each of the fifteen tab header views in source by id, checks its type and stores it in the
 * matching field of the target fragment. unbind reverses this by nulling those same fields and
 * dropping the target; MineOrderListFragment.onDestroyView is what triggers it.
 */
package com.obveria.live114.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

public class MineOrderListFragment_ViewBinding<T extends MineOrderListFragment> implements Unbinder {
    /**
     * Set only between binding and unbind and null afterwards, which unbind uses to detect a
     * second call.
     */
    protected T target;

    @UiThread
    public MineOrderListFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, and it names the field from the description string. A layout without one of these
        // ids therefore fails at bind time rather than later.
        target.mOrderPendingPaymentTv = Utils.findRequiredViewAsType(source, R.id.order_pending_payment_tv, "field 'mOrderPendingPaymentTv'", TextView.class);
        target.mOrderPendingPaymentLineTv = Utils.findRequiredViewAsType(source, R.id.order_pending_payment_line_tv, "field 'mOrderPendingPaymentLineTv'", TextView.class);
        target.mOrderPendingPaymentLayout = Utils.findRequiredViewAsType(source, R.id.order_pending_payment_layout, "field 'mOrderPendingPaymentLayout'", LinearLayout.class);
        target.mOrderWaitSendGoodsTv = Utils.findRequiredViewAsType(source, R.id.order_wait_send_goods_tv, "field 'mOrderWaitSendGoodsTv'", TextView.class);
        target.mOrderWaitSendGoodsLineTv = Utils.findRequiredViewAsType(source, R.id.order_wait_send_goods_line_tv, "field 'mOrderWaitSendGoodsLineTv'", TextView.class);
        target.mOrderWaitSendGoodsLayout = Utils.findRequiredViewAsType(source, R.id.order_wait_send_goods_layout, "field 'mOrderWaitSendGoodsLayout'", LinearLayout.class);
        target.mOrderWaitReceiveTv = Utils.findRequiredViewAsType(source, R.id.order_wait_receive_tv, "field 'mOrderWaitReceiveTv'", TextView.class);
        target.mOrderWaitReceiveLineTv = Utils.findRequiredViewAsType(source, R.id.order_wait_receive_line_tv, "field 'mOrderWaitReceiveLineTv'", TextView.class);
        target.mOrderWaitReceiveLayout = Utils.findRequiredViewAsType(source, R.id.order_wait_receive_layout, "field 'mOrderWaitReceiveLayout'", LinearLayout.class);
        target.mOrderCompletedTv = Utils.findRequiredViewAsType(source, R.id.order_completed_tv, "field 'mOrderCompletedTv'", TextView.class);
        target.mOrderCompletedLineTv = Utils.findRequiredViewAsType(source, R.id.order_completed_line_tv, "field 'mOrderCompletedLineTv'", TextView.class);
        target.mOrderCompletedLayout = Utils.findRequiredViewAsType(source, R.id.order_completed_layout, "field 'mOrderCompletedLayout'", LinearLayout.class);
        target.mOrderClosedTv = Utils.findRequiredViewAsType(source, R.id.order_closed_tv, "field 'mOrderClosedTv'", TextView.class);
        target.mOrderClosedLineTv = Utils.findRequiredViewAsType(source, R.id.order_closed_line_tv, "field 'mOrderClosedLineTv'", TextView.class);
        target.mOrderClosedLayout = Utils.findRequiredViewAsType(source, R.id.order_closed_layout, "field 'mOrderClosedLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently passing, since the target was already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the fragment's references to the views of the destroyed layout
        // while the fragment itself stays alive.
        target.mOrderPendingPaymentTv = null;
        target.mOrderPendingPaymentLineTv = null;
        target.mOrderPendingPaymentLayout = null;
        target.mOrderWaitSendGoodsTv = null;
        target.mOrderWaitSendGoodsLineTv = null;
        target.mOrderWaitSendGoodsLayout = null;
        target.mOrderWaitReceiveTv = null;
        target.mOrderWaitReceiveLineTv = null;
        target.mOrderWaitReceiveLayout = null;
        target.mOrderCompletedTv = null;
        target.mOrderCompletedLineTv = null;
        target.mOrderCompletedLayout = null;
        target.mOrderClosedTv = null;
        target.mOrderClosedLineTv = null;
        target.mOrderClosedLayout = null;

        // Clearing target also breaks the link from this binding back to the fragment.
        this.target = null;
    }
}
