// Stand-in for Baidu location (com.baidu.location): receives the location client's answers.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
