/*
 * Groups the app's shared constants as nested enums, most of which map each constant to a fixed
 * number or string code. Lookups come in two kinds. MenuId, SectionId, RankingType, MenuType and
 * ListLayout search their values for a matching code and fall back to a default. Languages and
 * LoadingState index by ordinal and throw on an index that is out of range.
 */
package com.zalnodex.nga;

public interface Enumeration {

	final public static String US_CONTENT_LANG_TC = "zh_TW";
	final public static String US_CONTENT_LANG_SC = "zh_CN";

	public enum Languages {
		TC(US_CONTENT_LANG_TC), SC(US_CONTENT_LANG_SC);
		public final String key;

		/**
		 * The index is the ordinal, not a code: 0 gives TC and 1 gives SC, and any other value
		 * throws ArrayIndexOutOfBoundsException.
		 */
		public static Languages get(int index) {
			return values()[index];
		}
		Languages(String key) {
			this.key = key;
		}
	}

	public enum MenuId {
		Unknown(-1), Daily(50001), RealTime(50002), Theme(50058), Entertainment(50004), Tomo(50041), Report(50046), Settings(50047), Favorite(50048), NetworkUsage(50075), MultiChannel(50089), HotNews(50087);

		public final int id;

		/**
		 * Scans every constant comparing ids: 50002 gives RealTime, and any id not listed, such as
		 * 0, gives Unknown rather than null.
		 */
		public static MenuId get(int index) {
			for (MenuId id : values()) {
				if (id.toInt() == index) {
					return id;
				}
			}
			return Unknown;
		}

		MenuId(int id) {
			this.id = id;
		}

		public int toInt() {
			return id;
		}

		/** provides the int id value as a string */
		@Override
		public String toString() {
			return String.valueOf(id);
		}
	}

	public enum SectionId {
		Unknown(-1), TodayRecommend(9996008);

		public final int id;

		public static SectionId get(int index) {
			for (SectionId id : values()) {
				if (id.toInt() == index) {
					return id;
				}
			}
			return Unknown;
		}

		SectionId(int id) {
			this.id = id;
		}

		public int toInt() {
			return id;
		}

		/** provides the int id value as a string */
		@Override
		public String toString() {
			return String.valueOf(id);
		}
	}

	public enum RankingType {
		Unknown(-1), Like(9996009), Hit(9996010);

		public final int id;

		public static RankingType get(int index) {
			for (RankingType id : values()) {
				if (id.toInt() == index) {
					return id;
				}
			}
			return Unknown;
		}

		RankingType(int id) {
			this.id = id;
		}

		public int toInt() {
			return id;
		}

		/** provides the int id value as a string */
		@Override
		public String toString() {
			return String.valueOf(id);
		}
	}

	public enum ListLayout {
		Block(1), List(2), Gallery(3), Text(4), Highlight1(6), Highlight2(7), Ad(10), Grid(11), GridEmpty(12), MoreGridLeft(13), MoreGridRight(14), More(15), Ranking1(16), Max(17);

		public final int id;

		/**
		 * Unlike the other lookups there is no Unknown constant here, so an unlisted id such as 5
		 * or 8 falls back to List (2).
		 */
		public static ListLayout get(int index) {
			for (ListLayout layout : values()) {
				if (layout.toInt() == index) {
					return layout;
				}
			}
			return List;
		}

		ListLayout(int layoutId) {
			this.id = layoutId;
		}

		public int toInt() {
			return this.id;
		}
	}

	public enum LoadingState {
		Check_permissions, Tutorial_start_Geo_location, Tutorial_get_country_list, Tutorial_map_GeoInfo, Tutorial_map_GeoInfo_finish, loading_start, Geo_location_process_timeout, Startup_params_get, Startup_params_retry, Startup_params_done, Gcm_register, Gcm_done, Menu_List_get, Menu_List_retry, Menu_List_done, Service_web_view_splash, Service_web_view_splash_done, Interstital_ad_get, Interstital_ad_timeout, Interstital_ad_done, Version_checked, Error_serious, Timeout, Open_URL_Scheme;

		/**
		 * The index is the position in declared order, so reordering or inserting constants
		 * changes what each stored index means; 0 gives Check_permissions.
		 */
		public static LoadingState get(int index) {
			return values()[index];
		}

		public static String getTitle(int index) {
			return get(index).name();
		}
	}

	public enum FacebookService {
		/**
		 * toString returns the type code, so typeNativeLike prints as native_like; use name() to
		 * get the constant name.
		 */
		typeLike("like"), typeNativeLike("native_like"), typeShare("share");

		public final String type;

		FacebookService(String type) {
			this.type = type;
		}

		@Override
		public String toString() {
			return this.type;
		}

	}

	public enum MenuType {
		Unknown(-1), Defined(1), Channel(2), WebPage(3), External(5), ExternalApp(6), Campaign(7), Expandable(9);

		public final int id;

		/**
		 * Same scan as MenuId.get; 4 and 8 are not codes in this enum and map to Unknown.
		 */
		public static MenuType get(int menuType) {
			for (MenuType type : values()) {
				if (type.toInt() == menuType) {
					return type;
				}
			}
			return Unknown;
		}

		MenuType(int id) {
			this.id = id;
		}

		public int toInt() {
			return id;
		}
	}

	public enum Status {
		Success, General_Error, XML_Error, IO_Error, Connection_Error;

	}
}
