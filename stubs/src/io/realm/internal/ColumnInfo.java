// Part of the Realm stand-in: the column layout of a model class's table.
package io.realm.internal;

public class ColumnInfo {

    private final String className;

    public ColumnInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
