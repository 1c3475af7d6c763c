/*
 * Builds and binds one answer cell of a poll grid. The constructor inflates the cell layout, looks
 * up its views and stores the poll, the answer and its position. onBindViewHolder then applies the
 * answer's tick state, vote result and image URL, and hooks up the click listener.
 * requestPollImageAnswer fetches the answer's image URL through PollManager and hands it to
 * loadImage. The setters write their values back into the Answer, so the model keeps the cell's
 * state between binds. setOnVoteItemClickListener must be called before onBindViewHolder, because
 * the click handler is attached only there.
 */
package com.zalnodex.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.zalnodex.R;
import com.zalnodex.customview.AspectRatioImageView;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.PollManager;
import com.zalnodex.network.model.polling.PDPollDetail;
import com.zalnodex.network.model.polling.PDPollMedia;
import com.zalnodex.network.model.polling.PDPollResults;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.net.URLDecoder;

import org.json.JSONObject;

public class VoteCellHolder {
    public interface OnVoteItemClickListener {
        void onVoteItemClicked(int position, PDPollDetail.Answer item);
    }

    /**
     * The answer this cell shows; setIsTick, setAnswerResult and loadImage dereference it without
     * a null check.
     */
    public PDPollDetail.Answer answer;
    public View cellView;
    public TextView voteText, percent, percentUnit, total;
    public AspectRatioImageView image;
    public View resultBg;
    public PDPollDetail.Poll poll;
    public DisplayImageOptions imageOptions;
    /**
     * Index reported back to the click listener and read by getPosition.
     */
    public int position = 0;

    /**
     * the instance of the current {@link OnVoteItemClickListener}
     */
    public OnVoteItemClickListener clickListener;

    public VoteCellHolder(Context context, PDPollDetail.Poll poll, PDPollDetail.Answer item, int i) {
        this.poll = poll;
        this.setAnswer(item);
        this.position = i;
        // Images are cached in memory and on disk, and no placeholder is shown while loading or
        // after a failure.
        imageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(null)
                .showImageOnFail(null)
                .build();
        // Inflated without a parent, so the caller must attach cellView to a container itself.
        cellView = LayoutInflater.from(context).inflate(R.layout.vote_grid_cell, null);
        voteText = cellView.findViewById(R.id.vote_text);
        image = cellView.findViewById(R.id.vote_image);
        percent = cellView.findViewById(R.id.vote_result_percent);
        percentUnit = cellView.findViewById(R.id.vote_result_percent_unit);
        total = cellView.findViewById(R.id.vote_result_total);
        resultBg = cellView.findViewById(R.id.vote_result_bg);

    }



    public PDPollDetail.Answer getAnswer() {
        return answer;
    }

    public View onBindViewHolder() {
            // With no answer set, the view is returned unchanged and gets no click handler.
            if (getAnswer() != null) {
                PDPollDetail.Answer item = getAnswer();
                setIsTick(item.isTick());
                setAnswerResult(item.getAnswerResult());
                loadImage(item.getImageURL());

                // A listener set after this bind takes effect only on the next onBindViewHolder
                // call.
                if (clickListener != null) {
                    cellView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getAnswer is read at click time, so an answer replaced through
                            // setAnswer after binding is the one reported.
                            clickListener.onVoteItemClicked(position, getAnswer());
                        }
                    });
                }
            }
        return cellView;
    }

    public void requestPollImageAnswer() {
        if (getAnswer() != null) {
            final PDPollDetail.Answer answer = getAnswer();
            // Only an answer whose media type equals "1" triggers a request; any other type leaves
            // the image as it is.
            if (answer.getMediaType().equals("1")) {
                PollManager.getInstance().requestPollImageAnswer(answer, answer.getMediaCode(), new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        final PDPollMedia pollMedia = new Gson().fromJson(jsonObject.toString(), PDPollMedia.class);
                        if (pollMedia != null) {
                            String imageURL;
                            // Only the first demand's media image string is used.
                            String img = pollMedia.getPdResponse().getDemands().getDemand()[0].getMedia().getImg();
                            try {
                                // The string is URL-decoded as UTF-8 before
                                // Utils.getImageUrlString builds the URL; any exception yields an
                                // empty URL, which loadImage turns into a hidden image.
                                imageURL = Utils.getImageUrlString(URLDecoder.decode(img, "UTF-8"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                imageURL = "";
                            }
                            loadImage(imageURL);
                        }
                        // Logged whether or not a media object was parsed.
                        LogUtil.INFO("Vote", "item image get: " + getPosition(VoteCellHolder.this));
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
            }
        }

    }

    public static int getPosition(VoteCellHolder holder) {
        return holder.position;
    }

    public void setAnswer(PDPollDetail.Answer answer) {
        this.answer = answer;
    }

    /**
     * Set the vote result of the current answer to be shown
     *
     * @param answerResult the result of the current answer, or null to hide the result views
     */
    public void setAnswerResult(PDPollResults.Answer answerResult) {
        // The result is stored on the answer and all three result texts are shown; then the poll's
        // results type, lowercased, narrows them: "hide" hides all three, "percent" hides only the
        // total, and "show" or any other value keeps all. For example, "Percent" becomes
        // "percent", so the percentage and "%" stay visible and the total goes. The texts are set
        // even when hidden.
        if (answerResult != null) {
            // show background
            getAnswer().setAnswerResult(answerResult);
            resultBg.setVisibility(View.VISIBLE);

            // show unhidden data
            percent.setVisibility(View.VISIBLE);
            percentUnit.setVisibility(View.VISIBLE);
            total.setVisibility(View.VISIBLE);
            if (poll != null && !TextUtils.isEmpty(poll.getResultsType())) {
                switch (poll.getResultsType().toLowerCase()) {
                    case "hide":
                        percent.setVisibility(View.GONE);
                        percentUnit.setVisibility(View.GONE);
                        total.setVisibility(View.GONE);
                        break;
                    case "percent":
                        total.setVisibility(View.GONE);
                        break;
                    case "show":
                        break;
                    default:
                        break;
                }
            }
            percent.setText(answerResult.getPercentWithOneDecimal());
            percentUnit.setText("%");
            total.setText(answerResult.getTotalWithStringFormat());
        } else {
            // A null result hides the background and every result text.
            resultBg.setVisibility(View.GONE);
            percent.setVisibility(View.GONE);
            percentUnit.setVisibility(View.GONE);
            total.setVisibility(View.GONE);
        }
    }

    /**
     * Ticked answers get a check-mark prefix, white text on the brand color, and brand-colored
     * result texts; unticked answers invert this to brand-colored text on white with white result
     * texts. The brand color is read from BrandManager on every call.
     */
    public void setIsTick(boolean isTick) {
        getAnswer().setIsTick(isTick);
        if (isTick) {
            voteText.setText("✓ " + getAnswer().getText());
            voteText.setTextColor(Color.WHITE);
            voteText.setBackgroundColor(BrandManager.getInstance().getCurrentColor());
            percent.setTextColor(BrandManager.getInstance().getCurrentColor());
            percentUnit.setTextColor(BrandManager.getInstance().getCurrentColor());
            total.setTextColor(BrandManager.getInstance().getCurrentColor());
        } else {
            voteText.setText(getAnswer().getText());
            voteText.setTextColor(BrandManager.getInstance().getCurrentColor());
            voteText.setBackgroundColor(Color.WHITE);
            percent.setTextColor(Color.WHITE);
            percentUnit.setTextColor(Color.WHITE);
            total.setTextColor(Color.WHITE);
        }
    }

    /**
     * Set the current {@link OnVoteItemClickListener}
     *
     * @param clickListener the current {@link OnVoteItemClickListener}
     */
    public void setOnVoteItemClickListener(OnVoteItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A non-empty URL is saved on the answer before display; an empty or null URL hides the image
     * with INVISIBLE, so it keeps its space in the layout.
     */
    public final void loadImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            getAnswer().setImageURL(url);
            image.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(url, image, imageOptions);
        } else {
            image.setVisibility(View.INVISIBLE);
        }

    }

}
