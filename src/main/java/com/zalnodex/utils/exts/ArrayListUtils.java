package com.zalnodex.utils.exts;

import java.util.ArrayList;
import java.util.List;

public class ArrayListUtils {

    /**
     * Combine two ArrayList together with divider. E.g. ads insert into the list every 5 items.<br>
     *     BEFORE:<br>
     *         <span>List: 0, 1, 2, 3, 4, 5, 6, 7, 8, 9</span>
     *         <span>adsList: 0, 1, 2</span>
     *     AFTER:<br>
     *         <span>0, 1, 2, 3, 4, ADS(0), 5, 6, 7, 8, 9, ADS(1)</span>
     * @param list List to be combined
     * @param adsList List to be combined
     * @param divider divider to be insert ads
     * @return list which combined with another list with divider
     */
    public static <T> ArrayList<T> combineWithDivider(List<T> list, List<T> adsList, int divider) {

        ArrayList<T>    combined = new ArrayList<>();

        int count = list.size();
        int index = 0;

        // The loop runs past the list length so the final ad slot still gets its turn. Example: 10
        // items, divider 5, gives 12 iterations with ads after items 5 and 10. Divider must be
        // non-zero.
        for (int iteration = 0; iteration < count + (count / divider); iteration++) {
            if (iteration < count) {
                combined.add(list.get(iteration));
            }
            int noOfArticle = iteration + 1;
            boolean bIsNotFirstItem = (iteration != 0);
            boolean bIsEveryNArticles = (noOfArticle <= count && noOfArticle % divider == 0);
            if (bIsNotFirstItem && bIsEveryNArticles) {
                index = (noOfArticle / divider);
                // Ad slots beyond the ads list size are skipped silently rather than failing.
                if ((index - 1) < adsList.size()) {
                    combined.add(adsList.get(index - 1));
                }
            }
        }
        return combined;
    }
}
