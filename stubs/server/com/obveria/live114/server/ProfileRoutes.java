package com.obveria.live114.server;

/**
 * Stands in for the backend's user centre part 1 (user-center third-party login and registration, profile; friend-front appUser/: user pages, tags, follow and fan lists).
 */
class ProfileRoutes {
    private final StubServer server;
    private final Store store;

    ProfileRoutes(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    void install() {
    }
}
