/*
 * Immutable key and value pair, set once in the constructor and only read back through its two
 * getters; nothing here checks either for null.
 */
package omo.redsteedstudios.sdk.internal;

/**
 * One key=value behaviour of a Lotame DMP hit.
 */
public class LotameParam {
    private final String key;
    private final String value;

    public LotameParam(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
