/*
 * Holder for temporary access credentials: a key id, a key secret, a security token and an
 * expiration, all as strings.
 */
package com.obveria.live114.mine.entity;

public class ReleasePostEntity {
	private String accessKeyId;
	private String accessKeySecret;
	private String securityToken;
	private String expiration;

	public String getAccessKeyId() {
		return accessKeyId;
	}

	public void setAccessKeyId(String accessKeyId) {
		this.accessKeyId = accessKeyId;
	}

	/**
	 * The secret and the expiration have getters only, so this class offers no way to set them.
	 */
	public String getAccessKeySecret() {
		return accessKeySecret;
	}

	public String getSecurityToken() {
		return securityToken;
	}

	public void setSecurityToken(String securityToken) {
		this.securityToken = securityToken;
	}

	public String getExpiration() {
		return expiration;
	}
}
