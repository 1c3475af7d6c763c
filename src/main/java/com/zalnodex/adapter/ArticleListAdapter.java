/*
 * Feeds a RecyclerView with one position space made of header views, then article rows, then
 * footer views. getItemViewType turns each article row into a view type, based on the row's own
 * type, the cached layout type string, whether it is the first article row, and the row's display
 * preset. onCreateViewHolder then inflates the holder for that type. onBindViewHolder splits a
 * position into header, article or footer, and onBindArticleListViewHolder dispatches article rows
 * by holder class, adding highlight flags and click listeners. The cached layout fields are read
 * at construction and must be refreshed through updateData when the model changes.
 */
package com.zalnodex.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.adapter.holder.AdvertHolder;
import com.zalnodex.adapter.holder.ArticlesListCellItemBigHolder;
import com.zalnodex.adapter.holder.ArticlesListCellItemListHolder;
import com.zalnodex.adapter.holder.ArticlesListCellItemMagazineHolder;
import com.zalnodex.adapter.holder.ArticlesListCellItemSmallHolder;
import com.zalnodex.adapter.holder.ArticlesListCellThreeImageHolder;
import com.zalnodex.adapter.holder.BaseViewHolder;
import com.zalnodex.adapter.holder.HeaderFooterViewHolder;
import com.zalnodex.adapter.holder.HightlightBigHolder;
import com.zalnodex.adapter.holder.InboxListCellItemListHolder;
import com.zalnodex.adapter.holder.RankingHeaderHolder;
import com.zalnodex.adapter.holder.TopicsCellItemHolder;
import com.zalnodex.adapter.holder.TrafficViewHolder;
import com.zalnodex.adapter.holder.VideoChannelListCellItemSmallHolder;
import com.zalnodex.adapter.holder.WeatherViewHolder;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ArticleListAdapter extends BaseArticleListAdapter {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. Header and
     * footer use 101 and 102, which differ from every article type.
     */
    public static final int LIST_TYPE_TEXTONLY = 1;
    public static final int LIST_TYPE_NORMAL = 2;
    public static final int LIST_TYPE_BIGIMAGE = 3;
    public static final int LIST_TYPE_THREEIMAGE = 4;
    public static final int LIST_TYPE_VIDEO_GRID = 51;
    public static final int LIST_TYPE_TOPIC_GRID = 53;
    public static final int LIST_TYPE_INBOX_ROW = 54;
    public static final int LIST_TYPE_WEATHER = 56;
    public static final int LIST_TYPE_TRAFFIC = 57;
    public static final int LIST_TYPE_ADVERT = 100;
    public static final int LIST_TYPE_HEADER = 101;
    public static final int LIST_TYPE_FOOTER = 102;
    public static final int LIST_TYPE_RANKING_HEADER_ROW = 75;
    public static final int LIST_TYPE_LANDING_HEADER_ROW = 71;
    public static final int LIST_TYPE_ONE_HIGHLIGHT_HEADER_ROW = 73;
    public static final int LIST_TYPE_TWO_HIGHLIGHT_HEADER_ROW = 74;
    public static final int LIST_TYPE_MAGAZINE_HEADER_ROW = 72;

    /**
     * Header and footer views shown before and after the articles. The add methods skip a view
     * already present, so each view appears at most once.
     */
    public List<View> headers = new ArrayList<>();
    public List<View> footers = new ArrayList<>();
    /**
     * Field initializers run after the superclass constructor returns, so these read whatever
     * model is then in mArticleListAdapterModel. updateData refreshes them later.
     */
    public String mLayoutType = mArticleListAdapterModel.getLayoutType();
    public int mTotalHighLightCount = mArticleListAdapterModel.getTotalHighLightCount();
    public int mMagazineGalleryTotal = mArticleListAdapterModel.getMagazineGalleryTotal();

    /**
     * Changing search or bookmark does not notify the adapter, so rows already created keep their
     * old view type and holder setup until they are rebound.
     */
    public boolean search;
    public boolean bookmark = false;

    public ArticleListAdapter(final FragmentManager fragmentManager, ArticleListAdapterModel articleListAdapterModel,
                              ListOnItemClickListener listOnItemClickListener) {
        super(fragmentManager, articleListAdapterModel, listOnItemClickListener);
    }

    /**
     * Counts non-advert rows (type != 2) from 0 to the article index position, zero-based. For
     * example, with types [2,1,1], position 2 gives 1. Any lookup failure, such as a position past
     * the articles, returns position unchanged.
     */
    public final int getNonNormalPosition(int position) {
        // index starts at -1 so that the first non-advert row counts as 0.
        int index = -1;
        for (int i = 0; i <= position; i++) {
            int type;
            try {
                type = getArticleListModel().get(i).getType();
            } catch (Exception ex) {
                return position;
            }

            if (ArticleListModel.TYPE_AD_FIXED_BANNER != type) {
                index++;
            }
        }
        // When every row up to position is an advert, index stays -1 and position is returned
        // unchanged.
        if (index == -1) {
            return position;
        } else {
            return index;
        }
    }

    public void addFooter(View footer) {
        if (!footers.contains(footer)) {
            footers.add(footer);
            // The new footer is the last item. With 1 header, 10 articles and this as the first
            // footer, the inserted position is 1 + 10 + 1 - 1 = 11.
            notifyItemInserted(headers.size() + getArticleListModel().size() + footers.size() - 1);
        }
    }

    public void addHeader(View header) {
        // Appends after the existing headers, so the new header sits just before the first article
        // row.
        addHeader(headers.size(), header);
    }

    public final boolean shouldShowHighLight(int position) {
        // Only article indexes below five can carry the mark.
        if (5 <= position) {
            return false;
        }

        boolean shouldShowAdvertMark = false;
        // The mark applies only when the current brand is "1" and a side menu is present. The
        // menu's own id or its parent's id then decides.
        if (TextUtils.equals(BrandManager.getInstance().getCurrentBrand(), "1")) {
            if (mArticleListAdapterModel.sideMenuModel != null) {
                String sideMenuModelId = mArticleListAdapterModel.sideMenuModel.getMenuId();
                // On HKML the menu id "18001" alone enables the mark.
                if (Utils.isHKML() && !TextUtils.isEmpty(sideMenuModelId)
                        && TextUtils.equals("18001", sideMenuModelId)) {
                    shouldShowAdvertMark = true;
                } else if (!TextUtils.isEmpty(sideMenuModelId)
                        && !TextUtils.equals("10101", sideMenuModelId)
                        && !TextUtils.equals("10116", sideMenuModelId)) {
                    // Menus 10101 and 10116 are excluded. For other menus, one without a parent
                    // qualifies only if its id is 10320, and one with a parent qualifies when the
                    // parent is 10002 or 10320.
                    SideMenuModel parentSideMenuModel = SideMenuManager.getInstance().findMenuParent(
                            mArticleListAdapterModel.sideMenuModel.getMenuId());
                    if (parentSideMenuModel == null){
                        shouldShowAdvertMark = "10320".equals(sideMenuModelId);
                    } else if ("10002".equals(parentSideMenuModel.getMenuId()) ||
                            "10320".equals(parentSideMenuModel.getMenuId())) {
                        shouldShowAdvertMark = true;
                    }
                }
            }
        }

        // At most the first two non-advert rows keep the mark. With three non-advert rows, indexes
        // 0 and 1 pass and index 2 fails.
        return shouldShowAdvertMark && getNonNormalPosition(position) <= 1;
    }

    public ArrayList<ArticleListModel> getArticleListModel() {
        return mArticleListAdapterModel.getArticleListModel();
    }

    @Override
    public int getItemCount() {
        // Headers, articles and footers share one index space in that order, and every position
        // check in this class relies on that layout.
        return headers.size() + getArticleListModel().size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Header and footer checks come first, so the article lookup below only sees indexes in
        // range.
        if (position < headers.size()) {
            return LIST_TYPE_HEADER;
        } else if (position >= headers.size() + getArticleListModel().size()) {
            return LIST_TYPE_FOOTER;
        }

        ArticleListModel articleListModel = getArticleListModel().get(position - headers.size());
        // ADVERT
        if (articleListModel.getType() == ArticleListModel.TYPE_AD_FIXED_BANNER) {
            return LIST_TYPE_ADVERT;
        }
        // weather
        else if (articleListModel.getType() == ArticleListModel.TYPE_WEATHER) {
            return LIST_TYPE_WEATHER;
        }
        // traffic
        else if (articleListModel.getType() == ArticleListModel.TYPE_TRAFFIC) {
            return LIST_TYPE_TRAFFIC;
        }
        // ARTICLE
        else if (!TextUtils.isEmpty(this.mLayoutType)) {
            // The layout type string can set one row type for the whole list. "4" and
            // "fullscreen_video" give the video grid, "topic", "inbox" and "weather" each get
            // their own row, and "0" gives the plain row only in bookmark mode.
            int category = -1;
            switch (this.mLayoutType) {
                case "4":
                    category = 0;
                    break;
                case "fullscreen_video":
                    category = 1;
                    break;
                case "topic":
                    category = 2;
                    break;
                case "inbox":
                    category = 3;
                    break;
                case "weather":
                    category = 4;
                    break;
                case "0":
                    category = 5;
                    break;
                default:
                    break;
            }

            if (category == 0 || category == 1) {
                return LIST_TYPE_VIDEO_GRID;
            } else if (category == 2) {
                return LIST_TYPE_TOPIC_GRID;
            } else if (category == 3) {
                return LIST_TYPE_INBOX_ROW;
            } else if (category == 4) {
                return LIST_TYPE_WEATHER;
            } else if (category == 5 && bookmark) {
                return LIST_TYPE_NORMAL;
            }

            // Only the first article row, the one right after the headers, can become a special
            // header row.
            if (position == headers.size()) {
                int type = -1;
                switch (this.mLayoutType) {
                    case "7":
                        type = 0;
                        break;
                    case "1":
                        type = 1;
                        break;
                    case "5":
                        type = 2;
                        break;
                    case "2":
                        type = 3;
                        break;
                    case "3":
                        type = 4;
                        break;
                    default:
                        break;
                }

                // Layouts "7" and "1" give a ranking header. Layout "5" gives a magazine header
                // only when the gallery total is non-zero; otherwise it falls through to the
                // display preset.
                if (type == 0 || type == 1) {
                    return LIST_TYPE_RANKING_HEADER_ROW;
                }
                else if (type == 2) {
                    if (mMagazineGalleryTotal != 0) {
                        return LIST_TYPE_MAGAZINE_HEADER_ROW;
                    }
                }
                else if (type == 3) {
                    // Layout "2" picks by highlight count: 1 gives the one-highlight row, 2 gives
                    // the two-highlight row, and any other count gives a big image row. Layout "3"
                    // always gives a big image row.
                    if (mTotalHighLightCount == 1) {
                        return LIST_TYPE_ONE_HIGHLIGHT_HEADER_ROW;
                    } else if (mTotalHighLightCount == 2) {
                        return LIST_TYPE_TWO_HIGHLIGHT_HEADER_ROW;
                    }
                    return LIST_TYPE_BIGIMAGE;
                }
                else if (type == 4) {
                    return LIST_TYPE_BIGIMAGE;
                }
            }

            // Rows not settled above use the article's display preset. An empty or unknown preset,
            // or an empty layout type, ends as LIST_TYPE_NORMAL.
            String displayTypeStr = articleListModel.getDisplayLayoutPreset();
            if (!TextUtils.isEmpty(displayTypeStr)) {
                int displayType = -1;
                switch (displayTypeStr) {
                    case "TEXTONLY":
                        displayType = 0;
                        break;
                    case "BIG_IMAGE_WITH_TEXT":
                        displayType = 1;
                        break;
                    case "THREE_THUMBNAILS_WITH_TEXT":
                        displayType = 2;
                        break;
                    case "THUMBNAIL_WITH_TEXT":
                        displayType = 3;
                        break;
                    default:
                        break;
                }

                if (displayType == 0) {
                    return LIST_TYPE_TEXTONLY;
                } else if (displayType == 1) {
                    return LIST_TYPE_BIGIMAGE;
                } else if (displayType == 2) {
                    return LIST_TYPE_THREEIMAGE;
                } else if (displayType == 3 && (Utils.isTWN() || Utils.isTWML()) && !isSearch() &&
                        TextUtils.equals("0", this.mLayoutType) &&
                        position == headers.size()) {
                    return LIST_TYPE_BIGIMAGE;
                }
            }
        }

        return ArticleListAdapter.LIST_TYPE_NORMAL;
    }

    public boolean isSearch() {
        return search;
    }

    @CallSuper
    public void onBindArticleListViewHolder(BaseViewHolder holder, int position) {
        // position here is the article index, already shifted past the headers by
        // onBindViewHolder.
        ArticleListModel articleListModel = getArticleListModel().get(position);

        holder.setSortBy(mArticleListAdapterModel.getSortBy());

        boolean isMagazineViewHolder = false;
        // The magazine holder is flagged so the click listener step below skips it, since it got
        // the listener in its constructor.
        if (holder instanceof ArticlesListCellItemMagazineHolder) {
            isMagazineViewHolder = true;
            ArticlesListCellItemMagazineHolder magazineHolder = (ArticlesListCellItemMagazineHolder) holder;
            magazineHolder.onBindViewHolder(articleListModel);
        } else if (holder instanceof ArticlesListCellItemBigHolder) {
            ArticlesListCellItemBigHolder articlesListCellItemBigHolder = (ArticlesListCellItemBigHolder) holder;
            articlesListCellItemBigHolder.onBindViewHolder(articleListModel);
        } else if (holder instanceof HightlightBigHolder) {
            HightlightBigHolder highlightBigHolder = (HightlightBigHolder) holder;
            // The first-row background is applied only for TWN or TWML outside search, and only
            // when the article index equals the header count.
            if (position == headers.size() && !search && (Utils.isTWN() || Utils.isTWML())) {
                highlightBigHolder.setApplyFirstRowBackgroundColor(true);
            } else {
                highlightBigHolder.setApplyFirstRowBackgroundColor(false);
            }

            // Article index 0 is bound without top padding.
            highlightBigHolder.setPaddingTopNeeded(position != 0);

            boolean shouldShowAdvertMark = shouldShowHighLight(position);
            highlightBigHolder.setShouldShowHighLight(shouldShowAdvertMark);

            highlightBigHolder.onBindViewHolder(articleListModel, mArticleListAdapterModel.sideMenuModel);
        } else if (holder instanceof ArticlesListCellItemSmallHolder) {
            ArticlesListCellItemSmallHolder articlesListCellItemSmallHolder =
                    (ArticlesListCellItemSmallHolder) holder;
            boolean shouldShowAdvertMark = shouldShowHighLight(position);
            articlesListCellItemSmallHolder.setShouldShowHighLight(shouldShowAdvertMark);
            // The small holder shows a position counted over non-advert rows, so adverts before it
            // do not shift its number.
            articlesListCellItemSmallHolder.setItemPosition(getNonNormalPosition(position));
            articlesListCellItemSmallHolder.onBindViewHolder(articleListModel);
        } else if (holder instanceof VideoChannelListCellItemSmallHolder) {
            ((VideoChannelListCellItemSmallHolder) holder).onBindViewHolder(articleListModel,
                    mArticleListAdapterModel.sideMenuModel);
        } else if (holder instanceof TopicsCellItemHolder) {
            ((TopicsCellItemHolder) holder).onBindViewHolder(articleListModel);
        } else if (holder instanceof InboxListCellItemListHolder) {
            ((InboxListCellItemListHolder) holder).onBindViewHolder(articleListModel);
        } else if (holder instanceof WeatherViewHolder) {
            ((WeatherViewHolder) holder).onBindViewHolder(articleListModel);
        } else if (holder instanceof TrafficViewHolder) {
            ((TrafficViewHolder) holder).onBindViewHolder(articleListModel);
        } else if (holder instanceof AdvertHolder) {
            ((AdvertHolder) holder).onBindViewHolder(articleListModel,
                    mArticleListAdapterModel.sideMenuModel);
        } else if (holder instanceof ArticlesListCellItemListHolder) {
            ArticlesListCellItemListHolder articlesListCellItemListHolder =
                    (ArticlesListCellItemListHolder) holder;
            boolean shouldShowAdvertMark = shouldShowHighLight(position);
            articlesListCellItemListHolder.setShouldShowHighLight(shouldShowAdvertMark);
            articlesListCellItemListHolder.onBindViewHolder(articleListModel, mArticleListAdapterModel.sideMenuModel);
        } else if (holder instanceof ArticlesListCellThreeImageHolder) {
            ((ArticlesListCellThreeImageHolder) holder).onBindViewHolder(articleListModel, mArticleListAdapterModel.sideMenuModel);
        }

        // Small and magazine holders received the click listener when created, so only the other
        // holders get it here.
        if (!(holder instanceof ArticlesListCellItemSmallHolder) && !isMagazineViewHolder) {
            String mLayoutType = mArticleListAdapterModel.getLayoutType();
            // shift the index by the first item's extra sub items
            int index = position;
            // For layouts "5" and "2", each sub item of the first article counts as a row for the
            // listener, so the index grows by the sub item count minus one. With 3 sub items,
            // article index 4 is reported as 6.
            if ((TextUtils.equals(mLayoutType, "5") ||
                    TextUtils.equals(mLayoutType, "2")) &&
                    getArticleListModel().size() > 0 &&
                    getArticleListModel().get(0).getSubItems() != null &&
                    getArticleListModel().get(0).getSubItems().size() > 0) {
                index = position + (getArticleListModel().get(0).getSubItems().size() - 1);
            }
            holder.setListOnItemClickListener(mOnItemClickListener, articleListModel, index, holder);
        }
    }

    public void onBindHeaderFooterViewHolder(BaseViewHolder holder, View header) {
        // Only header and footer view types reach here, and onCreateViewHolder gives both a
        // HeaderFooterViewHolder.
        HeaderFooterViewHolder headerHolder = (HeaderFooterViewHolder) holder;
        // A recycled holder may still hold a different header, so it is emptied first.
        headerHolder.base.removeAllViews();

        // A View can have only one parent, so the header is detached from any previous container;
        // otherwise addView would throw.
        if (null != header && null != header.getParent() &&
                header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }

        headerHolder.base.addView(header);
    }

    public void removeFooter(View footer) {
        if (footers.contains(footer)) {
            // The adapter position is computed from the footer's index before it is removed from
            // the list.
            notifyItemRemoved(headers.size() + getArticleListModel().size() + footers.indexOf(footer));
            footers.remove(footer);
            if (footer.getParent() != null) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
        }
    }

    public void removeHeader(View header) {
        if (headers.contains(header)) {
            notifyItemRemoved(headers.indexOf(header));
            headers.remove(header);
            // Detaching the view from its container lets it be added elsewhere later.
            if (header.getParent() != null) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
        }
    }

    public void setIsBookmark(boolean bookmark) {
        this.bookmark = bookmark;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    @Override
    public void updateData(ArticleListAdapterModel articleListAdapterModel,
                           ListOnItemClickListener listOnItemClickListener) {
        super.updateData(articleListAdapterModel, listOnItemClickListener);
        // These cached values are assigned only here and in the field initializers. Without this
        // call, view types would stay based on the old model.
        mLayoutType = articleListAdapterModel.getLayoutType();
        mTotalHighLightCount = articleListAdapterModel.getTotalHighLightCount();
        mMagazineGalleryTotal = articleListAdapterModel.getMagazineGalleryTotal();
    }

    @CallSuper
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < headers.size()) {  //headers
            onBindHeaderFooterViewHolder(holder, headers.get(position));
        } else if (position >= headers.size() + getArticleListModel().size()) {  //footers
            // The footer index subtracts both headers and articles. With 2 headers and 5 articles,
            // position 7 is footer 0.
            onBindHeaderFooterViewHolder(holder,
                    footers.get(position - getArticleListModel().size() - headers.size()));
        } else {                  //articlesListCard
            // Article binding receives the index into the article list, not the adapter position.
            onBindArticleListViewHolder(holder, position - headers.size());
        }
    }

    public void addHeader(int location, @NonNull View header) {
        if (!headers.contains(header)) {
            // location must be between 0 and the header count, or List.add throws. Because headers
            // come first, location is also the adapter position.
            headers.add(location, header);
            notifyItemInserted(location);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder articlesListCard;
        // Each branch inflates its holder's layout without attaching it, so RecyclerView can add
        // it later. Most holders also receive the cached layout type.
        if (viewType == LIST_TYPE_VIDEO_GRID) {
            ViewGroup articlesListCardView = (ViewGroup) inflater.inflate(
                    VideoChannelListCellItemSmallHolder.getLayoutResourceId(), parent, false);
            articlesListCard = new VideoChannelListCellItemSmallHolder(articlesListCardView);
            articlesListCard.setLayoutType(mLayoutType);
            return articlesListCard;
        } else if (viewType == LIST_TYPE_TEXTONLY || viewType == LIST_TYPE_NORMAL) {
            ViewGroup articlesListCardView = (ViewGroup) inflater.inflate(
                    ArticlesListCellItemListHolder.getLayoutResourceId(bookmark), parent, false);
            articlesListCard = new ArticlesListCellItemListHolder(articlesListCardView,
                    parent.getContext(), bookmark);
            articlesListCard.setLayoutType(mLayoutType);
            articlesListCard.setFullScreenScale(false);
            return articlesListCard;
        } else if (viewType == LIST_TYPE_TOPIC_GRID) {
            ViewGroup articlesListCardView = (ViewGroup) inflater.inflate(
                    TopicsCellItemHolder.getLayoutResourceId(), parent, false);
            return new TopicsCellItemHolder(articlesListCardView);
        } else if (viewType == LIST_TYPE_INBOX_ROW) {
            ViewGroup articlesListCardView = (ViewGroup) inflater.inflate(
                    InboxListCellItemListHolder.getLayoutResourceId(), parent, false);
            return new InboxListCellItemListHolder(articlesListCardView);
        } else if (viewType == LIST_TYPE_WEATHER) {
            ViewGroup articlesListCardView = (ViewGroup) inflater.inflate(
                    WeatherViewHolder.getLayoutResourceId(), parent, false);
            return new WeatherViewHolder(articlesListCardView);
        } else if (viewType == LIST_TYPE_TRAFFIC) {
            ViewGroup articlesListCardView = (ViewGroup) inflater.inflate(
                    TrafficViewHolder.getLayoutResourceId(), parent, false);
            return new TrafficViewHolder(articlesListCardView);
        } else if (viewType == LIST_TYPE_BIGIMAGE) {
            // Big image rows and one-highlight header rows both use the highlight holder.
            ViewGroup articlesListCardView = (ViewGroup) inflater.inflate(
                    HightlightBigHolder.getLayoutResourceId(), parent, false);
            articlesListCard = new HightlightBigHolder(parent.getContext(), articlesListCardView);
            articlesListCard.setLayoutType(mLayoutType);
            return articlesListCard;
        } else if (viewType == LIST_TYPE_THREEIMAGE) {
            ViewGroup articlesListCardView = (ViewGroup) inflater.inflate(
                    ArticlesListCellThreeImageHolder.getLayoutResourceId(), parent, false);
            articlesListCard = new ArticlesListCellThreeImageHolder(articlesListCardView);
            articlesListCard.setLayoutType(mLayoutType);
            return articlesListCard;
        } else if (viewType == LIST_TYPE_ADVERT) {
            ViewGroup articlesListCardView = (ViewGroup) inflater.inflate(
                    AdvertHolder.getLayoutResourceId(), parent, false);
            return new AdvertHolder(articlesListCardView);
        } else if (viewType == LIST_TYPE_HEADER || viewType == LIST_TYPE_FOOTER) {
            // Headers and footers get an empty full-width frame, and the actual view is added at
            // bind time.
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setLayoutParams(
                    new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new HeaderFooterViewHolder(frameLayout);
        } else if (viewType == LIST_TYPE_RANKING_HEADER_ROW) {
            ViewGroup articlesListCardView = (ViewGroup) inflater.inflate(
                    RankingHeaderHolder.getLayoutResourceId(), parent, false);
            articlesListCard = new RankingHeaderHolder(parent.getContext(), articlesListCardView);
            articlesListCard.setLayoutType(mLayoutType);
            return articlesListCard;
        } else if (viewType == LIST_TYPE_LANDING_HEADER_ROW) {
            ViewGroup articlesListCardView = (ViewGroup) inflater.inflate(
                    ArticlesListCellItemBigHolder.getLayoutResourceId(), parent, false);
            articlesListCard = new ArticlesListCellItemBigHolder(articlesListCardView);
            articlesListCard.setLayoutType(mLayoutType);
            return articlesListCard;
        } else if (viewType == LIST_TYPE_ONE_HIGHLIGHT_HEADER_ROW) {
            ViewGroup articlesListCardView = (ViewGroup) inflater.inflate(
                    HightlightBigHolder.getLayoutResourceId(), parent, false);
            articlesListCard = new HightlightBigHolder(parent.getContext(), articlesListCardView);
            articlesListCard.setLayoutType(mLayoutType);
            return articlesListCard;
        } else if (viewType == LIST_TYPE_TWO_HIGHLIGHT_HEADER_ROW) {
            // The two-highlight header row uses the small holder, which receives the click
            // listener here.
            ViewGroup articlesListCardView = (ViewGroup) inflater.inflate(
                    ArticlesListCellItemSmallHolder.getLayoutResourceId(), parent, false);
            articlesListCard = new ArticlesListCellItemSmallHolder(articlesListCardView, mOnItemClickListener);
            articlesListCard.setLayoutType(mLayoutType);
            return articlesListCard;
        } else if (viewType == LIST_TYPE_MAGAZINE_HEADER_ROW) {
            ViewGroup articlesListCardView = (ViewGroup) inflater.inflate(
                    ArticlesListCellItemMagazineHolder.getLayoutResourceId(), parent, false);
            articlesListCard = new ArticlesListCellItemMagazineHolder(articlesListCardView, parent.getContext(),
                    mOnItemClickListener);
            articlesListCard.setLayoutType(mLayoutType);
            return articlesListCard;
        }

        // Reached only for a view type not matched above.
        return null;
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);

        // Advert holders release their ad view when recycled, except on HKML.
        if (holder instanceof AdvertHolder && !Utils.isHKML()) {
            ((AdvertHolder) holder).cleanupPublisherAdView();
        }
    }
}
