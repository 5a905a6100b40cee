package NW;

public class Config {

	public static String webhome = "http://www.apphome.example/NitWit/";
	/**
	 * This is used as the prefix for resource paths, so it must end with a slash.
	 */
	public static String resources = "NitWitResources/";
	/**
	 * The map server: its Maps folder holds the background maps, and its cgi-bin takes what Send
	 * posts. It points at this machine, where the stand-in server of stubs/tileserver runs.
	 */
	public static String mapServer = "http://localhost:8765";
}
