/*
 * Pairs a contentNodeType with text content, mirroring ReleasePicEntity, which keeps a url in
 * place of content. Neither class checks the type value.
 */
package com.obveria.live114.mine.entity;

public class ReleaseTextEntity{
	private String contentNodeType;
	private String content;
	
	public String getContentNodeType() {
		return contentNodeType;
	}

	public void setContentNodeType(String contentNodeType) {
		this.contentNodeType = contentNodeType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
