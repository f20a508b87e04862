/*
 * Wraps one animation view as a Flutter platform view. The constructor reads the creation args map
 * and resolves "filePath" through the registrar's asset lookup. It sets endless repeat only when
 * "loop" is exactly Boolean TRUE, then starts playing. The engine later takes the view from
 * getView and stops it through dispose.
 */
package plugin.lottie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

/**
 * Plays the Flutter asset that the creation args name: "filePath" is the asset, "loop" true
 * repeats it for ever.
 */
public class LottieView implements PlatformView {

    private final LottieAnimationView animationView;

    public LottieView(Context context, int id, Object args, PluginRegistry.Registrar registrar) {
        Map<?, ?> params = (Map<?, ?>) args;

        animationView = new LottieAnimationView(context);
        animationView.setAnimation(registrar.lookupKeyForAsset((String) params.get("filePath")));

        // A missing or non-Boolean "loop" leaves the view's default repeat count, so the animation
        // plays once.
        if (Boolean.TRUE.equals(params.get("loop"))) {
            animationView.setRepeatCount(ValueAnimator.INFINITE);
        }

        animationView.playAnimation();
    }

    @Override
    public View getView() {
        return animationView;
    }

    @Override
    public void dispose() {
        animationView.cancelAnimation();
    }

}
