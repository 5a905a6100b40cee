package NW;

/**
 * Starts the program once for all tests, the way main does.
 */
class TestApp {
    static NitWit start() {
        if (NitWit.Instance() == null) NitWit.main(new String[0]);
        return NitWit.Instance();
    }

    /**
     * Selects the step tab as a user does; another tab first, so that its mode is set even when
     * the tab is already selected.
     */
    static void tab(int n) {
        NitWit.Instance().setBottomTab(n == 0 ? 1 : 0);
        NitWit.Instance().setBottomTab(n);
    }
}
