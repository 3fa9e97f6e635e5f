/*
 * Touches are handled in two stages. onInterceptTouchEvent watches a gesture and takes it over
 * only once it moves down past the touch slop while no child can scroll up. onTouchEvent then maps
 * the finger's travel to the header's top padding at half speed. changeState drives the holder's
 * texts, and mDownY also marks whether a pull is being tracked.
 */
package com.base.library.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Vertical layout with pull-to-refresh: the holder's header sits hidden above the content; pulling
 * down while the content is at its top reveals it, and releasing past its full height starts a
 * refresh, which the delegate ends with endRefreshing().
 */
public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** Returns false when there is nothing more to load. */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private enum State { IDLE, PULL_DOWN, RELEASE_REFRESH, REFRESHING }

    /**
     * The system distance a finger must move before the motion counts as a drag.
     */
    private final int mTouchSlop;
    private BGARefreshLayoutDelegate mDelegate;
    private BGANormalRefreshViewHolder mRefreshViewHolder;
    private View mHeaderView;
    /**
     * Measured once, when the holder is set.
     */
    private int mHeaderHeight;
    private State mState = State.IDLE;
    /**
     * -1 means no gesture is being tracked.
     */
    private float mDownY = -1;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public BGARefreshLayoutDelegate getDelegate() {
        return mDelegate;
    }

    public void setRefreshViewHolder(BGANormalRefreshViewHolder refreshViewHolder) {
        removeRefreshHeaderView();
        mRefreshViewHolder = refreshViewHolder;
        mHeaderView = refreshViewHolder.getRefreshHeaderView();
        // A spec of 0 is UNSPECIFIED with size 0, so the header reports its natural height.
        mHeaderView.measure(0, 0);
        mHeaderHeight = mHeaderView.getMeasuredHeight();
        // Index 0 puts the header above the content in this vertical layout.
        addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A negative top padding equal to the height shrinks the wrapped header to nothing, which
        // hides it.
        setHeaderOffset(-mHeaderHeight);
    }

    public void removeRefreshHeaderView() {
        if (mHeaderView != null) {
            removeView(mHeaderView);
            mHeaderView = null;
            // The state is reset without calling the holder, because its header is gone.
            mState = State.IDLE;
        }
    }

    public void endRefreshing() {
        // Outside a refresh this does nothing, so a second call is harmless.
        if (mState == State.REFRESHING && mHeaderView != null) {
            changeState(State.IDLE);
            setHeaderOffset(-mHeaderHeight);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing, disabled or without a header, events pass to the children unchanged.
        if (mHeaderView == null || mState == State.REFRESHING || !isEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move after a seen DOWN counts. Example: with a slop of 8 px, a
                // 10 px drag while the list is at its top is taken over.
                if (mDownY >= 0 && ev.getY() - mDownY > mTouchSlop && !contentCanScrollUp()) {
                    return true;
                }
                break;
            default:
                // UP and CANCEL clear the tracking.
                mDownY = -1;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mHeaderView == null || mState == State.REFRESHING || mDownY < 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The travel since DOWN is halved and the header height is subtracted. With a 120
                // px header, 300 px of travel gives 150-120=30, which means RELEASE_REFRESH. 100
                // px gives 50-120=-70, which means PULL_DOWN.
                int offset = (int) ((event.getY() - mDownY) / 2) - mHeaderHeight;
                // Moving above the start point never hides the header further than fully hidden.
                setHeaderOffset(Math.max(offset, -mHeaderHeight));
                changeState(offset >= 0 ? State.RELEASE_REFRESH : State.PULL_DOWN);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDownY = -1;
                // A release past the full height keeps the header at padding 0 and starts a
                // refresh. Any other release snaps it hidden at once, without animation.
                if (mState == State.RELEASE_REFRESH) {
                    changeState(State.REFRESHING);
                    setHeaderOffset(0);
                    if (mDelegate != null) {
                        // The delegate has to call endRefreshing. Until it does, gestures are
                        // ignored because the state stays REFRESHING.
                        mDelegate.onBGARefreshLayoutBeginRefreshing(this);
                    }
                } else {
                    changeState(State.IDLE);
                    setHeaderOffset(-mHeaderHeight);
                }
                return true;
            default:
                // Returning true keeps the rest of the gesture coming to this view.
                return true;
        }
    }

    private boolean contentCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Any child other than the header that is not at its top blocks the pull.
            if (child != mHeaderView && child.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    private void setHeaderOffset(int offset) {
        // Only the top padding moves the header, and the other three paddings are forced to 0.
        mHeaderView.setPadding(0, offset, 0, 0);
    }

    private void changeState(State state) {
        // Skipping a repeated state keeps every MOVE from resetting the holder's text.
        if (mState == state) return;
        mState = state;
        switch (state) {
            case IDLE:
                mRefreshViewHolder.changeToIdle();
                break;
            case PULL_DOWN:
                mRefreshViewHolder.changeToPullDown();
                break;
            case RELEASE_REFRESH:
                mRefreshViewHolder.changeToReleaseRefresh();
                break;
            // REFRESHING is the only state left for this branch.
            default:
                mRefreshViewHolder.changeToRefreshing();
        }
    }
}
