/*
 * Turns a loaded list of phone zone code protos into region item view models, each holding a name
 * for the current language and the number. It appends them to the chooser's regions list and then
 * publishes that list through its LiveData.
 */
package app.activity.network;

import io.reactivex.functions.Consumer;

import java.util.List;

import omo.redsteedstudios.sdk.internal.OmoRegionChooserViewModel;
import omo.redsteedstudios.sdk.internal.OmoRegionItemViewModel;
import omo.redsteedstudios.sdk.internal.PhoneZoneCodeProtos;

public class RegionListConsumer implements Consumer {

    public final OmoRegionChooserViewModel viewModel;

    public RegionListConsumer(OmoRegionChooserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        List regions = (List) o;
        // Items are appended to whatever regions already holds; an empty input adds nothing but
        // still publishes the existing list.
        for (int i = 0; i < regions.size(); i++) {

            PhoneZoneCodeProtos.PhoneZoneCodeProto c = (PhoneZoneCodeProtos.PhoneZoneCodeProto) regions.get(i);

            viewModel.regions.add(new OmoRegionItemViewModel(viewModel.getNameForLanguage(c), c.getNumber()));
        }

            // LiveData.setValue must be called on the main thread, so this consumer has to receive
            // its items there.
            viewModel.listLiveData.setValue(viewModel.regions);
    }
}
