/*
 * Posts a request for an article's comments to the server and hands the reply to a callback typed
 * to the comment-list result.
 */
package com.obveria.live114.community.api;

import android.content.Context;

import com.obveria.live114.api.base.BaseApiClient;
import com.obveria.live114.api.callBack.AsyncCallBack;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.community.dto.CommunityDetailsDTO;
import com.obveria.live114.community.entity.CommunityCommentListResult;

public class CommunityDetailsApiClient extends BaseApiClient {
	public static final String DETAILS_URL = "article/getCommentArticleList.do";


	public static void getCommonDetailsData(Context context, CommunityDetailsDTO dto,
									   CallBack<CommunityCommentListResult> callBack) {
		// The wrapper is built from the caller's callBack and the result class, which matches the
		// type that callBack expects.
		AsyncCallBack<CommunityCommentListResult> asyncCallBack = new AsyncCallBack<>(context,callBack,
				CommunityCommentListResult.class);
		String url = getAbsoluteUrl(DETAILS_URL);
		post(context, url, dto, asyncCallBack);
	}
}
