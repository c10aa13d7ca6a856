// Stand-in for the com.imagepicker.facebook picker (view.FacebookGalleryActivity), not the real
// library: no registry here serves it. The real screen signs in to Facebook and lists the user's
// album photos; sign-in is not rebuilt here, so this screen says that no Facebook photos are
// available and ends cancelled, with no photo in its result.
package com.imagepicker.facebook.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class FacebookGalleryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "Facebook photos are not available", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
