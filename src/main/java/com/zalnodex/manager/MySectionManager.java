/*
 * Holds two pieces of My Section state: the full catalogue parsed from JSON into listModel, and
 * the user's chosen subcategories, stored as a JSON string in preferences. The lookup methods
 * return null until buildModel has stored a model. getSelectedSubCats loads the saved selection on
 * its first call, and saveSelectedSubCats replaces both the list in memory and the stored string.
 */
package com.zalnodex.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnodex.network.model.motherlode.MySectionListModel;
import com.zalnodex.network.model.motherlode.MySectionModel;
import com.zalnodex.network.model.motherlode.MySectionSubCat;
import com.zalnodex.utils.PrefsManager;

import java.util.ArrayList;

public class MySectionManager {

    public static MySectionManager instance;

    public MySectionListModel listModel;
    public ArrayList<MySectionSubCat> selectedSubCats;

    public static MySectionManager getInstance() {
        if (instance == null) {
            instance = new MySectionManager();
        }
        return instance;
    }

    public MySectionListModel buildModel(String jsonText) {
        if (TextUtils.isEmpty(jsonText)) {
            return null;
        }
        try {
            Gson gson = new Gson();
            // If parsing throws, null is returned but listModel keeps its previous value.
            listModel = gson.fromJson(jsonText, MySectionListModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return listModel;
    }

    public ArrayList<MySectionModel> getMySectionListModel() {
        if (listModel != null) {
            try {
                return listModel.getContent();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Scans every category and subcategory in order and returns the first one whose ccid matches.
     * A null listModel, content list or subcategory list throws inside the try, so the method
     * returns null. A null passCcid matches a subcategory whose ccid is also null.
     */
    public MySectionSubCat getMySectionSubCatModel(String passCcid) {
        try {
            for (int i = 0; i < listModel.getContent().size(); i++) {
                for (int j = 0; j < listModel.getContent().get(i).getSubCategory().size(); j++) {
                    String ccid = listModel.getContent().get(i).getSubCategory().get(j).getCcid();
                    if (TextUtils.equals(ccid, passCcid)) {
                        return listModel.getContent().get(i).getSubCategory().get(j);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public ArrayList<MySectionSubCat> getSelectedSubCats() {
        if (selectedSubCats == null) {
            Gson gson = new Gson();
            // When the stored string holds no list, this yields null, and the check below replaces
            // it with an empty list.
            selectedSubCats =
                gson.fromJson(getSelectedSubCatsJsonString(), new TypeToken<ArrayList<MySectionSubCat>>() {
                }.getType());
        }
        if (selectedSubCats == null) {
            selectedSubCats = new ArrayList<>();
        }
        return selectedSubCats;
    }


    public String getSelectedSubCatsJsonString() {
        return PrefsManager.getString("preference_mysection_locallist_key", "");
    }

    public void saveSelectedSubCats(ArrayList<MySectionSubCat> subCats) {
        // The caller's list object is kept as it is, so later changes to it show up in
        // getSelectedSubCats but are saved only when this method is called again.
        this.selectedSubCats = subCats;
        Gson gson = new Gson();
        PrefsManager.putString("preference_mysection_locallist_key", gson.toJson(this.selectedSubCats));
    }
}
