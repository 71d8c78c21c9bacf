// Stand-in for the HTextView library's HTextView, which no registry here serves: only the members
// this app calls. animateText shows the text; with RAINBOW its letters are painted in rainbow
// colours that move across them.
package com.hanks.htextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

public class HTextView extends TextView {
    private static final int[] RAINBOW_COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.RED};
    private static final long RAINBOW_PERIOD_MS = 2000;
    private final Matrix shift = new Matrix();
    private HTextViewType animateType;

    public HTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimateType(HTextViewType type) {
        animateType = type;
    }

    public void animateText(CharSequence text) {
        setText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animateType == HTextViewType.RAINBOW) {
            float width = Math.max(1, getWidth());
            Shader rainbow = new LinearGradient(0, 0, width, 0, RAINBOW_COLORS, null,
                    Shader.TileMode.REPEAT);
            shift.setTranslate(width * (SystemClock.uptimeMillis() % RAINBOW_PERIOD_MS)
                    / RAINBOW_PERIOD_MS, 0);
            rainbow.setLocalMatrix(shift);
            getPaint().setShader(rainbow);
            postInvalidateOnAnimation();
        }
        super.onDraw(canvas);
    }
}
