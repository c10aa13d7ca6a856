/*
 * Hosts another user's profile. The getStartIntent overloads build launch intents that carry the
 * user id as a string. One overload adds search and request-code extras; another adds a
 * thumbnail's bounds, scale type and JPEG bytes. onCreate turns off the window animation when
 * image bytes are present and inflates the layout. On first creation only, it adds a
 * ProfileFragment built from the id, the full extras bundle and the search flag. After recreation
 * the fragment manager restores the existing fragment instead.
 */
package net.cyritia.de.app.mvp.profile.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.spark.common.BaseActivity;

import java.io.ByteArrayOutputStream;

import net.cyritia.de.app.R;

public class ProfileActivity extends BaseActivity {
    public static final String USER_ID_KEY = "USER_ID_KEY";
    public static final String FROM_REQUEST_CODE = "fromRequestCode";
    public static final String LANGUAGE_PROFILE_TITLE = "profile.title";

    public static final String KEY_THUMBNAIL_INIT_LEFT_POSITION = "KEY_THUMBNAIL_INIT_LEFT_POSITION";
    public static final String KEY_THUMBNAIL_INIT_TOP_POSITION = "KEY_THUMBNAIL_INIT_TOP_POSITION";
    public static final String KEY_THUMBNAIL_INIT_WIDTH = "KEY_THUMBNAIL_INIT_WIDTH";
    public static final String KEY_THUMBNAIL_INIT_HEIGHT = "KEY_THUMBNAIL_INIT_HEIGHT";
    public static final String KEY_SCALE_TYPE = "KEY_SCALE_TYPE";
    public static final String KEY_IMAGE = "KEY_IMAGE";
    private static final int BITMAP_COMPRESS_QUALITY = 100;

    public static Intent getStartIntent(Context context, long anotherUserId) {
        Intent intent = new Intent(context, ProfileActivity.class);
        // Stored as a string even though it arrives as a long, because onCreate reads it back with
        // getStringExtra.
        intent.putExtra(USER_ID_KEY, String.valueOf(anotherUserId));

        return intent;
    }

    public static Intent getStartIntent(Context context, String anotherUserId, boolean isSearch, int fromRequestCode) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(USER_ID_KEY, String.valueOf(anotherUserId));
        // This key is a literal that only onCreate reads back, not one of the public constants.
        intent.putExtra("open_search_param", isSearch);
        intent.putExtra(FROM_REQUEST_CODE, fromRequestCode);
        return intent;
    }

    public static Intent getStartIntent(Activity activity, long userId, Drawable image, int imgLeft, int imgTop, int imgWidth, int imgHeight, ImageView.ScaleType scaleType) {
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        // The cast requires a BitmapDrawable; any other drawable type throws ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) image).getBitmap();
        // 100 is the highest JPEG quality, so the bytes placed in the intent are as large as this
        // format makes them.
        bitmap.compress(Bitmap.CompressFormat.JPEG, BITMAP_COMPRESS_QUALITY, bs);
        byte[] dataImage = bs.toByteArray();

        Intent intent = new Intent(activity, ProfileActivity.class);
        intent.putExtra(USER_ID_KEY, String.valueOf(userId));
        // Position and size are stored as separate int extras so the receiver can rebuild the
        // thumbnail's bounds.
        intent.putExtra(KEY_THUMBNAIL_INIT_TOP_POSITION, imgTop);
        intent.putExtra(KEY_THUMBNAIL_INIT_LEFT_POSITION, imgLeft);
        intent.putExtra(KEY_THUMBNAIL_INIT_WIDTH, imgWidth);
        intent.putExtra(KEY_THUMBNAIL_INIT_HEIGHT, imgHeight);
        // ScaleType is an enum, so it is stored as a Serializable extra.
        intent.putExtra(KEY_SCALE_TYPE, scaleType);
        intent.putExtra(KEY_IMAGE, dataImage);

        return intent;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() is dereferenced without a null check; each getStartIntent overload adds at
        // least the id, so launches built through them always carry extras.
        if (getIntent().getExtras().containsKey(KEY_IMAGE)) {
            overridePendingTransition(0, 0);
        }
        setContentView(R.layout.activity_partner_profile);
        Bundle bundle = getIntent().getExtras();
        // Only on first creation. After a configuration change the fragment manager has already
        // restored the fragment, and adding it again would create a duplicate.
        if (savedInstanceState == null) {
            String anotherUserId = getIntent().getStringExtra(USER_ID_KEY);
            boolean isSearch = getIntent().getBooleanExtra("open_search_param", false);
            // A missing id fails the launch right away with an exception.
            if (anotherUserId == null) {
                throw new IllegalArgumentException("ProfileActivity was launched with no user Id");
            }
            // The whole extras bundle is handed over, so the thumbnail extras reach the fragment.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, ProfileFragment.newInstance(anotherUserId, bundle, isSearch))
                    .commit();
        }
    }

    @Override
    protected Toolbar getToolbar() {
        // Supplies the toolbar from the layout inflated in onCreate.
        return findViewById(R.id.toolbar);
    }
}
