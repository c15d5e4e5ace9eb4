/*
 * A LinearLayout that keeps the context it was built with and, while being constructed, loads the
 * slide_up and slide_down animation resources.
 */
package com.app.vedanta.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.app.aapkaanil.R;

public class AnimatingRelativeLayout extends LinearLayout {
    public Context context;

    public AnimatingRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        // The cast assumes the slide_up resource has a set as its root, since any other animation
        // type would throw ClassCastException here.
        AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.slide_up);
        AnimationUtils.loadAnimation(this.context, R.anim.slide_down);
    }
}
