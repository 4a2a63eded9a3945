// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a vertical layout of header,
// its one content view and footer. Pulling down while the content is at its top refreshes, pulling
// up while it is at its end loads more; the header (footer) shows until finishRefresh (finishLoadMore).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private View header;
    private View footer;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private final int touchSlop;
    private float downY;
    // 1 while a pull down is under way, -1 for a pull up, 0 otherwise
    private int pull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content takes all the height the header and footer leave.
        View content = getContent();
        if (content != null) {
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    @Override
    public void setRefreshHeader(View header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        header.setVisibility(refreshing ? VISIBLE : GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setRefreshFooter(View footer) {
        if (this.footer != null) {
            removeView(this.footer);
        }
        this.footer = footer;
        footer.setVisibility(loading ? VISIBLE : GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void finishRefresh(boolean success) {
        // success is ignored and the header hides at once; SmartRefreshLayout's classic header
        // first shows a finished or failed state before it springs back.
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    @Override
    public void finishLoadMore(boolean success) {
        loading = false;
        if (footer != null) {
            footer.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Only ask for the rest of the gesture when it could become a pull.
            return canPullDown() || canPullUp();
        }
        if (action == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            // Any pull past the touch slop refreshes here, and the header appears only on release;
            // SmartRefreshLayout drags the header into view during the pull and refreshes only
            // when released past its height.
            if (pull == 1 && dy > touchSlop && canPullDown()) {
                refreshing = true;
                if (header != null) {
                    header.setVisibility(VISIBLE);
                }
                if (refreshListener != null) {
                    refreshListener.onRefresh(this);
                }
            } else if (pull == -1 && dy < -touchSlop && canPullUp()) {
                // Loading more starts only from a pull up here; SmartRefreshLayout by default also
                // starts it when the content scrolls to its end.
                loading = true;
                if (footer != null) {
                    footer.setVisibility(VISIBLE);
                }
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore(this);
                }
            }
            pull = 0;
        }
        return true;
    }

    // Follows the gesture; true once it has become a pull that this layout takes over.
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (pull == 0 && dy > touchSlop && canPullDown()) {
                    pull = 1;
                } else if (pull == 0 && dy < -touchSlop && canPullUp()) {
                    pull = -1;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pull = 0;
                break;
            default:
                break;
        }
        return pull != 0;
    }

    private boolean canPullDown() {
        View content = getContent();
        return enableRefresh && !refreshing && !loading
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = getContent();
        return enableLoadMore && !refreshing && !loading
                && (content == null || !content.canScrollVertically(1));
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }
}
