/*
 * Carries an int flag, a user id and a user name as one event. MineFollowFansListFragment posts it
 * with flag 0 and the tapped user's userBaseId and nickname when a followed user is picked from
 * the community flow, then closes its screen.
 */
package com.obveria.live114.mine.eventbus.eventbus;

public class AitMyFollowEvent {
    private int snowFlag;//标记位
    private String snowID;
    private String snowName;

    public AitMyFollowEvent(int snowFlag, String snowID, String snowName) {
        this.snowFlag = snowFlag;
        this.snowID = snowID;
        this.snowName = snowName;
    }

    public int getSnowFlag() {
        return snowFlag;
    }

    public void setSnowFlag(int snowFlag) {
        this.snowFlag = snowFlag;
    }

    public String getSnowID() {
        return snowID;
    }

    public void setSnowID(String snowID) {
        this.snowID = snowID;
    }

    public String getSnowName() {
        return snowName;
    }

    public void setSnowName(String snowName) {
        this.snowName = snowName;
    }
}
