/*
 * Screen listing phone area codes. It is opened with startScreen and returns the tapped row's
 * number. onCreate sets up the toolbar and list and asks the view model to load. The loaded or
 * filtered list comes back through listLiveData, and each change to the filter text runs
 * filterList, which posts again to that same LiveData.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import app.activity.network.GtmTracker;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoRegionChooserActivityBinding;

public class OmoRegionChooserActivity extends OmoActivity<OmoRegionChooserActivityBinding,OmoRegionChooserViewModel>  implements OmoRegionItemBinder.RegionBinder.RegionClickListener {


    /**
     * startActivityForResult uses this code, so callers match it in onActivityResult and read the
     * number from RESULT_DATA.
     */
    public static final int REQUEST_CODE = 31;
    public static final String RESULT_DATA = "data";
    public OmoRegionAdapter regionAdapter;


    @Override public int getLayoutID() {
        return R.layout.omo_region_chooser_activity;
    }

    @Override public Class<OmoRegionChooserViewModel> getVmClass() {
        return OmoRegionChooserViewModel.class;
    }

    /**
     * The launching intent is reused as the result, with the row's number string added under
     * RESULT_DATA before the screen closes.
     */
    @Override public void onClick(OmoRegionItemViewModel vm, OmoRegionViewHolder vh) {
        Intent intent = getIntent();
        intent.putExtra(RESULT_DATA, vm.number);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GtmTracker.getInstance().logPage("OMO phone area code page");
        setupToolbarWithCenter();
        setIconToToolbar( R.drawable.icon_arrow_back );
        getSupportActionBar().setElevation(0);
        OmoCenterViewToolbarViewModel vm = new OmoCenterViewToolbarViewModel();
        binding.setToolbarViewModel(vm);

        binding.regionList.setLayoutManager( new LinearLayoutManager( getApplicationContext() ) );
        binding.regionList.addItemDecoration( new DividerItemDecoration( getSupportActivity() , DividerItemDecoration.VERTICAL) );

        // Only starts the load; rows appear when listLiveData emits in the observer set up in
        // registerObservers.
        viewModel.getData();

    }


    public static void startScreen(AppCompatActivity activity) {
        Intent intent = new Intent(activity, OmoRegionChooserActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch( item.getItemId() ) {
            // There is no break, so after onBackPressed the call still goes on to
            // super.onOptionsItemSelected.
            case android.R.id.home:
                onBackPressed();
        }

        return super.onOptionsItemSelected( item );
    }


    @Override public void registerObservers() {
        super.registerObservers();
        viewModel.listLiveData.observe(this, new Observer<List<OmoRegionItemViewModel>>() {
            @Override public void onChanged(@Nullable List<OmoRegionItemViewModel> list) {
                // Every emission, including each filter result, builds a new adapter and sets it
                // on the list instead of updating the existing one.
                regionAdapter = new OmoRegionAdapter( OmoRegionChooserActivity.this );
                regionAdapter.addAll(list);

                binding.regionList.setAdapter(regionAdapter);

            }
        });
        viewModel.filterText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s)
            {
                // The result comes back through listLiveData's observer above, which rebuilds the
                // list.
                viewModel.filterList(s);
            }
        });
    }




}
