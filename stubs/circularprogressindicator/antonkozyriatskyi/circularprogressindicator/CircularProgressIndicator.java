// Stand-in for the unserved CircularProgressIndicator library (antonkozyriatskyi.circularprogressindicator):
// a ring whose arc shows the current progress out of the maximum, with the percentage in the middle;
// a listener hears every progress change.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {

    public interface OnProgressChangeListener {
        void onProgressChanged(double progress, double maxProgress);
    }

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private double mProgress;
    private double mMaxProgress = 100;
    private OnProgressChangeListener mListener;

    /**
     * The library reads its own XML attributes for colours, stroke width and text. This stub
     * ignores them, so it always draws a white 4dp arc over a faint ring, with 14dp text.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(4 * density);
        mRingPaint.setColor(0x40FFFFFF);
        mArcPaint.set(mRingPaint);
        mArcPaint.setColor(Color.WHITE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * density);
    }

    public void setMaxProgress(double maxProgress) {
        mMaxProgress = maxProgress;
        invalidate();
    }

    /**
     * The library animates the arc toward the new value by default. This stub redraws it at the
     * new value at once.
     */
    public void setCurrentProgress(double progress) {
        mProgress = progress;
        invalidate();
        if (mListener != null)
            mListener.onProgressChanged(mProgress, mMaxProgress);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mRingPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        mOval.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawOval(mOval, mRingPaint);
        canvas.drawArc(mOval, -90, (float) (360 * mProgress / mMaxProgress), false, mArcPaint);
        canvas.drawText(Math.round(100 * mProgress / mMaxProgress) + "%", mOval.centerX(),
                mOval.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
    }
}
