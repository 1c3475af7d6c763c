// Stand-in for Realm's RealmList: a plain list; a managed object holds managed elements.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
