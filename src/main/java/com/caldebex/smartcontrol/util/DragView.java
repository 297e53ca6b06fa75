/*
 * A FrameLayout that follows a finger drag inside its parent and tells a held drag apart from a
 * quick tap by the time since touch-down. ACTION_DOWN records the screen position, time and parent
 * size. ACTION_MOVE, once 300 ms have passed, shifts the view by the finger's movement clamped to
 * the parent and reports the new position. ACTION_UP reports a click if released within 300 ms and
 * a drag end otherwise. The three listeners are called without null checks, so each must be set
 * before its event arrives.
 */
package com.caldebex.smartcontrol.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class DragView extends FrameLayout {


    private int lastX;//触摸的坐标X
    private int lastY;//触摸的坐标Y

    private int pHeight;//父布局高度值
    private int pWidth;//父布局宽度值

    private int rawX, rawY;//坐标X

    private ViewGroup parent;//父布局对象


    private float mStartX;
    private float mStartY;
    private long mLastTime;

    private boolean flag = false;



    private OnDragViewMoveListener dragViewMoveListener;//移动监听

    private OnDragViewUpListener dragViewUpListener;//抬起监听

    private OnDragViewClickListener dragViewClickListener;

    public void setOnDragViewMoveListener(OnDragViewMoveListener dragViewMoveListener) {
        this.dragViewMoveListener = dragViewMoveListener;
    }

    public void setOnDragViewUpListener(OnDragViewUpListener dragViewUpListener) {
        this.dragViewUpListener = dragViewUpListener;
    }

    public void setOnDragViewClickListener(OnDragViewClickListener dragViewClickListener) {
        this.dragViewClickListener = dragViewClickListener;
    }

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    /**
     * 判定触摸的点是否在此View上
     *
     * @param view ImageView对象
     * @param x    x坐标
     * @param y    y坐标
     * @return 返回boolean值 ：是true,非false
     */
    private boolean isTouchInView(ImageView view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];

        //获取控件在屏幕中的位置，保存在数组中
        //布尔值 触摸y点是否在view大于y坐标里 以及小于Y坐标 或者触摸x点是否在view大于x坐标里 以及小于X坐标
        return !(y < viewY || y > (viewY + view.getMeasuredHeight())) && !(x < viewX || x > (viewX + view.getMeasuredWidth()));
    }

    /**
     * 触摸事件监听
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Screen coordinates stay steady while the view moves, whereas coordinates relative to the
        // view would shift with every setX and setY.
        rawX = (int) event.getRawX();
        rawY = (int) event.getRawY();


        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                mStartX = event.getRawX();
                mStartY = event.getRawY();
                mLastTime = System.currentTimeMillis();
                lastX = rawX;
                lastY = rawY;
                // The parent size is read on every touch-down and bounds the clamping below; with
                // no parent the previous values stay, starting at zero.
                if (getParent() != null) {
                    parent = (ViewGroup) getParent();
                    pHeight = parent.getHeight();
                    pWidth = parent.getWidth();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Moves in the first 300 ms are ignored and lastX/lastY are not updated, so the
                // first accepted move jumps by the whole offset since touch-down: down at x=100,
                // first move after 300 ms at x=160 gives dx=60.
                if (System.currentTimeMillis() - mLastTime > 300) {


                    int dx = rawX - lastX;//移动距离
                    int dy = rawY - lastY;
                    float left = getX() + dx;
                    float top = getY() + dy;
                    // Keeps the view inside the parent: with a parent 1080 wide and a view 200
                    // wide, left is held between 0 and 880.
                    if (left < 0) {
                        left = 0;
                    } else if (left > pWidth - getWidth()) {
                        left = pWidth - getWidth();
                    }
                    if (top < 0) {
                        top = 0;
                    } else if (top > pHeight - getHeight()) {
                        top = pHeight - getHeight();
                    }
                    setX(left);
                    setY(top);
                    // Storing the current point makes the next delta incremental rather than
                    // measured from touch-down.
                    lastX = rawX;
                    lastY = rawY;
                    dragViewMoveListener.onDragViewMoveListener(left, top);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release exactly 300 ms after touch-down counts as a drag end, not a click.
                if (System.currentTimeMillis() - mLastTime < 300) {
                    dragViewClickListener.onDragViewListener();
                } else {
                    dragViewUpListener.onDragViewUpListener();
                }
                flag = false;
                break;
        }

        // Returning true consumes every event of the gesture, so later MOVE and UP events keep
        // arriving here.
        return true;
    }


    /**
     * 移动监听接口
     */
    public interface OnDragViewMoveListener {
        void onDragViewMoveListener(float left, float top);
    }


    /**
     * 抬起监听接口
     */
    public interface OnDragViewUpListener {
        void onDragViewUpListener();
    }

    public interface OnDragViewClickListener {
        void onDragViewListener();
    }


}
