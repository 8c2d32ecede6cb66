/*
 * Plain holder for a user: id, avatar image, nickname, signature and a follow flag, all Strings
 * that stay null until set. CommunityArticleListEntity, IceCityArticleListEntity and
 * NewsTagListEntity use it as their author type, the second through an empty subclass.
 */
package com.obveria.live114.community.entity;

/**
 * 冰城圈用户，isFans 为 1 表示已关注
 */
public class SnowAppUserEntity {
    private String userBaseId;
    private String headImg;
    private String nickName;
    private String personalSignature;
    /**
     * A String, so the check is against the text "1", not a number or boolean.
     */
    private String isFans;

    public String getUserBaseId() {
        return userBaseId;
    }

    public void setUserBaseId(String userBaseId) {
        this.userBaseId = userBaseId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public String getIsFans() {
        return isFans;
    }

    public void setIsFans(String isFans) {
        this.isFans = isFans;
    }
}
