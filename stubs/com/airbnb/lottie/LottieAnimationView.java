package com.airbnb.lottie;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Lottie's animation view, a renderer: a plain View that keeps the animation it was
 * given, its repeat count and whether it plays.
 */
public class LottieAnimationView extends View {

    private String animationName;
    private int repeatCount;
    private boolean animating;

    public LottieAnimationView(Context context) {
        super(context);
    }

    /**
     * Stores the name only; real Lottie loads that asset.
     */
    public void setAnimation(String assetName) {
        animationName = assetName;
    }

    public String getAnimationName() {
        return animationName;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void playAnimation() {
        animating = true;
    }

    public void cancelAnimation() {
        animating = false;
    }

    public boolean isAnimating() {
        return animating;
    }

}
