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
    private Shader rainbow;

    public HTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimateType(HTextViewType type) {
        animateType = type;
    }

    public void animateText(CharSequence text) {
        // Sets the text at once, whereas the library's animateText animates the change with the
        // chosen effect; here only RAINBOW's moving colours remain, drawn in onDraw.
        setText(text);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rainbow = new LinearGradient(0, 0, Math.max(1, w), 0, RAINBOW_COLORS, null,
                Shader.TileMode.REPEAT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animateType == HTextViewType.RAINBOW && rainbow != null) {
            shift.setTranslate(getWidth() * (SystemClock.uptimeMillis() % RAINBOW_PERIOD_MS)
                    / (float) RAINBOW_PERIOD_MS, 0);
            rainbow.setLocalMatrix(shift);
            getPaint().setShader(rainbow);
            postInvalidateOnAnimation();
        }
        super.onDraw(canvas);
    }
}
