package com.obveria.live114.server;

/**
 * Stands in for the backend's 冰城圈 (friend-front article/: feed, details, likes, saves, comments, deleting; follows).
 */
class CommunityRoutes {
    private final StubServer server;
    private final Store store;

    CommunityRoutes(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    void install() {
    }
}
