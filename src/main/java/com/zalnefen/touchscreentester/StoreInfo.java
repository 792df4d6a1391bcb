/*
 * Builds the store links for one app from a store index, 0 to 4, that selects an entry in each
 * parallel table. The constructor trims the names, then joins each prefix with a per-store suffix
 * from a build method, so every URL is fixed at construction. AppRater reads shouldRate,
 * getMarketUrl and getWebUrl.
 */
package com.zalnefen.touchscreentester;

public class StoreInfo {

	/**
	 * shouldRate reads these per-store flags; only index 4 disables the prompt. showRateDialog is
	 * indexed the same way.
	 */
	private static final boolean[] ratingEnabled =
			new boolean[]{true, true, true, true, false};

	private static final boolean[] showRateDialog =
			new boolean[]{true, true, false, false, false};

	private static final String[] storeNames =
			new String[]{"Google Play", "SlideME", "Samsung Apps", "Amazon Appstore", "Appia"};

	private static final String[] marketPrefixes =
			new String[]{"market://details?id=", "market://details?id=", "samsungapps://ProductDetail/", "amzn://apps/android?p=", ""};

	private static final String[] webPrefixes =
			new String[]{"https://play.google.com/store/apps/details?id=", "http://slideme.org/application/", "http://www.samsungapps.com/", "http://www.amazon.com/gp/mas/dl/android?p=", ""};

	private static final String[] searchPrefixes =
			new String[]{"market://search?q=pub:", "market://search?q=pub:", "http://www.samsungapps.com/", "amzn://apps/android?p=", ""};

	private static final String[] devPrefixes =
			new String[]{"http://play.google.com/store/search?q=pub:", "https://slideme.org/user/", "http://www.samsungapps.com/", "http://www.amazon.com/gp/mas/dl/android?p=", ""};

	private final int storeIndex;
	private final String appName;
	private final String packageName;
	private final String devName;
	private final String marketUrl;
	private final String webUrl;
	private final String searchUrl;
	private final String devUrl;

	/**
	 * storeIndex must be 0 to 4, because the prefix array lookup runs before each build call and
	 * throws ArrayIndexOutOfBoundsException otherwise. The fields are assigned first because the
	 * build methods read storeIndex and the trimmed names. A null name throws on trim.
	 */
	public StoreInfo(String appName, String packageName, String devName, int storeIndex){
		this.storeIndex = storeIndex;
		this.appName = appName.trim();
		this.packageName = packageName.trim();
		this.devName = devName.trim();
		// For index 0 the market URL is the market prefix followed by the package name.
		this.marketUrl = marketPrefixes[storeIndex] + buildMarketUrl();
		this.webUrl = webPrefixes[storeIndex] + buildWebUrl();
		this.searchUrl = searchPrefixes[storeIndex] + buildSearchUrl();
		this.devUrl = devPrefixes[storeIndex] + buildDevUrl();
	}

	private String buildMarketUrl(){
		// Every index appends the package name except 4, which adds nothing.
		String url = "";
		switch (storeIndex){
			case 0: //					Google Play
				url = packageName;
				break;
			case 1: //					SlideME
				url = packageName;
				break;
			case 2: //					Samsung Appstore
				url = packageName;
				break;
			case 3: //					Amazon App Store
				url = packageName;
				break;
			case 4:
				url = "";
				break;
		}
		return url;
	}
	private String buildWebUrl(){
		String url = "";
		switch (storeIndex){
			case 0: //					Google Play
				url = packageName;
				break;
			case 1: //					SlideME
				// Index 1 turns each whitespace character into a hyphen and lower-cases the
				// result, so "My Cool Game" becomes "my-cool-game".
				url = appName.replaceAll("\\s", "-").toLowerCase();
				break;
			case 2: //					Samsung Appstore
				url = "";
				break;
			case 3: //					Amazon App Store
				url = packageName;
				break;
			case 4:
				url = "";
				break;
		}
		return url;
	}
	private String buildSearchUrl(){
		String url = "";
		switch (storeIndex){
			case 0: //					Google Play
				// Whitespace becomes '+', so "Dev Studio One" becomes "Dev+Studio+One".
				url = devName.replaceAll("\\s", "+");
				break;
			case 1: //					SlideME
				url = devName.replaceAll("\\s", "+");
				break;
			case 2: //					Samsung Appstore
				url = "";
				break;
			case 3: //					Amazon App Store
				// Index 3 appends "&showAll=1" after the package name; buildDevUrl produces the
				// same suffix.
				url = packageName + "&showAll=1";
				break;
			case 4:
				url = "";
				break;
		}
		return url;
	}
	private String buildDevUrl(){
		String url = "";
		switch (storeIndex){
			case 0: //					Google Play
				url = devName.replaceAll("\\s", "+");
				break;
			case 1: //					SlideME
				// Index 1 strips all whitespace and lower-cases the result, so "Dev Studio"
				// becomes "devstudio", unlike the '+' joining used for index 0.
				url = devName.replaceAll("\\s", "").toLowerCase();
				break;
			case 2: //					Samsung Appstore
				url = "";
				break;
			case 3: //					Amazon App Store
				url = packageName + "&showAll=1";
				break;
			case 4:
				url = "";
				break;
		}
		return url;
	}

	public int getStoreIndex(){
		return storeIndex;
	}

	/**
	 * The constructor has already rejected indexes outside the table, so this lookup stays in
	 * range.
	 */
	public boolean shouldRate(){
		return ratingEnabled[storeIndex];
	}

	public String getAppName(){
		return appName;
	}

	public String getMarketUrl(){
		return marketUrl;
	}

	public String getWebUrl() {
		return webUrl;
	}
}
