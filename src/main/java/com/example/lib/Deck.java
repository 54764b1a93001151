package com.example.lib;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A pager of cards. With the default padding the current card sits in the middle and the cards
 * before and after it peek in at the sides.
 */
public class Deck extends ViewPager {

    /**
     * Side padding in dp; the peeking part of each neighbouring card is as wide.
     */
    private static final int SIDE_PADDING_DP = 40;

    public Deck(Context context) {
        super(context);
    }

    public Deck(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pads both sides, converted from dp with the context's screen density, and draws the pages
     * into the padding so the neighbouring cards stay visible there.
     */
    public void useDefaultPadding(Context context) {
        // The cast truncates, so at density 2.75 the 40 dp side becomes 110 px, and at density 1.5
        // it becomes 60 px.
        int padding = (int) (SIDE_PADDING_DP * context.getResources().getDisplayMetrics().density);
        // Without this, pages would be clipped at the padding edge and no neighbouring card would
        // peek in.
        setClipToPadding(false);
        setPadding(padding, 0, padding, 0);
    }
}
