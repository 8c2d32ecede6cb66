package com.obveria.live114.server;

/**
 * Stands in for the backend's user centre part 2 (settings, feedback, account bindings, phone; friend-front news/ and appInfo/; mall-front appMallHarvestAddress/ and appMallOrder/: addresses, order lists, details, logistics, returns).
 */
class AccountRoutes {
    private final StubServer server;
    private final Store store;

    AccountRoutes(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    void install() {
    }
}
