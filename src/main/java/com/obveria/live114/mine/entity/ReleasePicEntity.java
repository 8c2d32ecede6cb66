/*
 * Pairs a contentNodeType with a url. ReleaseTextEntity shares the contentNodeType property but
 * carries content text instead of a url.
 */
package com.obveria.live114.mine.entity;

public class ReleasePicEntity {
	private String contentNodeType;
	private String url;

	public String getContentNodeType() {
		return contentNodeType;
	}

	public void setContentNodeType(String contentNodeType) {
		this.contentNodeType = contentNodeType;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
