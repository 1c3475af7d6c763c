// Part of the Realm stand-in: a table of one model class.
package io.realm.internal;

public class Table {

    private final String name;

    public Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
