/*
 * Zoomable image view that draws bitmap markers over its base image. addPin stores a point in
 * source-image pixels, scales a bitmap for the screen, keeps the point and bitmap lists
 * index-aligned and requests a redraw. onDraw converts each stored point to view coordinates on
 * every draw, so pins follow pan and zoom.
 */
package com.bridator.finebus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;

public class PinView extends  SubsamplingScaleImageView {
    private  ArrayList<PointF> sPin=new ArrayList<PointF>();
    private  ArrayList<Bitmap> lPin=new ArrayList<Bitmap>();
    public PinView(Context context, AttributeSet attr) {
        super(context, attr);
        initialise();
    }
    public PinView(Context context) {
        this(context, null);
    }



    public void addPin(PointF sPin,int Img ) {
        this.sPin.add(sPin);
        initialiseImg(Img);
        invalidate( );
    }
    public PointF getPin(int index) {
        return sPin.get(index);
    }
    private void initialise(){

    }
    private void initialiseImg(int Img){
        float density = getResources().getDisplayMetrics().densityDpi;
        Bitmap pin  = BitmapFactory.decodeResource(this.getResources(), Img);
        // Scales by densityDpi/420: on a 420 dpi screen a 64 px pin stays 64 px, and at 210 dpi it
        // becomes 32 px. The int casts truncate the float sizes.
        float w = (density / 420f) *  pin.getWidth();
        float h =(density / 420f) * pin.getHeight();
        pin = Bitmap.createScaledBitmap(pin,(int)w, (int)h, true);
        lPin.add(pin);
    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);

        // Until the base image is ready there is no source-to-view mapping, so pins are skipped.
        if(!isReady()){
            return ;
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        if (sPin .size() == 0 || lPin .size() == 0) {
            return;
        }

        // anchor each pin bitmap at its bottom centre
        for (int i = 0; i < lPin .size(); i++) {
            // Pins are drawn in the order they were added, so a later pin covers an earlier one
            // where they overlap.
            PointF vPin = sourceToViewCoord(sPin.get(i));
            float vX = vPin.x - (lPin.get(i).getWidth()/2);
            float vY = vPin.y -  lPin.get(i).getHeight();
            canvas.drawBitmap(lPin.get(i), vX, vY, paint);
        }
    }
}
