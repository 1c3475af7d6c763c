/*
 * Text helpers for article list labels. They shorten text to a width budget, choose a brand colour
 * theme for a category label, and apply its colours. ellipsize relies on getEffectiveLength to
 * estimate width, and the label setters chain from choosing a theme, to ViewUtils for the
 * background, to setTextColor. setMultilineEllipsize waits for layout through a posted Runnable,
 * then rebuilds the shown text so that only maxLines lines remain, with the last one ellipsized to
 * the view's content width.
 */
package com.zalnodex.utils.exts.view;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.zalnodex.manager.BrandManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;

import app.util.helpers.UtilityHelpers;

public class TextViewUtils {

    // Thin characters count as half a character
    public static int getEffectiveLength(String text)
    {
        // The regex deletes every character that is not thin, so the remaining length is the count
        // of thin characters. Half of that count, rounded down, is subtracted. For example,
        // "Illinois" has 8 characters and 5 thin ones, so it measures 8 - 2 = 6.
        return text.length()-(text.replaceAll("[^iIl1\\.,']", "").length()/2);
    }

    public static String ellipsize(String text, int max)
    {
        // max must be at least 3 for the cut-offs below. A smaller value makes lastIndexOf return
        // -1, and then substring is called with a negative end.
        if (getEffectiveLength(text) <= max)
        {
            return text;
        }

        // Start by chopping off at the word before max
        // This is an over-approximation due to thin-characters...
        int end = text.lastIndexOf(' ', max - 3);

        // Just one long word. Chop it off.
        if (end == -1)
        {
            // When the text has no space at or before max - 3, it is cut mid-word, leaving room
            // for the three dots.
            return text.substring(0, max-3) + "...";
        }

        // Step forward as long as we're suitably short
        int newEnd = end;
        // The cut point moves forward one word at a time while the longer candidate plus "..."
        // still measures under max. For example, with "The quick brown fox jumps" and max 12, the
        // cut starts at the space at index 9. "The quick brown..." measures 18, so the loop stops,
        // and the result is "The quick...".
        do
        {
            end = newEnd;
            newEnd = text.indexOf(' ', end + 1);

            // No more spaces.
            if (newEnd == -1)
            {
                newEnd = text.length();
            }

        }
        while (getEffectiveLength(text.substring(0, newEnd) + "...") < max);

        return text.substring(0, end) + "...";
    }

    public static void setCategoryLabelText(TextView textView, String text) {
        if (textView != null && text != null) {
            // Labels are limited to an effective length of 30. Null text or a null view leaves the
            // label unchanged.
            text = TextViewUtils.ellipsize(text, 30);
            textView.setText(text);
        }
    }

    public static StartUpModel.ColorTheme getCategoryLabelStyleColorTheme(ArticleListModel model,
                                                                           String brandId) {
        String effectBrand;
        // Brand id "10009" overrides the usual choice. Otherwise the theme key is the article's
        // brand category id, but only when the article belongs to the current brand and has a
        // category. In every other case the key is the article's own brand id.
        if (!TextUtils.isEmpty(brandId) &&
                TextUtils.equals(brandId, "10009")) {
            effectBrand = brandId;
        } else {
            effectBrand = BrandManager.getInstance().getCurrentBrand();
            String currentBrand = model.getBrandId();
            String currentBrandCategory = model.getBrandCategoryId();
            if (TextUtils.equals(currentBrand, effectBrand) && !TextUtils.isEmpty(currentBrandCategory)) {
                effectBrand = currentBrandCategory;
            } else {
                effectBrand = currentBrand;
            }
        }
        return BrandManager.getInstance().getStartUpColorTheme(effectBrand);
    }

    public static void setCategoryLabelStyle(TextView textView,
                                             ArticleListModel model,
                                             boolean setBackgroundColor,
                                             String brandId) {

        StartUpModel.ColorTheme colorTheme = getCategoryLabelStyleColorTheme(model, brandId);
        setCategoryLabelStyle(textView, colorTheme, setBackgroundColor);
    }

    public static void setCategoryLabelStyle(TextView textView,
                                             StartUpModel.ColorTheme colorTheme,
                                                     boolean setBackgroundColor) {
        // With no theme, the label's colours are left as they are.
        if (colorTheme == null) {
            return;
        }

        if (setBackgroundColor && colorTheme.bgColor != null) {
            ViewUtils.setBackgroundColor(textView, colorTheme.bgColor);
        }

        if (colorTheme.textColor != null) {
            setTextColor(textView, colorTheme.textColor);
        }
    }

    public static void setMultilineEllipsize(final TextView textView, String hyperText, final int maxLines) {


        // The full text is set first. A negative maxLines stops here and leaves it unshortened.
        textView.setText(Html.fromHtml(hyperText));
        textView.requestLayout();

        if(maxLines < 0) {return;}

        // Posting defers the work until after layout, so getLineCount and getLayout reflect the
        // new text.
        textView.post(new Runnable() {

            @Override
            public void run() {

                if (textView == null) {
                    return;
                }

                // More lines than maxLines means the line at index maxLines exists, so the
                // getLineEnd(i+1) call below is in range.
                if(textView.getLineCount() > maxLines) {

                    String substring = "";

                    for(int i=0; i<maxLines; i++) {

                        if (i+1 < maxLines) {

                            // if this is not last line, we just keep the text as is
                            // add line
                            substring = UtilityHelpers
                                    .newBuilderFromString(substring)
                                    .append(
                                            textView.getText().subSequence(
                                                    textView.getLayout().getLineStart(i),
                                                    textView.getLayout().getLineEnd(i)
                                            )
                                    )
                                    .toString();

                        } else {

                            // Substring the text from starting of i line to ellipseSize

                            CharSequence lastLineDisplay = textView.getText().subSequence(
                                    textView.getLayout().getLineStart(i),
                                    textView.getLayout().getLineEnd(i+1)
                            );

                            // The last kept line takes its own line and the next one, and
                            // TextUtils.ellipsize trims that to one content width, ending in an
                            // ellipsis.
                            substring = UtilityHelpers
                                    .newBuilderFromString(substring)
                                    .append(
                                            TextUtils.ellipsize(
                                                    lastLineDisplay,
                                                    textView.getPaint(),
                                                    textView.getMeasuredWidth() - textView.getPaddingLeft() -textView.getPaddingRight(),
                                                    TextUtils.TruncateAt.END
                                            )
                                    )
                                    .toString();
                        }
                    }

                    // The builder's toString keeps only plain characters, so styling from the
                    // original HTML is not carried into the shortened text.
                    textView.setText(Html.fromHtml(substring));
                }
            }
        });
    }

    public static void setTextColor(TextView textView, String colorCode) {
        if (!TextUtils.isEmpty(colorCode)) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Only
            // empty or null codes are skipped.
            textView.setTextColor(Color.parseColor(colorCode));
        }
    }
}
