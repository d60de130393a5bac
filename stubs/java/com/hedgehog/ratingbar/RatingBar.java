// Stand-in for hedgehog RatingBar: shows the rating as text stars.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RatingBar extends TextView {
    private int starCount = 5;
    private float star;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        render();
    }

    public void setStarCount(int starCount) {
        this.starCount = Math.max(0, starCount);
        render();
    }

    public void setStar(float star) {
        this.star = star;
        render();
    }

    private void render() {
        // Rounds to whole text stars; the library draws star images and allows half stars.
        int filled = Math.max(0, Math.min(starCount, Math.round(star)));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < starCount; i++) sb.append(i < filled ? '★' : '☆');
        setText(sb);
    }
}
