/*
 * Describes one comment as a flat bean: its text, creation time, order number, the user who sent
 * it, the user it answers, and initialUserLisk. The two users are nested static beans with their
 * own getters and setters. Every field is reached only through plain accessors, with no logic or
 * checks.
 */
package com.obveria.live114.community.entity;

import java.util.List;

public class CommunityCommentListEntity {


    /**
     * comment : comment
     * createTime : createTime
     * orderNumber : 0
     * receiveUser : {"nikeName":"nikeName","userBaseId":0}
     * sendUser : {"headImg":"headImg","nikeName":"nikeName","userBaseId":0}
     * initialUserLisk : []
     */

    private String comment;
    private String createTime;
    /**
     * orderNumber is a string, the same type as lastOrderNumber in the request DTOs, so a value
     * from getOrderNumber can be given to setLastOrderNumber without conversion.
     */
    private String orderNumber;
    private ReceiveUserBean receiveUser;
    private SendUserBean sendUser;
    /**
     * The element type is a wildcard, so items read from getInitialUserLisk are known only as
     * Object, and nothing but null can be added through this type.
     */
    private List<?> initialUserLisk;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public ReceiveUserBean getReceiveUser() {
        return receiveUser;
    }

    public void setReceiveUser(ReceiveUserBean receiveUser) {
        this.receiveUser = receiveUser;
    }

    public SendUserBean getSendUser() {
        return sendUser;
    }

    public void setSendUser(SendUserBean sendUser) {
        this.sendUser = sendUser;
    }

    public List<?> getInitialUserLisk() {
        return initialUserLisk;
    }

    public void setInitialUserLisk(List<?> initialUserLisk) {
        this.initialUserLisk = initialUserLisk;
    }

    /**
     * Receiver bean: it holds only an id and nikeName, with no head image, unlike SendUserBean.
     */
    public static class ReceiveUserBean {
        /**
         * nikeName : nikeName
         * userBaseId : 0
         */

        private int userBaseId;
        private String nikeName;

        /**
         * userBaseId is a primitive int, so it reads as 0 when never set and is never null.
         */
        public int getUserBaseId() {
            return userBaseId;
        }

        public void setUserBaseId(int userBaseId) {
            this.userBaseId = userBaseId;
        }

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }
    }

    /**
     * Sender bean: it has the same id and nikeName as ReceiveUserBean plus headImg. The two
     * classes share no base type, so code must handle them separately.
     */
    public static class SendUserBean {
        /**
         * headImg : headImg
         * nikeName : nikeName
         * userBaseId : 0
         */

        private String headImg;
        private int userBaseId;
        private String nikeName;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getUserBaseId() {
            return userBaseId;
        }

        public void setUserBaseId(int userBaseId) {
            this.userBaseId = userBaseId;
        }

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }
    }
}
