package NW;

import java.net.URL;

/**
 * Loads a map image in the background through MapLoader.loadImageTrue.
 */
public class LoadStarterThread extends Thread {
    MapLoader myLoader;
    URL myURL;

    public LoadStarterThread(MapLoader ml, URL url) {
        myLoader = ml;
        myURL = url;
    }

    public void run() {
        myLoader.loadImageTrue(myURL);
    }
}
