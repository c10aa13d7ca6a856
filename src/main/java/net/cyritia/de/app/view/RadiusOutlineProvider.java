/*
 * Supplies a rounded-rectangle outline covering the whole view, with a corner radius given in dp
 * and converted to pixels by screen density, and a fixed outline alpha.
 */
package net.cyritia.de.app.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RadiusOutlineProvider extends ViewOutlineProvider {

  private final int radius;
  private final float alpha;

  public RadiusOutlineProvider(int radius, float alpha) {
    this.radius = radius;
    this.alpha = alpha;
  }

  public static RadiusOutlineProvider create(int radius, float alpha) {
    return new RadiusOutlineProvider(radius, alpha);
  }

  @Override
  public void getOutline(View view, Outline outline) {
    outline.setAlpha(alpha);
    // E.g. radius 8 at density 2.5 gives 20px corners.
    outline.setRoundRect(
        0,
        0,
        view.getWidth(),
        view.getHeight(),
        radius * view.getContext().getResources().getDisplayMetrics().density);
  }
}
