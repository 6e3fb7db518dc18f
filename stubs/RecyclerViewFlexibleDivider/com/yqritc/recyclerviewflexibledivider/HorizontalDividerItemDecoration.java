// Stand-in for RecyclerView-FlexibleDivider 1.4.0 (not served): minimal own implementation of the members this app calls.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Horizontal divider below every item except the last, inset by the left/right margins. */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_SIZE = 2;

    private final Paint paint;
    private final Drawable drawable;
    private final int size;
    private final int marginLeft;
    private final int marginRight;

    private HorizontalDividerItemDecoration(Builder b) {
        drawable = b.drawable;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(b.color);
        int s = b.size;
        if (s < 0) s = drawable != null && drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : DEFAULT_SIZE;
        size = s;
        marginLeft = b.marginLeft;
        marginRight = b.marginRight;
    }

    private boolean hasDivider(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(parent, parent.getChildAdapterPosition(view)) ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            if (drawable != null) {
                drawable.setBounds(left, top, right, top + size);
                drawable.draw(c);
            } else {
                c.drawRect(left, top, right, top + size, paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * With neither color nor drawable set, this stub fills the divider light gray, whereas the
         * library draws the theme's android.R.attr.listDivider drawable.
         */
        private int color = Color.LTGRAY;
        private Drawable drawable;
        private int size = -1;
        private int marginLeft;
        private int marginRight;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(@ColorInt int color) {
            this.color = color;
            drawable = null;
            return this;
        }

        public Builder colorResId(@ColorRes int colorId) {
            return color(ContextCompat.getColor(context, colorId));
        }

        public Builder drawable(@DrawableRes int drawableId) {
            drawable = ContextCompat.getDrawable(context, drawableId);
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder margin(int leftMargin, int rightMargin) {
            marginLeft = leftMargin;
            marginRight = rightMargin;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
