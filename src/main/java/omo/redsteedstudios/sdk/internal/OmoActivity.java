/*
 * Generic base that wires a data-bound layout to a lifecycle-scoped view model in onCreate, then
 * lets subclasses add observers through registerObservers. Subclasses supply the layout id and the
 * view model class. Because the view model comes from ViewModelProviders, it survives
 * configuration changes while the binding is rebuilt. The toolbar helpers expect the layout to
 * contain R.id.toolbar.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

/**
 * Base of the SDK screens that bind a lifecycle view model: it inflates the layout, binds the view
 * model as "viewModel" and shows the view model's messages.
 */
public abstract class OmoActivity<B extends ViewDataBinding, VM extends ParentArchViewModel> extends AppCompatActivity {

    public B binding;
    public VM viewModel;

    public abstract int getLayoutID();

    public abstract Class<VM> getVmClass();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutID());
        viewModel = ViewModelProviders.of(this).get(getVmClass());
        // Without a lifecycle owner, LiveData fields bound in the layout would not update the
        // views.
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.viewModel, viewModel);
        registerObservers();
    }

    /**
     * Overrides must call super to keep the message toasts; every non-null message is shown,
     * whatever its type.
     */
    public void registerObservers() {
        viewModel.getMessage().observe(this, message -> {
            if (message != null) {
                Toast.makeText(this, message.text, Toast.LENGTH_LONG).show();
            }
        });
    }

    public AppCompatActivity getSupportActivity() {
        return this;
    }

    public void setupToolbarWithCenter() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Does nothing when there is no action bar, so setupToolbarWithCenter should run first.
     */
    public void setIconToToolbar(@DrawableRes int iconRes) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(iconRes);
        }
    }
}
