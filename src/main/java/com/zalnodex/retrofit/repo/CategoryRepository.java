/*
 * Holds, in a lazily created singleton, a category list, the selected category id and a content
 * observer. Categories are read from a content provider, deduplicated by id and have their names
 * normalised. initRepositoryData, run only for HKML on brand "1", concatenates a database emission
 * with one from the category list API. handleDisplayData merges both into one list, which is
 * written through CategoryUpdateService on completion: inserted on the first run, updated
 * afterwards. Lookup helpers find a category by id or by the CatId query parameter of its API.
 */
package com.zalnodex.retrofit.repo;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.zalnodex.MainApplication;
import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.db.category.CategoryDBContract;
import com.zalnodex.db.category.CategoryUpdateService;
import com.zalnodex.db.category.CategoryUtils;
import com.zalnodex.fragment.base.BaseContainerFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.retrofit.HttpRequestService;
import com.zalnodex.utils.PrefsManager;
import com.zalnodex.utils.Utils;

import data.network.api.category.CategoryResponseMapper;
import data.network.api.category.CategorySyncOnSubscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Work as Repository Model.
 * */
@Deprecated
public class CategoryRepository {

    public static final String TAG = "CategoryRepository";
    public static CategoryRepository instance;
    /**
     * Double-checked locking on the class object creates the instance on first use; later calls
     * skip the lock once instance is set.
     */
    public static CategoryRepository getInstance() {
        if (instance == null) {
            synchronized (CategoryRepository.class) {
                if (instance == null) {
                    instance = new CategoryRepository();
                }
            }
        }
        return instance;
    }

    // return category content observer
    public BaseContainerFragment.CategoryContentObserver contentObserver;
    // current selected category
    public String currentSelectCategoryId = null;
    // category list from db
    public ArrayList<NewCategory> categoryList = new ArrayList<>();

    public static final String KEY_LOCAL_DATA = "local";
    public static final String KEY_REMOTE_DATA = "remote";

    /**
     * bind content observer
     * */
    public void setContentObserver(BaseContainerFragment.CategoryContentObserver observer) {
        contentObserver = observer;
    }

    public BaseContainerFragment.CategoryContentObserver getContentObserver() {
        return contentObserver;
    }

    /**
     * update category data set
     * */
    public ArrayList<NewCategory> updateCategoryDate(Context context) {
        // Replaces the field with a fresh database read rather than merging into it.
        categoryList = loadCategoriesFromDb(context);
        return categoryList;
    }

    public void changeCurrentSelectCategoryId(String categoryId) {
        currentSelectCategoryId = categoryId;
    }

    public String getCurrentSelectCategoryId() {
        return currentSelectCategoryId;
    }

    /**
     * Rows keep cursor order and the first row for each category id wins; example: ids A, B, A
     * give [A, B]. A null context, resolver or cursor gives an empty list.
     */
    public final ArrayList<NewCategory> loadCategoriesFromDb(Context context) {
        ArrayList<NewCategory> categoryList = new ArrayList<>();
        List<String> visitHistoryList = new ArrayList<>();
        if (context != null && context.getContentResolver() != null) {
            Cursor cursor = context.getContentResolver().query(CategoryDBContract.CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    NewCategory categoryObj = new NewCategory(cursor);
                    normalizeCategoryName(categoryObj);
                    if (!visitHistoryList.contains(categoryObj.getCategoryId())) {
                        categoryList.add(categoryObj);
                        visitHistoryList.add(categoryObj.getCategoryId());
                    }
                }
                cursor.close();
            }
        }
        return categoryList;
    }

    /**
     * The context is not used; the result comes from NewsCategoryRepository's selected categories,
     * not from loadCategoriesFromDb.
     */
    public ArrayList<NewCategory> getCategoryDBData(Context context) {
        return NewsCategoryRepository.INSTANCE.getSelectedNewsCategories();
    }

    /**
     * Returns true at the first element whose id equals categoryId and false once the iterator is
     * exhausted, so an empty list gives false.
     */
    public boolean isNewCategoryId(ArrayList<NewCategory> categoryList, String categoryId) {
        Iterator iterator = categoryList.iterator();

        NewCategory categoryObj;
        do {
            if(!iterator.hasNext()) {
                return false;
            }
            categoryObj = (NewCategory)iterator.next();
        } while(!categoryObj.getCategoryId().equals(categoryId));

        return true;
    }

    /**
     * Same scan as isNewCategoryId, but returns the first match's API, or an empty string when no
     * id matches.
     */
    public String getNewCategoryApi(ArrayList<NewCategory> newCategoryList, String categoryId) {
        Iterator iterator = newCategoryList.iterator();

        NewCategory category;
        do {
            if(!iterator.hasNext()) {
                return "";
            }
            category = (NewCategory)iterator.next();
        } while(!category.getCategoryId().equals(categoryId));

        return category.getApi();
    }

    public NewCategory getNewCategoryObject(Context context, String categoryId) {
        return getNewCategoryObject(getCategoryDBData(context), categoryId);
    }

    public NewCategory getNewCategoryObject(ArrayList<NewCategory> newCategoryList, String categoryId) {
        if (!TextUtils.isEmpty(categoryId)) {
            Uri uri = null;
            // uri is only reassigned for a category with a non-empty API, so a category without
            // one is compared against the CatId of the previous category's API.
            for (NewCategory category : newCategoryList) {
                if (!TextUtils.isEmpty(category.getApi())) {
                    uri = Uri.parse(category.getApi());
                }
                // Example: categoryId "12" matches a category with id "12" or one whose API has
                // CatId=12; an empty categoryId returns null without scanning.
                if (category.getCategoryId().equals(categoryId) || (uri != null && categoryId.equals(uri.getQueryParameter("CatId")))) {
                    return category;
                }
            }
        }
        return null;
    }

    public final void normalizeCategoryName(NewCategory categoryObj) {
        // Replaces every full-width full stop with a bullet, e.g. "A．B" becomes "A•B"; other names
        // are left untouched.
        if (categoryObj.getName().contains("．")) {
            categoryObj.setName(categoryObj.getName().replace("．", "•"));
        }
    }

    /**
     * fundamental Sync Interface.
     * */
    public interface SyncRepository {
        /**
         * Each initRepositoryData call reports at most one of these three; onNonSupport means the
         * sync was skipped.
         */
        void onComplete();
        void onError(Throwable e);
        void onNonSupport();
    }

    public Observable<ArrayMap<String, ArrayList<NewCategory>>> syncRepositoryData(Context context) {
        // CategorySyncOnSubscribe is given this repository and the context; its emissions come
        // first because of the concat below.
        Observable dbObservable = Observable.create(new CategorySyncOnSubscribe(this, context))
                .subscribeOn(Schedulers.newThread());

        Map<String, String> newsCategoryMap;
        // The path must contain "?": index 1 is read without a length check, and the part after it
        // becomes the query map.
        String[] categoryPathArray = StartUpManager.getInstance().getNewsCatListAPIPath().split("\\?");
        try {
            newsCategoryMap = parseQueryParams(categoryPathArray[1]);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            newsCategoryMap = SettingManager.getUSContentRequestParams();
            newsCategoryMap.put("Platform", "ANDROID");
        }
        // Example: "News/CatList?cc=HK&x=1" gives the path "News/CatList?" and a map holding x=1
        // plus the added parameters, which Retrofit appends from the QueryMap.
        String newApiPath = new StringBuffer(categoryPathArray[0]).append("?").toString();

        Observable networkObservable = HttpRequestService.getMotherLordApiService().getNewsCategoryList(newApiPath, newsCategoryMap)
                .map(new CategoryResponseMapper(this))
                .subscribeOn(Schedulers.newThread());

        // concat subscribes to the network source only after the database source completes, so
        // subscribers see local data before remote data, delivered on the main thread.
        return Observable.concat(dbObservable, networkObservable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A pair without "=" is taken as a key with an empty value.
     */
    public static Map<String, String> parseQueryParams(String serverApiPathQueryParams) throws UnsupportedEncodingException {
        // Each pair is split at its first "=", so a value may itself contain "="; keys and values
        // are URL-decoded as UTF-8.
        Map<String, String> newsCategoryMap = new HashMap<>();
        String[] pairs = serverApiPathQueryParams.split("&");
        for (String pair : pairs) {
            int index = pair.indexOf("=");
            if (index < 0) {
                newsCategoryMap.put(URLDecoder.decode(pair, "UTF-8"), "");
                continue;
            }
            newsCategoryMap.put(URLDecoder.decode(pair.substring(0, index), "UTF-8"), URLDecoder.decode(pair.substring(index + 1), "UTF-8"));
        }
        // These keys are dropped from the server path, but a US parameter with the same key can
        // add one back, since US parameters fill any absent key.
        String[] mapKey = {"fromCC", "cc", "d"};
        for (String key: mapKey) {
            if(newsCategoryMap.containsKey(key)) {
                newsCategoryMap.remove(key);
            }
        }
        // Example: "a=1&cc=HK&b" gives a=1 and b="" before US parameters fill missing keys and
        // Platform is forced to ANDROID.
        Map<String, String> usContentRequestParams = SettingManager.getUSContentRequestParams();
        for (Map.Entry<String, String> paramsEntry : usContentRequestParams.entrySet()) {
            if (!newsCategoryMap.containsKey(paramsEntry.getKey())) {
                newsCategoryMap.put(paramsEntry.getKey(), paramsEntry.getValue());
            }
        }
        newsCategoryMap.put("Platform", "ANDROID");
        return newsCategoryMap;
    }

    public void initRepositoryData(Context context, SyncRepository listener) {
        // category sync only runs for the HKML app on brand "1"
        if (Utils.isHKML() && TextUtils.equals(BrandManager.getInstance().getCurrentBrand(), "1")) {
            // addList is shared by every onNext call, so the local emission fills it and the later
            // remote emission merges into it.
            ArrayList<NewCategory> addList = new ArrayList<>();
            Observable ob = syncRepositoryData(context);
            // ob is a raw Observable, so the Observer is raw and onNext casts each item back to
            // the category map.
            ob.subscribeWith(new io.reactivex.Observer() {
                @Override
                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    Log.d(TAG, "Init Repository Data.");
                }

                @Override
                public void onNext(@io.reactivex.annotations.NonNull Object o) {
                    ArrayMap<String, ArrayList<NewCategory>> map = (ArrayMap<String, ArrayList<NewCategory>>) o;
                    Log.d(TAG, "init Repository Data onNext stage.");
                    // removeList is null here, so new visible categories that are not compulsory
                    // are not kept.
                    handleDisplayData(context, map, addList, null);

                    // Sorting and SQL id updates run after each emission, so the list is ordered
                    // before the next merge and before onComplete writes it.
                    CategoryUtils.sortCategoryByOrder(addList);
                    CategoryUtils.updateSqlIdProcess(addList);
                }

                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                    if (listener != null) {
                        listener.onError(e);
                    }
                }

                @Override
                public void onComplete() {
                    Log.d(TAG, "Repository Data onComplete.");

                    // The preference defaults to true, so the first completed sync inserts the
                    // list and every later one updates it; an error skips both writes.
                    if (PrefsManager.getPreferences().getBoolean("preference_first_init_repository_key", true)) {
                        PrefsManager.putBoolean("preference_first_init_repository_key", false);
                        CategoryUpdateService.addCategory(context, addList);
                    } else {
                        // Menu ids are filled in only on the update path, not on the first insert.
                        handleMenuId(addList);
                        CategoryUpdateService.updateCategory(context, addList);
                    }

                    if (listener != null) {
                        listener.onComplete();
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onNonSupport();
            }
        }
    }

    /**
     * handle Category Display Data.
     * */
    public void handleDisplayData(Context context, @NonNull ArrayMap<String, ArrayList<NewCategory>> map, ArrayList<NewCategory> addList, ArrayList<NewCategory> removeList) {
        // Only one key is handled per map, and KEY_LOCAL_DATA takes precedence; a map with neither
        // key leaves addList unchanged.
        if (map.containsKey(KEY_LOCAL_DATA)) {
            // local data is taken as it is
            addList.addAll(map.get(KEY_LOCAL_DATA));
        } else if (map.containsKey(KEY_REMOTE_DATA)) {
            ArrayList<NewCategory> localDataset = map.get(KEY_REMOTE_DATA);
            NewCategory localDataObj;
            // CatList API
            for (int i = 0; i < localDataset.size(); i++) {
                localDataObj = localDataset.get(i);
                normalizeCategoryName(localDataObj);
                // Matches are updated in place, so their position in addList and any field not
                // copied below stay as they were.
                if (hasExistData(addList, localDataObj.getCategoryId())) {
                    // match the same category id
                    NewCategory categoryObj = null;
                    for (NewCategory obj : addList) {
                        if (TextUtils.equals(obj.getCategoryId(), localDataObj.getCategoryId())) {
                            // categoryObj is non-null here because hasExistData just found the
                            // same id in addList.
                            categoryObj = obj;
                            break;
                        }
                    }
                    categoryObj.setApi(localDataObj.getApi());
                    categoryObj.setAction(localDataObj.getAction());
                    categoryObj.setCompulsory(localDataObj.isCompulsory());

					// the remote order is only taken for fixed-position categories
                    if (categoryObj.isFixedPosition() || localDataObj.isFixedPosition()) {
						// Example: existing order 5 and remote order 2 keep 5 when neither is
						// fixed, and take 2 when either is.
						categoryObj.setOrder(localDataObj.getOrder());
					}
					categoryObj.setFixedPosition(localDataObj.isFixedPosition());
					categoryObj.setVisible(localDataObj.isVisible());
                    categoryObj.setName(localDataObj.getName());
                    categoryObj.setLayout(localDataObj.getLayout());
					categoryObj.setPixelChannel(localDataObj.getPixelChannel());
                    categoryObj.setPixelSection(localDataObj.getPixelSection());
					categoryObj.setPixelSubSection(localDataObj.getPixelSubSection());
                    categoryObj.setPixelSubSubSection(localDataObj.getPixelSubSubSection());
                    categoryObj.setPixelArchiveSubSection(localDataObj.getPixelArchiveSubSection());
                    categoryObj.setPixelNews(localDataObj.getPixelNews());
                    categoryObj.setPixelContent(localDataObj.getPixelContent());
                    categoryObj.setPixelCat(localDataObj.getPixelCat());
                    categoryObj.setPixelCategory(localDataObj.getPixelCategory());
                    categoryObj.setPixelNewsType(localDataObj.getPixelNewsType());
                    categoryObj.setMenuId(localDataObj.getMenuId());
					categoryObj.setSubscribedIsVisible(localDataObj.isSubscribedIsVisible());
                } else {
                    // new visible category: compulsory ones are added directly
                    if (localDataObj.isVisible()) {
                        if (localDataObj.isCompulsory()) {
                            addList.add(localDataObj);
                        } else if (removeList != null) {
                            // optional categories are collected separately
                            removeList.add(localDataObj);
                        }
                    }
                }
            }
            // drop categories that the remote list no longer contains
            List<NewCategory> removeSet = new ArrayList<>();
            // Example: addList A, B and remote B, C, with C visible and compulsory, leaves B
            // updated, C added and A removed.
            for (int i = 0; i < addList.size(); i++) {
                localDataObj = addList.get(i);
                if (!hasExistData(localDataset, localDataObj.getCategoryId())) {
                    removeSet.add(localDataObj);
                }
            }
            if (!Utils.isCollectionEmpty(addList)) {
                addList.removeAll(removeSet);
            }
        }
    }

    /**
     * TextUtils.equals treats two null ids as equal; an empty list returns false without
     * iterating.
     */
    public boolean hasExistData(ArrayList<NewCategory> localList, String categoryId) {
        if (localList.size() > 0) {
            for (NewCategory localObj : localList) {
                if (TextUtils.equals(localObj.getCategoryId(), categoryId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * check if category object exist column of "menuId"
     *
     * @param newCategoryId category id
     */
    public boolean hasMenuId(String newCategoryId) {
        String[] projection = new String[] { "_id", "menuId" };
        // Produces the selection "category_id= ?" with the id bound as an argument.
        String selectClause = String.format("%s= ?", "category_id");
        String[] selectArgs = new String[] { newCategoryId };
        Cursor cursor = MainApplication.getInstance().getContentResolver().query(CategoryDBContract.CONTENT_URI, projection, selectClause, selectArgs, null);
        // Only the first matching row is read; no row or a null cursor gives false, as does an
        // empty or null menuId.
        if (cursor != null && cursor.moveToNext()) {
            String menuId = CategoryDBContract.getColumnString(cursor, "menuId");
            cursor.close();
            return !TextUtils.isEmpty(menuId);
        }
        return false;
    }

    /**
     * handle menuId for NewCategory from SideMenu. For NewCategory from CatList API, matching menuId from SideMenu
     *
     * @param addList List of NewCategory objects
     */
    public void handleMenuId(ArrayList<NewCategory> addList) {
        if (!Utils.isCollectionEmpty(addList)) {
            for(NewCategory newCategory: addList) {
                // Only fixed-position categories without a menu id are looked up; others keep
                // their value.
                if (newCategory.isFixedPosition() && TextUtils.isEmpty(newCategory.getMenuId())) {
                    Uri api = Uri.parse(newCategory.getApi());
                    // The CatId query parameter of the category's API is preferred, falling back
                    // to the category id when it is absent or empty.
                    String catId = api.getQueryParameter("CatId");
                    if (TextUtils.isEmpty(catId)) {
                        catId = newCategory.getCategoryId();
                    }
                    SideMenuModel sideMenuModel = SideMenuManager.getInstance().getMenuItemByCatId(catId);
                    // When no side menu item matches, the menu id stays empty.
                    if (sideMenuModel != null) {
                        newCategory.setMenuId(sideMenuModel.getMenuId());
                    }
                }
            }
        }
    }
}
