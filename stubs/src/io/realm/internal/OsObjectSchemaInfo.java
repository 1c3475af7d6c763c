// Part of the Realm stand-in: the expected schema of one model class.
package io.realm.internal;

public class OsObjectSchemaInfo {

    private final String className;

    public OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
