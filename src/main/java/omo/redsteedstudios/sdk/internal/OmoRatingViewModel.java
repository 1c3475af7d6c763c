/*
 * Data-binding view model that builds two parallel adapters, one of keys and one of values, from a
 * rating's values in list order; addItem then seeds each adapter with its first item. It is the
 * RatingCallback of every value item, and onArrowClick forwards to the key adapter and then the
 * value adapter. Null or empty values leave both adapters null.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.request_model.RatingValueModel;

public class OmoRatingViewModel extends BaseObservable implements RatingCallback {

    @Bindable
    public RatingAdapterKey ratingAdapterKey;

    @Bindable
    public RatingAdapterValue ratingAdapterValue;

    public RatingAdapterKey getRatingAdapterKey() {
        return ratingAdapterKey;
    }

    public RatingAdapterValue getRatingAdapterValue() {
        return ratingAdapterValue;
    }

    public OmoRatingViewModel(omo.redsteedstudios.sdk.response_model.RatingModel result) {

        if (result.getRatingValues() == null || result.getRatingValues().isEmpty())
            return;

        List<RatingItemKeyViewModel> itemsKeys = new ArrayList<>();
        List<RatingItemValueViewModel> itemsValues = new ArrayList<>();

        for (final RatingValueModel ratingValue : result.getRatingValues()) {
            itemsKeys.add(new RatingItemKeyViewModel(ratingValue.getKey()));
            // The flag is true only for an element whose indexOf is 0 while the list has two or
            // more values. indexOf compares with equals, so a later value equal to the first also
            // gets true.
            itemsValues.add(new RatingItemValueViewModel(ratingValue.getValue(), result.getRatingValues().indexOf(ratingValue) == 0 && result.getRatingValues().size() > 1, this));
        }


        ratingAdapterKey = new RatingAdapterKey(itemsKeys);
        ratingAdapterKey.addItem(itemsKeys.get(0));
        ratingAdapterValue = new RatingAdapterValue(itemsValues);
        ratingAdapterValue.addItem(itemsValues.get(0));

    }

    @Override
    public void onArrowClick() {
        ratingAdapterKey.onArrowClick();
        ratingAdapterValue.onArrowClick();
    }

}
