/*
 * Reads and writes app settings in one private SharedPreferences file, "ounousaapp", through typed
 * get and put helpers, and every write commits synchronously and returns the commit result. Lists
 * are stored as strings made by Serializer and are also kept in a static map keyed by preference
 * key. After the first read, each list getter returns that cached instance, and putList replaces
 * it. Favorites live under two keys, one for ids and one for full HoroscopeData entries, and the
 * add and remove methods update both.
 */
package mobi.ixtevan.ounousa.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mobi.ixtevan.ounousa.model.Card;
import mobi.ixtevan.ounousa.model.Choice;
import mobi.ixtevan.ounousa.model.HoroscopeData;

public final class AppPreferences {
	/**
	 * Created lazily by getList or putList and never cleared while the process lives. Getters hand
	 * out the cached list itself, so a caller that mutates it changes what later reads return,
	 * even before anything is written.
	 */
	private static Map<String, ArrayList<?>> listCache;
	
	public static boolean setAppRunning(Context context, boolean val) {
		return putBoolean(context, "app_running", val);
	}
	
	public static boolean getNotificationsState(Context context) {
		return getBoolean(context, "NOTIFICATIONS_STATE", true);
	}

	public static boolean setNotificationsState(Context context, boolean state){
		return putBoolean(context, "NOTIFICATIONS_STATE", state);
	}
	
	public static boolean setFontSize(Context context, int fontSize) {
		return putInt(context, "font_size", fontSize);
	}
	
	public static String getKitchenId(Context context) {
		return getString(context, "kitchen_id", "38");
	}

	public static boolean setKitchenId(Context context, String kitchenId) {
		return putString(context, "kitchen_id", kitchenId);
	}
	
	public static long getPushTime(Context context) {
		// Returns -1 until savePushTime has stored a time.
		return getLong(context, "pushlast", -1L);
	}

	public static boolean savePushTime(Context context) {
		// Stores the current wall-clock time in milliseconds.
		return putLong(context, "pushlast", System.currentTimeMillis());
	}

	public static boolean setLoggedIn(Context context, boolean val) {
		return putBoolean(context, "loggedin", val);
	}

	public static boolean isLoggedIn(Context context) {
		return getBoolean(context, "loggedin", false);
	}

	public static boolean setHomePage(Context context, int page) {
		return putInt(context, "home_page_page", page);
	}

	public static int getHomePage(Context context) {
		return getInt(context, "home_page_page", 0);
	}
	
	public static boolean saveHomePageList(Context context, ArrayList<Choice> list) {
		try {
			return putList(context, "home_page_list", list);
		} catch (IOException e) {
			return false;
		}
	}

	public static ArrayList<Choice> getHomePageList(Context context) {
		ArrayList<Choice> list = null;
		try {
			// Because getList caches, the second call returns the same list the null check just
			// saw. A null result, or an IOException, yields a new empty list.
			list = (ArrayList<Choice>) getList(context, "home_page_list",
					new ArrayList<Choice>()) == null ? new ArrayList<Choice>()
					: (ArrayList<Choice>) getList(context, "home_page_list",
							new ArrayList<Choice>());
		} catch (IOException e) {
			list = new ArrayList<Choice>();
		}
		return list;
	}

	public static boolean saveHoroscopeDetails(Context context, ArrayList<Card> list) {
		try {
			return putList(context, "horoscope_details", list);
		} catch (IOException e) {
			return false;
		}
	}
	
	/**
	 * Appends without checking for duplicates, so adding the same id twice stores it twice. The
	 * cached list is changed in place before the commit.
	 */
	private static boolean addFavoriteId(Context context, String id) {
		try {
			ArrayList<String> ids = getFavoriteIds(context);
			ids.add(id);
			return putList(context, "favorites_ids", ids);
		} catch (IOException e) {
			return false;
		}
	}

	private static boolean removeFavoriteId(Context context, String id) {
		try {
			ArrayList<String> ids = getFavoriteIds(context);
			// Removes only the first equal entry. An absent id leaves the list as it was, but it
			// is still written back.
			for (int i = 0; i < ids.size(); i++) {
				if(ids.get(i).equals(id)){
					ids.remove(i);
					break;
				}
			}
			return putList(context, "favorites_ids", ids);
		} catch (IOException e) {
			return false;
		}
	}

	public static boolean isFavorite(Context context, String id) {
		boolean ret = false;
		ArrayList<String> ids = getFavoriteIds(context);
		for (int i = 0; i < ids.size(); i++) {
			// The id is the receiver of equals, so a null id throws NullPointerException even when
			// the list is empty.
			if (id.equals(ids.get(i))){
				ret = true;
				break;
			}
		}
		return ret;
	}

	public static boolean addToFavorites(Context context, HoroscopeData data) {
		try {
			// The result of the id write is ignored, so the return value reflects only the commit
			// of the "favorites" list.
			addFavoriteId(context, data.getId());
			ArrayList<HoroscopeData> favorites = getFavorites(context);
			favorites.add(data);
			return putList(context, "favorites", favorites);
		} catch (IOException e) {
			return false;
		}
	}

	public static boolean removeFromFavorites(Context context, String id) {
		try {
			removeFavoriteId(context, id);
			
			ArrayList<HoroscopeData> favorites = getFavorites(context);
			for (int i = 0; i < favorites.size(); i++) {
				// Matches on getId() and removes only the first matching entry.
				if (favorites.get(i).getId().equals(id)){
					favorites.remove(i);
					break;
				}
			}
			return putList(context, "favorites", favorites);
		} catch (IOException e) {
			return false;
		}
	}
	
	public static ArrayList<HoroscopeData> getFavorites(Context context) {
		ArrayList<HoroscopeData> list = null;
		try {
			list = (ArrayList<HoroscopeData>) getList(context, "favorites",
					new ArrayList<HoroscopeData>()) == null ? new ArrayList<HoroscopeData>()
					: (ArrayList<HoroscopeData>) getList(context, "favorites",
							new ArrayList<HoroscopeData>());
		} catch (IOException e) {
			list = new ArrayList<HoroscopeData>();
		}
		return list;
	}
	
	private static ArrayList<String> getFavoriteIds(Context context) {
		ArrayList<String> list = null;
		try {
			list = (ArrayList<String>) getList(context, "favorites_ids",
					new ArrayList<String>()) == null ? new ArrayList<String>()
					: (ArrayList<String>) getList(context, "favorites_ids",
							new ArrayList<String>());
		} catch (IOException e) {
			list = new ArrayList<String>();
		}
		return list;
	}
	
	// ************ Preferences ************
	private static int getInt(Context context, String key, int defaultVal) {
		SharedPreferences pre = context.getSharedPreferences("ounousaapp",
				Context.MODE_PRIVATE);
		return pre.getInt(key, defaultVal);
	}
	
	private static long getLong(Context context, String key, long defaultVal) {
		SharedPreferences pre = context.getSharedPreferences("ounousaapp",
				Context.MODE_PRIVATE);
		return pre.getLong(key, defaultVal);
	}
	
	private static String getString(Context context, String key, String defaultVal) {
		SharedPreferences pre = context.getSharedPreferences("ounousaapp",
				Context.MODE_PRIVATE);
		return pre.getString(key, defaultVal);
	}
	
	private static boolean getBoolean(Context context, String key,
			boolean defaultVal) {
		SharedPreferences pre = context.getSharedPreferences("ounousaapp",
				Context.MODE_PRIVATE);
		return pre.getBoolean(key, defaultVal);
	}

	/**
	 * On a cache miss, the stored string is read with the serialized defaultVal as its fallback,
	 * so an unset key deserializes to the default list. On a cache hit, context and defaultVal are
	 * not used.
	 */
	private static ArrayList<?> getList(Context context, String key, ArrayList<?> defaultVal) throws IOException {
		if(listCache == null){
			listCache = new HashMap<String, ArrayList<?>>();
		}
		ArrayList<?> list = listCache.get(key);
		if(list == null){
			SharedPreferences pre = context.getSharedPreferences("ounousaapp",
					Context.MODE_PRIVATE);
			// Unlike the scalar getters, this path can throw IOException, which every public
			// caller turns into an empty list or false.
			list = (ArrayList<?>) Serializer.deserialize( pre.getString(key, Serializer.serialize(defaultVal)));
			listCache.put(key, list);
		}
		
		return list;
	}

	private static boolean putInt(Context context, String key, int val) {
		SharedPreferences.Editor editor = context.getSharedPreferences("ounousaapp",
				Context.MODE_PRIVATE).edit();
		editor.putInt(key, val);
		// commit writes synchronously and returns false if the write failed.
		return editor.commit();
	}
	
	private static boolean putLong(Context context, String key, long val) {
		SharedPreferences.Editor editor = context.getSharedPreferences("ounousaapp",
				Context.MODE_PRIVATE).edit();
		editor.putLong(key, val);
		return editor.commit();
	}

	private static boolean putString(Context context, String key, String val) {
		SharedPreferences.Editor editor = context.getSharedPreferences("ounousaapp",
				Context.MODE_PRIVATE).edit();
		editor.putString(key, val);
		return editor.commit();
	}

	private static boolean putBoolean(Context context, String key, boolean val) {
		SharedPreferences.Editor editor = context.getSharedPreferences("ounousaapp",
				Context.MODE_PRIVATE).edit();
		editor.putBoolean(key, val);
		return editor.commit();
	}

	private static boolean putList(Context context, String key, ArrayList<?> list) throws IOException {
		if(listCache == null){
			listCache = new HashMap<String, ArrayList<?>>();
		}
		SharedPreferences.Editor editor = context.getSharedPreferences("ounousaapp",
				Context.MODE_PRIVATE).edit();
		editor.putString(key, Serializer.serialize(list));
		// The cache is updated before the commit and is kept even when the commit returns false,
		// so reads in this process still see the new list.
		listCache.put(key, list);
		return editor.commit();
	}
}
