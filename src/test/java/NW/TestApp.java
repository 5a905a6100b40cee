package NW;

/**
 * Starts the program once for all tests, the way main does.
 */
class TestApp {
    static NitWit start() {
        if (NitWit.Instance() == null) NitWit.main(new String[0]);
        return NitWit.Instance();
    }
}
