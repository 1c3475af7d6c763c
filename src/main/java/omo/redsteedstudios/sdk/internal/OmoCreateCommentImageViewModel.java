/*
 * Backs one attached image in the comment composer: it wraps the media model and a
 * CategoriesAdapter filled with one item per category string, and flags whether that list is
 * empty. Reading the model copies the current category selection into it, and the remove action
 * posts the model with event code 4 on the shared RxEventBus.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

import omo.redsteedstudios.sdk.BR;

public class OmoCreateCommentImageViewModel extends BaseObservable {
    @Bindable
    public OmoMediaModel model;
    @Bindable
    public CategoriesAdapter categoriesAdapter;
    @Bindable
    public boolean categoryEmpty;

    public OmoCreateCommentImageViewModel(OmoMediaModel model, List<String> categories) {
        setModel(model);
        this.categoriesAdapter = new CategoriesAdapter();
        // The flag comes from the input list, so an empty list sets it true and the loop below
        // adds no items.
        setCategoryEmpty(categories.isEmpty());
        for (String s : categories) {
            this.categoriesAdapter.addItem(new OmoCategoryItemViewModel(s));
        }
        setCategoriesAdapter(categoriesAdapter);
    }

    public CategoriesAdapter getCategoriesAdapter() {
        return categoriesAdapter;
    }

    public boolean getIsCategoryEmpty() {
        return this.categoryEmpty;
    }

    public OmoMediaModel getModel() {
        // Each read overwrites the model's categories with the adapter's current selection, so
        // callers see choices made after construction.
        model.setCategories(categoriesAdapter.getSelectedItems());
        return model;
    }

    public void onRemoveClick() {
        RxEventBus.getInstance().subject.onNext(RxEventBus.RxEvent.create(4, model));
    }

    public void setCategoriesAdapter(CategoriesAdapter categoriesAdapter) {
        this.categoriesAdapter = categoriesAdapter;
        notifyPropertyChanged(BR.categoriesAdapter);
    }

    public void setCategoryEmpty(boolean categoryEmpty) {
        this.categoryEmpty = categoryEmpty;
        notifyPropertyChanged(BR.isCategoryEmpty);
    }

    public void setModel(OmoMediaModel model) {
        this.model = model;
        notifyPropertyChanged(BR.model);
    }
}
