/*
 * Keeps the user's selected news categories in memory, mirrors every change into Realm, and
 * reconciles them with the category list fetched from the server. syncRepositoryData zips a local
 * stream with a remote request. The local stream reads Realm, or migrates from the content
 * provider once when Realm is empty. LocalRemoteMerger reconciles the two lists and refreshes
 * remoteCache, then SelectedCategoriesConsumer sorts the result, fills menu ids and replaces the
 * selection. The singleton's shared state is selectedCategories and remoteCache; each selection
 * change runs reorderSelectedCategories before touching Realm, so order fields match list
 * positions.
 */
package com.zalnodex.retrofit.repo

import android.net.Uri
import android.text.TextUtils
import com.zalnodex.MainApplication
import com.zalnodex.adapter.category.NewCategory
import com.zalnodex.db.category.CategoryDBContract
import com.zalnodex.db.category.CategoryUtils
import com.zalnodex.manager.BrandManager
import com.zalnodex.manager.RealmManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.manager.StartUpManager
import com.zalnodex.manager.contentblock.UserEntitlementManager
import com.zalnodex.retrofit.HttpRequestService
import com.zalnodex.utils.LogUtil
import com.zalnodex.utils.Utils
import data.category.CategorySortMapper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

object NewsCategoryRepository {

  private val TAG = javaClass.name

  /**
   * Reassigned to whatever dedupeCategories returns on every reorder, so callers only get copies
   * via getSelectedNewsCategories.
   */
  private var selectedCategories: ArrayList<NewCategory> = ArrayList()
  /**
   * Holds the last remote list as received, replaced wholesale in LocalRemoteMerger;
   * getRemoteCategoriesCache hands out this same instance, not a copy.
   */
  private var remoteCache: ArrayList<NewCategory> = ArrayList()

  var isBackFromCategoriesSelectionActivity : Boolean = false

  /**
   * Changed only through changeCurrentSelectCategoryId because of the private setter.
   */
  var currentSelectCategoryId : String? = null
    private set

  // region Public Region
  fun changeCurrentSelectCategoryId(categoryId: String?) {
    currentSelectCategoryId = categoryId
  }

  fun getNewCategoryObject(catId: String?) : NewCategory? {
    return getNewCategoryObject(selectedCategories, catId)
  }

  /**
   * Returns remote categories the user has not selected and that are visible, sorted by order.
   * Example: remote A, B, C with B selected and C invisible gives just A. This uses the plain
   * isVisible flag, not the entitlement-aware isVisible method.
   */
  fun getOtherNewsCategories(): ArrayList<NewCategory> {
    val result = ArrayList<NewCategory>(remoteCache)
    val deducted = ArrayList<NewCategory>()
    remoteCache.forEach { entry ->
      if (findCategoryById(selectedCategories, entry.categoryId) != null || !entry.isVisible) {
        deducted.add(entry)
      }
    }
    result.removeAll(deducted)
    CategoryUtils.sortCategoryByOrder(result)
    return result
  }

  fun getRemoteCategoriesCache(): ArrayList<NewCategory> {
    return remoteCache
  }

  fun getSelectedNewsCategories(): ArrayList<NewCategory> {
    return ArrayList(selectedCategories)
  }

  /**
   * Only fixed-position categories without a menu id are touched. The side-menu lookup key is the
   * CatId query parameter of the category's api URL, or its categoryId when that parameter is
   * absent. If no side-menu item matches, menuId stays empty.
   */
  fun handleMenuId(tabCategories: ArrayList<NewCategory>) {
    // find all leftMenu news category is fixed
    if (!Utils.isCollectionEmpty(tabCategories)) {
      for (newCategory in tabCategories) {
        if (newCategory.isFixedPosition && TextUtils.isEmpty(newCategory.menuId)) {
          val pattern = "CatId"
          var catId = Uri.parse(newCategory.api).getQueryParameter(pattern)
          if (TextUtils.isEmpty(catId)) {
            catId = newCategory.categoryId
          }
          val sideMenuItem = SideMenuManager.getInstance().getMenuItemByCatId(catId)
          if (sideMenuItem != null) {
            newCategory.menuId = sideMenuItem.menuId
          }
        }
      }
    }
  }

  /**
   * Checks only the selected categories, matching on menuId rather than categoryId.
   */
  fun isNewsCategoryAvailable(menuId: String): Boolean {
    for (aCategory in selectedCategories) {
      if (aCategory != null && aCategory.menuId == menuId)
        return true
    }

    return false
  }

  fun isSupportedCurrentBrand(): Boolean {
    // Only brand "1" is supported; syncRepositoryData short-circuits to an empty list for any
    // other brand.
    return TextUtils.equals(BrandManager.getInstance().currentBrand, "1")
  }

  fun isVisible(newsCategory: NewCategory): Boolean {
    return if (UserEntitlementManager.isUserEntitled) {
      // subscribed visibility for entitled users
      newsCategory.isSubscribedIsVisible
    } else {
      // plain visibility for other users
      newsCategory.isVisible
    }
  }

  /**
   * Duplicates are ignored via equals. After adding, reorder sets the new entry's order to its
   * list index, so it lands last, and only this one entry is written to Realm.
   */
  fun selectNewsCategory(newsCategory: NewCategory) {
    if (selectedCategories.contains(newsCategory)) {
      return
    }
    selectedCategories.add(newsCategory)
    reorderSelectedCategories()
    // Update Realm
    RealmManager.getInstance().newsCategoryRealmHandler.insert(newsCategory)
  }

  /**
   * Realm is emptied and then refilled with the whole list, so Realm ends up holding exactly the
   * new selection.
   */
  fun setSelectedNewsCategories(newsCategories: ArrayList<NewCategory>) {
    selectedCategories.clear()
    RealmManager.getInstance().newsCategoryRealmHandler.deleteAll()
    selectedCategories.addAll(newsCategories)
    reorderSelectedCategories()
    RealmManager.getInstance().newsCategoryRealmHandler.insert(newsCategories)
  }

  fun syncRepositoryData(): Observable<ArrayList<NewCategory>> {
    if (!isSupportedCurrentBrand()) {
      return Observable.just(ArrayList())
    }

    val localObservable = requestLocalData()
    // Process URL
    val newsCategoryPathLink = StartUpManager.getInstance().newsCatListAPIPath
    // Splits the configured path on "?": "host/path?a=1&cc=2" gives base "host/path?" and query
    // "a=1&cc=2". With no "?" there is no second element, and reading it lands in the catch below.
    val firstSplit = newsCategoryPathLink.split("\\?".toRegex()).dropLastWhile(String::isEmpty).toTypedArray()
    val baseUrl = if (firstSplit.isNotEmpty()) firstSplit[0] + "?" else ""
    var requestParams: MutableMap<String, String>
    try {
      // Any failure while parsing falls back to the full global parameter set.
      requestParams = parseQueryParams(firstSplit[1])
    } catch (e: Exception) {
      e.printStackTrace()

      // The fallback uses all global parameters, with Platform forced the same way
      // parseQueryParams does.
      requestParams = SettingManager.getUSContentRequestParams()
      requestParams["Platform"] = "ANDROID"
    }

    // The arc flag is added after either branch, so it also applies to the fallback parameters.
    if (StartUpManager.getInstance().isArcEnable) {
      requestParams["arc"] = "1"
    }
    val remoteObservable = HttpRequestService.getMotherLordApiService(true).getNewsCategoryList(baseUrl, requestParams)
      .map(CategorySortMapper)
    // zip pairs the single local emission with the single remote one, so an error in either stream
    // fails the whole sync. The merged list passes through SelectedCategoriesConsumer before
    // subscribers see it.
    return Observable.zip(localObservable, remoteObservable, LocalRemoteMerger).doOnNext(SelectedCategoriesConsumer)
  }

  /**
   * Returns false when the category was not selected; also used by LocalRemoteMerger to drop
   * categories that disappeared remotely.
   */
  fun unSelectNewsCategory(newsCategory: NewCategory): Boolean {
    if (!selectedCategories.contains(newsCategory)) {
      return false
    }
    selectedCategories.remove(newsCategory)
    reorderSelectedCategories()
    // Update Realm
    RealmManager.getInstance().newsCategoryRealmHandler.delete(newsCategory)
    return true
  }

  fun readDataFromRealm(): Observable<ArrayList<NewCategory>> {
    LogUtil.DEBUG(TAG, "Query NewsCategories from realm")
    return Observable.create(RealmLoader)
  }

  /**
   * Uses Realm's rows when there are any; otherwise falls back to the content-provider migration.
   */
  fun requestLocalData(): Observable<ArrayList<NewCategory>> {
    return readDataFromRealm().flatMap(LocalDataFallback)
  }
  // endregion

  // region Private  Region 
  private fun reorderSelectedCategories() {
    // After deduplication, order is renumbered 0..n-1 to match list positions.
    val uniqueCategories = dedupeCategories(selectedCategories)
    selectedCategories = uniqueCategories
    selectedCategories.forEach { it.order = selectedCategories.indexOf(it) }
  }

  private fun migrateFromContentProvider() : Observable<ArrayList<NewCategory>> {
    return Observable.create(ContentProviderLoader)
  }

  // endregion

  // region Static Region
  internal fun findCategoryById(categories: ArrayList<NewCategory>, categoryId: String)
      : NewCategory? = categories.find { entry -> TextUtils.equals(entry.categoryId, categoryId) }

  private fun sanitizeCategoryName(newsCategory: NewCategory) {
    // Replaces the fullwidth full stop with a bullet in category names; applied both to migrated
    // rows and to remote entries.
    if (newsCategory.name.contains("\uFF0E")) {
      newsCategory.name = newsCategory.name.replace("\uFF0E", "\u2022")
    }
  }

  /**
   * Returns null for a null or empty catId. Otherwise it returns the first category whose
   * categoryId, or whose api URL's CatId parameter, equals catId.
   */
  fun getNewCategoryObject(tabCategories : ArrayList<NewCategory> ,
                           catId: String?) : NewCategory? {
    if (!catId.isNullOrEmpty()) {
      var uri: Uri? = null
      for (newCategory in tabCategories) {
        if (!TextUtils.isEmpty(newCategory.api)) {
          uri = Uri.parse(newCategory.api)
        }

        if (newCategory.categoryId == catId || (uri != null && catId == uri.getQueryParameter("CatId"))) {
          return newCategory
        }
      }
    }
    return null
  }

  @Throws(UnsupportedEncodingException::class)
  private fun parseQueryParams(queryParams: String): MutableMap<String, String> {
    val requestParams = HashMap<String, String>()
    val params = queryParams.split("&".toRegex()).dropLastWhile(String::isEmpty).toTypedArray()
    for (param in params) {
      val separatorIndex = param.indexOf("=")
      // A parameter without "=" is taken as a key with an empty value.
      if (separatorIndex < 0) {
        requestParams[URLDecoder.decode(param, "UTF-8")] = ""
        continue
      }
      val queryKey = URLDecoder.decode(param.substring(0, separatorIndex), "UTF-8")
      val queryValue = URLDecoder.decode(param.substring(separatorIndex + 1), "UTF-8")
      requestParams[queryKey] = queryValue
    }
    // Filter
    val FILTERED_KEYS = arrayOf("fromCC", "cc", "d")
    for (key in FILTERED_KEYS) {
      requestParams.remove(key)
    }

    // Key replenishment
    val globalParams = SettingManager.getUSContentRequestParams()
    for ((key, value) in globalParams) {
      if (!requestParams.containsKey(key)) {
        requestParams[key] = value
      }
    }
    // Some fine tune
    requestParams["Platform"] = "ANDROID"
    return requestParams
  }

  private fun dedupeCategories(categories : ArrayList<NewCategory>) : ArrayList<NewCategory>{
    return CategoryUtils.dedupeCategoryById(CategoryUtils.dedupeArrayList(categories))
  }

  // region Nested Class
  internal object RealmLoader : ObservableOnSubscribe<ArrayList<NewCategory>> {
    /**
     * Emits the whole Realm table once and completes, unless already disposed.
     */
    override fun subscribe(subscriber: ObservableEmitter<ArrayList<NewCategory>>) {
      if (!subscriber.isDisposed) {
        subscriber.onNext(RealmManager.getInstance().newsCategoryRealmHandler.getAll())
        subscriber.onComplete()
      }
    }
  }

  internal object ContentProviderLoader : ObservableOnSubscribe<ArrayList<NewCategory>> {
    /**
     * Reads every content-provider row, keeping the first row per categoryId. It then replaces
     * Realm's contents with that list and emits it. Without a content resolver it emits an error
     * instead.
     */
    override fun subscribe(subscriber: ObservableEmitter<ArrayList<NewCategory>>) {
      val migrationHolders = ArrayList<NewCategory>()
      val deltaIds = ArrayList<String?>()
      LogUtil.DEBUG(TAG, "Query NewsCategories from contentProvider")
      val contentResolver = MainApplication.getInstance()?.contentResolver
      if (contentResolver != null) {
        val migrationCursor = contentResolver.query(CategoryDBContract.CONTENT_URI,
          null, null, null, null)
        if (migrationCursor != null) {
          while (migrationCursor.moveToNext()) {
            val newsCategory = NewCategory(migrationCursor)
            sanitizeCategoryName(newsCategory)
            if (!deltaIds.contains(newsCategory.categoryId)) {
              migrationHolders.add(newsCategory)
              deltaIds.add(newsCategory.categoryId)
            }
          }
          migrationCursor.close()
        }
        LogUtil.DEBUG(TAG, "Beginning migration...")
        RealmManager.getInstance().newsCategoryRealmHandler.deleteAll()
        RealmManager.getInstance().newsCategoryRealmHandler.insert(migrationHolders)
        LogUtil.DEBUG(TAG, "Completed migration!")
        if (!subscriber.isDisposed) {
          subscriber.onNext(migrationHolders)
          subscriber.onComplete()
        }
      } else {
        subscriber.onError(IllegalAccessException("No content resolver provided"))
      }
    }
  }


  internal object LocalDataFallback : Function<ArrayList<NewCategory>, Observable<ArrayList<NewCategory>>> {

    override fun apply(tabCategories: ArrayList<NewCategory>): Observable<ArrayList<NewCategory>> {
      // A non-empty Realm result is passed through unchanged; migration runs only when Realm has
      // no categories.
      return if (!tabCategories.isEmpty()) {
        Observable.just(tabCategories)
      } else {
        migrateFromContentProvider()
      }
    }

  }

  internal object LocalRemoteMerger : BiFunction<ArrayList<NewCategory>,
      ArrayList<NewCategory>, ArrayList<NewCategory>> {
    override fun apply(localList: ArrayList<NewCategory>, remoteList: ArrayList<NewCategory>)
        : ArrayList<NewCategory> {
      // Local entries are deduplicated first so each remote entry updates at most the single match
      // findCategoryById returns.
      var result = dedupeCategories(localList)
      // Merge remote values into the local list
      remoteList.forEach { category ->
        sanitizeCategoryName(category)
        val categoryId = category.categoryId
        val existing = findCategoryById(result, categoryId)
        if (existing != null) {
          // For existing records, update the values from remote
          existing.api = category.api
          existing.action = category.action
          // If category is fixed position, use new order, other use local value
          if(existing.isFixedPosition || category.isFixedPosition) {
            existing.order = category.order
          }
          existing.isCompulsory = category.isCompulsory
          existing.isFixedPosition = category.isFixedPosition
          existing.isVisible = category.isVisible
          existing.name = category.name
          existing.layout = category.layout
          existing.pixelChannel = category.pixelChannel
          existing.pixelSection = category.pixelSection
          existing.pixelSubSection = category.pixelSubSection
          existing.pixelSubSubSection = category.pixelSubSubSection
          existing.pixelArchiveSubSection = category.pixelArchiveSubSection
          existing.pixelNews = category.pixelNews
          existing.pixelContent = category.pixelContent
          existing.pixelCat = category.pixelCat
          existing.pixelCategory = category.pixelCategory
          existing.pixelNewsType = category.pixelNewsType
          existing.menuId = category.menuId
          existing.setSubscribedIsVisible(category.isSubscribedIsVisible)
        } else {
          // Add Compulsory category if the category does not exist locally
          if (isVisible(category) && category.isCompulsory) {
            result.add(category)
          }
        }
      }

      // With remote data present, local entries that are absent remotely or now invisible are
      // dropped. Each is also unselected, which removes it from selectedCategories and Realm. An
      // empty remote list skips this so nothing is dropped.
      if (!remoteList.isEmpty()) {
        val deltaCategories = ArrayList<NewCategory>()
        // Normal case: Remove user-selected category, but is now invisible remotely
        result.forEach {
          val categoryId = it.categoryId
          val categoryExists = findCategoryById(remoteList, categoryId) != null
          if (categoryExists && isVisible(it)) {
            // remain case
          } else {
            deltaCategories.add(it)
          }
        }

        deltaCategories.forEach {
          unSelectNewsCategory(it)
          result.remove(it)
        }
      } else {
        // No remote data: subscribed visibility follows the local visibility
        result.forEach {
          it.isSubscribedIsVisible = it.isVisible
        }
      }
      // For comparison: dump the remoteCache
      remoteCache.clear()
      remoteCache.addAll(remoteList)
      // Extra safety - filter it again
      result = dedupeCategories(result)
      return result
    }
  }

  /**
   * Sorts by order before assigning menu ids and replacing the selection. Because the selection is
   * replaced, reorder then renumbers order to the sorted positions.
   */
  internal object SelectedCategoriesConsumer : Consumer<ArrayList<NewCategory>> {
    override fun accept(tabCategories: ArrayList<NewCategory>) {
      CategoryUtils.sortCategoryByOrder(tabCategories)
      handleMenuId(tabCategories)
      setSelectedNewsCategories(tabCategories)
    }
  }
  // endregion
  // endregion
}
