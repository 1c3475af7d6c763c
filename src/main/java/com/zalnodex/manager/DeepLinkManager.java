package com.zalnodex.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalnodex.MainApplication;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.fragment.page.detail.ArticleDetailContainerFragment;
import com.zalnodex.fragment.page.web.WebViewFragment;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Parses the app's own "motherlode://" links (from pushes, web article URLs, menus and banners)
 * and opens what they point at.
 */
public class DeepLinkManager {

    /**
     * Only strings with exactly this scheme and a non-empty authority count as deep links, and the
     * authority then picks the action in excuteReDirect.
     */
    public static final String SCHEME = "motherlode";

    public static DeepLinkManager instance;

    /**
     * Made lazily on the first call, without locking.
     */
    public static DeepLinkManager getInstance() {
        if (instance == null)
            instance = new DeepLinkManager();
        return instance;
    }

    /**
     * Holds one deep link's query parameters as strings, each null when its parameter is absent.
     * url keeps the whole action so that excuteReDirect can read the authority again. itmParams
     * and authCode are not parsed; callers set them.
     */
    public static class DeepLinkModel {
        private String url;
        private String title;
        private HashMap<String, String> itmParams;
        private String authCode;
        private String sideBarMenuId;
        private String articleId;
        private String arcId;
        private String oldArticleId;
        private String oldIssueId;
        /**
         * The raw value of the link parameter, with * still in place of &, read only through
         * getAppIdFromLink and getFormattedLink.
         */
        private String link;
        private String apiPath;
        private String catId;
        private String themeId;
        private String issueId;
        private String tagName;
        private String columnnid;
        private String sortType;

        public String getUrl() { return url; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public HashMap<String, String> getItmParams() { return itmParams; }
        public void setItmParams(HashMap<String, String> itmParams) { this.itmParams = itmParams; }
        public String getAuthCode() { return authCode; }
        public void setAuthCode(String authCode) { this.authCode = authCode; }
        public String getSideBarMenuId() { return sideBarMenuId; }
        public String getArticleId() { return articleId; }
        public String getArcId() { return arcId; }
        public String getOldArticleId() { return oldArticleId; }
        public String getOldIssueId() { return oldIssueId; }
        public String getApiPath() { return apiPath; }
        public void setApiPath(String apiPath) { this.apiPath = apiPath; }
        public String getCatId() { return catId; }
        public String getThemeId() { return themeId; }
        public void setThemeId(String themeId) { this.themeId = themeId; }
        public String getIssueId() { return issueId; }
        public String getTagName() { return tagName; }
        public String getColumnnid() { return columnnid; }
        public String getSortType() { return sortType; }

        /** The app id of a link that needs the user's auth code before it opens. */
        public String getAppIdFromLink() {
            // Reads the link as carried, before * becomes &, and gives null when the link is empty
            // or has no appId parameter.
            return TextUtils.isEmpty(link) ? null : Uri.parse(link).getQueryParameter("appId");
        }

        /** The link the deep link carries ("*" stands for "&" inside it), with the auth code once fetched. */
        public String getFormattedLink() {
            // For the link page?a=1*b=2 this gives page?a=1&b=2, and with auth code k it becomes
            // page?a=1&b=2&code=k. With no link it starts from an empty string, so the result is
            // never null.
            String formatted = link == null ? "" : link.replace("*", "&");
            if (!TextUtils.isEmpty(authCode)) {
                // appendQueryParameter encodes the code and adds it after any parameters the link
                // already has.
                formatted = Uri.parse(formatted).buildUpon().appendQueryParameter("code", authCode).build().toString();
            }
            return formatted;
        }
    }

    public boolean isValidDeeplink(String action) {
        if (TextUtils.isEmpty(action)) return false;
        Uri uri = Uri.parse(action);
        return SCHEME.equals(uri.getScheme()) && !TextUtils.isEmpty(uri.getAuthority());
    }

    /**
     * Uri.getQueryParameter decodes percent escapes, and when a name repeats it keeps the first
     * value.
     */
    public DeepLinkModel parseDeepLink(String action) {
        if (!isValidDeeplink(action)) return null;
        Uri uri = Uri.parse(action);
        DeepLinkModel model = new DeepLinkModel();
        model.url = action;
        model.title = uri.getQueryParameter("title");
        model.sideBarMenuId = uri.getQueryParameter("m");
        model.articleId = uri.getQueryParameter("a");
        model.arcId = uri.getQueryParameter("arc_id");
        model.oldArticleId = uri.getQueryParameter("art");
        model.oldIssueId = uri.getQueryParameter("issue");
        model.link = uri.getQueryParameter("link");
        model.apiPath = uri.getQueryParameter("api");
        model.catId = uri.getQueryParameter("catId");
        model.themeId = uri.getQueryParameter("themeId");
        model.issueId = uri.getQueryParameter("issueId");
        model.tagName = uri.getQueryParameter("tagName");
        model.columnnid = uri.getQueryParameter("columnnid");
        model.sortType = uri.getQueryParameter("sort");
        return model;
    }

    /**
     * Every field starts null, and callers fill what they need through the setters.
     */
    public DeepLinkModel getDeepLinkModelNewItem() {
        return new DeepLinkModel();
    }

    /** The model's api path with its placeholders filled from the model. */
    public String parseAPIPath(DeepLinkModel model) {
        String path = model.getApiPath();
        if (path == null) return null;
        // Each placeholder is replaced only when its value is set, so a missing value leaves its
        // {Name} token in the path. For the api list/{CatId}/{Sort} with catId 7 and sort new, the
        // result is list/7/new. Matching is case-sensitive, and every occurrence is replaced.
        if (model.catId != null) path = path.replace("{CatId}", model.catId);
        if (model.themeId != null) path = path.replace("{ThemeId}", model.themeId);
        if (model.issueId != null) path = path.replace("{IssueId}", model.issueId);
        if (model.tagName != null) path = path.replace("{TagName}", model.tagName);
        if (model.columnnid != null) path = path.replace("{Columnnid}", model.columnnid);
        if (model.sortType != null) path = path.replace("{Sort}", model.sortType);
        return path;
    }

    /** The page a "categorywebview" tab shows, or null for other actions. */
    public String getCategoryWebView(String action) {
        DeepLinkModel model = parseDeepLink(action);
        // The action is parsed again for its authority, and an invalid action has already given a
        // null model.
        if (model == null || !"categorywebview".equals(Uri.parse(action).getAuthority())) return null;
        return model.getFormattedLink();
    }

    /**
     * True when the carried link has a non-empty appId parameter. The model must not be null.
     */
    public boolean isAuthCodeNeeded(DeepLinkModel model) {
        return !TextUtils.isEmpty(model.getAppIdFromLink());
    }

    /**
     * Only builds the ACTION_VIEW intent for the url; excuteReDirect starts it and catches
     * failures.
     */
    public static Intent openTedEDUrl(String url, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        return intent;
    }

    /**
     * An action that is not a valid deep link does nothing.
     */
    public void excuteReDirect(SideMenuModel sideMenuModel, Activity activity, String action) {
        DeepLinkModel model = parseDeepLink(action);
        if (model != null) excuteReDirect(sideMenuModel, activity, model);
    }

    public void excuteReDirect(SideMenuModel sideMenuModel, Activity activity, DeepLinkModel model) {
        if (activity == null || model == null) return;
        // String.valueOf turns a null authority into the text null, so the switch never receives a
        // null string. Authorities are matched case-sensitively, and unknown ones do nothing.
        switch (String.valueOf(Uri.parse(model.url).getAuthority())) {
            case "article":
                openArticle(activity, model);
                break;
            case "brand":
                // a brand of the brand wheel (motherlode://brand?b=ID): the start-up runs again
                // for that brand through restartApp, as the side menu's way back to brand "1" does;
                // its app state reset sets brand "1", so the picked brand is set after it
                String brandId = Uri.parse(model.url).getQueryParameter("b");
                if (!TextUtils.isEmpty(brandId)) {
                    AppRestartManager.getInstance().restartApp(activity);
                    BrandManager.getInstance().changeBrand(brandId);
                }
                break;
            case "menu":
                // The menu id comes from the m parameter. An unknown id, or an activity other than
                // MainActivity, does nothing.
                SideMenuModel menu = SideMenuManager.getInstance().getMenuItem(model.getSideBarMenuId());
                if (menu != null && activity instanceof MainActivity) {
                    ((MainActivity) activity).navigateToMenuItem(menu);
                }
                break;
            case "webview":
            case "categorywebview":
            case "deepLinkWebView":
            case "knightlab":
                // The page gets the formatted link and the title parameter, which is null when
                // absent. Any auth code set on the model beforehand therefore reaches the web page
                // as code.
                if (activity instanceof MainActivity) {
                    Bundle bundle = new Bundle();
                    bundle.putString("arg_url", model.getFormattedLink());
                    bundle.putString("arg_title", model.title);
                    WebViewFragment fragment = new WebViewFragment();
                    fragment.setArguments(bundle);
                    ((MainActivity) activity).switchFragment(fragment, 0);
                }
                break;
            case "redirect":
            case "deepLinkRedirect":
            case "oswebview":
            case "fullscreenWebview":
                try {
                    // Any formatted link containing teded goes through openTedEDUrl, and either
                    // way the link is offered to other apps by ACTION_VIEW.
                    activity.startActivity(model.getFormattedLink().contains("teded")
                            ? openTedEDUrl(model.getFormattedLink(), activity)
                            : new Intent(Intent.ACTION_VIEW, Uri.parse(model.getFormattedLink())));
                } catch (Exception e) {
                    // Failures to start, such as no app handling the link, are only printed, and
                    // the user sees nothing.
                    e.printStackTrace();
                }
                break;
        }
    }

    /** A bundled drawable named by a "motherlode://localimage?i=NAME" link: ic_menu_name, or 0 when there is none. */
    public int getSideMenuImageResourceFromLocalScheme(String action) {
        // Any valid motherlode link with an i parameter is used, whatever its authority. For
        // example, i=Search looks up ic_menu_search.
        String name = isValidDeeplink(action) ? Uri.parse(action).getQueryParameter("i") : null;
        if (TextUtils.isEmpty(name)) return 0;
        MainApplication app = MainApplication.getInstance();
        // getIdentifier gives 0 when no drawable of that name exists, and callers read 0 as no
        // local image.
        return app.getResources().getIdentifier("ic_menu_" + name.toLowerCase(), "drawable", app.getPackageName());
    }

    /** The top-bar icon view; its upload button is hidden until a page shows it. */
    public View getMenuIconView(Activity activity) {
        // Inflated without a parent, so the caller attaches it.
        return LayoutInflater.from(activity).inflate(R.layout.menuitem_icon, null, false);
    }

    /** The top-bar view with an icon and a title. */
    public View getMenuIconTextView(Activity activity) {
        return LayoutInflater.from(activity).inflate(R.layout.menuitem_texticon, null, false);
    }

    /** A top-bar button for a menu action: its image (a local drawable or a remote one), else its name. */
    public View getLocalMenuActionView(Activity activity, SideMenuActionModel actionModel) {
        View view = getMenuIconTextView(activity);
        ImageView icon = view.findViewById(R.id.menuitem_texticon_icon);
        TextView title = view.findViewById(R.id.menuitem_texticon_title);
        String image = actionModel.getDisplayImage();
        // A valid deep link that names an existing drawable shows only that icon. Any other
        // non-empty string is taken as an image URL, loaded asynchronously by Universal Image
        // Loader, and also shown as an icon only. An empty image, or a deep link with no matching
        // drawable, shows only the display name.
        if (isValidDeeplink(image) && getSideMenuImageResourceFromLocalScheme(image) != 0) {
            icon.setImageResource(getSideMenuImageResourceFromLocalScheme(image));
            title.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(image) && !isValidDeeplink(image)) {
            ImageLoader.getInstance().displayImage(image, icon);
            title.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.GONE);
            title.setText(actionModel.getDisplayName());
        }
        // The display name is the content description in all three cases, so icon-only buttons
        // still have a spoken label.
        view.setContentDescription(actionModel.getDisplayName());
        return view;
    }

    // A single-article pager built from the link's ids, handed over through the transfer manager.
    private void openArticle(Activity activity, DeepLinkModel model) {
        // An ArticleDetailModel is built and held as an ArticleListModel, carrying the link's four
        // ids: art, a, arc_id and issue.
        ArticleListModel article = new ArticleDetailModel();
        article.setBrandArticleId(model.getOldArticleId());
        article.setMlArticleId(model.getArticleId());
        article.setArcId(model.getArcId());
        article.setIssueId(model.getOldIssueId());
        ArrayList<ArticleListModel> articleList = new ArrayList<>();
        articleList.add(article);
        // The list is stored even when the activity is not a MainActivity and no page opens.
        ArticleListTransferManager.INSTANCE.setArticleListMode(articleList);

        Bundle bundle = new Bundle();
        bundle.putString("arg_title", activity.getString(R.string.article_title_back));
        // Position 0 selects the only article in the list.
        bundle.putInt("arg_article_selected_position", 0);
        ArticleDetailContainerFragment fragment = new ArticleDetailContainerFragment();
        fragment.setArguments(bundle);
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).switchFragment(fragment, 0);
        }
    }
}
