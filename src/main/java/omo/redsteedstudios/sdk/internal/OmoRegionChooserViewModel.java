/*
 * Loads phone zone codes for the selected language, keeps the full list in regions and publishes
 * the visible subset through listLiveData. getData serves the codes from AccountManager's
 * per-language cache or fetches them, and a loading indicator stays up for the whole subscription.
 * filterList narrows regions by text, so it needs getData to have filled regions first.
 * getNameForLanguage chooses which localized name to show for a code.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.activity.network.AccountManager;
import app.activity.network.AuthService;
import app.activity.network.LanguageListConsumer;
import app.activity.network.OmoLanguageManager;
import app.activity.network.RegionListConsumer;

import omo.redsteedstudios.sdk.publish_model.OmoLanguage;

public class OmoRegionChooserViewModel extends ParentArchViewModel {


    /**
     * Declared as MutableLiveData, but the instance is a MediatorLiveData.
     */
    public MutableLiveData<List<OmoRegionItemViewModel >> listLiveData = new MediatorLiveData<>();
    //Used for searching feature in the chooser list
    public MutableLiveData<String> filterText = new MutableLiveData<>();

    /**
     * The full, unfiltered list. It is reset to a new empty list at the start of each getData call
     * and exposed through the static getRegions accessor.
     */
    public List<OmoRegionItemViewModel> regions;

    public static List<OmoRegionItemViewModel> getRegions(OmoRegionChooserViewModel viewModel) {
        return viewModel.regions;
    }

    @NonNull
    public Action afterTerminate() {
        return new Action() {
            @Override
            public void run() throws Exception {
                showLoading(false);
            }
        };
    }

    /**
     * A null or empty text posts the whole list. Otherwise a row is kept if its name or number
     * contains the text, ignoring case: "tai" keeps a row named "Taiwan".
     */
    public void filterList(String text) {
        if(TextUtils.isEmpty(text))
        {
            // postValue hands the value to the main thread, so observers get it later rather than
            // during this call.
            listLiveData.postValue(regions);
        }
        else
        {
            List<OmoRegionItemViewModel> filteredList = new ArrayList<>();
            for(int i=0; i<regions.size(); i++)
            {
                if(regions.get(i).name.toLowerCase().contains(text.toLowerCase()) ||  regions.get(i).number.toLowerCase().contains(text.toLowerCase()))
                {
                    filteredList.add(regions.get(i));
                }
            }

            listLiveData.postValue(filteredList);
        }
    }

    public void getData() {
        AccountManager dManager = AccountManager.getInstance();
        OmoLanguage omoLanguage = OmoLanguageManager.getInstance().getSelectedLanguage();
        Single<List<PhoneZoneCodeProtos.PhoneZoneCodeProto>> obs;
        // The cache is keyed by language, and a missing or empty entry counts as a miss and
        // triggers a network fetch.
        if (dManager.phoneZoneCodes.get(omoLanguage) == null || dManager.phoneZoneCodes.get(omoLanguage).size() == 0) {
            // Only TAIWAN asks for ZH_TW ordering; every other language, English included, asks
            // for ZH_HK.
            PhoneZoneCodeProtos.PhoneZoneCodeRequestProto req = PhoneZoneCodeProtos.PhoneZoneCodeRequestProto.newBuilder()
                    .setLocale(omoLanguage == OmoLanguage.TAIWAN ? PhoneZoneCodeProtos.PhoneZoneCodeRequestProto.orderingByLocale.ZH_TW : PhoneZoneCodeProtos.PhoneZoneCodeRequestProto.orderingByLocale.ZH_HK)
                    .build();

            // On a fresh fetch, LanguageListConsumer gets the manager and the language on success.
            obs = AuthService.getInstance().fetchPhoneZoneCodes(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(new LanguageListConsumer(dManager, omoLanguage));
        } else {
            // On a cache hit, the cached list is emitted at once on the subscribing thread, with
            // no scheduler switch.
            obs = Single.just(dManager.phoneZoneCodes.get(omoLanguage));
        }


        // regions is replaced before subscribing, because the consumers in the chain below receive
        // this view model.
        regions = new ArrayList<>();

        // Loading is shown on subscribe and hidden after success or error, and errors go to
        // showError. The empty error lambda in subscribe absorbs the error after doOnError has
        // shown it. The Disposable is registered through addDisposeAble.
        addDisposeAble(obs
                .doOnSuccess(new RegionListConsumer(this))
                .doOnSubscribe(onSubscribe())
                .doAfterTerminate(afterTerminate())
                .doOnError(showError())
                .subscribe(regionList -> { }, throwable -> { }));
    }

    @NonNull
    public Consumer<Disposable> onSubscribe() {
        return new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoading(true);
            }
        };
    }

    @NonNull
    public Consumer<Throwable> showError() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showError(throwable.getMessage());
            }
        };
    }

    /**
     * Maps by the OmoLanguage ordinal, so it depends on the enum's declaration order: 0 and 1 give
     * English, 2 and 3 Hong Kong Chinese, 4 Taiwan Chinese, and any other value English.
     */
    public final String getNameForLanguage(PhoneZoneCodeProtos.PhoneZoneCodeProto code) {
        switch (OmoLanguageManager.getInstance().getSelectedLanguage().ordinal()) {

            case 0:
                return code.getName().getEn();
            case 1:
                return code.getName().getEn();
            case 2:
                return code.getName().getZhHk();
            case 3:
                return code.getName().getZhHk();
            case 4:
                return code.getName().getZhTw();
            default:
                return code.getName().getEn();
        }
    }


}
