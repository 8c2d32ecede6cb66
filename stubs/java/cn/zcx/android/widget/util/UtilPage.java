// Stands in for the paging helper of the cn.zcx.android.widget library.
package cn.zcx.android.widget.util;

/**
 * The page last asked for (current) and the last page that came back (kept by skipSuccess): the
 * next page follows the one that came back, so a page that failed is asked for again.
 */
public class UtilPage {
    private int currentPage = 1;
    private int successPage = 0;

    public int getFirstPage() {
        successPage = 0;
        currentPage = 1;
        return currentPage;
    }

    public int getNextPage() {
        currentPage = successPage + 1;
        return currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int page) {
        currentPage = page;
        successPage = page;
    }

    public void skipSuccess() {
        successPage = currentPage;
    }
}
