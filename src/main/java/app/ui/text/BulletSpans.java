/*
 * Builds Android bullet spans with a given gap, color and radius.
 */
package app.ui.text;

import android.text.style.BulletSpan;

public abstract class BulletSpans {

  public static BulletSpan createBulletSpan(int gapWidth, int color, int radius) {
    return new BulletSpan(gapWidth, color, radius);
  }
}
