/*
 * Carries a single GoPayOrderEntity alongside what Result holds; the getter and setter pass the
 * same reference through unchanged.
 */
package com.obveria.live114.shopping.entity;

import com.obveria.live114.api.entity.Result;

public class GoPayOrderResult extends Result {
    private GoPayOrderEntity paymentVo;

    public GoPayOrderEntity getPaymentVo() {
        return paymentVo;
    }

    public void setPaymentVo(GoPayOrderEntity paymentVo) {
        this.paymentVo = paymentVo;
    }
}
