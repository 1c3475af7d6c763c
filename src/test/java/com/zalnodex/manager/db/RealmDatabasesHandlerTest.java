package com.zalnodex.manager.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.zalnodex.databasemodel.SideMenuDBItem;
import com.zalnodex.db.RealmMigrations;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The side menu's stored sub-menus, on the Realm configuration RealmManager builds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmDatabasesHandlerTest {

    private static SideMenuDBItem item(String menuId, String parentId, int order) {
        SideMenuDBItem item = new SideMenuDBItem();
        item.menuId = menuId;
        item.parentId = parentId;
        item.displayOrder = order;
        return item;
    }

    @Test
    public void subMenusComeBackInDisplayOrderAndDetached() {
        Realm.init(RuntimeEnvironment.getApplication());
        RealmDatabasesHandler handler = new RealmDatabasesHandler(new RealmConfiguration.Builder()
                .name("sidemenu-test.db").schemaVersion(4).migration(new RealmMigrations()).build());
        List<SideMenuDBItem> items = new ArrayList<>();
        items.add(item("local", "news", 3));
        items.add(item("world", "news", 1));
        items.add(item("football", "sport", 1));
        items.add(item("china", "news", 2));
        handler.insertDataCollection("side_menu_tb", items);

        List<SideMenuDBItem> news = handler.querySubSideMenuById("news");

        List<String> ids = new ArrayList<>();
        for (SideMenuDBItem item : news) {
            ids.add(item.getMenuId());
            assertFalse(item.isManaged());
        }
        assertEquals(List.of("world", "china", "local"), ids);
        assertEquals(0, handler.querySubSideMenuById("weather").size());
    }

    @Test
    public void deleteDataRemovesTheStoredRowsOfUnmanagedAndManagedItems() {
        Realm.init(RuntimeEnvironment.getApplication());
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .name("sidemenu-delete-test.db").schemaVersion(4).migration(new RealmMigrations()).build();
        RealmDatabasesHandler handler = new RealmDatabasesHandler(configuration);
        SideMenuDBItem local = item("local", "news", 2);
        handler.insertDataCollection("side_menu_tb", List.of(item("world", "news", 1), local, item("china", "news", 3)));

        // the unmanaged item that was stored, then a row read from the caller's own Realm
        handler.deleteData("side_menu_tb", local);
        Realm realm = Realm.getInstance(configuration);
        handler.deleteData("side_menu_tb", realm.where(SideMenuDBItem.class).equalTo("menuId", "china").findFirst());
        realm.close();

        List<String> ids = new ArrayList<>();
        for (SideMenuDBItem item : handler.querySubSideMenuById("news")) {
            ids.add(item.getMenuId());
        }
        assertEquals(List.of("world"), ids);
    }
}
