/*
 * Acts as a drawable that can be handed out before an image has loaded and filled in later. As a
 * Picasso Target it receives either the loaded bitmap or the error drawable, wraps or stores it,
 * and draws that drawable in place of itself. Until then, and after a failure without an error
 * drawable, it draws nothing.
 */
package net.cyritia.de.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Wrapper class for {@link BitmapDrawable} that handles {@link Picasso} Targets
 */
public class BitmapDrawablePlaceHolder extends BitmapDrawable implements Target {

	private static final int BOUND_VALUE = 10;
	protected Drawable drawable;
	private final Context context;

	public BitmapDrawablePlaceHolder(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void draw(final Canvas canvas) {
		if (drawable != null) {
			drawable.draw(canvas);
		}
	}

	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
		if (drawable != null) {
			// The inner drawable and this wrapper both get fixed 10 by 10 pixel bounds, so the
			// loaded image is drawn at that size whatever its own size.
			drawable.setBounds(0, 0, BOUND_VALUE, BOUND_VALUE);
		}
		this.setBounds(0, 0, BOUND_VALUE, BOUND_VALUE);
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
		if (bitmap != null){
			BitmapDrawable d = new BitmapDrawable(context.getResources(), bitmap);
			setDrawable(d);
		}
	}

	@Override
	public void onBitmapFailed(Exception e, Drawable errorDrawable) {
		// A null error drawable clears the stored drawable, and draw then paints nothing.
		setDrawable(errorDrawable);
	}

	@Override
	public void onPrepareLoad(Drawable placeHolderDrawable) {

	}
}
