package com.obveria.live114.server;

/**
 * Stands in for the backend's mall (mall-front appMallShop/, appMallClassify/, appMallCommodity/, appMallShoppingCart/: goods, categories, brands, cart, orders and payment).
 */
class MallRoutes {
    private final StubServer server;
    private final Store store;

    MallRoutes(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    void install() {
    }
}
