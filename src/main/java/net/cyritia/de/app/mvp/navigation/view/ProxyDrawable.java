/*
 * Wraps another Drawable that can be swapped at runtime. It forwards drawing, dither, filtering,
 * alpha and color filter to the wrapped drawable, and does nothing while it is null. Bounds are
 * not forwarded, so the wrapped drawable draws with whatever bounds it holds itself.
 */
package net.cyritia.de.app.mvp.navigation.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ProxyDrawable extends Drawable {

	private Drawable proxy;

	public ProxyDrawable(Drawable proxy) {
		super();
		this.proxy = proxy;
	}

	public Drawable getProxy() {
		return proxy;
	}

	public void setProxy(Drawable proxy) {
		// Refusing the wrapper itself prevents self-delegation, where draw would recurse without
		// end.
		if (proxy != this) {
			this.proxy = proxy;
		}
	}

	@Override
	public void draw(Canvas canvas) {
		if (proxy != null) {
			proxy.draw(canvas);
		}
	}

	@Override
	public void setDither(boolean dither) {
		if (proxy != null) {
			proxy.setDither(dither);
		}
	}

	@Override
	public void setFilterBitmap(boolean filterBitmap) {
		if (proxy != null) {
			proxy.setFilterBitmap(filterBitmap);
		}
	}


    @Override
    public void setAlpha(int alpha) {
        if (proxy != null) {
            proxy.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (proxy != null) {
            proxy.setColorFilter(cf);
        }
    }

    @Override
    public int getOpacity() {
        // With no target this reports TRANSPARENT, and the size getters return -1, which Drawable
        // treats as having no intrinsic size.
        return proxy != null ? proxy.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return proxy != null ? proxy.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return proxy != null ? proxy.getIntrinsicHeight() : -1;
    }
}
