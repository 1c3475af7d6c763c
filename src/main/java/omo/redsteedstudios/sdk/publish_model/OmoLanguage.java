/*
 * Pairs each supported language with the code used to look it up and a display label, and maps a
 * code string back to its constant.
 */
package omo.redsteedstudios.sdk.publish_model;

public enum OmoLanguage {
    DEFAULT("_default_", "Default"),
    ENGLISH("en", "English"),
    CHINESE("zh", "中文 (繁體)"),
    SIMPLIFIED_CHINESE("zh-rCN", "中文-CN (简体)"),
    TAIWAN("zh-rTW", "中文-TW（台灣）");

    public String code;
    public String label;

    OmoLanguage(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Matching is exact and case-sensitive. A null code returns DEFAULT, and so does any unlisted
     * code, for example "EN" or "zh-CN". "_default_" also falls to the default branch and returns
     * DEFAULT.
     */
    public static OmoLanguage getByCode(String code) {
        if(code == null) {
            return DEFAULT;
        }
        switch (code) {
            case "en":
                return ENGLISH;
            case "zh":
                return CHINESE;
            case "zh-rCN":
                return SIMPLIFIED_CHINESE;
            case "zh-rTW":
                return TAIWAN;
            default:
                return DEFAULT;
        }
    }
}
