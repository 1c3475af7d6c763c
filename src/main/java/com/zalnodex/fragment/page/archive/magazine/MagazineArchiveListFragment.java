/*
 * Shows a list of magazine archive issues for one month, each row offering up to two article
 * tiles, and opens a tapped tile through the hosting MainActivity. updateDataByNetwork picks
 * either a bundled asset file or the ArticleList request, and both paths parse JSON with Gson into
 * onRequestSuccess, which stores the issue list, builds or refreshes the adapter and logs the
 * page. Page logging depends on two pieces of shared state: pageSelected, set by onPageSelected
 * and cleared by onPageNotSelected, onPause and onDestroyView, and list, so a log is sent only
 * when data has arrived while the page is selected. ArchiveListAdapter binds each issue into an
 * ArchiveListViewHolder and routes tile taps back to the listener created in onRequestSuccess.
 */
package com.zalnodex.fragment.page.archive.magazine;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.adapter.holder.BaseViewHolder;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.fragment.base.BaseListingFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.ImageLoaderManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.ListingPageApi;
import com.zalnodex.network.model.motherlode.ArchiveMagazineListModel;
import com.zalnodex.network.model.motherlode.ArchiveMagazineModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.CloneUtils;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;

public class MagazineArchiveListFragment extends BaseListingFragment<ArchiveMagazineListModel> {
    /**
     * Rebuilt on every successful load, but installed as the listing adapter only when none is set
     * yet.
     */
    public ArchiveListAdapter adapter;
    /**
     * Issues from the latest response; null before the first load, after a failed parse and after
     * the view is destroyed, and a null list suppresses page logging.
     */
    public ArrayList<ArchiveMagazineModel.ListModel> list;
    /**
     * Guards against logging the same page view twice while the page stays selected.
     */
    public boolean pageSelected = false;

    public MagazineArchiveListFragment() {

    }

    /**
     * Falls back to an empty string when there are no arguments or no such key; the result is sent
     * as DateMonth in the request.
     */
    public String getSelectedDate() {
        return getArguments() != null ? getArguments().getString("arg_selected_date", "") : "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both fields means a recreated view must load data and be selected again before
        // logListingPage sends anything.
        pageSelected = false;
        list = null;
    }

    public void onPageNotSelected() {
        pageSelected = false;
    }

    public void onPageSelected() {
        // Repeated selection calls are ignored, so the page view is logged at most once per
        // selection.
        if (pageSelected) return;
        pageSelected = true;
        // If no data has loaded yet nothing is logged here; onRequestSuccess calls logListingPage
        // again once the list arrives.
        logListingPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag on pause lets the next onPageSelected after resume log a fresh page
        // view.
        onPageNotSelected();
    }

    /**
     * Feeds an asset file through the same success path as a network response, so the rest of the
     * fragment handles both alike.
     */
    public void requestFakeData(String filename) {
        String content = Utils.readTextfileFromAssets(getActivity(), filename);

        Gson gson = new Gson();
        ArchiveMagazineListModel model = gson.fromJson(content, ArchiveMagazineListModel.class);
        onRequestSuccess(model);
    }

    public void requestRealApi() {
        // Caches the month in mSelectedDate, which later becomes the issue id of the logged event
        // and the selected date passed on article switches.
        mSelectedDate = getSelectedDate();

        ListingPageApi api = new ListingPageApi();
        // The month is appended as is; with no month argument the query ends in an empty DateMonth
        // value.
        api.setFunctionPath("ArticleList?Type=MAGARCHIVE&DateMonth=" + mSelectedDate);
        api.setApiDataResponseInterface(new APIDataResponseInterface() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only printed; onRequestSuccess is not called, so the list and adapter
                // keep their previous state.
                error.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                ArchiveMagazineListModel contents = gson.fromJson(response, ArchiveMagazineListModel.class);
                onRequestSuccess(contents);
            }
        });
        // The response arrives later through the callback above.
        api.getAPIData();
    }


    @Override
    public void updateDataByNetwork() {
        // A static switch on the splash activity chooses between bundled sample data and the live
        // request.
        if (SplashScreenActivity.FAKE_DATA_LISTING) {
            requestFakeData("magazine.json");
        } else {
            requestRealApi();
        }
    }

    public final void logListingPage() {
        if (pageSelected && pageSelected && list != null) {
            // Works on the result of CloneUtils.useGson rather than on mSideMenuModel directly,
            // then stamps the selected month as its issue id.
            SideMenuModel eventData = CloneUtils.useGson(mSideMenuModel);
            eventData.setIssueId(mSelectedDate);

            LoggingCentralTracker.getInstance().loggingListPage(eventData, "");
        }
    }

    @Override
    public void onRequestSuccess(ArchiveMagazineListModel contents) {
        // Clearing first means a response without content, or one whose getContent throws, leaves
        // list null and falls into the empty view branch.
        list = null;
        try {
            ArchiveMagazineModel data = contents.getContent();
            list = data.getList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty issue list is treated the same as a missing one.
        if (list != null && list.size() > 0) {
            ListOnItemClickListener listener = new ListOnItemClickListener() {
                @Override
                public void onItemClick(Object item, int position, BaseViewHolder viewHolder) {
                    // item is the issue whose tile was tapped, and position is the tile index
                    // within its mag list, 0 for the cover tile and 1 for the second, not the
                    // adapter row.
                    ArchiveMagazineModel.ListModel archiveObj = (ArchiveMagazineModel.ListModel) item;

                    SideMenuModel params = new SideMenuModel();
                    params.setIssueId(archiveObj.getIssueId());

                    // Map the archive side menu id to the category id of its articles
                    String archiveCatId = null;
                    switch (mSideMenuId) {
                        case "20045":
                            archiveCatId = "20003";
                            break;
                        case "30045":
                            archiveCatId = "30003";
                            break;
                        case "50045":
                            archiveCatId = "50003";
                            break;
                        case "60045":
                            archiveCatId = "60003";
                            break;
                    }
                    // A side menu id outside the four mapped cases leaves archiveCatId null, and
                    // the tap does nothing.
                    if (archiveCatId != null) {
                        params.setArchiveCatId(archiveCatId);

                        // Using the article menu id to open
                        params.setMenuId("900012");

                        params.setSelectedDate(mSelectedDate);
                        params.setArchiveSideMenuId(mSideMenuId);

                        // The bounds check keeps the tile index from reading past a shorter mag
                        // list; without a source the params simply carry none.
                        if (archiveObj.getMag() != null && position < archiveObj.getMag().size()) {
                            String selectedSource = archiveObj.getMag().get(position).getSource();
                            if (!TextUtils.isEmpty(selectedSource)) {
                                params.setArchiveSource(selectedSource);
                            }
                        }

                        // Only a MainActivity host can switch pages; under any other activity the
                        // built params are dropped.
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).triggerPageSwitch(params);
                        }
                    }
                }
            };
            adapter = new ArchiveListAdapter(list, listener);

            rvArticleList.setClickable(true);
            // Forwards every touch on the list to the parent fragment when it listens for touches,
            // and returns false so the RecyclerView still scrolls and handles taps itself.
            rvArticleList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (getParentFragment() instanceof View.OnTouchListener) {
                        ((View.OnTouchListener) getParentFragment()).onTouch(v, event);
                    }
                    return false;
                }
            });
            // On reload an existing ArchiveListAdapter is kept and only its items and listener are
            // replaced.
            if (getListingAdapter() == null) {
                setListingAdapter(adapter);
            } else if (getListingAdapter() instanceof ArchiveListAdapter) {
                ArchiveListAdapter listingAdapter = (ArchiveListAdapter) getListingAdapter();
                listingAdapter.items = list;
                listingAdapter.clickListener = listener;
            }

            setRootlayoutBackground(Color.TRANSPARENT);
            onRefreshFinish();
            // Logging after the refresh finishes lets a page that was selected before data arrived
            // get its view logged now.
            logListingPage();
        } else {
            showEmptyView();
        }
    }

    /**
     * One row per archive issue; each row shows the issue number and up to two tiles drawn from
     * that issue's mag list.
     */
    public class ArchiveListAdapter extends RecyclerView.Adapter {
        public ArrayList<ArchiveMagazineModel.ListModel> items;
        public ListOnItemClickListener clickListener;

        public ArchiveListAdapter(ArrayList<ArchiveMagazineModel.ListModel> list, ListOnItemClickListener listener) {
            items = list;
            clickListener = listener;
        }

        @Override
        public int getItemCount() {
            // items is never null here, because onRequestSuccess only builds or updates the
            // adapter with a non-empty list.
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ArchiveMagazineModel.ListModel data = items.get(position);

            ArchiveListViewHolder holder = (ArchiveListViewHolder) viewHolder;
            // Binding copies the adapter's listener into the holder, and the tile click lambdas
            // read it from the holder at tap time.
            holder.clickListener = clickListener;

            // The string resource's placeholder receives the issue id, producing the row's number
            // label.
            String issueText = String.format(getActivity().getResources().getString(R.string.archive_format_issue_text), data.getIssueId());
            holder.numberText.setText(issueText);

            // SRC_ATOP tints only the drawn pixels of each background, so the drawable's shape
            // stays and takes the current brand colour.
            holder.numberText.getBackground().setColorFilter(BrandManager.getInstance().getCurrentColor(), PorterDuff.Mode.SRC_ATOP);
            holder.container.getBackground().setColorFilter(BrandManager.getInstance().getCurrentColor(), PorterDuff.Mode.SRC_ATOP);

            ArrayList<ArchiveMagazineModel.MsgModel> imgList = data.getMag();

            // Every tile is reset to hidden and the sub-title size first, because a recycled
            // holder may still show a tile from another issue; an issue with one mag entry then
            // shows only the cover tile.
            holder.coverTitleText.setTextSize(holder.mSubTitleTextSize);
            holder.coverTitleText.setVisibility(View.INVISIBLE);
            holder.coverDescText.setTextSize(holder.mSubTitleTextSize);
            holder.coverDescText.setVisibility(View.INVISIBLE);
            holder.coverImage.setVisibility(View.INVISIBLE);

            holder.entertainmentTitleText.setTextSize(holder.mSubTitleTextSize);
            holder.entertainmentTitleText.setVisibility(View.INVISIBLE);
            holder.entertainmentDescText.setTextSize(holder.mSubTitleTextSize);
            holder.entertainmentDescText.setVisibility(View.INVISIBLE);
            holder.entertainmentImage.setVisibility(View.INVISIBLE);

            // Tile 0 shows mag entry 0 and tile 1 shows mag entry 1; any further entries are not
            // shown.
            if (imgList != null && imgList.size() > 0) {
                if (imgList.size() > 0) {
                    holder.coverTitleText.setVisibility(View.VISIBLE);
                    holder.coverDescText.setVisibility(View.VISIBLE);
                    holder.coverImage.setVisibility(View.VISIBLE);

                    holder.coverTitleText.setText(imgList.get(0).getSection());
                    // Titles are parsed as HTML so markup in the response renders as styled text.
                    holder.coverDescText.setText(Html.fromHtml(imgList.get(0).getTitle()));
                    holder.coverImage.setOnClickListener(v -> {
                        if (holder.clickListener != null) {
                            // Tile index 0 tells the click listener which mag entry's source to
                            // pass on.
                            holder.clickListener.onItemClick(data, 0, holder);
                        }
                    });
                    ImageLoaderManager.getInstance().displayImage(imgList.get(0).getImageUrl(), holder.coverImage);
                }
                if (imgList.size() > 1) {
                    holder.entertainmentTitleText.setVisibility(View.VISIBLE);
                    holder.entertainmentDescText.setVisibility(View.VISIBLE);
                    holder.entertainmentImage.setVisibility(View.VISIBLE);

                    holder.entertainmentTitleText.setText(imgList.get(1).getSection());
                    holder.entertainmentDescText.setText(Html.fromHtml(imgList.get(1).getTitle()));
                    holder.entertainmentImage.setOnClickListener(v -> {
                        if (holder.clickListener != null) {
                            holder.clickListener.onItemClick(data, 1, holder);
                        }
                    });
                    ImageLoaderManager.getInstance().displayImage(imgList.get(1).getImageUrl(), holder.entertainmentImage);
                }
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            // attachToRoot is false because the RecyclerView attaches the row itself; the cast
            // requires the layout's root to be a ViewGroup.
            ViewGroup view = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listcell_archivemagazine, viewGroup, false);
            return new ArchiveListViewHolder(view);
        }
    }

    /**
     * Holds the views of one archive row plus the listener copied in during binding.
     */
    public class ArchiveListViewHolder extends BaseViewHolder {
        public ViewGroup container;
        public TextView numberText;
        public TextView coverTitleText, coverDescText;
        public TextView entertainmentTitleText, entertainmentDescText;
        public ImageView coverImage, entertainmentImage;
        public ListOnItemClickListener clickListener;

        public ArchiveListViewHolder(View itemView) {
            super(itemView);

            container = (ViewGroup) itemView.findViewById(R.id.vgContainer);
            numberText = (TextView) itemView.findViewById(R.id.cell_archive_magazine_number);

            coverTitleText = (TextView) itemView.findViewById(R.id.cell_archive_magazine_covertitle);
            entertainmentTitleText = (TextView) itemView.findViewById(R.id.cell_archive_magazine_entertainmenttitle);

            coverDescText = (TextView) itemView.findViewById(R.id.cell_archive_magazine_coverdesc);
            entertainmentDescText = (TextView) itemView.findViewById(R.id.cell_archive_magazine_entertainmentdesc);

            coverImage = (ImageView) itemView.findViewById(R.id.cell_archive_magazine_coverimage);
            entertainmentImage = (ImageView) itemView.findViewById(R.id.cell_archive_magazine_entertainmentimage);


            // Text sizes from BaseViewHolder are cut to 80 percent above a threshold: a sub-title
            // size of 30 becomes 24 and a title size of 40 becomes 32, while sizes at or below 25
            // and 30 stay unchanged.
            mTitleTextSize = mTitleTextSize > 30 ? mTitleTextSize * 0.8f : mTitleTextSize;
            mSubTitleTextSize = mSubTitleTextSize > 25 ? mSubTitleTextSize * 0.8f : mSubTitleTextSize;
        }
    }
}
