// Part of the Realm stand-in: a managed object's place in its table.
package io.realm.internal;

public class Row {

    private final Table table;
    public long index = -1;

    public Row(Table table) {
        this.table = table;
    }

    public long getIndex() {
        return index;
    }

    public Table getTable() {
        return table;
    }
}
