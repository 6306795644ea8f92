/*
 * A vertical LinearLayout that scrolls its own content up until a caller-supplied observer view
 * sits observerOffset pixels from the top. When fully scrolled to the top, a pull-down stretches a
 * caller-supplied refresh view instead. Two input paths drive it: direct touches in onTouchEvent,
 * and a child's nested scrolling in onNestedPreScroll and onNestedPreFling. Both paths move the
 * content through scrollTo, which clamps the position. Scroll progress goes to the
 * ScrollStatedChange listener as a ratio. Stretching goes to RefreshStateCallback, and onEnd fires
 * whenever the refresh view snaps back to getTopHeight().
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;

public class StickyNavLayout extends LinearLayout implements NestedScrollingParent {

    /**
     * Found by id in onFinishInflate; onMeasure reads mTop and mNav and resizes mViewPager, so the
     * inflated layout has to contain all three ids.
     */
    private View mTop;
    private View mNav;
    private ViewPager mViewPager;

    private int mTouchSlop;
    /**
     * Measured height of the top view, used only as part of the fling upper bound.
     */
    private int mTopViewHeight;
    private float mLastY;
    private boolean mDragging;

    private OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private int mMaximumVelocity, mMinimumVelocity;
    private ScrollStatedChange mListener;

    /**
     * Resting height of the refresh view in pixels; zero means not set.
     */
    private int topHeight;
    public int getTopHeight(){
        // Zero falls back to 240 dp converted to pixels, so setTopHeight(0) brings back the
        // default.
        if(topHeight==0)return IUtil.dip2px(getContext(), 240);
        return topHeight;
    }

    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);

        mScroller = new OverScroller(context);

        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMaximumVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        mMinimumVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        // Returning false lets each event continue on to onTouchEvent.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTop = findViewById(R.id.id_stickynavlayout_topview);
        mNav = findViewById(R.id.id_stickynavlayout_indicator);
        mViewPager = findViewById(R.id.id_stickynavlayout_viewpager);
    }

    /**
     * Y of the last ACTION_DOWN, used to measure how far the finger moved before taking over the
     * gesture.
     */
    int interceptStartY=0;
    /**
     * Whether onTouchEvent has seen the start of the current gesture; cleared on ACTION_UP.
     */
    public boolean hasdown = false;


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev){
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            interceptStartY=(int) ev.getY();
            // A down is never intercepted, so children always get the gesture first.
            return false;
        }
        if(ev.getAction()==MotionEvent.ACTION_MOVE){
            // A move is taken over only when it lies above the observer view's visible top (its
            // top minus the scroll) and has moved more than 5 px vertically. For example, with the
            // observer top at 600 and scrollY at 200, moves at y ≤ 400 are intercepted.
            if(ev.getY()<=observerView.getTop()-getScrollY()&&Math.abs((int) ev.getY()-interceptStartY)>5){
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mTopViewHeight = mTop.getMeasuredHeight();

        // The pager height is the layout height minus the nav height, minus 48 dp, minus the
        // status bar on KitKat and later. Because super.onMeasure has already measured with the
        // old params, the new height takes effect on the next measure pass.
        ViewGroup.LayoutParams lp = mViewPager.getLayoutParams();
        lp.height = getMeasuredHeight() - mNav.getMeasuredHeight() - IUtil.dip2px(getContext(),48) - (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT?IUtil.getStatusHeight():0);
        LogUtil.i("zmh","height: "+lp.height);
        mViewPager.setLayoutParams(lp);
    }
    View observerView;
    /**
     * Field initializers run after the super constructor, so getContext() is already available
     * here; setObserveroffset can replace this value.
     */
    int observerOffset = IUtil.dip2px(getContext(), 48)+IUtil.getStatusHeight();

    @Override
    public void scrollTo(int x, int y) {
        if (y < 0) {
            y = 0;
        }
        if(observerView!=null){
            if (y > observerView.getTop()-observerOffset) {
                y = observerView.getTop()-observerOffset;
            }
            int [] dd = new int[2];
            int [] ds = new int[2];
            observerView.getLocationInWindow(dd);
            observerView.getLocationOnScreen(ds);
        }
        super.scrollTo(x, y);
    }

    /**
     * True only at scrollY 0; this gates every refresh-view stretch.
     */
    public boolean isTop(){
        return getScrollY()==0;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public float starty = 0;
    /**
     * lastY holds the previous Y for scroll deltas, and beginExpandY is the origin from which
     * stretch distance is measured.
     */
    public float lastY = 0;
    public float beginExpandY = 0;

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                hasdown = true;
                // Origins are recorded only when already at the top; otherwise the move branch
                // sets them.
                if(isTop()){
                    starty = event.getY();
                    lastY = event.getY();
                    beginExpandY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                hasdown = false;
                // Lifting the finger at the top snaps the refresh view back to its resting height
                // and reports onEnd.
                if(isTop()&&refreshView!=null){
                    ViewGroup.LayoutParams lm = refreshView.getLayoutParams();
                    lm.height = getTopHeight();
                    refreshView.setLayoutParams(lm);
                    if(mRefreshStateCallback!=null){
                        mRefreshStateCallback.onEnd();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // When the gesture arrived here without its ACTION_DOWN, as after
                // onInterceptTouchEvent takes over, the first move serves as the start so deltas
                // don't jump.
                if(!hasdown){
                    starty = event.getY();
                    lastY = event.getY();
                    beginExpandY = event.getY();
                    hasdown = true;
                }
                // at the top and pulling down: stretch the refresh view
                if (isTop()&&(event.getY()-beginExpandY)> 0) {
                    float dy = event.getY()-beginExpandY;
                    if(dy>0&&refreshView!=null){
                        ViewGroup.LayoutParams lm = refreshView.getLayoutParams();
                        int m = getTopHeight();
                        // Damped stretch: the height grows by one fifth of the drag, so a 100 px
                        // pull adds 20 px. onChangeY receives this total extra height, not a
                        // per-move increment.
                        int dt = (int) dy/5;
                        lm.height=m+dt;
                        refreshView.setLayoutParams(lm);
                        lastY = event.getY();
                        if(mRefreshStateCallback!=null){
                            mRefreshStateCallback.onChangeY(dt);
                        }
                    }
                } else {
                    // The content follows the finger: a 30 px downward move gives scrollBy(0,
                    // -30). Resetting beginExpandY makes any later stretch start from where
                    // scrolling reached the top.
                    int dy = (int) (event.getY() - lastY);
                    scrollBy(0, -dy);
                    lastY = event.getY();
                    beginExpandY = event.getY();
                }
                if (mListener != null) {
                    // The ratio is scrollY over the scroll range. With scrollY 150, observer top
                    // 400 and offset 100, it is 150/300 = 0.5 with true; at the limit it reports
                    // false and 1.0.
                    if(getScrollY()<observerView.getTop()-observerOffset){
                        mListener.onChange(true, getScrollY()/(float)(observerView.getTop()-observerOffset));
                    }else {
                        mListener.onChange(false, 1.0f);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        LogUtil.i("showTop","scrollBy: computeScroll");
        // Each frame of a running fling moves to the scroller's Y through scrollTo, so the
        // observer clamp still applies, and invalidate schedules the next frame.
        if (mScroller.computeScrollOffset()) {
            LogUtil.i("showTop","scrollBy: "+mScroller.getCurrY());
            scrollTo(0, mScroller.getCurrY());
            invalidate();
        }
    }

    public void fling(int velocityY) {
        // Flings from the current position with bounds 0 to mTopViewHeight plus 150 dp; scrollTo
        // may cut this off earlier at the observer limit.
        mScroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, mTopViewHeight+IUtil.dip2px(getContext(), 150)-0);
        invalidate();
    }

    /**
     * 嵌套滚动<br/>
     *
     */

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Accepts nested scrolling from every child on any axis.
        return true;
    }

    private NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        parentHelper.onNestedScrollAccepted(child, target, axes);
    }

    RefreshStateCallback mRefreshStateCallback;

    @Override
    public void onStopNestedScroll(View target) {

        // Ending a nested scroll clears the stretch mode and snaps the refresh view back, just as
        // ACTION_UP does on the touch path.
        isExpand = false;
        if(refreshView!=null){
            ViewGroup.LayoutParams lm = refreshView.getLayoutParams();
            lm.height = getTopHeight();
            refreshView.setLayoutParams(lm);
            if(mRefreshStateCallback!=null){
                mRefreshStateCallback.onEnd();
            }
            parentHelper.onStopNestedScroll(target);
        }
    }


    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    }
    /**
     * dy 子view被触摸时 手指上滑为正，下滑为负。
     * 展开刷新视图期间不执行 scrollBy
     */
    boolean isExpand = false;
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {

        if(observerView!=null){
            int [] dd = new int[2];
            int [] ds = new int[2];
            observerView.getLocationInWindow(dd);
            observerView.getLocationOnScreen(ds);

            // scrollingUp means the content can still move up toward its limit. overscrolling
            // means the finger pulls down while the target cannot scroll further toward its own
            // top.
            final boolean scrollingUp = dy > 0 && getScrollY() < observerView.getTop() - observerOffset;
            final boolean overscrolling = dy < 0 && getScrollY() >= 0 && !ViewCompat.canScrollVertically(target, -1);

            // This ratio is computed before this pre-scroll's scrollBy, so it reflects the
            // previous position.
            if(mListener!=null){
                if(getScrollY()<observerView.getTop()-observerOffset){
                    mListener.onChange(true, getScrollY()/(float)(observerView.getTop()-observerOffset));
                }else {
                    mListener.onChange(false, 1.0f);
                }
            }
            if (scrollingUp||overscrolling) {
                if(!isExpand){
                    scrollBy(0,dy);
                    LogUtil.i("showTop","scrollBy: "+isExpand+" dy: "+ dy);
                }
                // The parent claims the whole dy even when scrollTo clamps it or the scroll is
                // skipped during a stretch, so the child does not move.
                consumed[1] = dy;
            }
            // At the top, each pre-scroll changes the refresh height by -dy/5: dy = -50 adds 10
            // px. Integer division means |dy| < 5 changes nothing. onChange gets this increment,
            // unlike onChangeY. While isExpand is set, upward drags shrink the view instead of
            // scrolling, until it drops below its resting height and is clamped back.
            if(isTop()){
                isExpand = true;
                ViewGroup.LayoutParams lm = refreshView.getLayoutParams();
                lm.height=lm.height-(dy/5);
                refreshView.setLayoutParams(lm);
                if(mRefreshStateCallback!=null){
                    mRefreshStateCallback.onChange(-(dy/5));
                }

                if(lm.height<getTopHeight()){
                    lm.height = getTopHeight();
                    refreshView.setLayoutParams(lm);
                    if(mRefreshStateCallback!=null){
                        mRefreshStateCallback.onEnd();
                    }
                    isExpand=false;
                }
            }

        }
    }


    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // Returning false leaves the fling to the child.
        Log.e("onNestedFling", "called");
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        Log.e("onNestedPreFling", "called");
        // Below the scroll limit the parent flings itself and returns true, so the child does not
        // fling as well.
        if(getScrollY() < observerView.getTop()-observerOffset){
            fling((int)velocityY);
            return true;
        }
        return false;
    }

    public void setScrollStatedChangeListener (ScrollStatedChange listener) {
        mListener = listener;
    }

    View refreshView;

    /**
     * isShowTop is true while scrollY is below the limit, with rat its progress in [0, 1); at the
     * limit it is false with 1.0.
     */
    public interface ScrollStatedChange{
        void onChange(boolean isShowTop,float rat);
    }


    public void setObserverView(View view) {
        observerView = view ;
    }

    public void setRefreshStateCallback(RefreshStateCallback refreshStateCallback){
        mRefreshStateCallback = refreshStateCallback;
    }

    public void setRefresView(View view) {
        refreshView = view ;
    }


    /**
     * onChangeY carries the total extra height from direct touch, onChange a per-event change from
     * nested scrolling, and onEnd the snap back to rest.
     */
    public interface RefreshStateCallback {
        void onEnd();

        void onChangeY(int dy);

        void onChange(int dy);
    }

    public void setObserveroffset(int i) {
        observerOffset = i;
    }

}
