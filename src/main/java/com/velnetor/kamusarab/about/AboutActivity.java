package com.velnetor.kamusarab.about;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.velnetor.kamusarab.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 *
 * Menampilkan Activity About berupa tampilan App Bar yang dapat diciutkan
 *
 */
public class AboutActivity extends AppCompatActivity {

    /**
     * Package-private, like the other view fields, so AboutActivity_ViewBinding can assign and
     * clear it. It is null until ButterKnife.bind runs.
     */
    TextView version_name;

    /**
     *onCreate()
     * berfungsi untuk memasukkan layout xml dan membinding ke Class Activity,
     * menampilkan versi aplikasi dan mengatur tinggi header
     *
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must follow setContentView because binding looks the views up in the inflated layout.
        // Every field use below depends on it.
        ButterKnife.bind(this);
        version_name.setText("Version 1.0");
        // offsetListener is set by a field initializer, so it is already non-null when onCreate
        // runs.
        mAppBarLayout.addOnOffsetChangedListener(offsetListener);

        // tinggi header = tinggi gambar + seperenam tinggi layar
        ViewGroup.LayoutParams params = mHeader.getLayoutParams();
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        // Integer division truncates: a real height of 1920 px gives 320, and 2340 gives 390.
        // getRealSize includes the system bars.
        int screenHeight = point.y / 6;
        // Assumes the image has a fixed pixel height, since MATCH_PARENT and WRAP_CONTENT are
        // negative constants that would shrink the sum. For example, 600 + 320 gives 920. The
        // params object is edited in place before the first layout pass.
        params.height = mImage.getLayoutParams().height+screenHeight ;
    }
    /**
     *offsetListener
     * berfungsi untuk menampilkan judul saat App Bar diciutkan sepenuhnya
     *
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener =new AboutAppBarListener(this);

    AppBarLayout mAppBarLayout;

    TextView mCollapsTitle;

    ViewGroup mHeader;

    ImageView mImage;

    /**
     * clickBackButton()
     * berfungsi untuk kembali ke layar sebelumnya
     */
    void clickBackButton() {
        // Calls the superclass back handling directly, so an onBackPressed override in this class
        // would be skipped.
        super.onBackPressed();
    }


}
