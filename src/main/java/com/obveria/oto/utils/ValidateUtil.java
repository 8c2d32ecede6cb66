/*
 * Checks an EditText's trimmed text and shows a toast naming the field when the check fails.
 */
package com.obveria.oto.utils;

import android.widget.EditText;

import cn.zcx.android.widget.util.ToastUtil;

/**
 * 输入校验，不通过时提示
 */
public class ValidateUtil {

	/** 已填写返回 true，否则提示该项不能为空 */
	public static boolean inNotNull(EditText edit, String name) {
		if (edit.getText().toString().trim().length() > 0) {
			return true;
		}
		ToastUtil.Show(edit.getContext(), name + "不能为空");
		return false;
	}

	/** 与 value 相同返回 true，否则提示该项不正确 */
	public static boolean verify(EditText edit, String value, String name) {
		// The comparison is exact and case-sensitive after trimming; a null value never matches.
		if (edit.getText().toString().trim().equals(value)) {
			return true;
		}
		ToastUtil.Show(edit.getContext(), name + "不正确");
		return false;
	}
}
