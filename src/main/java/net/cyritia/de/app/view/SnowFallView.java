package net.cyritia.de.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.Random;

/**
 * Fills its area with white flakes that fall and drift until the view goes away; a flake that
 * leaves the bottom comes back at the top.
 */
public class SnowFallView extends View {

    private static final int FLAKES = 60;

    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Per flake: x, y, radius, fall speed (all in px, speed per frame). */
    private final float[][] flakes = new float[FLAKES][4];
    private final float density;

    public SnowFallView(final Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        density = getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (float[] flake : flakes) {
            flake[0] = random.nextFloat() * w;
            flake[1] = random.nextFloat() * h;
            flake[2] = (1 + random.nextFloat() * 3) * density;
            flake[3] = (1 + random.nextFloat() * 3) * density;
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        for (float[] flake : flakes) {
            canvas.drawCircle(flake[0], flake[1], flake[2], paint);
            flake[1] += flake[3];
            flake[0] += (random.nextFloat() - 0.5f) * density;
            if (flake[1] - flake[2] > getHeight()) {
                flake[1] = -flake[2];
                flake[0] = random.nextFloat() * getWidth();
            }
        }
        postInvalidateOnAnimation();
    }
}
