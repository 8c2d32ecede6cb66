package com.obveria.live114.server;

/**
 * Stands in for the backend's home tab, news topics, tags and post writing (friend-front topic/, article/ lists and publish, oss/getOssToken.do; mall-front appMallHomePage/).
 */
class HomeRoutes {
    private final StubServer server;
    private final Store store;

    HomeRoutes(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    void install() {
    }
}
