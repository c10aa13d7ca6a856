/*
 * Shows strings as bordered tags stacked one per row and lets the stack fold down to its first row
 * and unfold again. setTags rebuilds the TagView children; with more than MIN_ITEMS of them the
 * first tag gets a half-size arrow and the group height is set straight to that tag's height. A
 * tap on any tag animates the group's layout height to its full measured height or back down,
 * flips the shared isExpanded flag and animates the arrow's drawable level. Each TagView paints
 * its own border and fill from sizes computed in onSizeChanged.
 */
package net.cyritia.de.app.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.List;

import net.cyritia.de.app.R;

/** 多标签展示控件. */
public class TagGroupExpandable extends LinearLayout {

  /**
   * Duration in milliseconds of both the height animation and the arrow's level animation after a
   * tap.
   */
  public static final int DURATION_ANIM = 500;
  /**
   * Drawable levels run from 0 to 10000, so the arrow's level is toggled between the two ends.
   */
  private static final int OBJECT_ANIMATOR_VALUE = 10000;

  /** 展示标签的最小数量 */
  public static final int MIN_ITEMS = 2;

  private final int borderColor;
  private final int textColor;
  private final int backgroundColor;
  private final int pressedBackgroundColor;
  private final float borderStrokeWidth;
  private final float textSize;
  private final int horizontalSpacing;
  private final int verticalSpacing;
  private final int horizontalPadding;
  private final int verticalPadding;

  // 默认颜色值
  private final int defaultBorderColor = Color.rgb(73, 193, 32);
  private final int defaultTextColor = Color.rgb(73, 193, 32);
  private final int defaultBackgroundColor = Color.WHITE;
  private final int defaultPressedBackgroundColor = Color.rgb(237, 237, 237);

  // 默认尺寸值
  private final float defaultBorderStrokeWidth = dp2px(0.5f);
  /**
   * Field initialisers run after the superclass constructor, so getResources is already usable for
   * these dp and sp conversions.
   */
  private final float defaultTextSize = sp2px(13f);
  private final float defaultHorizontalSpacing = dp2px(8f);
  private final float defaultVerticalSpacing = dp2px(4f);
  private final float defaultHorizontalPadding = dp2px(12f);
  private final float defaultVerticalPadding = dp2px(3f);

  /**
   * Reset to false by setTags and flipped by each tap on a tag.
   */
  private boolean isExpanded = false;

  public TagGroupExpandable(Context context) {
    this(context, null);
  }

  public TagGroupExpandable(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TagGroupExpandable(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Values missing from the XML and from the R.style.TagGroup default style fall back to the
    // default fields above; the TypedArray is recycled in finally even if a read throws.
    TypedArray ta =
        context.obtainStyledAttributes(
            attrs, R.styleable.TagGroup, defStyleAttr, R.style.TagGroup);
    try {
      borderColor = ta.getColor(R.styleable.TagGroup_atg_borderColor, defaultBorderColor);
      textColor = ta.getColor(R.styleable.TagGroup_atg_textColor, defaultTextColor);
      backgroundColor = ta.getColor(R.styleable.TagGroup_atg_backgroundColor, defaultBackgroundColor);

      pressedBackgroundColor =
          ta.getColor(R.styleable.TagGroup_atg_pressedBackgroundColor, defaultPressedBackgroundColor);
      borderStrokeWidth =
          ta.getDimension(R.styleable.TagGroup_atg_borderStrokeWidth, defaultBorderStrokeWidth);
      textSize = ta.getDimension(R.styleable.TagGroup_atg_textSize, defaultTextSize);
      horizontalSpacing =
          (int) ta.getDimension(R.styleable.TagGroup_atg_horizontalSpacing, defaultHorizontalSpacing);
      verticalSpacing =
          (int) ta.getDimension(R.styleable.TagGroup_atg_verticalSpacing, defaultVerticalSpacing);
      horizontalPadding =
          (int) ta.getDimension(R.styleable.TagGroup_atg_horizontalPadding, defaultHorizontalPadding);
      verticalPadding =
          (int) ta.getDimension(R.styleable.TagGroup_atg_verticalPadding, defaultVerticalPadding);
    } finally {
      ta.recycle();
    }
    // Vertical orientation stacks one tag per row, so a group height equal to the first tag's
    // height shows only that row.
    setOrientation(LinearLayout.VERTICAL);
  }

  /** 将view的高度以动画方式收起到目标高度 */
  public void collapse(final View v, final int duration, int targetHeight) {
    int prevHeight = v.getHeight();
    // Animates from the current height to targetHeight by writing the layout params height each
    // frame and requesting layout; a duration of 0, as setTags uses, lands on the target without
    // visible motion.
    ValueAnimator valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight);
    valueAnimator.setInterpolator(new DecelerateInterpolator());
    valueAnimator.addUpdateListener(
        animation -> {
          v.getLayoutParams().height = (int) animation.getAnimatedValue();
          v.requestLayout();
        });
    valueAnimator.setInterpolator(new DecelerateInterpolator());
    valueAnimator.setDuration(duration);
    valueAnimator.start();
  }

  public void expand(final View v, final int duration, int targetHeight) {
    v.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // 显示
    v.setVisibility(View.VISIBLE);
    // The view is made visible before animating so the growing height is drawn; prevHeight is its
    // current, collapsed height.
    int prevHeight = v.getHeight();
    ValueAnimator valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight);
    valueAnimator.addUpdateListener(
        animation -> {
          v.getLayoutParams().height = (int) animation.getAnimatedValue();
          v.requestLayout();
        });
    valueAnimator.setInterpolator(new DecelerateInterpolator());
    valueAnimator.setDuration(duration);
    valueAnimator.start();
  }

  /**
   * E.g. 8dp at density 2 gives 16px; sp2px also applies the user's font scale.
   */
  public float dp2px(float dp) {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
  }

  public float sp2px(float sp) {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
  }

  public void setTags(List<String> tagList) {
    setTags(tagList.toArray(new String[tagList.size()]));
  }

  public void setTags(String... tags) {
    removeAllViews();
    // Old tags are removed and isExpanded reset to false, matching the collapsed state applied
    // below.
    isExpanded = false;
    for (String tag : tags) {
      appendTag(tag);
    }

    // 仅当tag的数量大于2,才增加小箭头
    if (getChildCount() > MIN_ITEMS) {
      //修改第一个tag的样式
      TagView tag1 = (TagView) getChildAt(0);
      // The first tag spans the full width so its end-side arrow sits at the right edge of the
      // group.
      tag1.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
      // 图标缩小为一半
      Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_right_rotate);
      // Bounds are set by hand because setCompoundDrawables, unlike the WithIntrinsicBounds
      // variant, uses the drawable's own bounds; here they are half the intrinsic size.
      int iconHeight = drawable.getIntrinsicHeight() / 2;
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, iconHeight);
      tag1.setCompoundDrawables(null, null, drawable, null);
      // 绑定到文字颜色
      DrawableCompat.setTint(drawable, textColor);

      // Children are measured first so tag1.getMeasuredHeight is set before it becomes the
      // collapse target; e.g. three 30px tags leave a 30px-high group.
      measureChildren(getMeasuredWidth(), getMeasuredHeight());
      // 收起到第一个tag的高度
      collapse(this, 0, tag1.getMeasuredHeight());
    }
  }

  /** 添加子view */
  protected void appendTag(CharSequence tags) {
    TagView tag = new TagView(getContext(), tags);
    addView(tag);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
  }

  /**
   * A text view that paints its own rectangular border and background fill behind the text, using
   * the enclosing group's colours and sizes.
   */
  public class TagView extends AppCompatTextView {
    private final boolean isPressed = false;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF leftCornerRectF = new RectF();
    private final RectF rightCornerRectF = new RectF();
    private final RectF horizontalBlankFillRectF = new RectF();
    private final RectF verticalBlankFillRectF = new RectF();

    private final Path borderPath = new Path();
    /**
     * Every tag gets this listener, and all tags share the group's isExpanded state.
     */
    private final OnClickListener expandTagListener =
        v -> {
          // In the expanded state the else branch collapses the group to getMeasuredHeight of the
          // clicked TagView, the innermost class with that method, not of the group.
          if (!isExpanded) {
            // 测量获取整个控件的高度
            int h = 0;
            // A height spec of 0 is UNSPECIFIED, so with the width fixed the group measures to the
            // full height of all tags; v's parent is this group.
            TagGroupExpandable.this.measure(
                MeasureSpec.makeMeasureSpec(TagGroupExpandable.this.getWidth(), MeasureSpec.EXACTLY), 0);
            h += TagGroupExpandable.this.getMeasuredHeight();
            expand((View) v.getParent(), DURATION_ANIM, h);
            isExpanded = true;
          } else {
            // 则收起
            collapse((View) v.getParent(), DURATION_ANIM, getMeasuredHeight());
            isExpanded = false;
          }
          // 旋转
          rotateDrawable(((TagView) TagGroupExpandable.this.getChildAt(0)).getCompoundDrawables()[2]);
        };

    public TagView(Context context, CharSequence text) {
      super(context);
      // Padding, pixel text size and the click listener come from the group, so every tag looks
      // alike and toggles the same group.
      setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
      setLayoutParams(new TagGroup.LayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT));
      setGravity(Gravity.START);
      setText(text);
      setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      setOnClickListener(expandTagListener);
      invalidatePaint();
    }

    public void rotateDrawable(Drawable drawable0) {
      // Null when the group has MIN_ITEMS or fewer tags, since only then is no arrow set on the
      // first tag.
      if (null == drawable0) {
        return;
      }
      // Animates the level over DURATION_ANIM to whichever end, 0 or 10000, it is not at now, so
      // each tap reverses the last turn.
      ObjectAnimator rotateDrawableLevel =
          ObjectAnimator.ofInt(
              drawable0,
              "level",
              // level非0即10000
              drawable0.getLevel() == 0 ? OBJECT_ANIMATOR_VALUE : 0);
      rotateDrawableLevel.setDuration(DURATION_ANIM);
      rotateDrawableLevel.start();
    }

    private void invalidatePaint() {
      // STROKE makes the border paint draw outlines only, while the background paint keeps the
      // default fill.
      borderPaint.setStyle(Paint.Style.STROKE);
      borderPaint.setStrokeWidth(borderStrokeWidth);
      borderPaint.setColor(borderColor);
      backgroundPaint.setColor(backgroundColor);
      setTextColor(textColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
      // Fills go first, then the border, then super.onDraw draws the text last so nothing covers
      // it.
      canvas.drawRect(leftCornerRectF, backgroundPaint);
      canvas.drawRect(rightCornerRectF, backgroundPaint);
      canvas.drawRect(horizontalBlankFillRectF, backgroundPaint);
      canvas.drawRect(verticalBlankFillRectF, backgroundPaint);

      canvas.drawPath(borderPath, borderPaint);

      super.onDraw(canvas);
    }

    /** 图片旋转. */
    Drawable rotateDrawable(final Drawable drawable, final float angle) {
      LayerDrawable ld = new LayerDrawable(new Drawable[] {drawable}) {

        @Override
        public void draw(Canvas canvas) {
          canvas.save();
          // 按照宽和高的中心进行
          canvas.rotate(angle, drawable.getBounds().width() / 2, drawable.getBounds().height() / 2);
          super.draw(canvas);

          canvas.restore();
        }
      };
      return ld;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);

      // Insets every edge by the truncated stroke width. E.g. stroke 2px, w=100, h=40: left=top=2,
      // right=98, bottom=38, corner squares 4px wide at (2,2,6,6) and (94,2,98,6), edge lines
      // inset 2px such as the top from x=4 to 96, and fills (2,4,98,36) and (4,2,96,38). A stroke
      // under 1px truncates to 0, so the corners shrink to nothing.
      int left = (int) borderStrokeWidth;
      int top = (int) borderStrokeWidth;
      int right = (int) (w + left - borderStrokeWidth * 2);
      int bottom = (int) (h + top - borderStrokeWidth * 2);

      final int topAndBottomCornerHeight = ((int) borderStrokeWidth) * 2;
      leftCornerRectF.set(left, top, left + topAndBottomCornerHeight, top + topAndBottomCornerHeight);

      rightCornerRectF.set(
          right - topAndBottomCornerHeight,
          top,
          right,
          top + topAndBottomCornerHeight);

      // reset clears the previous path so a resize does not stack old outlines.
      borderPath.reset();
      borderPath.addRect(leftCornerRectF, Path.Direction.CW);
      borderPath.addRect(rightCornerRectF, Path.Direction.CW);
      int topAndBottomLineCornerWidth = (int) (topAndBottomCornerHeight / 2f);
      borderPath.moveTo(left + topAndBottomLineCornerWidth, top);
      borderPath.lineTo(right - topAndBottomLineCornerWidth, top);
      borderPath.moveTo(left + topAndBottomLineCornerWidth, bottom);
      borderPath.lineTo(right - topAndBottomLineCornerWidth, bottom);

      int leftAndRightLineCornerHeight = topAndBottomLineCornerWidth;
      borderPath.moveTo(left, top + leftAndRightLineCornerHeight);
      borderPath.lineTo(left, bottom - leftAndRightLineCornerHeight);
      borderPath.moveTo(right, top + leftAndRightLineCornerHeight);
      borderPath.lineTo(right, bottom - leftAndRightLineCornerHeight);

      horizontalBlankFillRectF.set(left, top + leftAndRightLineCornerHeight, right,
          bottom - leftAndRightLineCornerHeight);

      verticalBlankFillRectF.set(left + topAndBottomLineCornerWidth, top, right - topAndBottomLineCornerWidth,
          bottom);
    }
  }
}
