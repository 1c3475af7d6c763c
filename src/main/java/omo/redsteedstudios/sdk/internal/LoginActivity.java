/*
 * Hosts the sign-in and registration pages in a two-page pager and acts as their LoginView, so
 * each page can switch to the other through showLogin and showRegistration. The base activity's
 * binding and viewModel are used only after the base calls in onCreate and registerObservers have
 * run. Results of started activities reach this activity first: LINE and Google results go to
 * their managers, and then every attached fragment receives the same result.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.gms.auth.api.Auth;

import app.activity.network.GoogleSignInHelper;
import app.activity.network.LoginResultObserver;
import app.activity.network.LoginView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoSmsLoginActivityBinding;

/**
 * The sign-in screen: a pager holding the sign-in page (SMS / e-mail) and the registration page,
 * changed by the links on the pages, not by swiping.
 */
public class LoginActivity extends OmoActivity<OmoSmsLoginActivityBinding, OmoSmsLoginScreenViewModel> implements LoginView {

    /**
     * Pager positions. getItem and the show methods rely on these being 0 and 1.
     */
    public static final int LOGIN_PAGE = 0;
    public static final int REGISTRATION_PAGE = 1;

    @Override
    public int getLayoutID() {
        return R.layout.omo_sms_login_activity;
    }

    @Override
    public Class<OmoSmsLoginScreenViewModel> getVmClass() {
        return OmoSmsLoginScreenViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithCenter();
        setIconToToolbar(R.drawable.icon_arrow_back);
        binding.setToolbarViewModel(new OmoCenterViewToolbarViewModel());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state, and the other page stays started.
        binding.loginPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // getItem runs only when the fragment manager holds no fragment for that position
                // yet. Any position other than 0 yields the registration page.
                return position == LOGIN_PAGE ? LoginFragment.create(LoginActivity.this) : RegFragment.create(LoginActivity.this);
            }

            @Override
            public int getCount() {
                // Must match the two positions that getItem handles.
                return 2;
            }
        });
    }

    @Override
    public void registerObservers() {
        super.registerObservers();
        // Observing with this activity as owner ties the subscription to its lifecycle. The
        // observer is given the activity as its LoginView.
        viewModel.events.observe(this, new LoginResultObserver(this));
        // social sign-in results (event 0 of the SDK's event bus) are traded for an account
        viewModel.registerEvent();
    }

    @Override
    public void showLogin() {
        binding.loginPager.setCurrentItem(LOGIN_PAGE);
    }

    @Override
    public void showRegistration() {
        binding.loginPager.setCurrentItem(REGISTRATION_PAGE);
    }

    /**
     * The pages' phone inputs start the region chooser from this activity (RegionChooserObserver),
     * and the pages read its result (request 31) and social sign-in results in their own
     * onActivityResult: hand each result on to them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LINE's login screen (LineLoginManager.startLogin) and Google's (GoogleSignInHelper.startSignIn, 999) answer
        // here; their managers end the sign-in
        if (requestCode == LineLoginManager.REQUEST_CODE) {
            LineLoginManager.getInstance().handleLoginResult(data);
        } else if (requestCode == GoogleManager.RC_SIGN_IN) {
            // getSignInResultFromIntent turns the returned intent into the sign-in result that the
            // helper consumes.
            GoogleSignInHelper.instance.handleSignInResult(this, Auth.GoogleSignInApi.getSignInResultFromIntent(data));
        }
        // getFragments lists every fragment the manager holds, so each page that has been created
        // sees the result, whatever its request code.
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            page.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home icon acts as the back key. super still runs, and its result is
            // returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
