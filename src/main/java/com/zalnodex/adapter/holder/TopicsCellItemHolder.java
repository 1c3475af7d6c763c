/*
 * Binds an ArticleListModel into a small topics cell: the image, an optional theme name, and the
 * article title. Both are rendered as HTML. The constructor shrinks large inherited text sizes
 * once, so every later bind uses the reduced sizes.
 */
package com.zalnodex.adapter.holder;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;

public class TopicsCellItemHolder extends BaseViewHolder implements BaseHolderInterface<ArticleListModel> {
    public static int getLayoutResourceId() {
        return R.layout.listcell_topics_item_small;
    }
    
    public final TextView item_content;
    public final ImageView item_image;
    public final TextView item_title;
    
    public TopicsCellItemHolder(View view) {
        super(view);

        item_image = view.findViewById(R.id.item_image);
        item_content = view.findViewById(R.id.item_content);
        updateTitleWithProductSettings(item_content);
        item_title = view.findViewById(R.id.item_title);
        // Sizes above the threshold are scaled by 0.8. For example, a title size of 35 becomes 28,
        // while 30 or less stays unchanged, and the same applies to the subtitle with a threshold
        // of 25.
        mTitleTextSize = mTitleTextSize > 30 ? mTitleTextSize * 0.8f : mTitleTextSize;
        mSubTitleTextSize = mSubTitleTextSize > 25 ? mSubTitleTextSize * 0.8f : mSubTitleTextSize;
    }
    
    @Override
    public void onBindViewHolder(ArticleListModel articleListModel) {

        // Only the image is loaded. This cell has no video icon or adult overlay that depends on
        // the result.
        loadListingCellImage(articleListModel, item_image);
        
        // The theme name shows only when the model asks for it. Otherwise the view is GONE and the
        // content moves up.
        if (articleListModel.isThemeNameShouldDisplayInList()) {
            item_title.setVisibility(View.VISIBLE);
            item_title.setTextSize(mTitleTextSize);
            String htmlString = articleListModel.getThemeName();
            item_title.setText(Html.fromHtml(htmlString));
        } else {
            item_title.setVisibility(View.GONE);
        }
        
        item_content.setTextSize(mSubTitleTextSize);
        item_content.setText(Html.fromHtml(articleListModel.getTitle()));

    }
}
