package NW;

public class Config {

	public static String webhome = "http://www.apphome.example/NitWit/";
	/**
	 * This is used as the prefix for resource paths, so it must end with a slash.
	 */
	public static String resources = "NitWitResources/";
}
