package com.velnetor.kamusarab.searching;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.main.MainActivity;
import com.velnetor.kamusarab.searching.presenter.SearchScreen;
import com.velnetor.kamusarab.searching.tabs.SearchTabsController;
import com.velnetor.kamusarab.searching.tabs.base.SearchTabsProvider;
import com.google.android.material.tabs.TabLayout;
import com.velnetor.kamusarab.common.AppUtils;

/**
 * The search screen. It hosts the search bar, the result tabs and a banner, and it hands its
 * result back to its caller through setResult.
 */
public class SearchActivity extends AppCompatActivity implements SearchScreen
{
    ViewPager mViewPager;
    TabLayout mTabs;
    /**
     Listener buat tau tab aktif*/
    private TabLayout.OnTabSelectedListener tabSelectListener
            = new TabSelectListener(this);

    /**
     Pengelola tab hasil pencarian*/
    SearchTabsProvider tabsAdapter;
    /**
     Komponen yang ngurus barisan teks input*/
    private SearchBarController presenter;
    /**
     Penangan query pencarian*/
    private SearchQueryHandler queryHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // This must run before the lines below, because they use mViewPager and mTabs, which are
        // bound here.
        ButterKnife.bind(this);

        //inisialisasi komponen
        tabsAdapter = new SearchTabsController(this);
        // queryHandler is built before the bar controller because SearchBarController takes it in
        // its constructor.
        queryHandler = new SearchQueryHandler(this);
        presenter = new SearchBarController(this, queryHandler);

        mTabs.setupWithViewPager(mViewPager);
        // The cast assumes tabsAdapter is a SearchTabsController, which onCreate always assigns.
        mViewPager.setAdapter(((SearchTabsController) tabsAdapter).createPagerAdapter(getSupportFragmentManager()));
        mTabs.addOnTabSelectedListener(tabSelectListener);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // BannerAd fills adContainer, and the instance itself is not kept.
        new BannerAd(adContainer);

    }

    /**
     Kalau back stack fragment sudah kosong, kembali ke MainActivity*/
    @Override public void onBackPressed() {
        // The count is read before super.onBackPressed, which would finish an empty stack with
        // RESULT_CANCELED. At zero the screen finishes with RESULT_OK instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0)
        {
            returnToMain();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy()
    {
        // presenter.unregister removes its suggestion listener from the static MultiWordState
        // list, which would otherwise keep reaching this activity.
        super.onDestroy();

        ((SearchTabsController) tabsAdapter).unregister();
        presenter.unregister();
    }

    /**
     Ngasi tau context activity ini ke komponen lain*/
    @Override
    public Context getContext()
    {
        return this;
    }

    @Override
    public void startActivity(Intent intent)
    {
        super.startActivity(intent);
    }

    @Override
    public void returnToMain() {
        // Finishes the screen with an Intent for MainActivity as the result.
        handleIntent(new Intent(this, MainActivity.class));
    }

    @Override
    public void handleIntent(Intent intent) {
        // getCurrentFocus returns null when no view has focus, so the check is needed.
        View focusedView = this.getCurrentFocus();
        if (focusedView != null) {
            AppUtils.hideKeyboard(this, focusedView);
        }

        // The intent only travels back as result data. This activity never starts MainActivity
        // itself.
        this.setResult(this.RESULT_OK, intent);
        super.finish();
    }
}
